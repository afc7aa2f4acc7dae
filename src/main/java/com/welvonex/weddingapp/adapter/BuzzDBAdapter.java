/*
 * Renders social feed posts into list rows for an Android list host, and turns taps on those rows
 * into calls on the FeedAdapterListner the host supplies. getView reuses a ViewHolder per row and
 * fills in the author, role, city, date and post text. It rewrites mention tags in the text into
 * clickable red names and picks one media layout: a swipe pager with indicator dots, a single
 * image, a video player, or nothing. Row 0 also carries the compose bar, whose buttons clear the
 * shared OpenGallery selections and start PostNewActivity with a "for" extra. String flag fields
 * holding "0" or "1" decide which compose and action controls show, and several taps reach the
 * listener only while ConnectionDetector reports a connection.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.welvonex.jiaozivideoplayer.JzvdStd;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.CustomTools.ClickableViewPager;
import com.welvonex.weddingapp.CustomTools.FullScreenVideoView;
import com.welvonex.weddingapp.CustomTools.MyJZVideoPlayerStandard;
import com.welvonex.weddingapp.CustomTools.ScaledImageView;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.AttendeeList;
import com.welvonex.weddingapp.GetterSetter.news_feed_list;
import com.welvonex.weddingapp.GetterSetter.news_feed_media;
import com.welvonex.weddingapp.MultimediaPicker.Adapter.SwipeMultimediaAdapter;
import com.welvonex.weddingapp.MultimediaPicker.OpenGallery;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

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
 * Adapter over feedLists: getCount, getItem and getItemId read that list directly and use the
 * index as the id, so the host must call notifyDataSetChanged after changing the list for rows to
 * refresh.
 */
public class BuzzDBAdapter extends BaseAdapter {

    private static final String TAG = "";
    /**
     * Backing list shared with the host. The constructor stores the reference it is given, and
     * every click handler looks its post up again by row position when the click happens.
     */
    public List<news_feed_list> feedLists;
    float p1;
    APIService mAPIService;
    /**
     * Media list of the row most recently bound; it is overwritten on each getView call and only
     * read during that bind.
     */
    List<news_feed_media> news_feed_media1;
    /**
     * Scratch value reused by mention parsing: first the raw tag with brackets, then the tag
     * without brackets, then only the display name.
     */
    String substring;
    /**
     * Feature flags compared with "0" in getView. With these defaults likes, comments and the
     * post, image and video composer buttons show while share is hidden; topMgmtFlag "1" lets row
     * 0 show post_layout.
     */
    String profilepic = "", news_feed_like = "1", news_feed_comment = "1", news_feed_share = "0",
            news_feed_post = "1", news_feed_images = "1", news_feed_video = "1",
            designatio = "1", company = "1", topMgmtFlag = "1";
    SessionManager sessionManager;
    private List<AttendeeList> attendeeDBList;
    String MY_PREFS_NAME = "WelvonexInfo", MY_PREFS_LOGIN = "WelvonexLogin", videoTemp = "0";
    List<news_feed_media> news_feed_mediaDB = new ArrayList<>();
    /**
     * When true, row 0 hides feedll and its text buttons open the composer for images; when false,
     * feedll shows and they open it for text.
     */
    Boolean composerOnly;
    HashMap<String, String> user;
    /**
     * Session KEY_ISADMIN value; "1" shows the more menu on every post, any other value only on
     * the user's own posts.
     */
    String attendee_status;
    private LayoutInflater inflater;
    private FeedAdapterListner listener;
    private Context context;
    private SQLiteDatabase db;
    private DBHelper dbHelper, welvonexDB;
    private ConnectionDetector cd;

    /**
     * Hex colour used to tint the like icon of a liked post; it is assigned only when a context is
     * supplied.
     */
    String colorActive;


    /**
     * Reads the logged-in user's session details once, so profilepic, attendee_status and user
     * stay fixed for the adapter's lifetime. getView uses user, cd and colorActive, which are set
     * only inside the null check, so a non-null context is required for rows to render.
     */
    public BuzzDBAdapter(Context context, List<news_feed_list> feedLists, FeedAdapterListner listener, Boolean composerOnly) {
        this.feedLists = feedLists;
        this.listener = listener;
        this.context = context;
        this.composerOnly = composerOnly;

        if (context != null) {
            user = new SessionManager(context).getUserDetails();
            profilepic = user.get("profile_pic");

            attendee_status = user.get("KEY_ISADMIN");

            cd = new ConnectionDetector(context);


            context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            colorActive = "#fe8b79";


        }

        // Two DBHelper instances are kept: welvonexDB opens the writable database held in db, and
        // dbHelper answers the attendee lookups made when a mention is tapped.
        welvonexDB = new DBHelper(context);
        db = welvonexDB.getWritableDatabase();

        dbHelper = new DBHelper(this.context);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return feedLists.size();
    }

