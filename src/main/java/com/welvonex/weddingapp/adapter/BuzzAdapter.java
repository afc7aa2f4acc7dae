/*
 * Turns a list of feed posts into ListView rows, each showing the author, a role label, a
 * reformatted post date, post text whose <id^name> mentions become clickable spans, and either one
 * image, one video or a swipeable pager of several media items. Row 0 also carries a composer
 * strip whose buttons clear OpenGallery's static selections and start PostNewActivity with a "for"
 * extra naming the mode. Taps on like, comment, share, more, edit, media and mentions go to the
 * FeedAdapterListner passed to the constructor; like, comment, share and the like count go only
 * when ConnectionDetector reports a connection. The constructor reads the logged-in user's details
 * from the session once, while getView makes its own SessionManager to compare each author with
 * the bride and groom ids. Feature switches held in String fields decide which composer and action
 * controls each row shows.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZVideoPlayer;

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
import com.welvonex.weddingapp.CustomTools.ClickableViewPager;
import com.welvonex.weddingapp.CustomTools.FullScreenVideoView;
import com.welvonex.weddingapp.CustomTools.MyJZVideoPlayerStandard;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;
import com.welvonex.weddingapp.MultimediaPicker.Adapter.SwipeMultimediaAdapter;
import com.welvonex.weddingapp.MultimediaPicker.OpenGallery;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.PicassoTrustAll;
import com.welvonex.weddingapp.Utilities.Util;
import com.welvonex.weddingapp.Utilities.Utility;
import com.welvonex.weddingapp.activity.PostNewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Holds the caller's feed list by reference, so getCount, getItem and getView read whatever the
 * list contains when ListView asks, and a caller that changes feedLists must call
 * notifyDataSetChanged for rows to follow.
 */
public class BuzzAdapter extends BaseAdapter {

    private Context context;

    /**
     * welvonexDB is only used to open the writable database db in the constructor, while dbHelper
     * answers the attendee lookups made when a mention span is tapped.
     */
    private DBHelper welvonexDB,dbHelper;
    private SQLiteDatabase db;
    /**
     * Overwritten on each mention tap with the lookup result for that mention's attendee id; only
     * its first element is used.
     */
    private List<AttendeeList> attendeeDBList;
    /**
     * Receives every row action wired in getView; the adapter itself does no like, comment, share,
     * edit or chat work.
     */
    private FeedAdapterListner listener;
    private ConnectionDetector cd;
    private static final String TAG = "";
    /**
     * Public and shared with the caller; posts are read from it by index each time a row is built
     * or tapped.
     */
    public List<news_feed_list> feedLists;

    private LayoutInflater inflater;
    SessionManager sessionManager;
    /**
     * Picture name of the logged-in user, appended to ApiConstant.profilepic to build the URL
     * loaded into every row's status image; if the session has no such entry it is null and no
     * load starts.
     */
    String profilepic = "";
    /**
     * Feature switches compared with "0" in getView, where "0" hides the matching control and any
     * other value shows it. With these starting values the like, comment, post, image and video
     * controls show and share is hidden, and topMgmtFlag "1" keeps the composer strip on row 0.
     */
    String news_feed_like = "1", news_feed_comment = "1", news_feed_share = "0", news_feed_post = "1", news_feed_images = "1", news_feed_video = "1",  designatio = "1", company = "1", topMgmtFlag="1";
    String MY_PREFS_NAME = "WelvonexInfo";
    String MY_PREFS_LOGIN = "WelvonexLogin";
    /**
     * colorActive tints the like icon of liked posts; substring holds the bracketed mention most
     * recently cut out of post text, and being a field it carries over between mentions and
     * between rows.
     */
    String attendee_status,videoTemp="0",colorActive, substring;
    /**
     * Unboxed when row 0 is built, so it must be non-null whenever position 0 is drawn.
     */
    Boolean composerOnly;
    /**
     * news_feed_media1 points at the media list of the row getView handled last; click handlers
     * read the list from feedLists again instead of using it.
     */
    List<news_feed_media> news_feed_mediaDB = new ArrayList<>(),news_feed_media1;
    float p1;
    APIService mAPIService;
    HashMap<String, String> user;

    /**
     * Callbacks through which rows hand user actions to the host screen, together with the views
     * or post the host needs to act on.
     */
    public interface FeedAdapterListner {
        /**
         * Fired from the overflow icon, which getView shows to admins on every post and to other
         * users only on their own posts.
         */
        void moreTvFollowOnClick(View v, news_feed_list singleFeedList, int position);
        void shareTvFollowOnClick(View v, news_feed_list singleFeedList);
        void moreLikeListOnClick(View v, news_feed_list singleFeedList, int position);
        /**
         * Gets the post's whole media list; pos is the row position when the single image or video
         * area is tapped, but the page index when a pager page is tapped.
         */
        void onContactSelected(List<news_feed_media> reqstMedia, ImageView feedimg, int pos);
        /**
         * Also receives the row's like icon and like-count views so the host can update them in
         * place after toggling the like.
         */
        void likeTvViewOnClick(View v, news_feed_list singleFeedList, int position, TextView img_like, TextView liketext);
        void commentTvViewOnClick(View v, news_feed_list singleFeedList, int position);
        void FeedEditOnClick(View v, news_feed_list singleFeedList, int position);
        /**
         * Called only when a tapped mention's attendee id is found in the local attendee table.
         */
        void makeChatClick(View v, AttendeeList attendee);
        /**
         * Reached by tapping linear_video, the container of a single-video post.
         */
        void videoShareClick(List<news_feed_media> reqstMedia, ImageView feedimg, int pos);

    }

