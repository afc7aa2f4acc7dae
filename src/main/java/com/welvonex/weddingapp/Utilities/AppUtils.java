/*
 * Empties the app's cache by walking it depth-first. deleteDir removes each child, recursing into
 * subdirectories, before deleting the directory itself, because File.delete fails on a non-empty
 * directory.
 */
package com.welvonex.weddingapp.Utilities;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class AppUtils {

    /**
     * Deletes the app's cache directory with everything in it.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            Log.e("AppUtils", "deleteCache: " + e.getMessage());
        }
    }

    private static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.isDirectory()) {
            // list() returns null when the directory cannot be read. The loop is then skipped, and
            // the final delete fails.
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        // Results for children are ignored; this result covers only dir itself.
        return dir.delete();
    }
}
