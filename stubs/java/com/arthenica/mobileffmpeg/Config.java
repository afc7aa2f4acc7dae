// Stand-in for mobile-ffmpeg in this project (the library and its native FFmpeg cannot be had here).
// The log tag and the return codes FFmpeg.executeAsync reports.
package com.arthenica.mobileffmpeg;

public class Config {

    public static final String TAG = "mobile-ffmpeg";

    public static final int RETURN_CODE_SUCCESS = 0;

    public static final int RETURN_CODE_CANCEL = 255;
}