    /**
     * composerOnly chooses the composer mode shown on row 0 (see getView).
     */
    public BuzzAdapter(Context context, List<news_feed_list> feedLists, FeedAdapterListner listener, Boolean composerOnly) {
        // Stores the caller's list itself, not a copy, so both sides see the same posts.
        this.feedLists = feedLists;
        this.listener = listener;
        this.context = context;
        this.composerOnly=composerOnly;

        // Session details, the connection checker and the active color are set only when a context
        // is given; getView uses user, attendee_status, cd and colorActive, so an adapter that is
        // displayed needs a non-null context.
        if (context != null) {
            SessionManager sessionManager = new SessionManager(context);
            user = sessionManager.getUserDetails(); // get user details from session
            profilepic = user.get("profile_pic"); //get attendee profile pic
            attendee_status = user.get("KEY_ISADMIN"); //admin flag of the logged-in attendee
            cd = new ConnectionDetector(context);
            context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            colorActive= "#fe8b79";
        }
        // The writable database is opened once here and db is held for the adapter's lifetime; the
        // second helper is a separate instance used for lookups.
        welvonexDB = new DBHelper(context);
        db = welvonexDB.getWritableDatabase();
        dbHelper = new DBHelper(context);

    }

    /**
     * Counts every post, row 0 included, since row 0 is a normal post that also carries the
     * composer; an empty list gives no rows and therefore no composer strip.
     */
    @Override
    public int getCount() {
        return feedLists.size();
    }

    @Override
    public Object getItem(int position) {
        return feedLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the index rather than the post when
        // posts are inserted or removed.
        return position;
    }


    /**
     * Rows are not recycled: every position is of the ignored view type, so ListView never hands
     * back a convertView built for another row. Anything set once at inflation, such as the status
     * picture below, relies on this. One type is declared, as ListView needs at least one even when
     * the feed is empty, and the count holds however the feed grows.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * This pairs with getViewTypeCount.
     */
    @Override
    public int getItemViewType(int position) {
        return IGNORE_ITEM_VIEW_TYPE;
    }

