/*
 * Gives OkHttp a body whose length is the file's size and whose bytes are copied straight from
 * disk in writeTo, which opens its own source on each call.
 */
package com.welvonex.weddingapp.CustomTools;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A "video/*" request body that streams a file from disk.
 */
public class ProgressRequestBodyVideo extends RequestBody {

    private File mFile;

    public ProgressRequestBodyVideo(File file) {
        mFile = file;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("video/*");
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(mFile);
        try {
            sink.writeAll(source);
        } finally {
            // Runs even when writeAll throws, so a failed upload leaves no open file handle.
            source.close();
        }
    }
}
