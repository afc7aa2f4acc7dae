/*
 * Shows the event's news feed in one list and handles the row actions that the adapters report
 * back: like, comment, likers, delete or report, media viewing and chat. onCreateView fills the
 * list from the session and the cached posts. fetchFeed then replaces it with the network feed and
 * runs on every resume, on the local broadcast and after each successful delete. The network
 * callbacks check isAdded before using the fragment, since answers can arrive after it has left.
 * The receiver registered in onCreateView is removed in onDestroyView, where playing videos are
 * also released.
 */
package com.welvonex.weddingapp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.DeletePost;
import com.welvonex.weddingapp.GetterSetter.FetchNewsFeedWithMedia;
import com.welvonex.weddingapp.GetterSetter.LikePost;
import com.welvonex.weddingapp.GetterSetter.ReportPost;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.Util;
import com.welvonex.weddingapp.activity.CommentNotificationActivity;
import com.welvonex.weddingapp.activity.LikeNotificationActivity;
import com.welvonex.weddingapp.adapter.BuzzAdapter;
import com.welvonex.weddingapp.adapter.BuzzDBAdapter;
import com.welvonex.weddingapp.adapter.SwipeMultimediaDetailsAdapter;
import com.welvonex.weddingapp.samplechat.ui.activity.ChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.jzvd.JZVideoPlayer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home's Buzz page. It shows the cached feed (BuzzDBAdapter) at once and the live one (NewsFeedFetch,
 * BuzzAdapter) when it arrives, again on every resume and on BuzzFeedService's broadcast. Both
 * adapters run with composerOnly true, so row 0 is an empty item on which they draw only the composer bar.
 * The post named by the argument "notification_post_id" is brought into view once.
 */
public class BuzzFragment extends Fragment implements BuzzAdapter.FeedAdapterListner, BuzzDBAdapter.FeedAdapterListner {