    /**
     * Builds one row in a fixed order: inflate and cache the child views, set up the composer on
     * row 0, fill name, role label and text with mentions, lay out media and counts, then set menu
     * icons, like state, date, avatar, feature switches and click handlers. The post click
     * handlers read feedLists.get(position) at tap time, so they act on whatever post sits at that
     * index when tapped.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        View rowView = convertView;

        // A new row is inflated whenever nothing is handed back for reuse, which per
        // getItemViewType is the normal case; the else branch only recovers the cached holder.
        if (convertView == null) {
            rowView = inflater.inflate(R.layout.newsfeedrow, null);
            // configure view holder
            holder = new ViewHolder();


            holder.nameTv = (TextView) rowView.findViewById(R.id.nameTv);

            holder.companyTv = (TextView) rowView.findViewById(R.id.companyTv);
            holder.designationTv = (TextView) rowView.findViewById(R.id.designationTv);
            holder.dateTv = (TextView) rowView.findViewById(R.id.dateTv);
            holder.headingTv = (TextView) rowView.findViewById(R.id.headingTv);
            holder.testdata = (TextView) rowView.findViewById(R.id.testdata);
            holder.pager_dots = (LinearLayout) rowView.findViewById(R.id.ll_dots);
            holder.card_view = (CardView) rowView.findViewById(R.id.card_view);
            holder.viewPager = (ClickableViewPager) rowView.findViewById(R.id.vp_slider);
            holder.likeTv = (LinearLayout) rowView.findViewById(R.id.likeTv);
            holder.commentTv = (LinearLayout) rowView.findViewById(R.id.commentTv);
            holder.shareTv = (LinearLayout) rowView.findViewById(R.id.shareTv);
            holder.img_like = (TextView) rowView.findViewById(R.id.img_like);
            holder.linear_video = (LinearLayout) rowView.findViewById(R.id.linear_video);
            holder.liketext = (TextView) rowView.findViewById(R.id.liketext);
            holder.commenttext = (TextView) rowView.findViewById(R.id.commenttext);
            holder.feedimageIv = (ImageView) rowView.findViewById(R.id.feedimageIv);
            holder.VideoView = (MyJZVideoPlayerStandard) rowView.findViewById(R.id.videoplayer);
            holder.videoView1 = (FullScreenVideoView) rowView.findViewById(R.id.videoView1);
            holder.profileIv = (ImageView) rowView.findViewById(R.id.profileIV);
            holder.videothumb = (ImageView) rowView.findViewById(R.id.videothumb);
            holder.progressView = (ProgressBar) rowView.findViewById(R.id.progressView);
            holder.feedprogress = (ProgressBar) rowView.findViewById(R.id.feedprogress);
            holder.playicon = (ImageView) rowView.findViewById(R.id.playicon);
            holder.moreIV = (ImageView) rowView.findViewById(R.id.moreIV);
            holder.editIV = (ImageView) rowView.findViewById(R.id.editIV);
            holder.viewone = (View) rowView.findViewById(R.id.viewone);
            holder.viewtwo = (View) rowView.findViewById(R.id.viewtwo);
            holder.txtfeedRv= rowView.findViewById(R.id.txtfeedRv);
            holder.mindTv = rowView.findViewById(R.id.mindTv);
            holder.imagefeedRv= rowView.findViewById(R.id.imagefeedRv);
            holder.videofeedRv= rowView.findViewById(R.id.videofeedRv);
            holder.post_layout= rowView.findViewById(R.id.post_layout);
            holder.feedll=  rowView.findViewById(R.id.feedll);
            holder.view=  rowView.findViewById(R.id.view);
            holder.viewteo=  rowView.findViewById(R.id.viewteo);
            holder.mainLLpost=  rowView.findViewById(R.id.mainLLpost);
            holder.profilestatus=  rowView.findViewById(R.id.profilestatus);

            /* Load the logged-in user's profile picture into the status image. */
            if (profilepic != null) {
                // Runs only when a row is inflated and loads the viewer's own picture, not the
                // post author's, into profilestatus. Memory and disk caching both stay on, so the
                // same URL loaded into many rows is fetched once and reused.
                Glide.with(context).load(ApiConstant.profilepic + profilepic)
                        .apply(RequestOptions.skipMemoryCacheOf(false))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .listener(new RequestListener<Drawable>() {
                            // Returning true tells Glide the failure is handled, so the
                            // placeholder set here is what the view keeps.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                holder.profilestatus.setImageResource(R.drawable.profilepic_placeholder);
                                return true;
                            }

                            // Returning false lets Glide place the loaded picture into
                            // profilestatus itself.
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(holder.profilestatus);
            }


            // Stores the holder on the row so a handed-back convertView can skip all the
            // findViewById calls above.
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first row carries the composer strip; every other row hides post_layout in the
        // else branch below.
        if (position== 0) {

            // With composerOnly true, the feed strip is hidden and the text prompts open the composer in
            // image mode; otherwise they open it in text mode. Every launcher first clears the
            // gallery's static selections so the composer starts with nothing picked.
            if (composerOnly) {
                // With topMgmtFlag left at "1" the strip is shown; any other value hides it in
                // both composer modes.
                if (topMgmtFlag.equalsIgnoreCase("1")) {
                    holder.post_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.post_layout.setVisibility(View.GONE);
                }
                // In composer-only mode the feed strip is hidden, leaving just the prompts on row
                // 0.
                holder.feedll.setVisibility(View.GONE);
                // In this mode the text prompt, the mind prompt and the image button all send
                // "image", so no text-only composer is offered.
                holder.txtfeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });

                holder.mindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });

                holder.imagefeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });
                // The video button asks for "video" in both modes.
                holder.videofeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "video");
                        context.startActivity(intent);
                    }
                });


            } else {
                // Same topMgmtFlag rule as composer-only mode.
                if (topMgmtFlag.equalsIgnoreCase("1")) {
                    holder.post_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.post_layout.setVisibility(View.GONE);
                }
                // Unlike composer-only mode, feedll stays visible on row 0.
                holder.feedll.setVisibility(View.VISIBLE);

                // Here both text prompts ask for "text", giving a text-only composer, while the
                // image and video buttons keep their own modes.
                holder.txtfeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "text");
                        context.startActivity(intent);
                    }
                });

                holder.mindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "text");
                        context.startActivity(intent);
                    }
                });

                holder.imagefeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });
                holder.videofeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "video");
                        context.startActivity(intent);
                    }
                });

            }
        }else {
            // Rows past the first hide the strip; since rows are inflated fresh, this is where
            // post_layout is set for them.
            holder.post_layout.setVisibility(View.GONE);
        }

        sessionManager = new SessionManager(context);
        final news_feed_list singleFeedList = feedLists.get(position);

        // A null last name shows the first name alone; a non-null empty one still appends a
        // trailing space.
        if (singleFeedList.getLastName() == null) {
            holder.nameTv.setText(singleFeedList.getFirstName());
        } else {
            holder.nameTv.setText(singleFeedList.getFirstName() + " " + singleFeedList.getLastName());
        }
        holder.designationTv.setVisibility(View.VISIBLE);

        // Label priority: the session's bride id gives "Bride", then the groom id gives "Groom",
        // then attendee id "1" gives an empty label, then relation text. A null attendee id leaves
        // the label as inflated, though it has just been made visible.
        if (singleFeedList.getAttendeeId()!= null) {
            if (sessionManager.getBrideId().equalsIgnoreCase(singleFeedList.getAttendeeId())) {
                holder.designationTv.setText("Bride");
            } else if (sessionManager.getGroomId().equalsIgnoreCase(singleFeedList.getAttendeeId())) {
                holder.designationTv.setText("Groom");
            } else if (singleFeedList.getAttendeeId().equalsIgnoreCase("1")){
                holder.designationTv.setText("");
            } else {

                // Builds the label from relation_with and relation, for example "Groom" and
                // "Uncle" give "Groom's Uncle"; if either is null or relation is empty the label
                // is a single space.
                if(singleFeedList.getRelation() != null && singleFeedList.getRelation_with() != null && !singleFeedList.getRelation().isEmpty() ){
                    holder.designationTv.setText(singleFeedList.getRelation_with()+"'s "+singleFeedList.getRelation());
                } else{
                    holder.designationTv.setText(" ");
                }
            }
        }

        // The author's city fills companyTv.
        holder.companyTv.setText(singleFeedList.getCity());
        try {
            holder.testdata.setText(StringEscapeUtils.unescapeJava(singleFeedList.getPostStatus()));
        } catch(Exception e){
            holder.testdata.setText(singleFeedList.getPostStatus());
        }
        // The builder starts from the unescaped text as shown in testdata, so the mention offsets
        // found below refer to that text, not the raw post.
        SpannableStringBuilder ssb = new SpannableStringBuilder(holder.testdata.getText());

        // A post with null text hides headingTv; an empty string still shows it, with no mentions
        // to convert.
        if (singleFeedList.getPostStatus() != null) {
            holder.headingTv.setVisibility(View.VISIBLE);

            /* User mentions are encoded as <attendeeId^name> and turned into clickable spans. */
            if (singleFeedList.getPostStatus() != null) {

                // val marks whether a mention has been converted yet; the first branch handles the
                // first mention and sets it, the second handles each later one with the same
                // steps.
                int val=0;

                // The builder shrinks as mentions are replaced by their names and the bound is
                // re-read each pass, so scanning resumes just after the name. For "Hi
                // <42^Guest>!", '<' is at 3 and '>' at 12, so 3 to 13 is spanned and replaced,
                // giving "Hi Guest!".
                for (int k = 0; k < ssb.length(); k++) {
                    // A fresh snapshot each pass, so indexOf sees the text with earlier mentions
                    // already replaced.
                    String str = ssb.toString();
                    if (ssb.charAt(k) == '<') {
                        if(val==0) {
                            try {
                                // index equals k here because the character at k is '<';
                                // lastIndexOftwo is the first '>' at or after k.
                                int index = str.indexOf("<", k);
                                int lastIndexOftwo = str.indexOf(">", k);
                                Log.v("Indexes of", "Start : " + index + "," + lastIndexOftwo);

                                // Makes the end exclusive so the cut includes the closing '>'.
                                lastIndexOftwo += 1;
                                try {
                                    substring = str.substring(index, lastIndexOftwo);
                                    Log.v("String names: ", substring);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String singledata = substring;
                                if (singledata.contains("<") && str.contains(substring)) {
                                    String spandata = singledata.replace("<", "");
                                    spandata = spandata.replace(">", "");
                                    // Text before the first '^' is the attendee id and the rest is
                                    // the display name; a mention without '^' makes substring
                                    // throw, the outer catch logs it, and that mention stays as
                                    // raw text.
                                    String attendeeid = spandata.substring(0, spandata.indexOf("^"));
                                    spandata = spandata.substring(spandata.indexOf("^") + 1, spandata.length());
                                    ssb.setSpan(ssb, index, lastIndexOftwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Spans are set on the bracketed range, then replace below
                                    // swaps that range for the name.
                                    ssb.setSpan(new ForegroundColorSpan(Color.RED), index, lastIndexOftwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    final String id = attendeeid;
                                    // On tap, looks the mention's attendee id up in the local
                                    // attendee table: a match opens chat through the listener,
                                    // otherwise a short toast says the person cannot be chatted
                                    // with.
                                    ssb.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            attendeeDBList = dbHelper.getAttendeeDetailsId(id);
                                            if (attendeeDBList.size() > 0) {
                                                attendeeDBList.get(0).getQuickblox_id();
                                                AttendeeList singleAttendee = attendeeDBList.get(0);
                                                listener.makeChatClick(widget, singleAttendee);
                                            } else {
                                                Toast.makeText(context, "This person is not in your attendee, So you can not chat with it", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    }, index, lastIndexOftwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    // Shortens the text: in the example above the 10 characters of
                                    // "<42^Guest>" become the 5 of "Guest", and later offsets move
                                    // left by 5.
                                    ssb.replace(index, lastIndexOftwo, spandata);
                                    // Both views receive the partly converted text after each
                                    // mention; LinkMovementMethod is what lets the clickable spans
                                    // in headingTv respond to taps.
                                    holder.testdata.setText(ssb, TextView.BufferType.SPANNABLE);
                                    holder.headingTv.setMovementMethod(LinkMovementMethod.getInstance());
                                    holder.headingTv.setText(ssb);
                                    val=1;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else{
                            try {
                                int index = str.indexOf("<", k);
                                int lastIndexOftwo = str.indexOf(">", k);
                                Log.v("Indexes of", "Start : " + index + "," + lastIndexOftwo);

                                lastIndexOftwo += 1;
                                try {
                                    substring = str.substring(index, lastIndexOftwo);
                                    Log.v("String names: ", substring);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String singledata = substring;
                                if (singledata.contains("<") && str.contains(substring)) {
                                    String spandata = singledata.replace("<", "");
                                    spandata = spandata.replace(">", "");
                                    String attendeeid = spandata.substring(0, spandata.indexOf("^"));
                                    spandata = spandata.substring(spandata.indexOf("^") + 1, spandata.length());
                                    ssb.setSpan(ssb, index, lastIndexOftwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssb.setSpan(new ForegroundColorSpan(Color.RED), index, lastIndexOftwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    final String id = attendeeid;
                                    ssb.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            attendeeDBList = dbHelper.getAttendeeDetailsId(id);
                                            if (attendeeDBList.size() > 0) {
                                                attendeeDBList.get(0).getQuickblox_id();
                                                AttendeeList singleAttendee = attendeeDBList.get(0);
                                                listener.makeChatClick(widget, singleAttendee);
                                            } else {
                                                Toast.makeText(context, "This person is not in your attendee, So you can not chat with it", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    }, index, lastIndexOftwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    ssb.replace(index, lastIndexOftwo, spandata);
                                    holder.testdata.setText(ssb, TextView.BufferType.SPANNABLE);
                                    holder.headingTv.setMovementMethod(LinkMovementMethod.getInstance());
                                    holder.headingTv.setText(ssb);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // Sets the final text once more, which also covers posts without mentions, where
                // the loop never touched headingTv.
                holder.headingTv.setText(ssb);
            }

        } else {
            holder.headingTv.setVisibility(View.GONE);
        }


        // The media layout and the like and comment counts below are set only when the media list
        // is non-null; a null list leaves the media views and counts as inflated.
        if (singleFeedList.getNews_feed_media() != null) {

            if (singleFeedList.getNews_feed_media().size() > 0) {
                news_feed_media1 = singleFeedList.getNews_feed_media();

                // More than one item: the single-media views are hidden and a swipeable pager
                // inside card_view shows every item, with dots below it.
                if (news_feed_media1.size()>1 ) {

                    holder.feedimageIv.setVisibility(View.GONE);
                    holder.playicon.setVisibility(View.GONE);
                    holder.VideoView.setVisibility(View.GONE);
                    holder.videoView1.setVisibility(View.GONE);
                    holder.videothumb.setVisibility(View.GONE);
                    holder.viewPager.setVisibility(View.VISIBLE);
                    holder.pager_dots.setVisibility(View.VISIBLE);
                    holder.card_view.setVisibility(View.VISIBLE);

                    // Parallel lists with one entry per media item: full URLs, and a thumbnail URL
                    // for files whose name contains "mp4" or "" otherwise. For a.jpg then b.mp4
                    // they hold [wall+a.jpg, wall+b.mp4] and ["", wall+b's thumb_image].
                    ArrayList<String>imagesSelectednew= new ArrayList<>();
                    ArrayList<String>thumb= new ArrayList<>();

                    for (int i=0;i<news_feed_media1.size();i++){
                        imagesSelectednew.add(ApiConstant.newsfeedwall+news_feed_media1.get(i).getMediaFile());
                        if (news_feed_media1.get(i).getMediaFile().contains("mp4")) {
                            thumb.add(ApiConstant.newsfeedwall+news_feed_media1.get(i).getThumb_image());
                        } else {
                            thumb.add("");
                        }
                    }

                    // A pager adapter is built for each row from the two lists.
                    final SwipeMultimediaAdapter mAdapter= new SwipeMultimediaAdapter(context,imagesSelectednew,thumb);
                    holder.viewPager.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();

                    // Draws one dot per item with the first one highlighted, then keeps dots and
                    // video playback in step with swiping.
                    if (imagesSelectednew.size()>1){
                        //pager dots initialization
                        final ImageView[] ivArrayDotsPager = new ImageView[imagesSelectednew.size()];
                        //call function to setup dots
                        setupPagerIndidcatorDots(0,holder.pager_dots,imagesSelectednew.size());

                        // addOnPageChangeListener adds rather than replaces; rows here are freshly
                        // inflated, so each pager gets one listener.
                        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                // While a swipe is in progress the current player is paused and
                                // all players released, so a video on the page being left does not
                                // keep playing.
                                JZVideoPlayer.goOnPlayOnPause();
                                MyJZVideoPlayerStandard.releaseAllVideos();
                            }

                            @Override
                            public void onPageSelected(int position) {
                                JZVideoPlayer.goOnPlayOnPause();
                                // Rebuilds the dots so the one at the newly selected page index is
                                // highlighted.
                                setupPagerIndidcatorDots(position, holder.pager_dots, imagesSelectednew.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                                JZVideoPlayer.goOnPlayOnPause();
                            }
                        });
                    }

                } else {

                    // One item: the media type is compared case-sensitively with "Image" and
                    // "Video"; any other value hides every media view.
                    if (news_feed_media1.get(0).getMedia_type().equals("Image")) {

                        holder.feedimageIv.setVisibility(View.VISIBLE);
                        holder.playicon.setVisibility(View.GONE);
                        holder.VideoView.setVisibility(View.GONE);
                        holder.videoView1.setVisibility(View.GONE);
                        holder.videothumb.setVisibility(View.GONE);
                        holder.viewPager.setVisibility(View.GONE);
                        holder.pager_dots.setVisibility(View.GONE);
                        holder.card_view.setVisibility(View.GONE);

                        // A file name containing "gif" uses a plain load with no placeholder or
                        // listener, hides the progress bar at once, and ties the request to the
                        // video view's lifecycle.
                        if (news_feed_media1.get(0).getMediaFile().contains("gif")){
                            holder.feedprogress.setVisibility(View.GONE);
                            Glide.with(holder.VideoView).load(ApiConstant.newsfeedwall+ news_feed_media1.get(0).getMediaFile()).into(holder.feedimageIv);
                        } else {
                            // Other images show a placeholder while loading, keep the decoded
                            // resource in the disk cache and scale to fit inside the view.
                            Glide.with(context).load(ApiConstant.newsfeedwall+news_feed_media1.get(0).getMediaFile())
                                    .placeholder(R.drawable.gallery_placeholder)
                                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                    .fitCenter()
                                    .listener(new RequestListener<Drawable>() {
                                        // Both outcomes hide the progress bar and return false,
                                        // leaving Glide's own handling of the result in place.
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            holder.feedprogress.setVisibility(View.GONE);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            holder.feedprogress.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into((holder.feedimageIv));
                        }
                    } else if(news_feed_media1.get(0).getMedia_type().equals("Video")){

                        Log.e("Video Temp===",videoTemp);

                        // Video post: only the video player and its container are left visible.
                        holder.feedimageIv.setVisibility(View.GONE);
                        holder.videothumb.setVisibility(View.GONE);
                        holder.playicon.setVisibility(View.GONE);
                        holder.viewPager.setVisibility(View.GONE);
                        holder.pager_dots.setVisibility(View.GONE);
                        holder.card_view.setVisibility(View.GONE);
                        if (holder.feedprogress.getVisibility() == View.VISIBLE)
                            holder.feedprogress.setVisibility(View.GONE);
                        holder.videoView1.setVisibility(View.GONE);
                        holder.VideoView.setVisibility(View.VISIBLE);
                        holder.linear_video.setVisibility(View.VISIBLE);

                        // Points the player at the video URL in normal windowed mode with an empty
                        // title.
                        holder.VideoView.setUp(ApiConstant.newsfeedwall + news_feed_media1.get(0).getMediaFile(), JZVideoPlayer.SCREEN_WINDOW_NORMAL,"");
                        // The thumbnail loads into the player's own thumbImageView,
                        // center-cropped, with a listener that leaves Glide's handling unchanged.
                        Glide.with(holder.VideoView).load(ApiConstant.newsfeedwall+ news_feed_media1.get(0).getThumb_image())
                                .placeholder(R.drawable.gallery_placeholder)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                .centerCrop()
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .into(holder.VideoView.thumbImageView);

                    } else {
                        holder.feedimageIv.setVisibility(View.GONE);

                        holder.playicon.setVisibility(View.GONE);
                        holder.feedprogress.setVisibility(View.GONE);
                        holder.VideoView.setVisibility(View.GONE);
                        holder.videoView1.setVisibility(View.GONE);
                        holder.viewPager.setVisibility(View.GONE);
                        holder.pager_dots.setVisibility(View.GONE);
                        holder.videothumb.setVisibility(View.GONE);
                        holder.card_view.setVisibility(View.GONE);
                    }
                }
            } else {
                // An empty media list hides every media view.
                holder.feedimageIv.setVisibility(View.GONE);
                holder.playicon.setVisibility(View.GONE);
                holder.feedprogress.setVisibility(View.GONE);
                holder.VideoView.setVisibility(View.GONE);
                holder.videoView1.setVisibility(View.GONE);
                holder.videothumb.setVisibility(View.GONE);
                holder.viewPager.setVisibility(View.GONE);
                holder.pager_dots.setVisibility(View.GONE);
                holder.card_view.setVisibility(View.GONE);
            }

            // Counts are printed as they arrive followed by the label, so 3 gives "3 Likes " and 1
            // gives "1 Likes ".
            holder.liketext.setText(singleFeedList.getTotalLikes() + " Likes ");
            holder.commenttext.setText(singleFeedList.getTotalComments() + " Comments ");
        }
        mAPIService = ApiUtils.getAPIService();
        sessionManager = new SessionManager(context);

        holder.liketext.setFocusable(true);


        // Admins (attendee_status "1") get the more icon on every post; other users get it only on
        // their own posts. editIV is hidden in every branch here.
        if (attendee_status.equalsIgnoreCase("1")) {
            if (user.get("id").equalsIgnoreCase(feedLists.get(position).getAttendeeId())) {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.VISIBLE);
            } else {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.VISIBLE);
            }
        } else if (user.get("id") != null &&  feedLists.get(position).getAttendeeId() != null) {
            // For a non-admin, a null user id or post author id skips this block and both icons
            // keep their inflated visibility.
            if  (user.get("id").equalsIgnoreCase(feedLists.get(position).getAttendeeId())) {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.VISIBLE);
            } else {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.GONE);
            }
        }

        // A like flag of "1" swaps in the active icon and tints it with colorActive; any other
        // non-null value uses the plain icon, and null leaves the inflated icon.
        if (singleFeedList.getLikeFlag() != null) {

            if (singleFeedList.getLikeFlag().equals("1")) {
                holder.img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon_active, 0);

                Color.parseColor(colorActive);
                Util.setTextViewDrawableColor(holder.img_like, colorActive);

            } else {
                holder.img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon, 0);
            }
        }
        // The post date may arrive in either of two API formats; each is checked with
        // Utility.isValidFormat and the first that fits parses it. If neither fits, formatter
        // stays null and dateTv keeps its inflated text.
        if (singleFeedList.getPostDate() != null) {
            String dateformat = ApiConstant.dateformat;
            String dateformat1 = ApiConstant.dateformat1;
            SimpleDateFormat formatter = null;
            if (Utility.isValidFormat(dateformat, singleFeedList.getPostDate(), Locale.UK)) {
                formatter = new SimpleDateFormat(ApiConstant.dateformat);
            } else if (Utility.isValidFormat(dateformat1, singleFeedList.getPostDate(), Locale.UK)) {
                formatter = new SimpleDateFormat(ApiConstant.dateformat1);
            }

            try {
                if (formatter != null) {
                    Date date = formatter.parse(singleFeedList.getPostDate());

                    // Output is day, full month name, two-digit year and 24-hour time in the UK
                    // locale, so month names stay English whatever the device locale.
                    SimpleDateFormat formatterto = new SimpleDateFormat("dd MMMM yy HH:mm", Locale.UK);
                    String d1 = formatterto.format(date);
                    holder.dateTv.setText(d1);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The author's avatar loads through PicassoTrustAll with a placeholder; with no picture,
        // the progress view is hidden and the placeholder is set directly.
        if (singleFeedList.getProfilePic() != null) {
            PicassoTrustAll.getInstance(context).load(ApiConstant.profilepic + singleFeedList.getProfilePic())
                    .placeholder(R.drawable.profilepic_placeholder)
                    .into(holder.profileIv);
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.profileIv.setImageResource(R.drawable.profilepic_placeholder);
        }


        // Each feature switch shows or hides its composer button along with the divider next to
        // it.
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
        // viewteo follows both the image and the video switch; the video check runs last, so its
        // value decides viewteo when the two differ.
        if (news_feed_video.equalsIgnoreCase("0")) {
            holder.videofeedRv.setVisibility(View.GONE);
            holder.viewteo.setVisibility(View.GONE);
        } else {
            holder.videofeedRv.setVisibility(View.VISIBLE);
            holder.viewteo.setVisibility(View.VISIBLE);
        }
        // Only when all three switches are "0" are the whole composer bar and the mind prompt
        // hidden.
        if (news_feed_images.equalsIgnoreCase("0") && news_feed_post.equalsIgnoreCase("0") && news_feed_video.equalsIgnoreCase("0")) {
            holder.mainLLpost.setVisibility(View.GONE);
            holder.mindTv.setVisibility(View.GONE);
        } else {
            holder.mainLLpost.setVisibility(View.VISIBLE);
            holder.mindTv.setVisibility(View.VISIBLE);
        }

        // Tapping the single image passes the post's media to the host with the row position.
        holder.feedimageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContactSelected(feedLists.get(position).getNews_feed_media(), holder.feedimageIv, position);
            }
        });

        holder.linear_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContactSelected(feedLists.get(position).getNews_feed_media(), holder.feedimageIv, position);
            }
        });

        // Pager taps report the page index position1, not the row index, though the media list
        // still comes from this row.
        holder.viewPager.setOnItemClickListener(new ClickableViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int position1) {

                List<news_feed_media> news_feed_media = feedLists.get(position).getNews_feed_media();
                listener.onContactSelected(news_feed_media, holder.feedimageIv, position1);
            }
        });

        // Like, comment, share and the like-count tap are dropped silently when ConnectionDetector
        // reports no connection.
        holder.likeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {

                    listener.likeTvViewOnClick(v, feedLists.get(position), position, holder.img_like, holder.liketext);
                }
            }
        });
        holder.commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {

                    listener.commentTvViewOnClick(v, feedLists.get(position), position);
                }
            }
        });
        holder.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {

                    listener.shareTvFollowOnClick(v, feedLists.get(position));
                }
            }
        });

        // The more and edit icons call the host regardless of connectivity.
        holder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.moreTvFollowOnClick(v, feedLists.get(position), position);
            }
        });

        // Tapping the like count goes to moreLikeListOnClick with the post and row position.
        holder.liketext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cd.isConnectingToInternet()) {

                    listener.moreLikeListOnClick(v, feedLists.get(position), position);
                }
            }
        });

        // This second click listener on linear_video replaces the onContactSelected one set above,
        // so tapping the video container calls videoShareClick.
        holder.linear_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.videoShareClick(feedLists.get(position).getNews_feed_media(), holder.feedimageIv, position);
            }
        });

        holder.editIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.FeedEditOnClick(v, feedLists.get(position), position);
            }
        });

        // With the field values as declared, the like and comment bars show and the share bar is
        // hidden.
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




        return rowView;
    }

    /**
     * Caches the row's child views once per inflation so getView and its click handlers reach them
     * without repeated findViewById calls; it is stored as the row's tag.
     */
    public static class ViewHolder {

        public TextView companyTv;
        public TextView dateTv;
        public TextView headingTv;
        public TextView testdata;
        public TextView designationTv;
        public TextView nameTv;
        private LinearLayout likeTv;
        private LinearLayout commentTv;
        private LinearLayout shareTv;
        LinearLayout linear_video,txtfeedRv,imagefeedRv,videofeedRv;
        public TextView liketext, commenttext, sharetext;
        public ImageView feedimageIv;
        private MyJZVideoPlayerStandard VideoView;
        public FullScreenVideoView videoView1;

        public ImageView profileIv;
        public TextView img_like;
        public ImageView videothumb;
        public ProgressBar progressView;
        public ProgressBar feedprogress;
        public ImageView playicon;
        public ImageView img_vol;
        public ImageView img_playback;
        public View viewone;
        public View viewtwo;
        public ImageView moreIV;
        public ImageView editIV;
        private LinearLayout post_layout,mindTv;
        private LinearLayout feedll;
        public View view,viewteo;
        private LinearLayout mainLLpost;
        public ClickableViewPager viewPager;
        LinearLayout pager_dots;
        CardView card_view;
        public ImageView profilestatus;
    }


    /**
     * Redistributes LinearLayout weights across the like, comment and share containers by how many
     * are visible, keeping the total at 3: one visible gets 3.0, two get 1.5 each, three get 1.0
     * each. If all three are gone nothing changes. Each new params object uses MATCH_PARENT both
     * ways and carries no margins.
     */
    private void weightapply(RelativeLayout likell, RelativeLayout commentll, RelativeLayout shareLL, View v1, View v2) {
        // Like gone with comment and share visible gives 1.5 + 1.5 = 3, so the two visible bars
        // split the width evenly.
        if (likell.getVisibility() == View.GONE && commentll.getVisibility() == View.VISIBLE && shareLL.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.5f
            );
            commentll.setLayoutParams(param);
            shareLL.setLayoutParams(param);

        } else if (commentll.getVisibility() == View.GONE && likell.getVisibility() == View.VISIBLE && shareLL.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.5f
            );

            likell.setLayoutParams(param);
            shareLL.setLayoutParams(param);

        } else if (shareLL.getVisibility() == View.GONE && likell.getVisibility() == View.VISIBLE && commentll.getVisibility() == View.VISIBLE) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.5f
            );
            likell.setLayoutParams(param);
            commentll.setLayoutParams(param);

        } else if (likell.getVisibility() == View.VISIBLE && commentll.getVisibility() == View.VISIBLE && shareLL.getVisibility() == View.VISIBLE) {

            // All three visible share the width equally at 1.0 each.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1.0f
            );
            likell.setLayoutParams(param);
            commentll.setLayoutParams(param);
            shareLL.setLayoutParams(param);
        } else if (shareLL.getVisibility() == View.GONE && commentll.getVisibility() == View.GONE && likell.getVisibility() == View.VISIBLE) {

            // A lone visible bar takes the whole weight of 3.0.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    3.0f
            );
            likell.setLayoutParams(param);
        } else if (shareLL.getVisibility() == View.GONE && commentll.getVisibility() == View.VISIBLE && likell.getVisibility() == View.GONE) {

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    3.0f
            );
            commentll.setLayoutParams(param);
        } else if (likell.getVisibility() == View.GONE && commentll.getVisibility() == View.GONE && shareLL.getVisibility() == View.VISIBLE) {

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    3.0f
            );
            shareLL.setLayoutParams(param);
        }
    }

   /**
    * Rebuilds the dot row from scratch on every call: removes the old children, adds picCount
    * bullet TextViews in the base color, then recolors the one at position. getView calls it with
    * 0 when the pager is set up, and the page listener calls it with each newly selected page.
    */
   private void setupPagerIndidcatorDots(int position, LinearLayout pager_indicator, int picCount){
        TextView[] dots = new TextView[picCount];
        pager_indicator.removeAllViews();

        for (int i=0; i<dots.length; i++){
            dots[i] = new TextView(context);
            // fromHtml turns the numeric HTML entity into a bullet character for the dot text.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(30);
            dots[i].setTextColor(Color.parseColor("#343434"));
            pager_indicator.addView(dots[i]);
        }
        try {
            // Skips the highlight when there are no dots or when position equals the dot count.
            if (dots.length > 0 && dots.length != position) {
                dots[position].setTextColor(Color.parseColor("#A2A2A2"));            }
        } catch (Exception e) {
            // an out-of-range position leaves all dots unselected
        }
    }

    public  void createChat(AttendeeList singleAttendee) {


    }
}
