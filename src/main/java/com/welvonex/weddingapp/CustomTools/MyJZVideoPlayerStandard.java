package com.welvonex.weddingapp.CustomTools;

import android.content.Context;
import android.util.AttributeSet;

import com.welvonex.jiaozivideoplayer.JzvdStd;

/**
 * The app's JiaoZi player view. It extends the own JzvdStd, so that the one feed row view serves
 * both BuzzAdapter and BuzzDBAdapter. setUp, thumbImageView and the static player controls
 * (releaseAllVideos, goOnPlayOnPause, backPress) are inherited.
 */
public class MyJZVideoPlayerStandard extends JzvdStd {

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
