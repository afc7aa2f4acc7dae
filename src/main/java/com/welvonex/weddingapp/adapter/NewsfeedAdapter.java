/*
 * Renders a social-style news feed as a ListView adapter, one row per NewsFeedList entry, from a
 * newsfeedrow layout recycled through a ViewHolder. Row 0 can also carry a composer bar whose
 * buttons open PostNewActivity with a "for" extra of text, image or video. Each bind fills the
 * author, relation line, city, unescaped status text, like and comment counts, reformatted post
 * date and profile picture, then shows an image, a JZVideoPlayer video or no media according to
 * the item type. Taps on the image, like, comment, share, more, like-count and edit views are
 * forwarded to a FeedAdapterListner. The string flags set at construction decide which composer
 * and action buttons are visible.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.CustomTools.FullScreenVideoView;
import com.welvonex.weddingapp.CustomTools.ScaledImageView;
import com.welvonex.weddingapp.Data.NewsFeedList;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import com.welvonex.weddingapp.Utilities.Util;
import com.welvonex.weddingapp.Utilities.Utility;
import com.welvonex.weddingapp.activity.PostNewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Extends BaseAdapter, so the ListView calls getCount first and then getView once per visible
 * position, passing a recycled row when one is free.
 */
public class NewsfeedAdapter extends BaseAdapter {
    /**
     * Filename of the session user's picture, read once in the constructor and appended to
     * ApiConstant.profilepic for the composer avatar; when it is null that avatar load is skipped.
     */
    String profilepic = "";
    private ConnectionDetector cd;
    APIService mAPIService;
    String attendee_status;
    float floatValue;
    SessionManager sessionManager;
    HashMap<String, String> user;
    /**
     * Visibility flags compared against "0" in getView: "0" hides the matching button or composer
     * option and any other value shows it, so with these initial values only the share button is
     * hidden.
     */
    String news_feed_like = "1";
    String news_feed_comment = "1";
    String news_feed_share = "0";
    String news_feed_post = "1";
    String news_feed_images = "1";
    String news_feed_video = "1";
    String designatio = "1";
    String company = "1";
    /**
     * Compared against "1" when row 0 is bound; any other value hides the composer bar
     * (post_layout).
     */
    String topMgmtFlag = "1";
    /**
     * Color string passed to Util.setTextViewDrawableColor to tint the like icon of items the user
     * has liked; it is set only when the constructor gets a non-null context.
     */
    String colorActive;
    String MY_PREFS_NAME = "WelvonexInfo";
    String MY_PREFS_LOGIN = "WelvonexLogin";
    String videoTemp = "0";
    /**
     * Unboxed in getView for row 0, so it must be non-null whenever position 0 is bound.
     */
    Boolean composerOnly;
    /**
     * Receives every forwarded tap; getView calls it without a null check, so it must be set
     * before any row is clicked.
     */
    private FeedAdapterListner listener;
    private Context context;
    private static final String TAG = "";
    /**
     * Read both while binding and later inside click handlers, so changes a caller makes to this
     * list are seen by rows already on screen.
     */
    public List<NewsFeedList> feedLists;
    private LayoutInflater inflater;

    /**
     * Reads the session user map, the connection detector and the active color only when context
     * is non-null; getView later uses context, user and cd without checks, so the adapter needs a
     * non-null context.
     */
    public NewsfeedAdapter(Context context, List<NewsFeedList> feedLists, FeedAdapterListner listener, Boolean composerOnly) {
        this.feedLists = feedLists;
        this.listener = listener;
        this.context = context;
        this.composerOnly = composerOnly;
        if (context != null) {
            user = new SessionManager(context).getUserDetails();
            profilepic = user.get("profile_pic");
            cd = new ConnectionDetector(context);
            context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            colorActive = "#fe8b79";
        }
    }

    @Override
    public int getCount() {
        // Counts every item, including index 0, whose body row 0 hides when composerOnly is true.
        return feedLists.size();
    }

    @Override
    public Object getItem(int position) {
        return feedLists.get(position);
    }

