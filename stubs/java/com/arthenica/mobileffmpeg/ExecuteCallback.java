// Stand-in for mobile-ffmpeg in this project (the library and its native FFmpeg cannot be had here).
// Told the outcome of one FFmpeg.executeAsync run.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {

    void apply(long executionId, int returnCode);
}
