/*
 * Uploads gallery photos and videos that the local database lists as not yet uploaded, one at a
 * time, to the server's PostGallery endpoint. When the pending list holds videos, each one is
 * first trimmed with FFmpeg to a fixed window, and its trimmed path is stored in memory and in the
 * database. The trims run one after another from FFmpeg's completion callback, which then starts a
 * thread that uploads the first list item. Without videos, the first item is uploaded directly on
 * the service thread. Each upload, whatever the server replies, calls
 * DBHelper.updateGalleryMultimediaInfo and then getFileToUpload, which uploads the next index
 * until the list is exhausted, then clears isIntentServiceRunning and sends a local broadcast. The
 * list, the video index queue, the counter and the current file paths are instance fields shared
 * by these steps and by the threads they start.
 */
package com.welvonex.weddingapp.Service;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.StrictMode;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.CustomTools.ProgressRequestBodyVideo;
import com.welvonex.weddingapp.DbHelper.DBHelper;
import com.welvonex.weddingapp.GetterSetter.GalleryUploadList;
import com.welvonex.weddingapp.Session.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

/**
 * Runs as an IntentService, so onHandleIntent executes on the service's worker thread. The FFmpeg
 * callback and the upload threads it starts run outside onHandleIntent and share this object's
 * fields with it.
 */
public class BackgroundServiceForGallery extends IntentService {



    private final Calendar time = Calendar.getInstance();
    private SQLiteDatabase db;
    private DBHelper welvonexDB, dbHelper;


    /**
     * Holds the PNG frame taken from the latest .mp4 passed to uploadToServer. It is sent as the
     * media_file_thumb part of that same upload.
     */
    File file1;


    /**
     * Hold the paths of the item the next upload thread sends. onHandleIntent or the FFmpeg
     * callback writes them before the thread reads them.
     */
    private String media_file,media_file_thumb;


    String apikey;

    String eventId;
    /**
     * Holds the index in arrayListGalleryMultiMedia of the item being uploaded. getFileToUpload
     * increments it before picking the next item, so item 0 goes first, and the count rises after
     * failed uploads as well as successful ones.
     */
    int successfullUploadedMediaCount = 0;
    private ArrayList<GalleryUploadList> arrayListGalleryMultiMedia;
    APIService mAPIService;

    /**
     * Holds the indexes of pending video items, in list order. The head is the video currently
     * being trimmed, and it is removed once its trim succeeds.
     */
    ArrayList<Integer> videoPositionArray = new ArrayList<>();



    SessionManager session;
    /**
     * Set to true when a non-empty pending list starts processing, and to false just before the
     * completion broadcast. It is static, so other classes can read it without binding to the
     * service.
     */
    public static boolean isIntentServiceRunning ;
    /**
     * Sets the trim window in milliseconds. With 0 and 120000, executeCutVideoCommand keeps the
     * first 120 seconds of each video.
     */
    int startMsForVideoCutting = 000;
    int endMsForVideoCutting = 120000;