    ListView buzzLv;
    DBHelper dbHelper;
    APIService mAPIService;
    ConnectionDetector cd;
    /**
     * isAdmin is the session's KEY_ISADMIN string, and "1" grants delete on others' posts.
     * notification_post_id is cleared once its post has been scrolled to.
     */
    String token, eventid, userId, isAdmin, notification_post_id;
    /**
     * Created and registered in onCreateView and unregistered in onDestroyView, so one
     * registration exists per view.
     */
    BroadcastReceiver mReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buzz, container, false);
        buzzLv = view.findViewById(R.id.buzzLv);

        SessionManager sessionManager = new SessionManager(getActivity());
        HashMap<String, String> user = sessionManager.getUserDetails();
        token = user.get("api_access_token");
        userId = user.get("id");
        isAdmin = user.get("KEY_ISADMIN");
        eventid = sessionManager.getEventID();
        // The host must supply arguments. When the post id is absent it is null and no jump
        // happens.
        notification_post_id = getArguments().getString("notification_post_id");
        dbHelper = new DBHelper(getActivity());
        mAPIService = ApiUtils.getAPIService();
        cd = new ConnectionDetector(getActivity());

        // The cached feed fills the list at once, before any network answer and even offline.
        showFeed(dbHelper.getBuzzFeedDetails(), false);

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                fetchFeed();
            }
        };
        // Any local broadcast with this action refetches the feed while the view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mReceiver, new IntentFilter("com.welvonex.weddingapp.BROADCAST.BUZZ_FEED"));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the cached list is replaced by the live one on
        // first show as well.
        fetchFeed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
        // Stops any video the rows or the media viewer were playing once the view is gone.
        JZVideoPlayer.releaseAllVideos();
    }

    public void fetchFeed() {
        // Offline, it keeps whatever is already on screen, including the cached feed.
        if (!cd.isConnectingToInternet()) {
            return;
        }
        mAPIService.FeedFetchPostWed(token, eventid).enqueue(new Callback<FetchNewsFeedWithMedia>() {
            @Override
            public void onResponse(Call<FetchNewsFeedWithMedia> call, Response<FetchNewsFeedWithMedia> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    showFeed(response.body().getNews_feed_list(), true);
                } else {
                    // On an HTTP error the body can be missing, so the transport message is shown
                    // instead of the server's.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FetchNewsFeedWithMedia> call, Throwable t) {
                // A failure only logs, and the shown list stays.
                Log.e("hit", "Unable to submit post to API.");
            }
        });
    }

    /** Lists the posts under the composer row, keeping the scroll position. */
    private void showFeed(List<news_feed_list> posts, boolean live) {
        // Row 0 is an empty post for the composer, so feed post n sits at row n+1; for example,
        // three posts give four rows.
        List<news_feed_list> feedLists = new ArrayList<>();
        feedLists.add(new news_feed_list());
        feedLists.addAll(posts);
        // The position is read before the new adapter resets the list and then restored, so a
        // refresh does not jump to the top.
        int first = buzzLv.getFirstVisiblePosition();
        if (live) {
            buzzLv.setAdapter(new BuzzAdapter(getActivity(), feedLists, this, true));
        } else {
            buzzLv.setAdapter(new BuzzDBAdapter(getActivity(), feedLists, this, true));
        }
        buzzLv.setSelection(first);

        // The loop starts at 1 to skip the composer row. It stops once notification_post_id is
        // cleared, so the jump happens only on the first list that holds the post, cached or live.
        for (int i = 1; i < feedLists.size() && notification_post_id != null; i++) {
            if (notification_post_id.equals(feedLists.get(i).getNewsFeedId())) {
                buzzLv.setSelection(i);
                notification_post_id = null;
            }
        }
    }

    @Override
    public void likeTvViewOnClick(View v, final news_feed_list post, int position, final TextView img_like, final TextView liketext) {
        // post, img_like and liketext belong to the tapped row, and the answer updates them
        // directly.
        mAPIService.postLike(eventid, post.getNewsFeedId(), token).enqueue(new Callback<LikePost>() {
            @Override
            public void onResponse(Call<LikePost> call, Response<LikePost> response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    // The answer holds no count: the like flips the post's flag and moves its count by one.
                    int likes = Integer.parseInt(post.getTotalLikes());
                    // For example, a liked post with 5 likes becomes unliked at 4 with the plain
                    // icon, and an unliked one at 5 becomes liked at 6 with the tinted active
                    // icon.
                    if ("1".equals(post.getLikeFlag())) {
                        post.setLikeFlag("0");
                        likes--;
                        img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon, 0);
                    } else {
                        post.setLikeFlag("1");
                        likes++;
                        img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon_active, 0);
                        Util.setTextViewDrawableColor(img_like, "#fe8b79");
                    }
                    // The new count is written back to the post, so the next tap on this row
                    // starts from it.
                    post.setTotalLikes(String.valueOf(likes));
                    liketext.setText(likes + " Likes ");
                } else {
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LikePost> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void commentTvViewOnClick(View v, news_feed_list post, int position) {
        // The comment screen gets the post id as "feedid", the same extra the likers screen gets.
        startActivity(new Intent(getActivity(), CommentNotificationActivity.class).putExtra("feedid", post.getNewsFeedId()));
    }

    @Override
    public void moreLikeListOnClick(View v, news_feed_list post, int position) {
        startActivity(new Intent(getActivity(), LikeNotificationActivity.class).putExtra("feedid", post.getNewsFeedId()));
    }

    /** Delete for one's own posts and for the admin; report for posts of others. */
    @Override
    public void moreTvFollowOnClick(View v, final news_feed_list post, int position) {
        // own compares the session user id with the post's attendee id. For example, an admin on
        // someone else's post gets both Delete and Report, and a user on their own post gets only
        // Delete.
        boolean own = userId.equals(post.getAttendeeId());
        PopupMenu popupMenu = new PopupMenu(getActivity(), v);
        if (own || "1".equals(isAdmin)) {
            popupMenu.getMenu().add("Delete");
        }
        if (!own) {
            popupMenu.getMenu().add("Report");
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the two titles can be added, so any item other than Delete is Report.
                if (item.getTitle().equals("Delete")) {
                    deletePost(post);
                } else {
                    reportPost(post);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void deletePost(news_feed_list post) {
        mAPIService.DeletePost(token, eventid, post.getNewsFeedId()).enqueue(new Callback<DeletePost>() {
            @Override
            public void onResponse(Call<DeletePost> call, Response<DeletePost> response) {
                if (!isAdded()) {
                    return;
                }
                String msg = response.body() != null ? response.body().getMsg() : response.message();
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                // The message shows either way, but only a success status refetches, which drops
                // the deleted post from the list.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    fetchFeed();
                }
            }

            @Override
            public void onFailure(Call<DeletePost> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getActivity(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Asks why the post is reported, then sends it with ReportPost. */
    private void reportPost(final news_feed_list post) {
        // The reason is read when Report is pressed. A blank field is sent as an empty string.
        final EditText reasonEt = new EditText(getActivity());
        reasonEt.setHint("Why are you reporting this post?");
        new AlertDialog.Builder(getActivity())
                .setTitle("Report post")
                .setView(reasonEt)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Report", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAPIService.ReportPost(token, eventid, post.getNewsFeedId(), reasonEt.getText().toString().trim()).enqueue(new Callback<ReportPost>() {
                            @Override
                            public void onResponse(Call<ReportPost> call, Response<ReportPost> response) {
                                if (!isAdded()) {
                                    return;
                                }
                                String msg = response.body() != null ? response.body().getMsg() : response.message();
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Call<ReportPost> call, Throwable t) {
                                if (!isAdded()) {
                                    return;
                                }
                                Toast.makeText(getActivity(), "Low network or no network", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void onContactSelected(List<news_feed_media> media, ImageView feedimg, int pos) {
        // A tap on a row's media opens the full-screen viewer at that item.
        showMedia(media, pos);
    }

    @Override
    public void videoShareClick(List<news_feed_media> media, ImageView feedimg, int pos) {
        // The video share action opens the same viewer as a media tap.
        showMedia(media, pos);
    }

    /**
     * Full-screen pages of a post's media, opened at pos. A single image or video is tapped with its
     * row position, so pos is kept within the list.
     */
    private void showMedia(List<news_feed_media> media, int pos) {
        // Each media entry gives a file URL and a thumbnail URL on the newsfeedwall base, in the
        // same order, so pager pages match the post's media.
        List<String> images = new ArrayList<>();
        List<String> thumbs = new ArrayList<>();
        for (news_feed_media item : media) {
            images.add(ApiConstant.newsfeedwall + item.getMediaFile());
            thumbs.add(ApiConstant.newsfeedwall + item.getThumb_image());
        }
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.buzz_media_viewer);
        ViewPager mediaPager = dialog.findViewById(R.id.mediaPager);
        mediaPager.setAdapter(new SwipeMultimediaDetailsAdapter(getActivity(), images, thumbs));
        // pos is clamped to the last page; for example, pos 3 with one media item opens page 0.
        mediaPager.setCurrentItem(Math.min(pos, images.size() - 1));
        dialog.findViewById(R.id.mediaClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Dismissing by any route releases videos, so playback stops with the viewer.
                JZVideoPlayer.releaseAllVideos();
            }
        });
        dialog.show();
    }

    /** A mention opens the private chat with that attendee. */
    @Override
    public void makeChatClick(View v, AttendeeList attendee) {
        // The attendee's QuickBlox id chooses the chat partner.
        ChatActivity.startPrivateChat(getActivity(), attendee.getQuickblox_id());
    }

    @Override
    public void shareTvFollowOnClick(View v, news_feed_list post) {
    }

    @Override
    public void FeedEditOnClick(View v, news_feed_list post, int position) {
    }
}