    /**
     * Uses the position as the id, so ids follow the list order and move when items are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one row in a fixed order: it reuses or creates the holder, sets up the composer for
     * row 0 or hides it, fills the item's text, date, picture and media, installs click handlers
     * and finally applies the visibility flags.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Looked up again on every call; the result is only needed when a new row must be
        // inflated.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        SimpleDateFormat inputFormat1 = null;
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the root of newsfeedrow
            // are not applied; the ListView supplies its own params instead.
            convertView = inflater.inflate(R.layout.newsfeedrow, null);
            holder = new ViewHolder();
            holder.nameTv = (TextView) convertView.findViewById(R.id.nameTv);
            holder.companyTv = (TextView) convertView.findViewById(R.id.companyTv);
            holder.designationTv = (TextView) convertView.findViewById(R.id.designationTv);
            holder.dateTv = (TextView) convertView.findViewById(R.id.dateTv);
            holder.headingTv = (TextView) convertView.findViewById(R.id.headingTv);
            holder.likeTv = (LinearLayout) convertView.findViewById(R.id.likeTv);
            holder.commentTv = (LinearLayout) convertView.findViewById(R.id.commentTv);
            holder.shareTv = (LinearLayout) convertView.findViewById(R.id.shareTv);
            holder.img_like = (TextView) convertView.findViewById(R.id.img_like);
            holder.liketext = (TextView) convertView.findViewById(R.id.liketext);
            holder.commenttext = (TextView) convertView.findViewById(R.id.commenttext);
            holder.feedimageIv = (ScaledImageView) convertView.findViewById(R.id.feedimageIv);
            holder.VideoView = convertView.findViewById(R.id.videoplayer);
            holder.videoView1 = convertView.findViewById(R.id.videoView1);
            holder.profileIv = (ImageView) convertView.findViewById(R.id.profileIV);
            holder.videothumb = (ImageView) convertView.findViewById(R.id.videothumb);
            holder.progressView = (ProgressBar) convertView.findViewById(R.id.progressView);
            holder.feedprogress = (ProgressBar) convertView.findViewById(R.id.feedprogress);

            holder.playicon = (ImageView) convertView.findViewById(R.id.playicon);
            holder.moreIV = (ImageView) convertView.findViewById(R.id.moreIV);
            holder.editIV = (ImageView) convertView.findViewById(R.id.editIV);
            holder.viewone = (View) convertView.findViewById(R.id.viewone);
            holder.viewtwo = (View) convertView.findViewById(R.id.viewtwo);

            holder.txtfeedRv = (LinearLayout) convertView.findViewById(R.id.txtfeedRv);
            holder.mindTv = (LinearLayout) convertView.findViewById(R.id.mindTv);
            holder.imagefeedRv = (LinearLayout) convertView.findViewById(R.id.imagefeedRv);
            holder.videofeedRv = (LinearLayout) convertView.findViewById(R.id.videofeedRv);

            holder.post_layout = (LinearLayout) convertView.findViewById(R.id.post_layout);
            holder.feedll = (LinearLayout) convertView.findViewById(R.id.feedll);
            holder.view = (View) convertView.findViewById(R.id.view);

            holder.viewteo = (View) convertView.findViewById(R.id.viewteo);
            holder.mainLLpost = (LinearLayout) convertView.findViewById(R.id.mainLLpost);

            holder.profilestatus = (ImageView) convertView.findViewById(R.id.profilestatus);


            // The composer avatar always shows the session user, so it is loaded only when a row
            // is first inflated and recycled rows keep the image they already have.
            if (profilepic != null) {

                Glide.with(context).load(ApiConstant.profilepic + profilepic).placeholder(R.drawable.profilepic_placeholder).into(holder.profilestatus);
            }
            // The holder is stored on the row so the else branch can fetch it again without
            // repeating the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only row 0 carries the composer bar. Every other row hides post_layout and shows
        // feedll so that a recycled former row 0 does not keep either.
        if (position == 0) {
            // When composerOnly is true, row 0 acts only as the composer. Its own feed body is hidden,
            // and the text box opens PostViewActivity instead of PostNewActivity.
            if (composerOnly) {

                // Both composerOnly branches decide post_layout the same way; they differ only in
                // whether feedll, the row's own post body, is shown.
                if (topMgmtFlag.equalsIgnoreCase("1")) {
                    holder.post_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.post_layout.setVisibility(View.GONE);
                }
                holder.feedll.setVisibility(View.GONE);
                // Text box and the "mind" prompt both start PostNewActivity with "for" set to
                // "text"; the image and video buttons pass "image" and "video".
                holder.txtfeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "text");
                        context.startActivity(i);
                    }
                });
                holder.mindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "text");
                        context.startActivity(i);
                    }
                });
                holder.imagefeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "image");
                        context.startActivity(i);
                    }
                });
                holder.videofeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "video");
                        context.startActivity(i);
                    }
                });
            } else {
                if (topMgmtFlag.equalsIgnoreCase("1")) {
                    holder.post_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.post_layout.setVisibility(View.GONE);
                }
                // Not composer-only, so row 0 shows the composer and the first feed item together;
                // the click handlers below match the ones in the other branch.
                holder.feedll.setVisibility(View.VISIBLE);
                holder.txtfeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "text");
                        context.startActivity(i);
                    }
                });
                holder.mindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "text");
                        context.startActivity(i);
                    }
                });
                holder.imagefeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "image");
                        context.startActivity(i);
                    }
                });
                holder.videofeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, PostNewActivity.class);
                        i.putExtra("for", "video");
                        context.startActivity(i);
                    }
                });
            }


        } else {
            holder.post_layout.setVisibility(View.GONE);
            holder.feedll.setVisibility(View.VISIBLE);
        }

        // Fetched after the composer logic, so row 0 still binds item 0's data even when feedll
        // hides it.
        final NewsFeedList feed = feedLists.get(position);
        // A null last name shows the first name alone, avoiding a trailing "null" from string
        // concatenation.
        if (feed.getLastName() == null) {
            holder.nameTv.setText(feed.getFirstName());
        } else {
            holder.nameTv.setText(feed.getFirstName() + " " + feed.getLastName());
        }
        holder.designationTv.setVisibility(View.VISIBLE);
        // Relation "Sister" with relation_with "X" gives "X's Sister". The second branch runs when
        // relation is empty or relation_with is null, as long as relation_with is not the empty
        // string; otherwise a single space is set.
        if (feed.getRelation() != null && feed.getRelation_with() != null && !feed.getRelation().equals("")) {
            holder.designationTv.setText(feed.getRelation_with() + "'s " + feed.getRelation());
        } else if (feed.getRelation() != null && !"".equals(feed.getRelation_with())) {
            holder.designationTv.setText(feed.getRelation_with() + "'s relative");
        } else {
            holder.designationTv.setText(" ");
        }

        holder.companyTv.setText(feed.getCity());
        if (feed.getPostStatus() != null) {
            if (feed.getPostStatus().equalsIgnoreCase("")) {
                holder.headingTv.setVisibility(View.GONE);
            } else {
                holder.headingTv.setVisibility(View.VISIBLE);
                // unescapeJava turns escape sequences stored in the text into real characters, so
                // a stored backslash followed by n becomes a line break on screen.
                String unEscaped = StringEscapeUtils.unescapeJava(feed.getPostStatus());
                holder.headingTv.setText(unEscaped);
            }
        } else {
            holder.headingTv.setVisibility(View.GONE);
        }

        // Count and word are joined directly, so a total of 12 reads "12 Likes " with a trailing
        // space.
        holder.liketext.setText(feed.getTotalLikes() + " Likes ");
        holder.commenttext.setText(feed.getTotalComments() + " Comments ");
        mAPIService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(context);

        holder.liketext.setFocusable(true);

        // Only the author of the post gets the more menu; editIV is hidden in both branches, so
        // its handler below is not reachable from this row.
        if (user.get("id").equalsIgnoreCase(feedLists.get(position).getAttendeeId())) {
            holder.editIV.setVisibility(View.GONE);
            holder.moreIV.setVisibility(View.VISIBLE);
        } else {
            holder.editIV.setVisibility(View.GONE);
            holder.moreIV.setVisibility(View.GONE);
        }
        // A null like flag leaves the icon as the previous bind left it, so a recycled row can
        // keep another item's like state.
        if (feed.getLikeFlag() != null) {
            if (feed.getLikeFlag().equals("1")) {
                holder.img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon_active, 0);
                Color.parseColor(colorActive);
                Util.setTextViewDrawableColor(holder.img_like, colorActive);

            } else {

                holder.img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon, 0);
            }
        }

        // dateTv is set only inside this block, so a null date or a failed parse leaves whatever
        // text the row already had.
        if (feed.getPostDate() != null) {
            String validFormat = ApiConstant.dateformat;
            String validFormat1 = ApiConstant.dateformat1;
            // The two ApiConstant patterns are tried in order with Locale.UK, and the first one
            // that fits is used to parse; the parser itself is built with the device's default
            // locale.
            if (Utility.isValidFormat(validFormat, feed.getPostDate(), Locale.UK)) {
                inputFormat1 = new SimpleDateFormat(ApiConstant.dateformat);
            } else if (Utility.isValidFormat(validFormat1, feed.getPostDate(), Locale.UK)) {
                inputFormat1 = new SimpleDateFormat(ApiConstant.dateformat1);
            }

            // Dates in neither known format are left unshown
            if (inputFormat1 != null) {
                Date date = null;
                try {

                    date = inputFormat1.parse(feed.getPostDate());
                    // Output is a two-digit day, the full month name in English, a two-digit year
                    // and 24-hour time, for example "07 June 24 18:05" style text.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yy HH:mm", Locale.UK);
                    String output = outputFormat.format(date);
                    holder.dateTv.setText(output);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }


        // Glide shows the placeholder while loading; progressView is touched only in the null
        // branch, where it is hidden.
        if (feed.getProfilePic() != null) {
            Glide.with(context).load(ApiConstant.profilepic + feed.getProfilePic()).placeholder(R.drawable.profilepic_placeholder).into(holder.profileIv);
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.profileIv.setImageResource(R.drawable.profilepic_placeholder);
        }
        // Type is matched case-sensitively against "Image" and "Video"; any other value, such as a
        // text post, falls to the last branch and hides every media view.
        if (feed.getType().equals("Image")) {
            holder.feedimageIv.setVisibility(View.VISIBLE);
            holder.playicon.setVisibility(View.GONE);
            holder.VideoView.setVisibility(View.GONE);
            holder.videoView1.setVisibility(View.GONE);
            holder.videothumb.setVisibility(View.GONE);
            Glide.with(context).load(ApiConstant.newsfeedwall +
                    feed.getMediaFile()).placeholder(R.drawable.gallery_placeholder).into(holder.feedimageIv);

        } else if (feed.getType().equals("Video")) {


            new MediaPlayer();

            Log.e("Video Temp===", videoTemp);
            holder.feedimageIv.setVisibility(View.GONE);
            holder.videothumb.setVisibility(View.GONE);

            holder.playicon.setVisibility(View.GONE);
            if (holder.feedprogress.getVisibility() == View.VISIBLE) {
                holder.feedprogress.setVisibility(View.GONE);
            }
            holder.VideoView.setVisibility(View.VISIBLE);
            holder.videoView1.setVisibility(View.GONE);
            // Points the list-mode JZVideoPlayer at the media file URL with an empty title;
            // playback starts only when the user taps the player.
            holder.VideoView.setUp(ApiConstant.newsfeedwall + feed.getMediaFile(), JZVideoPlayer.SCREEN_WINDOW_LIST, "");

            // Loads the server thumbnail into the player's own thumbImageView, caching the decoded
            // resource on disk and center-cropping it.
            Glide.with(holder.VideoView)
                    .load(ApiConstant.newsfeedwall + feed.getThumbImage())
                    .placeholder(R.drawable.gallery_placeholder)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from both callbacks lets Glide carry on with its default
                        // handling, so the placeholder, image or error drawable is still set on
                        // the target.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    }).into(holder.VideoView.thumbImageView);

        } else {


            // Every media view and the feed progress bar is hidden, so a recycled image or video
            // row shows none of its old media.
            holder.feedimageIv.setVisibility(View.GONE);
            holder.playicon.setVisibility(View.GONE);
            holder.feedprogress.setVisibility(View.GONE);
            holder.VideoView.setVisibility(View.GONE);
            holder.videoView1.setVisibility(View.GONE);
            holder.videothumb.setVisibility(View.GONE);


        }

        // Switches the row from the embedded player to videoView1 and streams the media file
        // there; playicon is hidden by every media branch above, so this runs only if something
        // else makes it visible.
        holder.playicon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View vView) {
                holder.playicon.setVisibility(View.GONE);
                holder.VideoView.setVisibility(View.GONE);
                holder.feedimageIv.setVisibility(View.GONE);
                holder.videoView1.setVisibility(View.VISIBLE);
                holder.videothumb.setVisibility(View.GONE);
                // The MediaController is anchored to videoView1 so its play, pause and seek bar
                // appear over that view.
                MediaController mc = new MediaController(context);
                mc.setAnchorView(holder.videoView1);
                Uri video = Uri.parse(ApiConstant.newsfeedwall + feed.getMediaFile());
                holder.videoView1.setMediaController(mc);
                holder.videoView1.setVideoURI(video);
                holder.videoView1.requestFocus();
                holder.videoView1.start();
            }

        });

        // These composer flags are applied to every row, not only row 0; a "0" also hides the
        // divider next to the hidden option.
        if (news_feed_post.equalsIgnoreCase("0")) {
            holder.txtfeedRv.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
        } else {
            holder.txtfeedRv.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
        }
        if (news_feed_images.equalsIgnoreCase("0")) {
            holder.imagefeedRv.setVisibility(View.GONE);
            holder.viewteo.setVisibility(View.GONE);
        } else {
            holder.imagefeedRv.setVisibility(View.VISIBLE);
            holder.viewteo.setVisibility(View.VISIBLE);
        }
        // viewteo is written by both the image and video checks, and this one runs last, so its
        // final visibility follows news_feed_video alone.
        if (news_feed_video.equalsIgnoreCase("0")) {
            holder.videofeedRv.setVisibility(View.GONE);
            holder.viewteo.setVisibility(View.GONE);
        } else {
            holder.videofeedRv.setVisibility(View.VISIBLE);
            holder.viewteo.setVisibility(View.VISIBLE);
        }
        // The whole composer strip and the prompt vanish only when all three options are "0"; with
        // any one left on, both stay visible.
        if (news_feed_images.equalsIgnoreCase("0") && news_feed_post.equalsIgnoreCase("0") && news_feed_video.equalsIgnoreCase("0")) {
            holder.mainLLpost.setVisibility(View.GONE);
            holder.mindTv.setVisibility(View.GONE);

        } else {
            holder.mainLLpost.setVisibility(View.VISIBLE);
            holder.mindTv.setVisibility(View.VISIBLE);
        }

        /**
         * Handle item click and set the selection
         * */
        // position is fixed at bind time, but the item is read from feedLists at click time. If
        // the list changed before the click, the listener gets whatever now sits at that index.
        holder.feedimageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send single item click data to interface
                listener.onContactSelected(feedLists.get(position), holder.feedimageIv);
            }
        });

        // Like, comment, share and like-count taps are forwarded only while cd reports a
        // connection; with no connection the tap does nothing.
        holder.likeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {
                    // Send single item click data to interface
                    listener.likeTvViewOnClick(v, feedLists.get(position), position, holder.img_like, holder.liketext);
                }
            }
        });
        holder.commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {
                    // Send single item click data to interface
                    listener.commentTvViewOnClick(v, feedLists.get(position));
                }
            }
        });
        holder.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {
                    // Send single item click data to interface
                    listener.shareTvFollowOnClick(v, feedLists.get(position));
                }
            }
        });
        // More and edit taps are forwarded without a connection check.
        holder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send single item click data to interface
                listener.moreTvFollowOnClick(v, feedLists.get(position), position);
            }
        });

        holder.liketext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {
                    // Send single item click data to interface
                    listener.moreLikeListOnClick(v, feedLists.get(position), position);
                }
            }
        });

        holder.editIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send single item click data to interface
                listener.FeedEditOnClick(v, feedLists.get(position), position);
            }
        });

        // Action button visibility is set on every bind, so a recycled row cannot keep another
        // row's state.
        if (news_feed_like.equalsIgnoreCase("0")) {
            holder.likeTv.setVisibility(View.GONE);
        } else {
            holder.likeTv.setVisibility(View.VISIBLE);
        }
        if (news_feed_comment.equalsIgnoreCase("0")) {
            holder.commentTv.setVisibility(View.GONE);
        } else {
            holder.commentTv.setVisibility(View.VISIBLE);
        }
        if (news_feed_share.equalsIgnoreCase("0")) {
            holder.shareTv.setVisibility(View.GONE);
        } else {
            holder.shareTv.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Shares out LinearLayout weight among three RelativeLayouts by visibility, keeping the total
     * at 3: one visible child gets 3.0, two get 1.5 each and three get 1 each. If all three are
     * gone, nothing is changed.
     */
    private void weightapply(RelativeLayout Rlayoutfirst, RelativeLayout Rlayoutsecond, RelativeLayout Rlayout, View viewone, View viewtwo) {
        if (Rlayoutfirst.getVisibility() == View.GONE && Rlayoutsecond.getVisibility() == View.VISIBLE && Rlayout.getVisibility() == View.VISIBLE) {
            // Example: the first layout gone and the other two visible gives each of them weight
            // 1.5, so they split the row in half.
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            Rlayoutsecond.setLayoutParams(params_layout);
            Rlayout.setLayoutParams(params_layout);
        } else if (Rlayoutsecond.getVisibility() == View.GONE && Rlayoutfirst.getVisibility() == View.VISIBLE && Rlayout.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            Rlayoutfirst.setLayoutParams(params_layout);
            Rlayout.setLayoutParams(params_layout);
        } else if (Rlayout.getVisibility() == View.GONE && Rlayoutfirst.getVisibility() == View.VISIBLE && Rlayoutsecond.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            Rlayoutfirst.setLayoutParams(params_layout);
            Rlayoutsecond.setLayoutParams(params_layout);
        } else if (Rlayoutfirst.getVisibility() == View.VISIBLE && Rlayoutsecond.getVisibility() == View.VISIBLE && Rlayout.getVisibility() == View.VISIBLE) {
            // All three visible share one LayoutParams object with weight 1, so each takes a third
            // of the width.
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            Rlayoutfirst.setLayoutParams(params_layout);
            Rlayoutsecond.setLayoutParams(params_layout);
            Rlayout.setLayoutParams(params_layout);
        } else if (Rlayout.getVisibility() == View.VISIBLE && Rlayoutsecond.getVisibility() == View.GONE && Rlayoutfirst.getVisibility() == View.GONE) {
            // Only one layout visible gets weight 3.0, the full total, so it fills the row alone.
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f);
            Rlayout.setLayoutParams(params_layout);
        } else if (Rlayout.getVisibility() == View.GONE && Rlayoutsecond.getVisibility() == View.VISIBLE && Rlayoutfirst.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f);
            Rlayoutsecond.setLayoutParams(params_layout);
        } else if (Rlayout.getVisibility() == View.GONE && Rlayoutsecond.getVisibility() == View.GONE && Rlayoutfirst.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 3.0f);
            Rlayoutfirst.setLayoutParams(params_layout);
        }
    }

    /**
     * Holds the views looked up once per inflated row so later binds reuse them; several fields
     * are never assigned in getView and stay null.
     */
    public static class ViewHolder {
        private LinearLayout likeTv;
        private LinearLayout commentTv;
        /**
         * JZVideoPlayer used for in-list playback; getView also loads the thumbnail into its
         * thumbImageView.
         */
        private JZVideoPlayerStandard VideoView;
        public TextView nameTv;
        public TextView companyTv;
        public ImageView img_playback;
        /**
         * Separate player used only by the playicon handler, which shows it with a MediaController
         * and starts streaming.
         */
        public FullScreenVideoView videoView1;
        public ImageView img_vol;
        public TextView designationTv;
        public ImageView editIV;
        public TextView dateTv;
        public TextView headingTv;
        private LinearLayout shareTv;
        public TextView img_like;
        public TextView commenttext;
        public ImageView profileIv;
        public ImageView playicon;
        public ScaledImageView feedimageIv;
        public ImageView videothumb;
        public ProgressBar progressView;
        public ProgressBar feedprogress;
        public ImageView moreIV;
        public TextView liketext;
        public TextView sharetext;
        public View viewtwo, viewone;
        LinearLayout txtfeedRv, videofeedRv, imagefeedRv;
        private LinearLayout post_layout;
        private LinearLayout mindTv;
        private LinearLayout feedll;

        public View view;
        public View viewteo;
        private LinearLayout mainLLpost;
        public ImageView profilestatus;
    }

    /**
     * Callbacks the hosting screen implements to act on row taps; each gets the item read from
     * feedLists at the moment of the tap.
     */
    public interface FeedAdapterListner {
        /**
         * Also receives the row's like icon and count views so the implementer can update them in
         * place after liking.
         */
        void likeTvViewOnClick(View v, NewsFeedList newsFeedList, int position, TextView img_like, TextView liketext);

        void commentTvViewOnClick(View v, NewsFeedList newsFeedList);

        void shareTvFollowOnClick(View v, NewsFeedList newsFeedList);

        void moreTvFollowOnClick(View v, NewsFeedList newsFeedList, int position);

        void FeedEditOnClick(View v, NewsFeedList newsFeedList, int position);

        /**
         * Called on a tap of the post image, passing that image view along with the item.
         */
        void onContactSelected(NewsFeedList newsFeedList, ImageView postImage);

        /**
         * Called on a tap of the like-count text, and only while a connection is reported.
         */
        void moreLikeListOnClick(View v, NewsFeedList newsFeedList, int position);

    }
}
