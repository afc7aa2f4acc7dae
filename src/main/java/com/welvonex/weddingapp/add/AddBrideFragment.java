/*
 * Builds a form with a description box and a tappable picture, and fills it from the fragment
 * arguments when editing. On submit it sends the token, event id, side or entry id, escaped
 * description and optional picture as multipart parts. Control runs from onCreateView (session
 * values, listeners) to selectImage (stores imagePath), then the submit listener (validates and
 * builds the parts), post (add or edit endpoint) and showResponse (toast, then reopen aboutScreen
 * and finish the host). Subclasses change only type, idKey, aboutScreen and post, and they set
 * these in constructors that run before onCreateView.
 */
package com.welvonex.weddingapp.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welvonex.weddingapp.ApiConstant.APIService;
import com.welvonex.weddingapp.ApiConstant.ApiUtils;
import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFetch;
import com.welvonex.weddingapp.MediaLoader;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;
import com.welvonex.weddingapp.Utilities.PicassoTrustAll;
import com.welvonex.weddingapp.activity.AboutBrideGroomActivity;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Add bride form: description and picture. AddGroomFragment changes only the side; with the edit
//screen's extras as arguments it is the edit form of that entry
public class AddBrideFragment extends Fragment {

    //define variable
    String type = "Bride";
    /**
     * Name of the argument that holds the entry id. A subclass swaps it so the same edit path
     * reads its own id extra.
     */
    String idKey = "bg_id";
    /**
     * Activity started after a successful save. showResponse opens it and then finishes the host.
     */
    Class<?> aboutScreen = AboutBrideGroomActivity.class;
    /**
     * id stays null on add, and a non-null id is what switches post to the edit endpoint and the
     * third part from type to id. imagePath stays null until a pick, so no media part is sent.
     */
    String id, imagePath, token, eventId;
    ImageView aboutImage;
    EditText etDescription;
    APIService mAPIService;
    SessionManager sessionManager;
    ConnectionDetector cd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.add_about_form, container, false);
        mAPIService = ApiUtils.getAPIService();
        //Sharedpreferences getting value for accesstoken and eventId
        sessionManager = new SessionManager(getContext());
        token = sessionManager.getUserDetails().get("api_access_token");
        eventId = sessionManager.getEventID();
        cd = new ConnectionDetector(getActivity());
        //View
        aboutImage = (ImageView) rootView.findViewById(R.id.aboutImage);
        etDescription = (EditText) rootView.findViewById(R.id.etDescription);

        //edit: the entry's side, id, description and picture
        Bundle extras = getArguments();
        if (extras != null) {
            // On edit, the side comes from the extras and replaces the constructor's value, so the
            // tab chosen after saving follows the entry rather than the class.
            type = extras.getString("type");
            id = extras.getString(idKey);
            // Submit stores the text through escapeJava, so it is unescaped for display; for
            // example, a stored backslash-n shows as a line break.
            etDescription.setText(StringEscapeUtils.unescapeJava(extras.getString("Description")));
            // Only the current picture is shown here, and imagePath stays null, so an edit without
            // a new pick sends no media_file part.
            PicassoTrustAll.getInstance(getContext())
                    .load(extras.getString("ImageUrl"))
                    .placeholder(R.drawable.gallery_placeholder)
                    .into(aboutImage);
        }

        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        rootView.findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the empty check, so a description of spaces alone is
                // refused.
                String description = etDescription.getText().toString().trim();
                if (description.isEmpty()) {
                    Toast.makeText(getContext(), "Please enter description", Toast.LENGTH_SHORT).show();
                } else if (cd.isConnectingToInternet()) {
                    MultipartBody.Part image = null;
                    if (imagePath != null) {
                        File file = new File(imagePath);
                        image = MultipartBody.Part.createFormData("media_file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                    }
                    // escapeJava turns line breaks and quotes into backslash sequences, which
                    // onCreateView reverses on load.
                    post(text(token), text(eventId), text(id == null ? type : id), text(StringEscapeUtils.escapeJava(description)), image);
                } else {
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    //pick one image
    void selectImage() {
        // The picker library is initialised on every tap, with MediaLoader and the device locale.
        Album.initialize(AlbumConfig.newBuilder(getContext())
                .setAlbumLoader(new MediaLoader())
                .setLocale(Locale.getDefault())
                .build());
        Album.image(getActivity())
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {
                        // The choice is single, so only the first result is read. The path
                        // replaces any earlier pick and is used by the next submit.
                        imagePath = result.get(0).getPath();
                        new MediaLoader().load(aboutImage, imagePath);
                    }
                })
                .start();
    }

    /**
     * Wraps a string as a text/plain body. All text parts of a submit are built with it.
     */
    static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    //    add (no id) or edit API call; typeOrId is the side or the entry's id
    void post(RequestBody token, RequestBody eventId, RequestBody typeOrId, RequestBody description, MultipartBody.Part image) {

        // Both endpoints take the same five parts, and only the id check chooses between them.
        Call<AboutBrideGroomFetch> call = id == null ? mAPIService.AddAboutBrideGroom(token, eventId, typeOrId, description, image)
                : mAPIService.EditAboutBrideGroom(token, eventId, typeOrId, description, image);
        call.enqueue(new Callback<AboutBrideGroomFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFetch> call, Response<AboutBrideGroomFetch> response) {
                if (response.isSuccessful()) {
                    // The body's status and message go to showResponse, which decides whether to
                    // leave the form.
                    showResponse(response.body().getStatus(), response.body().getMsg());
                } else {
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFetch> call, Throwable t) {
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //    on success the about screen again, on this side's tab
    void showResponse(String status, String msg) {
        // The server message is shown whatever the status. Only "success", in any letter case,
        // leaves the form.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        if (status.equalsIgnoreCase("success")) {
            Intent intent = new Intent(getContext(), aboutScreen);
            // "Groom" maps to tab2 and any other side to tab1. The about screen reads this extra
            // to pick its tab.
            intent.putExtra("condition", type.equalsIgnoreCase("Groom") ? "tab2" : "tab1");
            startActivity(intent);
            // Finishing the host after starting the about screen means back from that screen does
            // not return to the form.
            getActivity().finish();
        }
    }
}
