package com.welvonex.jiaozivideoplayer;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The standard JiaoZi player with the setUp(url, title, screen) form. thumbImageView and the
 * static player controls (releaseAllVideos, goOnPlayOnPause) are inherited.
 */
public class JzvdStd extends JZVideoPlayerStandard {

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * screen is one of the SCREEN_WINDOW_* constants, e.g. 0 for SCREEN_WINDOW_NORMAL.
     */
    public void setUp(String url, String title, int screen) {
        super.setUp(url, screen, title);
    }
}
