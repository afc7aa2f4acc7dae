/*
 * Sends one side's family entry through the parent form. It reuses the parent's view, picture
 * picker and submit check, and changes only where the request goes and where success leads. The
 * constructor sets idKey, so an edit reads the entry's id from the "about_bg_family_id" extra. It
 * also sets aboutScreen, so showResponse reopens BrideGroomFamilyActivity. post picks the family
 * add or edit endpoint by whether onCreateView found that id in the arguments.
 */
package com.welvonex.weddingapp.add;

import android.widget.Toast;

import com.welvonex.weddingapp.GetterSetter.AboutBrideGroomFamilyFetch;
import com.welvonex.weddingapp.activity.BrideGroomFamilyActivity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//Add bride's family form: the bride form posting a family entry
public class AddBrideFamily extends AddBrideFragment {

    /**
     * These fields are set in the constructor, which runs before onCreateView, so the edit branch
     * already looks up the family id key.
     */
    public AddBrideFamily() {
        idKey = "about_bg_family_id";
        aboutScreen = BrideGroomFamilyActivity.class;
    }

    @Override
    void post(RequestBody token, RequestBody eventId, RequestBody typeOrId, RequestBody description, MultipartBody.Part image) {

        // id is non-null only when the arguments carried "about_bg_family_id", so an add sends the
        // side and an edit sends the entry id as typeOrId.
        Call<AboutBrideGroomFamilyFetch> call = id == null ? mAPIService.AddAboutBrideGroomFamily(token, eventId, typeOrId, description, image)
                : mAPIService.EditAboutBrideGroomFamily(token, eventId, typeOrId, description, image);
        call.enqueue(new Callback<AboutBrideGroomFamilyFetch>() {
            @Override
            public void onResponse(Call<AboutBrideGroomFamilyFetch> call, Response<AboutBrideGroomFamilyFetch> response) {
                if (response.isSuccessful()) {
                    showResponse(response.body().getStatus(), response.body().getMsg());
                } else {
                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<AboutBrideGroomFamilyFetch> call, Throwable t) {
                Toast.makeText(getContext(), "Low network or no network", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