    @Override
    public Object getItem(int position) {
        return feedLists.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = convertView;

        final ViewHolder holder;
        // A new row is inflated and its child views are looked up once and stored in a ViewHolder
        // tag, so recycled rows skip findViewById.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.newsfeedrow, null);
            holder = new ViewHolder();

            holder.nameTv = (TextView) vi.findViewById(R.id.nameTv);
            holder.companyTv = (TextView) vi.findViewById(R.id.companyTv);
            holder.designationTv = (TextView) vi.findViewById(R.id.designationTv);
            holder.dateTv = (TextView) vi.findViewById(R.id.dateTv);
            holder.headingTv = (TextView) vi.findViewById(R.id.headingTv);
            holder.testdata = (TextView) vi.findViewById(R.id.testdata);

            holder.pager_dots = (LinearLayout) vi.findViewById(R.id.ll_dots);
            holder.card_view = (CardView) vi.findViewById(R.id.card_view);
            holder.viewPager = (ClickableViewPager) vi.findViewById(R.id.vp_slider);

            holder.likeTv = (LinearLayout) vi.findViewById(R.id.likeTv);
            holder.commentTv = (LinearLayout) vi.findViewById(R.id.commentTv);
            holder.shareTv = (LinearLayout) vi.findViewById(R.id.shareTv);

            holder.img_like = (TextView) vi.findViewById(R.id.img_like);
            holder.linear_video = (LinearLayout) vi.findViewById(R.id.linear_video);

            holder.liketext = (TextView) vi.findViewById(R.id.liketext);
            holder.commenttext = (TextView) vi.findViewById(R.id.commenttext);

            holder.feedimageIv = (ScaledImageView) vi.findViewById(R.id.feedimageIv);

            holder.VideoView = (JzvdStd) vi.findViewById(R.id.videoplayer);
            holder.videoView1 = (FullScreenVideoView) vi.findViewById(R.id.videoView1);
            holder.profileIv = (ImageView) vi.findViewById(R.id.profileIV);
            holder.videothumb = (ImageView) vi.findViewById(R.id.videothumb);
            holder.progressView = (ProgressBar) vi.findViewById(R.id.progressView);
            holder.feedprogress = (ProgressBar) vi.findViewById(R.id.feedprogress);
            holder.playicon = (ImageView) vi.findViewById(R.id.playicon);
            holder.moreIV = (ImageView) vi.findViewById(R.id.moreIV);
            holder.editIV = (ImageView) vi.findViewById(R.id.editIV);
            holder.viewone = (View) vi.findViewById(R.id.viewone);
            holder.viewtwo = (View) vi.findViewById(R.id.viewtwo);
            holder.txtfeedRv = (LinearLayout) vi.findViewById(R.id.txtfeedRv);
            holder.mindTv = (LinearLayout) vi.findViewById(R.id.mindTv);
            holder.imagefeedRv = (LinearLayout) vi.findViewById(R.id.imagefeedRv);
            holder.videofeedRv = (LinearLayout) vi.findViewById(R.id.videofeedRv);
            holder.post_layout = (LinearLayout) vi.findViewById(R.id.post_layout);
            holder.feedll = (LinearLayout) vi.findViewById(R.id.feedll);
            holder.view = (View) vi.findViewById(R.id.view);
            holder.viewteo = (View) vi.findViewById(R.id.viewteo);
            holder.mainLLpost = (LinearLayout) vi.findViewById(R.id.mainLLpost);
            holder.profilestatus = (ImageView) vi.findViewById(R.id.profilestatus);

            // The compose bar avatar is the logged-in user's own picture, the same on every row,
            // so it is loaded only when a row is first inflated and not on reuse.
            if (profilepic != null) {
                Glide.with(context)
                        .load(ApiConstant.profilepic + profilepic)
                        .placeholder(R.drawable.profilepic_placeholder)
                        .into(holder.profilestatus);
            }

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }


        // Only the first row carries the compose bar. Rows are recycled, so every other row must
        // hide post_layout and show feedll explicitly.
        if (position == 0) {
            // composerOnly selects the compose mode. When true, feedll is hidden and both the text row
            // and mindTv open the composer for images. When false, feedll shows and those two open
            // it for text.
            if (composerOnly) {

                // topMgmtFlag "1" shows the compose bar on row 0; any other value hides it.
                if (topMgmtFlag.equalsIgnoreCase("1")) {
                    holder.post_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.post_layout.setVisibility(View.GONE);
                }

                holder.feedll.setVisibility(View.GONE);

                // Every compose button clears the static OpenGallery.selected and imagesSelected
                // collections before starting PostNewActivity, so the composer opens with no media
                // left over from an earlier pick. The "for" extra carries "text", "image" or
                // "video" depending on the button and mode.
                holder.txtfeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });

