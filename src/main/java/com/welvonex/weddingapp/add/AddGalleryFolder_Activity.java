/*
 * Collects a name and an optional picture, checks the name and connectivity, then sends a
 * multipart request and closes on a success status. onCreate wires the header, session values and
 * listeners. Submit calls save, which shows the progress bar, enqueues whatever post returns and
 * hides the bar on either outcome. Subclasses override post to reach another endpoint and build
 * its parts with text and picture. They rely on the token, eventid and view fields that this
 * onCreate sets before their own onCreate code runs.
 */
package com.welvonex.weddingapp.add;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.GalleryListFetch;
import com.welvonex.weddingapp.MediaLoader;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Admin form that adds a gallery folder: a name ("Parent/Child" nests it) and an optional picture picked
 * with the album picker. On success it closes, and the gallery reloads when it comes back. The edit screens
 * of a folder and of a media item reuse this form and post their own endpoint (post).
 */
public class AddGalleryFolder_Activity extends AppCompatActivity {

    EditText edtName;
    ImageView pictureIv;
    TextView txtTitle, txtPicture;
    ProgressBar progressBar;
    /**
     * Set in onCreate. The post overrides in subclasses call it as well.
     */
    APIService mAPIService;
    private ConnectionDetector cd;
    /**
     * Read from the session in onCreate. Every request sends both as text parts.
     */
    String token, eventid;
    /** The picked picture, null while none is picked. */
    String picturePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_name_form);
        // The picker is initialised once here, before any pick can happen, with MediaLoader and
        // the device locale.
        Album.initialize(AlbumConfig.newBuilder(this)
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());

        View header = findViewById(R.id.layoutHeader);
        txtTitle = (TextView) header.findViewById(R.id.txtTitle);
        // Default title. The edit subclasses overwrite it after super.onCreate returns.
        txtTitle.setText("Add Folder");
        header.findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        edtName = (EditText) findViewById(R.id.edtName);
        pictureIv = (ImageView) findViewById(R.id.pictureIv);
        txtPicture = (TextView) findViewById(R.id.txtPicture);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        cd = new ConnectionDetector(this);
        mAPIService = ApiUtils.getAPIService();
        SessionManager session = new SessionManager(this);
        eventid = session.getEventID();
        token = session.getUserDetails().get("api_access_token");

        pictureIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPicture();
            }
        });
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is trimmed, so a name of spaces alone is refused before any request.
                String name = edtName.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter a name", Toast.LENGTH_SHORT).show();
                } else if (cd.isConnectingToInternet()) {
                    save(name);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** The request of this form. */
    Call<GalleryListFetch> post(String name) {
        // picture() returns null when nothing was picked, which leaves out the folder_image part.
        return mAPIService.AddGalleryFolder(text(token), text(eventid), text(name), picture());
    }

    private void save(String name) {
        // The bar is shown before the call and hidden in both callbacks, so it does not stay up
        // after an answer or a failure.
        progressBar.setVisibility(View.VISIBLE);
        post(name).enqueue(new Callback<GalleryListFetch>() {
            @Override
            public void onResponse(Call<GalleryListFetch> call, Response<GalleryListFetch> response) {
                progressBar.setVisibility(View.GONE);
                // An HTTP error shows the transport message and keeps the form open for another
                // try.
                if (!response.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                // Only a success status closes the form. Any other status keeps the typed name so
                // it can be resent.
                if (response.body().getStatus().equalsIgnoreCase("success")) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<GalleryListFetch> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wraps a string as a text/plain body for the name, token and event parts.
     */
    static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** The picked picture as the folder_image part, or null (no part) when none is picked. */
    MultipartBody.Part picture() {
        if (picturePath == null) {
            return null;
        }
        File file = new File(picturePath);
        return MultipartBody.Part.createFormData("folder_image", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    private void selectPicture() {
        // Opens a two-column, dark-themed picker with camera access that allows only one choice.
        Album.image(this)
                .singleChoice()
                .columnCount(2)
                .camera(true)
                .widget(
                        Widget.newDarkBuilder(this)
                                .toolBarColor(getResources().getColor(R.color.active_menu))
                                .statusBarColor(getResources().getColor(R.color.grey))
                                .title("Select Image")
                                .build()
                )
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // The choice is single, so only the first result is read, and it replaces
                        // any earlier pick.
                        picturePath = result.get(0).getPath();
                        Glide.with(AddGalleryFolder_Activity.this).load(picturePath).into(pictureIv);
                    }
                })
                .start();
    }
}
