package com.welvonex.weddingapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;

/**
 * Stand-in for the device's media store (a plain device stand-in, registered by AppTestRunner for every
 * test): the device's external pictures and videos are the files in stubs/backend/files/uploads/gallery,
 * listed with the columns a query asks for, in the bucket "gallery". It answers queries only. The
 * device's decoder shows each video as its placeholder thumbnail (see {@link #addVideoFrames}).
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

    /**
     * Each video's frames are its thumbnail, uploads/folder_video/<name>.png, where the app reads them:
     * the first frame (Robolectric keeps getFrameAtTime()'s under the time 1) and the middle of its one
     * second (a thumbnail).
     */
    static void addVideoFrames() throws IOException {
        for (File video : FOLDER.listFiles((dir, name) -> name.endsWith(".mp4"))) {
            String path = video.getAbsolutePath();
            byte[] png = Files.readAllBytes(new File(FOLDER.getParentFile(), "folder_video/" + video.getName().replace(".mp4", ".png")).toPath());
            Bitmap frame = BitmapFactory.decodeByteArray(png, 0, png.length);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(frame.getWidth()));
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(frame.getHeight()));
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
            ShadowMediaMetadataRetriever.addFrame(path, 1, frame);
            ShadowMediaMetadataRetriever.addFrame(path, 500_000, frame);
        }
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