                holder.mindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();
                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });


                holder.imagefeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });

                // The image and video buttons send the same extra in both modes; only the text row
                // and mindTv change with composerOnly.
                holder.videofeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "video");
                        context.startActivity(intent);
                    }
                });

            } else {

                if (topMgmtFlag.equalsIgnoreCase("1")) {
                    holder.post_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.post_layout.setVisibility(View.GONE);
                }
                holder.feedll.setVisibility(View.VISIBLE);
                holder.txtfeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "text");
                        context.startActivity(intent);
                    }
                });

                holder.mindTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "text");
                        context.startActivity(intent);
                    }
                });

                holder.imagefeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "image");
                        context.startActivity(intent);
                    }
                });

                holder.videofeedRv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OpenGallery.selected.clear();
                        OpenGallery.imagesSelected.clear();

                        Intent intent = new Intent(context, PostNewActivity.class);
                        intent.putExtra("for", "video");
                        context.startActivity(intent);
                    }
                });
            }
        } else {
            holder.post_layout.setVisibility(View.GONE);
            holder.feedll.setVisibility(View.VISIBLE);
        }

        // A new SessionManager is built on each bind, so the bride and groom ids are read from the
        // session every time a row is filled.
        sessionManager = new SessionManager(context);
        final news_feed_list news_feed_list1 = feedLists.get(position);
        // A null last name shows only the first name; otherwise both are joined with one space, so
        // an empty but non-null last name leaves a trailing space.
        if (news_feed_list1.getLastName() == null) {
            holder.nameTv.setText(news_feed_list1.getFirstName());
        } else {
            holder.nameTv.setText(news_feed_list1.getFirstName() + " " + news_feed_list1.getLastName());
        }

        holder.designationTv.setVisibility(View.VISIBLE);

        // The role line is chosen in this order: author id equal to the session bride id gives
        // "Bride", equal to the groom id gives "Groom", id "1" gives an empty line, and otherwise
        // the relation pair is used. All comparisons ignore case, and a null author id matches
        // none of the first three.
        if (sessionManager.getBrideId().equalsIgnoreCase(news_feed_list1.getAttendeeId())) {
            holder.designationTv.setText("Bride");

        } else if (sessionManager.getGroomId().equalsIgnoreCase(news_feed_list1.getAttendeeId())) {
            holder.designationTv.setText("Groom");


        } else if (news_feed_list1.getAttendeeId() != null && news_feed_list1.getAttendeeId().equalsIgnoreCase("1")) {
            holder.designationTv.setText("");

        } else {

            // Relation text needs both values and a non-empty relation; for example relation_with
            // "Groom" and relation "Cousin" give "Groom's Cousin". Otherwise a single space is
            // shown.
            if (news_feed_list1.getRelation() == null || news_feed_list1.getRelation_with() == null || news_feed_list1.getRelation().isEmpty()) {
                holder.designationTv.setText(" ");
            } else {
                holder.designationTv.setText(news_feed_list1.getRelation_with() + "'s " + news_feed_list1.getRelation());
            }
        }

        String city = news_feed_list1.getCity();
        holder.companyTv.setText(city);

        // unescapeJava turns Java escape sequences stored in the status, such as a backslash
        // followed by n, into real characters; if that throws, the raw status is shown instead.
        try {
            holder.testdata.setText(StringEscapeUtils.unescapeJava(news_feed_list1.getPostStatus()));
        } catch (Exception e) {
            holder.testdata.setText(news_feed_list1.getPostStatus());
        }

        // Mention parsing works on a copy of the text already set on testdata, so escape sequences
        // are resolved before tags are searched.
        SpannableStringBuilder spannable = new SpannableStringBuilder(holder.testdata.getText());

        if (news_feed_list1.getPostStatus() != null) {
            holder.headingTv.setVisibility(View.VISIBLE);

            boolean tagsFound = false;

            // Mentions are written as <attendeeId^name>; each one becomes a red, clickable name
            for (int i = 0; i < spannable.length(); i++) {
                // statusText is rebuilt from spannable on every character, so after a tag has been
                // replaced by its shorter name, later indexes refer to the edited text and stay
                // aligned with where spans are set.
                int index = 0;
                final String statusText = spannable.toString();

                // Worked example: in "Hi <42^Name>!" the '<' is at 3 and the '>' at 11, so the tag
                // covers 3 to 12 exclusive. The text between the brackets is "42^Name", '^' is at
                // 2, the attendee id is "42" and the display text is "Name", which replaces the
                // nine-character tag to give "Hi Name!".
                if (spannable.charAt(i) == '<') {
                    try {

                        // Both branches parse a tag in the same way; tagsFound only records that a
                        // first tag has been handled, and only the first branch sets it.
                        if (!tagsFound) {
                            // Both indexes are searched from i, so the first '>' after this '<'
                            // closes the tag. A '<' with no later '>' gives endIndex -1 and
                            // substring throws; the exception is printed, the condition below then
                            // fails or throws into the outer catch, and scanning moves to the next
                            // character.
                            final int startIndex = statusText.indexOf("<", i);
                            final int endIndex = statusText.indexOf(">", i);
                            Log.v("Indexes of", "Start : " + startIndex + "," + endIndex);

                            try {
                                substring = statusText.substring(startIndex, endIndex + 1);
                                Log.v("String names: ", substring);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // A tag without '^' makes indexOf return -1, so substring(0, -1)
                            // throws and the outer catch leaves that tag as plain text.
                            if (substring.contains("<") && statusText.contains(substring)) {
                                substring = substring.replace("<", "").replace(">", "");

                                index = substring.indexOf("^");
                                final String attendeeid = substring.substring(0, index);

                                substring = substring.substring(index + 1, substring.length());

                                // The attendee is looked up in the local database at tap time, not
                                // at bind time. The first match is passed to makeChatClick; with
                                // no match a toast says the person is not among the user's
                                // attendees.
                                ClickableSpan clickableSpan = new ClickableSpan() {

                                    @Override
                                    public void onClick(View textView) {
                                        attendeeDBList = dbHelper.getAttendeeDetailsId(attendeeid);

                                        if (attendeeDBList.size() > 0) {
                                            String quickBlox_id = attendeeDBList.get(0).getQuickblox_id();
                                            AttendeeList attendeeList = attendeeDBList.get(0);

                                            listener.makeChatClick(textView, attendeeList);
                                        } else {
                                            Toast.makeText(context, "This person is not in your attendee, So you can not chat with it", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                };

                                // The clickable and red colour spans are set over the tag's full
                                // range, then the tag characters are replaced by the display name.
                                spannable.setSpan(clickableSpan, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(spannable, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                spannable.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                spannable.replace(startIndex, endIndex + 1, substring);

                                holder.testdata.setText(spannable, TextView.BufferType.SPANNABLE);
                                // LinkMovementMethod routes taps on headingTv to the
                                // ClickableSpan; without it the red names would show but not
                                // respond to taps.
                                holder.headingTv.setMovementMethod(LinkMovementMethod.getInstance());
                                holder.headingTv.setText(spannable);
                                tagsFound = true;
                            }
                        } else {

                            final int startIndex = statusText.indexOf("<", i);
                            final int endIndex = statusText.indexOf(">", i);
                            Log.v("Indexes of", "Start : " + startIndex + "," + endIndex);

                            try {
                                substring = statusText.substring(startIndex, endIndex + 1);
                                Log.v("String names: ", substring);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (substring.contains("<") && statusText.contains(substring)) {
                                substring = substring.replace("<", "").replace(">", "");

                                index = substring.indexOf("^");
                                final String attendeeid = substring.substring(0, index);

                                substring = substring.substring(index + 1, substring.length());

                                ClickableSpan clickableSpan = new ClickableSpan() {

                                    @Override
                                    public void onClick(View textView) {
                                        attendeeDBList = dbHelper.getAttendeeDetailsId(attendeeid);

                                        if (attendeeDBList.size() > 0) {
                                            String quickBlox_id = attendeeDBList.get(0).getQuickblox_id();
                                            AttendeeList attendeeList = attendeeDBList.get(0);

                                            listener.makeChatClick(textView, attendeeList);
                                        } else {
                                            Toast.makeText(context, "This person is not in your attendee, So you can not chat with it", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                };

                                spannable.setSpan(clickableSpan, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(spannable, startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                spannable.setSpan(new ForegroundColorSpan(Color.RED), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                spannable.replace(startIndex, endIndex + 1, substring);
                                holder.testdata.setText(spannable, TextView.BufferType.SPANNABLE);
                                holder.headingTv.setMovementMethod(LinkMovementMethod.getInstance());
                                holder.headingTv.setText(spannable);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // headingTv always receives the final spannable, so a post with no tags still shows
            // its unescaped text there.
            holder.headingTv.setText(spannable);
        } else {
            holder.headingTv.setVisibility(View.GONE);
        }

        // The media layout depends on item count and type. More than one item uses the pager,
        // exactly one uses the image or video view by media_type, and no items hides every media
        // view. Each branch hides the views the other branches use, because the row may be
        // recycled from a different kind of post.
        if (news_feed_list1.getNews_feed_media() != null && news_feed_list1.getNews_feed_media().size() > 0) {
            if (news_feed_list1.getNews_feed_media().size() > 0) {
                news_feed_media1 = news_feed_list1.getNews_feed_media();
                if (news_feed_media1.size() > 1) {
                    holder.feedimageIv.setVisibility(View.GONE);
                    holder.playicon.setVisibility(View.GONE);
                    holder.VideoView.setVisibility(View.GONE);
                    holder.videoView1.setVisibility(View.GONE);
                    holder.videothumb.setVisibility(View.GONE);
                    holder.viewPager.setVisibility(View.VISIBLE);

                    holder.pager_dots.setVisibility(View.VISIBLE);
                    holder.card_view.setVisibility(View.VISIBLE);

                    // Three parallel lists are built by index: full URL, media type and thumbnail
                    // URL. Files whose name contains "mp4" get a thumbnail URL and the others an
                    // empty string, so index i refers to the same item in every list.
                    List<String> mypath_ = new ArrayList<>();
                    List<String> mytype_ = new ArrayList<>();
                    List<String> vide_thumb = new ArrayList<>();

                    for (int i = 0; i < news_feed_media1.size(); i++) {
                        mypath_.add(ApiConstant.newsfeedwall + news_feed_media1.get(i).getMediaFile());
                        mytype_.add(news_feed_media1.get(i).getMedia_type());

                        if (news_feed_media1.get(i).getMediaFile().contains("mp4")) {
                            vide_thumb.add(ApiConstant.newsfeedwall + news_feed_media1.get(i).getThumb_image());
                        } else {
                            vide_thumb.add("");
                        }
                    }
                    holder.viewPager.setAdapter(new SwipeMultimediaAdapter(context, mypath_, vide_thumb));

                    // This branch has at least two items, so the test always passes here; the dots
                    // are drawn with the first page marked before any swipe.
                    if (mytype_.size() > 1) {
                        ImageView[] dots = new ImageView[mytype_.size()];
                        setupPagerIndidcatorDots(0, holder.pager_dots, mytype_.size());

                        // Any scroll, page change or scroll-state change pauses the current video
                        // through JZVideoPlayer.goOnPlayOnPause, and scrolling also releases all
                        // players, so a video stops when its page moves. Selecting a page redraws
                        // the dots with that page marked.
                        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                JZVideoPlayer.goOnPlayOnPause();
                                MyJZVideoPlayerStandard.releaseAllVideos();
                            }

                            @Override
                            public void onPageSelected(int position) {
                                JZVideoPlayer.goOnPlayOnPause();
                                setupPagerIndidcatorDots(position, holder.pager_dots, mytype_.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                                JZVideoPlayer.goOnPlayOnPause();
                            }
                        });
                    }
                } else {

                    // media_type is compared with "Image" and "Video" case-sensitively. Any other
                    // value, including a different casing, falls to the last branch and hides
                    // every media view.
                    if (news_feed_media1.get(0).getMedia_type().equals("Image")) {

                        holder.feedimageIv.setVisibility(View.VISIBLE);

                        holder.playicon.setVisibility(View.GONE);
                        holder.VideoView.setVisibility(View.GONE);
                        holder.videoView1.setVisibility(View.GONE);
                        holder.videothumb.setVisibility(View.GONE);
                        holder.viewPager.setVisibility(View.GONE);
                        holder.pager_dots.setVisibility(View.GONE);
                        holder.card_view.setVisibility(View.GONE);

                        // Glide loads the image with the resource disk cache strategy. Both
                        // listener callbacks hide feedprogress, and returning false lets Glide
                        // still set the loaded image or its error drawable.
                        Glide.with(context)
                                .load(ApiConstant.newsfeedwall + news_feed_media1.get(0).getMediaFile())
                                .placeholder(R.drawable.gallery_placeholder)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        holder.feedprogress.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        holder.feedprogress.setVisibility(View.GONE);
                                        return false;
                                    }
                                }).dontAnimate().into(holder.feedimageIv);

                    } else if (news_feed_media1.get(0).getMedia_type().equals("Video")) {
                        Log.e("Video Temp===", videoTemp);
                        holder.feedimageIv.setVisibility(View.GONE);
                        holder.videothumb.setVisibility(View.GONE);
                        holder.playicon.setVisibility(View.GONE);
                        holder.viewPager.setVisibility(View.GONE);
                        holder.pager_dots.setVisibility(View.GONE);
                        holder.card_view.setVisibility(View.GONE);

                        // The progress bar is hidden before the video is set up, and the thumbnail
                        // callbacks below hide it again whatever the load outcome.
                        if (holder.feedprogress.getVisibility() == View.VISIBLE)
                            holder.feedprogress.setVisibility(View.GONE);

                        holder.videoView1.setVisibility(View.GONE);
                        holder.VideoView.setVisibility(View.VISIBLE);
                        holder.linear_video.setVisibility(View.VISIBLE);
                        // The player and its container are laid out at the item's width and
                        // height, in pixels, from their current left and top. Width and height
                        // must be numeric strings, because Integer.parseInt throws on anything
                        // else and nothing here catches it. For example, left 0, top 0, width
                        // "640" and height "360" give bounds from 0,0 to 640,360.
                        int left = holder.VideoView.getLeft();
                        int top = holder.VideoView.getTop();
                        int right = left + Integer.parseInt(news_feed_media1.get(0).getWidth());
                        int bottom = top + Integer.parseInt(news_feed_media1.get(0).getHeight());
                        holder.VideoView.layout(left, top, right, bottom);
                        holder.linear_video.layout(left, top, right, bottom);

                        // The player gets the video URL with an empty title. Its thumbnail view is
                        // filled by Glide from the thumb_image file.
                        holder.VideoView.setUp(ApiConstant.newsfeedwall + news_feed_media1.get(0).getMediaFile(), "", 0);
                        Glide.with(vi.getContext())
                                .load(ApiConstant.newsfeedwall + news_feed_media1.get(0).getThumb_image())
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        holder.feedprogress.setVisibility(View.GONE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        holder.feedprogress.setVisibility(View.GONE);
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
            }
        } else {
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


        // Counters show the raw totals followed by a label, for example "5 Likes " and "2 Comments
        // ", with no singular form.
        holder.liketext.setText(news_feed_list1.getTotalLikes() + " Likes ");

        holder.commenttext.setText(news_feed_list1.getTotalComments() + " Comments ");


        mAPIService = ApiUtils.getAPIService();

        sessionManager = new SessionManager(context);

        holder.liketext.setFocusable(true);

        // editIV is hidden in every case. With attendee_status "1" the more menu shows on all
        // posts; otherwise it shows only when the session user's id equals the post's attendee id,
        // ignoring case.
        if (attendee_status.equalsIgnoreCase("1")) {
            if (user.get("id").equalsIgnoreCase(feedLists.get(position).getAttendeeId())) {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.VISIBLE);
            } else {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.VISIBLE);
            }
        } else {
            if (user.get("id").equalsIgnoreCase(feedLists.get(position).getAttendeeId())) {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.VISIBLE);
            } else {
                holder.editIV.setVisibility(View.GONE);
                holder.moreIV.setVisibility(View.GONE);
            }
        }

        // A like flag of "1" shows the active icon tinted with colorActive through Util; any other
        // non-null value shows the plain icon. With a null flag neither branch runs, and the icon
        // stays as the recycled row left it.
        if (news_feed_list1.getLikeFlag() != null) {
            if (news_feed_list1.getLikeFlag().equals("1")) {
                holder.img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon_active, 0);

                int intColor = Color.parseColor(colorActive);
                Util.setTextViewDrawableColor(holder.img_like, colorActive);

            } else {
                holder.img_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.like_icon, 0);
            }
        }
        SimpleDateFormat desiredFormat = null;


        if (news_feed_list1.getPostDate() != null) {
            String dateformat = ApiConstant.dateformat;
            String dateformat1 = ApiConstant.dateformat1;

            // The post date is tested against two formats in this order, with Locale.UK. No other
            // pattern is tried, so the date must be in one of these two forms for desiredFormat to
            // be set and the date to be shown.
            if (Utility.isValidFormat(dateformat, news_feed_list1.getPostDate(), Locale.UK)) {
                desiredFormat = new SimpleDateFormat(ApiConstant.dateformat);
            } else if (Utility.isValidFormat(dateformat1, news_feed_list1.getPostDate(), Locale.UK)) {
                desiredFormat = new SimpleDateFormat(ApiConstant.dateformat1);
            }

            try {
                if (desiredFormat != null) {
                    Date date = desiredFormat.parse(news_feed_list1.getPostDate());
                    // The parsed date is shown in UK locale as a two-digit day, the full month
                    // name, a two-digit year and 24-hour time. When neither input format matches,
                    // dateTv is not updated for this post.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMMM yy HH:mm", Locale.UK);
                    String date1 = outputFormat.format(date);
                    holder.dateTv.setText(date1);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Glide loads the author's picture with a placeholder shown while it loads; a post without
        // a picture gets the placeholder directly and its progress view is hidden.
        if (news_feed_list1.getProfilePic() != null) {
            Glide.with(context)
                    .load(ApiConstant.profilepic + news_feed_list1.getProfilePic())
                    .placeholder(R.drawable.profilepic_placeholder)
                    .into(holder.profileIv);
        } else {
            holder.progressView.setVisibility(View.GONE);
            holder.profileIv.setImageResource(R.drawable.profilepic_placeholder);
        }


        // Each composer button and its divider are hidden when its flag is "0". viewteo is shared
        // by the image and video buttons and the video check runs last, so it wins: with images
        // "0" and video "1", viewteo ends up visible.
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

        if (news_feed_video.equalsIgnoreCase("0")) {
            holder.videofeedRv.setVisibility(View.GONE);
            holder.viewteo.setVisibility(View.GONE);
        } else {
            holder.videofeedRv.setVisibility(View.VISIBLE);
            holder.viewteo.setVisibility(View.VISIBLE);
        }

        // The whole composer strip and mindTv disappear only when all three flags are "0"; if any
        // one is on, both stay visible.
        if (news_feed_images.equalsIgnoreCase("0") && news_feed_post.equalsIgnoreCase("0") && news_feed_video.equalsIgnoreCase("0")) {
            holder.mainLLpost.setVisibility(View.GONE);
            holder.mindTv.setVisibility(View.GONE);

        } else {
            holder.mainLLpost.setVisibility(View.VISIBLE);
            holder.mindTv.setVisibility(View.VISIBLE);
        }

        // Tapping the single image passes the post's media list and the row position. Tapping a
        // pager page passes the page index instead, so the listener gets a different kind of index
        // from each path.
        holder.feedimageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onContactSelected(feedLists.get(position).getNews_feed_media(), holder.feedimageIv, position);
            }
        });

        holder.viewPager.setOnItemClickListener(new ClickableViewPager.OnItemClickListener() {
            @Override
            public void onItemClick(int pagePosition) {
                List<news_feed_media> imagesSelected = feedLists.get(position).getNews_feed_media();
                listener.onContactSelected(imagesSelected, holder.feedimageIv, pagePosition);
            }
        });

        // Like, comment, share and like-list taps reach the listener only while ConnectionDetector
        // reports a connection; offline they do nothing and show no message. Image, pager, video,
        // more and edit taps are sent either way.
        holder.likeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (cd.isConnectingToInternet())

                    listener.likeTvViewOnClick(view, feedLists.get(position), position,
                            holder.img_like, holder.liketext);
            }
        });

        // Taps on the video container are reported as videoShareClick, with feedimageIv passed as
        // the view rather than the player.
        holder.linear_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.videoShareClick(feedLists.get(position).getNews_feed_media(), holder.feedimageIv, position);

            }
        });

        holder.commentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (cd.isConnectingToInternet())
                    listener.commentTvViewOnClick(view, feedLists.get(position), position);
            }
        });

        holder.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (cd.isConnectingToInternet())
                    listener.shareTvFollowOnClick(view, feedLists.get(position));
            }
        });

        holder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.moreTvFollowOnClick(view, feedLists.get(position), position);
            }
        });

        holder.liketext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (cd.isConnectingToInternet())
                    listener.moreLikeListOnClick(view, feedLists.get(position), position);
            }
        });

        holder.editIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.FeedEditOnClick(view, feedLists.get(position), position);
            }
        });

        // Action buttons follow their flags the same way the composer buttons do; with the
        // defaults, like and comment show and share is hidden.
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

        return vi;
    }

    /**
     * Splits a total layout weight of 3 among the visible action buttons: 1.5 each when two show,
     * 1 each when all three show, and 3 for a lone button. Each case tests all three visibilities
     * exactly, so if all are GONE or any is INVISIBLE no branch matches and the params stay
     * unchanged. New LinearLayout params with MATCH_PARENT width and height replace whatever
     * params the views had.
     */
    private void weightapply(RelativeLayout likeTv, RelativeLayout commentTv, RelativeLayout shareTv, View viewone, View viewtwo) {

        if (likeTv.getVisibility() == View.GONE && commentTv.getVisibility() == View.VISIBLE && shareTv.getVisibility() == View.VISIBLE) {
            // like hidden

            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            commentTv.setLayoutParams(lp1);
            shareTv.setLayoutParams(lp1);
        } else if (commentTv.getVisibility() == View.GONE && likeTv.getVisibility() == View.VISIBLE && shareTv.getVisibility() == View.VISIBLE) {
            // comment hidden
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            likeTv.setLayoutParams(lp1);
            shareTv.setLayoutParams(lp1);
        } else if (shareTv.getVisibility() == View.GONE && likeTv.getVisibility() == View.VISIBLE && commentTv.getVisibility() == View.VISIBLE) {
            // share hidden
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1.5f);
            likeTv.setLayoutParams(lp1);
            commentTv.setLayoutParams(lp1);
        } else if (likeTv.getVisibility() == View.VISIBLE && commentTv.getVisibility() == View.VISIBLE && shareTv.getVisibility() == View.VISIBLE) {
            // all visible, weight split in three
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            likeTv.setLayoutParams(lp1);
            commentTv.setLayoutParams(lp1);
            shareTv.setLayoutParams(lp1);
        } else if (shareTv.getVisibility() == View.VISIBLE && commentTv.getVisibility() == View.GONE && likeTv.getVisibility() == View.GONE) {
            // only share visible
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 3f);
            shareTv.setLayoutParams(lp1);
        } else if (shareTv.getVisibility() == View.GONE && commentTv.getVisibility() == View.VISIBLE && likeTv.getVisibility() == View.GONE) {
            // only comment visible
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 3f);
            commentTv.setLayoutParams(lp1);
        } else if (shareTv.getVisibility() == View.GONE && commentTv.getVisibility() == View.GONE && likeTv.getVisibility() == View.VISIBLE) {
            // only like visible
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, 3f);
            likeTv.setLayoutParams(lp1);
        }
    }

    /**
     * Rebuilds the indicator from scratch on every call: all children are removed, size dots are
     * added in one colour, and the dot at position gets the second colour. For size 3 and position
     * 1, three dots are drawn and the middle one is marked.
     */
    private void setupPagerIndidcatorDots(int position, LinearLayout ll_dots, int size) {
        TextView[] dots = new TextView[size];
        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(30);
            dots[i].setTextColor(Color.parseColor("#343434"));
            ll_dots.addView(dots[i]);
        }

        try {
            // A position equal to size is skipped, which avoids one out-of-range index. Any other
            // out-of-range position throws and is swallowed by the empty catch, leaving no dot
            // marked.
            if (dots.length > 0 && dots.length != position)
                dots[position].setTextColor(Color.parseColor("#A2A2A2"));

        } catch (Exception e) {
        }
    }

    /**
     * Caches a row's child views; getView stores it as the row's tag when a row is inflated and
     * reads it back when a row is reused.
     */
    public static class ViewHolder {
        public TextView img_like, liketext, sharetext, commenttext, nameTv, companyTv, designationTv, dateTv, headingTv, testdata;
        public ScaledImageView feedimageIv;
        public ImageView img_playback, img_vol, profileIv, videothumb, playicon, editIV, moreIV, profilestatus;
        public ProgressBar progressView, feedprogress;
        public FullScreenVideoView videoView1;
        public View viewone, viewtwo, view, viewteo;
        LinearLayout imagefeedRv, videofeedRv, txtfeedRv;
        LinearLayout pager_dots, linear_video;
        CardView card_view;

        private LinearLayout likeTv, commentTv, shareTv, feedll, mindTv, mainLLpost, post_layout;
        public ClickableViewPager viewPager;
        private JzvdStd VideoView;

    }

    /**
     * Callbacks the host implements for user actions in a row. For these actions the adapter only
     * detects the tap and passes on the post, position or views; it makes no network call itself.
     */
    public interface FeedAdapterListner {
        void likeTvViewOnClick(View view, news_feed_list model, int position, TextView img_like, TextView liketext);

        void commentTvViewOnClick(View view, news_feed_list model, int position);

        void shareTvFollowOnClick(View view, news_feed_list model);

        void moreTvFollowOnClick(View view, news_feed_list model, int position);

        void moreLikeListOnClick(View view, news_feed_list model, int position);

        void FeedEditOnClick(View view, news_feed_list model, int position);

        /**
         * Called from a mention tap with the first attendee record whose id matches the tag.
         */
        void makeChatClick(View textView, AttendeeList attendeeList);

        /**
         * position is the row index when the single image is tapped, and the page index when a
         * pager page is tapped.
         */
        void onContactSelected(List<news_feed_media> contact, ImageView ivCard, int position);

        void videoShareClick(List<news_feed_media> contact, ImageView video, int position);
    }

}
