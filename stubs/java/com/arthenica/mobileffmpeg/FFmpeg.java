// Stand-in for mobile-ffmpeg in this project (the library and its native FFmpeg cannot be had here).
// executeAsync does not encode: on a background thread it copies the input file (the argument
// after -i; a file: URI is taken as its path) to the output file (the last argument that is
// neither an option nor an option's value) and reports RETURN_CODE_SUCCESS through the callback
// on that thread, or 1 when the copy fails.
package com.arthenica.mobileffmpeg;

import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    private static final AtomicLong executionIds = new AtomicLong(3000);

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long executionId = executionIds.incrementAndGet();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int returnCode;
                try {
                    copy(input(arguments), output(arguments));
                    returnCode = Config.RETURN_CODE_SUCCESS;
                } catch (IOException e) {
                    Log.e(Config.TAG, "Execution " + executionId + " failed.", e);
                    returnCode = 1;
                }
                callback.apply(executionId, returnCode);
            }
        }).start();
        return executionId;
    }

    private static File input(String[] arguments) throws IOException {
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i])) {
                String input = arguments[i + 1];
                return new File(input.startsWith("file:") ? Uri.parse(input).getPath() : input);
            }
        }
        throw new IOException("No input given.");
    }

    /** Options take a value, except the flags -y and -n. */
    private static File output(String[] arguments) throws IOException {
        String output = null;
        for (int i = 0; i < arguments.length; i++) {
            String argument = arguments[i];
            if (argument.startsWith("-")) {
                if (!"-y".equals(argument) && !"-n".equals(argument)) {
                    i++;
                }
            } else {
                output = argument;
            }
        }
        if (output == null) {
            throw new IOException("No output given.");
        }
        return new File(output);
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