    public BackgroundServiceForGallery() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * result holds the raw response body of the latest upload. As a field, it keeps its value from
     * one upload to the next.
     */
    String TAG = "BackgroundServiceGallery",result="";
    JSONObject json = null;
    String error = "";
    String message = "";
    @Override
    protected void onHandleIntent(Intent intent) {

        loadFFMpegBinary();
        mAPIService =   ApiUtils.getAPIService();
        session         = new SessionManager(getApplicationContext());
        welvonexDB    = new DBHelper(getApplicationContext());
        db              = welvonexDB.getWritableDatabase();
        dbHelper = new DBHelper(getApplicationContext());
        // Read once per intent. Every index used later, including those in videoPositionArray and
        // successfullUploadedMediaCount, points into this list, so both start afresh with it.
        arrayListGalleryMultiMedia = dbHelper.getNotUploadedGalleryMultiMedia();
        successfullUploadedMediaCount = 0;
        videoPositionArray.clear();
        // Lifts StrictMode thread checks for the current thread, so the disk and network calls
        // made on it are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The api_access_token from the session's user map and the session's event id go into
        // every upload request made during this intent.
        HashMap<String, String> user = session.getUserDetails();
        eventId = session.getEventID();
        apikey = user.get("api_access_token");

        if (arrayListGalleryMultiMedia.size()>0)
        {
            // Marks the service busy before any trimming or uploading starts.
            isIntentServiceRunning = true;
            for (int i=0; i<arrayListGalleryMultiMedia.size();i++)
            {
                // Collects the indexes of every video item, so that all videos can be trimmed
                // before uploads reach them.
                if (arrayListGalleryMultiMedia.get(i).getMultimedia_type().equalsIgnoreCase("video"))
                {
                    videoPositionArray.add(i);
                }
            }
            try {
                if (videoPositionArray.size()>0)
                {
                    if (arrayListGalleryMultiMedia.get(videoPositionArray.get(0)).getMultimedia_type().equalsIgnoreCase("video")) {
                        String multiMediaFile = arrayListGalleryMultiMedia.get(videoPositionArray.get(0)).getMultimedia_path();
                        // Starts the trim chain with the first video. Uploads begin from the
                        // FFmpeg callback, not from here.
                        executeCutVideoCommand(startMsForVideoCutting, endMsForVideoCutting, Uri.parse(multiMediaFile), videoPositionArray.get(0));
                    }else {
                        media_file = arrayListGalleryMultiMedia.get(0).getMultimedia_path();
                        media_file_thumb = arrayListGalleryMultiMedia.get(0).getMultimedia_thumb_path();
                        File file = new File(media_file);
                        File file_thumb = new File(media_file_thumb);
                        ProgressRequestBodyVideo requestBody_recorded = new ProgressRequestBodyVideo(file);
                        MultipartBody.Part fileToUpload_recorded = MultipartBody.Part.createFormData("media_file", file.getName(), requestBody_recorded);
                        RequestBody filename_recorded = RequestBody.create(MediaType.parse("image/*"), file_thumb);
                        MultipartBody.Part fileToUpload_recorded_thumb = MultipartBody.Part.createFormData("media_file_thumb", file_thumb.getName(), filename_recorded);


                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String folder_id = arrayListGalleryMultiMedia.get(0).getFolder_id();
                                    String multimedia_type = arrayListGalleryMultiMedia.get(0).getMultimedia_type();
                                    uploadToServer("", apikey, eventId, folder_id, multimedia_type, media_file, media_file_thumb);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                }else
                    {
                        // With no videos in the list, item 0 is uploaded synchronously on this
                        // thread. getFileToUpload then carries the chain through the remaining
                        // items.
                        media_file = arrayListGalleryMultiMedia.get(0).getMultimedia_path();
                        media_file_thumb = arrayListGalleryMultiMedia.get(0).getMultimedia_thumb_path();
                        File file = new File(media_file);
                        String folder_id = arrayListGalleryMultiMedia.get(0).getFolder_id();
                        String multimedia_type = arrayListGalleryMultiMedia.get(0).getMultimedia_type();
                        uploadToServer("", apikey, eventId, folder_id, multimedia_type, media_file, media_file_thumb);
                    }
            }catch (Exception e)
            {

                e.printStackTrace();
            }

        }
    }
    Thread thread;

    /**
     * Sends one file plus its form fields as a multipart POST and blocks until the reply arrives.
     * Whatever the outcome, it ends by calling getFileToUpload, which calls back into this method,
     * so the whole list is uploaded through nested calls on the same thread.
     */
    public void uploadToServer(String status, final String apiKey, final String eventId, final String folderId, String type,final String fileName,String media_file_thumb) {

        final File file = new File(fileName);
        // For MP4 input, the first frame is grabbed and saved as a PNG in the external storage
        // root; that PNG becomes the thumbnail part.
        if (fileName.contains("mp4")) {

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getAbsolutePath());
            Bitmap bmp = retriever.getFrameAtTime();

            String fileNameNew = "";
            // The PNG is named after the current time, for example 1700000000000.png, so each
            // video gets a new file.
            fileNameNew = System.currentTimeMillis() + ".png";

            File sd = Environment.getExternalStorageDirectory();
            File image = new File(sd, fileNameNew);

            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(image);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);

                outStream.flush();
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            file1 = new File(image.getAbsolutePath());
        }
        MediaType type_for_image_upload = null;

        MediaType type_for_video_upload = null;


