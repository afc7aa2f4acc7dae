/*
 * Builds and uploads one feed post. onCreate reads the "for" extra and the session token and event
 * id. For "image" or "video" it wires the pick link to the album picker. The picked path goes into
 * the static OpenGallery.imagesSelected list, which showPick previews and postFeed reads. postFeed
 * sends a multipart request with type, token, event id and escaped text as text/plain parts, plus
 * an optional media part and a video thumbnail part. On success it clears both OpenGallery lists
 * and closes the screen.
 */
package com.welvonex.weddingapp.activity;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.PostTextFeed;
import com.welvonex.weddingapp.MediaLoader;
import com.welvonex.weddingapp.MultimediaPicker.OpenGallery;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import org.apache.commons.lang3.StringEscapeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Composer of a new post. The extra "for" is "text", "image" or "video": for an image or a video the
 * user picks one file with the album picker, kept in OpenGallery.imagesSelected, and may add text.
 * The post goes out with PostNewsFeed (a video also with its thumbnail); on success the screen
 * closes and the feed, refreshed on resume, shows it.
 */
public class PostNewActivity extends AppCompatActivity {

    EditText statusEt;
    TextView pickTv;
    ImageView pickIv;
    ProgressBar postProgress;
    APIService mAPIService;
    ConnectionDetector cd;
    /**
     * postFor comes from the "for" extra; token and eventid are read once in onCreate and sent
     * with every post.
     */
    String postFor, token, eventid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_new);
        // The picker's loader and locale must be configured before it opens.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Tints the up arrow white; the icon exists because home-as-up was enabled just above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Raleway-Regular.ttf");
        TextView postTv = findViewById(R.id.postTv);
        postTv.setTypeface(typeface);
        statusEt = findViewById(R.id.statusEt);
        statusEt.setTypeface(typeface);
        pickTv = findViewById(R.id.pickTv);
        pickTv.setTypeface(typeface);
        pickIv = findViewById(R.id.pickIv);
        postProgress = findViewById(R.id.postProgress);

        SessionManager sessionManager = new SessionManager(this);
        // The token is taken from the session's user-details map under "api_access_token".
        token = sessionManager.getUserDetails().get("api_access_token");
        eventid = sessionManager.getEventID();
        mAPIService = ApiUtils.getAPIService();
        cd = new ConnectionDetector(this);

        postFor = getIntent().getStringExtra("for");
        // For "text" or a missing extra, the pick link is neither shown nor given a click handler
        // here, so no picker can open.
        if ("image".equals(postFor) || "video".equals(postFor)) {
            pickTv.setVisibility(View.VISIBLE);
            pickTv.setText("video".equals(postFor) ? "Add Video" : "Add Photo");
            pickTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectMedia();
                }
            });
        }
        // Also runs on open, so a path already held in the shared static list is previewed at once
        // and would be posted.
        showPick();

        postTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String status = statusEt.getText().toString().trim();
                // Nothing is sent only when both the trimmed text and the picked list are empty; a
                // picked file alone is enough to post.
                if (status.isEmpty() && OpenGallery.imagesSelected.isEmpty()) {
                    Toast.makeText(PostNewActivity.this, "Write something or add a photo or video", Toast.LENGTH_SHORT).show();
                } else if (cd.isConnectingToInternet()) {
                    // The text is Java-escaped first, e.g. a line break becomes a backslash
                    // followed by n; screens that show posts unescape it again.
                    postFeed(StringEscapeUtils.escapeJava(status));
                } else {
                    Toast.makeText(PostNewActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** One photo or one video, from the gallery or the camera; it replaces an earlier pick. */
    private void selectMedia() {
        Action<ArrayList<AlbumFile>> onPicked = new Action<ArrayList<AlbumFile>>() {
            @Override
            public void onAction(ArrayList<AlbumFile> result) {
                // Clearing before adding makes a new pick replace the earlier one rather than
                // adding to it.
                OpenGallery.imagesSelected.clear();
                for (AlbumFile albumFile : result) {
                    OpenGallery.imagesSelected.add(albumFile.getPath());
                }
                showPick();
            }
        };
        // Only a "video" post opens the video picker; every other type opens the image picker,
        // both allowing the camera.
        if ("video".equals(postFor)) {
            Album.video(this).singleChoice().camera(true).columnCount(2).onResult(onPicked).start();
        } else {
            Album.image(this).singleChoice().camera(true).columnCount(2).onResult(onPicked).start();
        }
    }

    private void showPick() {
        if (!OpenGallery.imagesSelected.isEmpty()) {
            pickIv.setVisibility(View.VISIBLE);
            // Only the first path is previewed; the placeholder shows while Glide loads the local
            // file.
            Glide.with(this).load(new File(OpenGallery.imagesSelected.get(0))).placeholder(R.drawable.gallery_placeholder).into(pickIv);
        }
    }

    public void postFeed(String status) {
        // Type stays "text" when nothing is picked, even for an image or video composer; e.g.
        // "image" with only text posts as type "text" with no media.
        String type = "text";
        MultipartBody.Part media = null;
        MultipartBody.Part thumb = null;
        if (!OpenGallery.imagesSelected.isEmpty()) {
            // The type follows postFor, not the file itself: any pick made in a "video" composer
            // is sent as "video".
            type = "video".equals(postFor) ? "video" : "image";
            File file = new File(OpenGallery.imagesSelected.get(0));
            media = MultipartBody.Part.createFormData("media_file", file.getName(), RequestBody.create(MediaType.parse(type + "/*"), file));
            if (type.equals("video")) {
                // Only videos get a thumbnail; it may be null, and Retrofit leaves null parts out
                // of a multipart request.
                thumb = videoThumb(file);
            }
        }
        MediaType text = MediaType.parse("text/plain");
        // The progress bar is hidden again in both onResponse and onFailure.
        postProgress.setVisibility(View.VISIBLE);
        mAPIService.PostNewsFeed(RequestBody.create(text, type), RequestBody.create(text, token), RequestBody.create(text, eventid),
                RequestBody.create(text, status), media, thumb).enqueue(new Callback<PostTextFeed>() {
            @Override
            public void onResponse(Call<PostTextFeed> call, Response<PostTextFeed> response) {
                postProgress.setVisibility(View.GONE);
                // Success needs both an HTTP 2xx and a body status of "success", ignoring case.
                if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                    Log.i("hit", "post submitted to API." + response.body().toString());
                    Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                    // Both shared lists are cleared so the next composer starts empty; finish
                    // returns to the feed.
                    OpenGallery.selected.clear();
                    OpenGallery.imagesSelected.clear();
                    finish();
                } else {
                    // Uses the server's msg when a body was parsed, otherwise the HTTP reason
                    // phrase.
                    String msg = response.body() != null ? response.body().getMsg() : response.message();
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<PostTextFeed> call, Throwable t) {
                postProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A PNG frame of the video as the "media_file_thumb" part, or null when none can be made. */
    private MultipartBody.Part videoThumb(File video) {
        // Takes a MINI_KIND frame; the result is null when the file cannot be decoded.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(video.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        // Written to the cache directory as the video name plus ".png", e.g. "clip.mp4" gives
        // "clip.mp4.png", replacing any earlier one of that name.
        File thumbFile = new File(getCacheDir(), video.getName() + ".png");
        try (FileOutputStream out = new FileOutputStream(thumbFile)) {
            // PNG is lossless, so the quality value 90 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            // If the write fails, the post still goes out, just without a thumbnail part.
            return null;
        }
        return MultipartBody.Part.createFormData("media_file_thumb", thumbFile.getName(), RequestBody.create(MediaType.parse("image/*"), thumbFile));
    }
}
