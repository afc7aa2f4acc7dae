package com.welvonex.weddingapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;

/**
 * Stand-in for the device's media store (a plain device stand-in, registered by AppTestRunner for every
 * test): the device's external pictures and videos are the files in stubs/backend/files/uploads/gallery,
 * listed with the columns a query asks for, in the bucket "gallery". It answers queries only.
 */
public class MediaStoreStandIn extends ContentProvider {

    static final File FOLDER = new File("stubs/backend/files/uploads/gallery");

    @Override
    public boolean onCreate() {
        return true;
    }

    /** content://media/external/images/media lists the pictures, content://media/external/video/media the videos. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean videos = "video".equals(uri.getPathSegments().get(1));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (File file : FOLDER.listFiles()) {
            String mimeType = URLConnection.guessContentTypeFromName(file.getName());
            if (mimeType.startsWith("video/") == videos) {
                cursor.newRow()
                        .add(MediaStore.MediaColumns.DATA, file.getAbsolutePath())
                        .add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, FOLDER.getName())
                        .add(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        .add(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000)
                        .add(MediaStore.MediaColumns.SIZE, file.length())
                        // the shipped videos are one-second placeholders
                        .add(MediaStore.MediaColumns.DURATION, 1000L);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