        // Picks the MIME types from the extension found anywhere in the path. For any other
        // extension, both types stay null and the parts are sent without a content type.
        if (fileName.contains(".png") || fileName.contains(".jpg") || fileName.contains(".jpeg")) {

            type_for_video_upload = MediaType.parse("image/*");
        } else if (fileName.contains(".mp4")) {


            type_for_video_upload = MediaType.parse("video/*");
            type_for_image_upload = MediaType.parse("image/*");
        }
        // Takes the text after the last dot, for example "mp4" from "/x/clip1.mp4".
        String extensionFile = fileName.substring(fileName.lastIndexOf(".") + 1);

        String filenamepic = String.valueOf(new Date().getTime());

        OkHttpClient client = null;
        try {
            URL url = new URL(ApiConstant.baseUrl + "PostGallery");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            int timeOutTime = 7000;
            urlConnection.setConnectTimeout(timeOutTime);
            // The request below goes through this OkHttpClient, built with the builder's default
            // settings.
            client = new OkHttpClient.Builder().build();

        } catch (Exception e) {
            e.printStackTrace();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (fileName != null && !fileName.equalsIgnoreCase("")) {
            // The part name repeats the extension: for clip1.mp4 the part is sent as
            // clip1.mp4.mp4.
            builder.addFormDataPart("media_file", file.getName() + "." + extensionFile, RequestBody.create(type_for_video_upload, file));
        }
        if (fileName.contains(".mp4")) {
            if (media_file_thumb != null && !media_file_thumb.equalsIgnoreCase("")) {
                // The thumbnail part sends file1, the frame grabbed above, but only if a thumb
                // path was given. It is named after the media file plus .png.
                builder.addFormDataPart("media_file_thumb", file.getName() + ".png", RequestBody.create(type_for_image_upload, file1));
            }
        }
        // The server reads these fields next to the file parts. status is always passed as an
        // empty string by the callers here.
        builder.addFormDataPart("api_access_token", apiKey);
        builder.addFormDataPart("event_id", eventId);
        builder.addFormDataPart("folder_id", folderId);
        builder.addFormDataPart("status", status);
        builder.addFormDataPart("type", type);

        MultipartBody body = builder.build();
        Request request =new Request.Builder()
                .url(ApiConstant.baseUrl + "PostGallery")
                .post(body)
                .build();

        Response response = null;
        try {
            // This is a synchronous call. On an IOException, response stays null and result keeps
            // its earlier value.
            response = client.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (response != null) {
            // The OkHttp response is converted so that EntityUtils can read the body as a string.
            HttpResponse httpresponse = transformResponse(response);
            HttpEntity httpEntity = httpresponse.getEntity();
            try {
                result = EntityUtils.toString(httpEntity);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * Parse JSON Data Received From Server in String
         * */
        try {
            // The reply is expected as JSON, with its outcome under "status" and its text under
            // "msg".
            json = new JSONObject(result);
            try {
                error = json.getString(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
                // A "success" status and any other status take the same database update and move
                // on to the next item. Nothing is retried within this intent.
                if (error.equalsIgnoreCase("success")) {
                    dbHelper.getReadableDatabase();
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    dbHelper.updateGalleryMultimediaInfo(fileName,folderId,db,media_file_thumb);
                    message = json.getString(TAG_MESSAGE);

                    getFileToUpload();
                } else {
                    dbHelper.getReadableDatabase();
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    dbHelper.updateGalleryMultimediaInfo(fileName,folderId,db,media_file_thumb);
                    getFileToUpload();
                }

            } catch (Exception e) {
                // If a key is missing or the update throws, the row is still updated and the chain
                // still advances.
                dbHelper.getReadableDatabase();
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                dbHelper.updateGalleryMultimediaInfo(fileName,folderId,db,media_file_thumb);
                Log.e("JSON Parser", "Error parsing data " + e.toString());
                getFileToUpload();

            }

        } catch (JSONException e) {
            // An unparsable body, such as an empty string, takes this path, so a failed request
            // still advances the chain.
            dbHelper.getReadableDatabase();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            dbHelper.updateGalleryMultimediaInfo(fileName,folderId,db,media_file_thumb);
            Log.e("JSON Parser", "Error parsing data " + e.toString());


            getFileToUpload();
        }



    }


    /**
     * Wraps an OkHttp response as an Apache HttpResponse, carrying over the status code, the
     * reason text, the body stream and the headers. If response is null, response.body() throws
     * inside the inner try, the exception is printed and null is returned.
     */
    public static HttpResponse transformResponse(Response response) {
        HttpResponse res = null;
        InputStreamEntity httpEntity = null;
        ResponseBody body = null;
        int code = 0;

        try {
            if (response != null) {
                code = response.code();
            }
            try {
                body = response.body();
                String message = response.message();
                res = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, message);
                // The entity reads OkHttp's body stream directly, so the body can be consumed only
                // once. A content length of -1 means the length is unknown.
                httpEntity = new InputStreamEntity(body.byteStream(), body.contentLength());
                res.setEntity(httpEntity);
                Headers headerSet = response.headers();
                int pos = 0, end = headerSet.size();
                while (pos < end) {
                    String name = headerSet.name(pos), value = headerSet.value(pos);
                    res.addHeader(name, value);
                    // Copying Content-Type and Content-Encoding onto the entity lets
                    // EntityUtils.toString pick up the charset declared by the server.
                    if ("Content-Type".equalsIgnoreCase(name)) {
                        httpEntity.setContentType(value);
                    }
                    else if ("Content-Encoding".equalsIgnoreCase(name)) {
                        httpEntity.setContentEncoding(value);
                    }
                    pos++;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * Builds a destination path under TheWeddingApp/Video in external storage and starts an
     * asynchronous FFmpeg trim of mSrc into it. position is passed in but is not used in the body.
     */
    private String executeCutVideoCommand(int startMs, int endMs, Uri mSrc, int position) {


        File mediaStorage = new File(
                Environment.getExternalStorageDirectory().toString()
                        + "/TheWeddingApp/" + "Video/");
        // Create the storage directory if it does not exist
        if (!mediaStorage.exists()) {
            mediaStorage.mkdirs();
        }

        String filePath = mSrc.getPath();
        int lastIndexofSlash = filePath.lastIndexOf('/');
        if (lastIndexofSlash != -1)
            filePath = filePath.substring(lastIndexofSlash + 1);
        // Keeps the bare file name without .mp4, for example "clip" from "/DCIM/clip.mp4".
        String finalFilepath = filePath.replace(".mp4","");

        String fileExtn = ".mp4";
        File dest = new File(mediaStorage, finalFilepath + fileExtn);
        int fileNo = 0;
        // Avoids overwriting an earlier trim: if clip.mp4 exists it tries clip1.mp4, then
        // clip2.mp4, and so on.
        while (dest.exists()) {
            fileNo++;
            dest = new File(mediaStorage, finalFilepath + fileNo + fileExtn);
        }

        Log.d(TAG, "startTrim: dest: " + dest.getAbsolutePath());
        Log.d(TAG, "startTrim: startMs: " + startMs);
        Log.d(TAG, "startTrim: endMs: " + endMs);
        String filePathToPass = dest.getAbsolutePath();
        int startMsToSeconds = startMs / 1000;


        // -ss takes the start in whole seconds and -t the length, (endMs - startMs) / 1000. With
        // the defaults, that is 0 and 120.
        String [] complexCommand = {"-y", "-i", mSrc.toString(), "-ss", "" + startMsToSeconds, "-t", "" + (endMs - startMs) / 1000,"-vcodec", "mpeg4", "-b:v", "2097152", "-b:a", "48000", "-ac", "2", "-ar", "22050", "-preset","ultrafast", "-crf", "51", "-c:a", "copy", filePathToPass, "-b", "512k"};
        // Returns as soon as FFmpeg is started; the trimmed file exists only after the callback
        // reports success.
        return execFFmpegBinary(complexCommand,filePathToPass);
    }


    /**
     * Runs the command on FFmpeg's async executor. Its callback advances the video queue and
     * starts the upload thread.
     */
    private String execFFmpegBinary(final String[] command,final String filePathToPass) {

        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {
                // Only success moves the pipeline forward. Cancel and failure are logged, and the
                // queue is left as it is.
                if (returnCode == RETURN_CODE_SUCCESS) {
                    Log.i(Config.TAG, "Async command execution completed successfully.");

                    if (videoPositionArray.size()!=0)
                    {
                        // The head of the queue is the video whose trim just finished, because
                        // trims run one at a time.
                        int video= videoPositionArray.get(0);



                       String multiMediaThumbFile = arrayListGalleryMultiMedia.get(video).getMultimedia_thumb_path();
                       String multiMediaFile = arrayListGalleryMultiMedia.get(video).getMultimedia_path();
                        if (arrayListGalleryMultiMedia.get(video).getMultimedia_type().equals("video")) {
                            // The trimmed path is stored on the list item and in the database;
                            // getFileToUpload reads it for every video item after item 0.
                            arrayListGalleryMultiMedia.get(video).setMultimedia_compressed_path(filePathToPass);
                            dbHelper.getReadableDatabase();
                            SQLiteDatabase db = dbHelper.getWritableDatabase();
                            dbHelper.updateGalleryMultimediaPath(multiMediaFile, filePathToPass, arrayListGalleryMultiMedia.get(video).getFolder_id(), db);
                            // The finished video is removed before the queue is checked, so the
                            // next call trims the following video.
                            videoPositionArray.remove(0);
                          if (videoPositionArray.size() != 0) {
                              // Chains the next trim from this callback, so two FFmpeg runs from
                              // this service never overlap.
                              executeCutVideoCommand(startMsForVideoCutting, endMsForVideoCutting, Uri.parse(arrayListGalleryMultiMedia.get(videoPositionArray.get(0)).getMultimedia_path()), videoPositionArray.get(0));
                          }else
                            {
                                // When the queue is empty, the upload paths are set from item 0,
                                // using its trimmed path if it is a video.
                                if (arrayListGalleryMultiMedia.get(0).getMultimedia_type().equalsIgnoreCase("video"))
                                {
                                    media_file = arrayListGalleryMultiMedia.get(0).getMultimedia_compressed_path();
                                }else
                                {
                                    media_file = arrayListGalleryMultiMedia.get(0).getMultimedia_path();
                                }

                                media_file_thumb = arrayListGalleryMultiMedia.get(0).getMultimedia_thumb_path();

                            }

                        }else
                        {
                            media_file = arrayListGalleryMultiMedia.get(0).getMultimedia_path();
                            media_file_thumb = arrayListGalleryMultiMedia.get(0).getMultimedia_thumb_path();
                        }


                        // After this callback's bookkeeping, a new thread uploads item 0 using
                        // whatever media_file and media_file_thumb hold at that moment.
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String folder_id = arrayListGalleryMultiMedia.get(0).getFolder_id();
                                    String multimedia_type = arrayListGalleryMultiMedia.get(0).getMultimedia_type();
                                    uploadToServer("", apikey, eventId, folder_id, multimedia_type, media_file, media_file_thumb);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        thread.start();
                    }



                } else if (returnCode == RETURN_CODE_CANCEL) {
                    Log.i(Config.TAG, "Async command execution cancelled by user.");
                } else {
                    Log.i(Config.TAG, String.format("Async command execution failed with rc=%d.", returnCode));
                }
            }
        });
        return filePathToPass;
    }



    /**
     * Advances to the next list index and uploads that item, or finishes the run when the index
     * reaches the end of the list.
     */
    public void getFileToUpload() {

        successfullUploadedMediaCount++;
        // With 3 items, the count goes 1 and 2 to upload items 1 and 2. At 3, the else branch ends
        // the run.
        if (arrayListGalleryMultiMedia.size()> successfullUploadedMediaCount)
        {
            String thumb =  arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getMultimedia_thumb_path();
            String folder_id =   arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getFolder_id();
            String media_files = "";
            // Videos are uploaded from their trimmed path, which the FFmpeg callback must have set
            // earlier.
            if (arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getMultimedia_type().equalsIgnoreCase("video"))
            {
                 media_files = arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getMultimedia_compressed_path();
            }else
            {
                media_files = arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getMultimedia_path();
            }

            String folderId = arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getFolder_id();
            String type = arrayListGalleryMultiMedia.get(successfullUploadedMediaCount).getMultimedia_type();
            uploadToServer("",apikey,eventId,folderId,type,media_files,thumb);
        }else
        {


            // The flag is cleared before the broadcast, so receivers that check it already see the
            // service as idle.
            isIntentServiceRunning = false;
            Intent intentS = new Intent("com.welvonex.weddingapp.BROADCAST.GALLERY");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentS);

        }
    }




    /**
     * These are the JSON keys read from the PostGallery reply.
     */
    private static final String TAG_SUCCESS = "status";
    private static final String TAG_MESSAGE = "msg";

    private void loadFFMpegBinary() {
    }
}
