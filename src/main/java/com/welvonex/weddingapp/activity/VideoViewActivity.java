/*
 * Plays one video in a JzvdStd player as soon as the screen opens. The title comes from the
 * unescaped "videoName" extra and is used for both the header and the player. The thumbnail is
 * loaded from ApiConstant.folderimage plus the "videothunb" name. Back first lets the player leave
 * full screen. Pausing releases every JZ player.
 */
package com.welvonex.weddingapp.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.welvonex.jiaozivideoplayer.JzvdStd;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.R;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Plays one gallery video ("url") in the JZ player, titled "videoName", with its thumbnail ("videothunb",
 * a name under ApiConstant.folderimage) until it starts.
 */
public class VideoViewActivity extends AppCompatActivity {

    JzvdStd videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tints the up arrow white; the icon exists because home-as-up was enabled just above.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorwhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Names arrive Java-escaped, so the unescaped text is used for both the header and the
        // player title.
        String videoName = StringEscapeUtils.unescapeJava(getIntent().getStringExtra("videoName"));
        TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
        txtHeader.setText(videoName);

        videoPlayer = (JzvdStd) findViewById(R.id.videoPlayer);
        // Starts in the normal, in-window mode rather than full screen.
        videoPlayer.setUp(getIntent().getStringExtra("url"), videoName, JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        // The thumbnail URL is the folder image base plus the thumbnail name passed in the extra.
        Glide.with(this).load(ApiConstant.folderimage + getIntent().getStringExtra("videothunb")).into(videoPlayer.thumbImageView);
        // Playback starts right away, with no tap needed.
        videoPlayer.startVideo();
    }

    @Override
    public void onBackPressed() {
        // leaves full screen first
        if (JZVideoPlayer.backPress()) {
            // When the player handled back itself, the activity must stay open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the screen is left; since startVideo runs only in
        // onCreate, returning does not restart it.
        JZVideoPlayer.releaseAllVideos();
    }
}
