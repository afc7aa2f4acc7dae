/*
 * Reuses the folder form for an edit. After the parent's onCreate builds the views and session
 * values, it reads the tile from the intent, retitles the screen and prefills the name and current
 * picture. post sends the folder id with the new name, plus a picture part only when a new one was
 * picked.
 */
package com.welvonex.weddingapp.add;

import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.GalleryListFetch;

import retrofit2.Call;

/**
 * Admin form that renames a gallery folder ("gallelist": its tile) and may change its picture; posts
 * EditGalleryFolder.
 */
public class EditGalleryFolderActivity extends AddGalleryFolder_Activity {

    FirstLevelFilter folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folder = (FirstLevelFilter) getIntent().getSerializableExtra("gallelist");
        txtTitle.setText("Edit Folder");
        edtName.setText(folder.getFolderName());
        Glide.with(this).load(folder.getFileName()).into(pictureIv);
    }

    @Override
    Call<GalleryListFetch> post(String name) {
        return mAPIService.EditGalleryFolder(text(token), text(eventid), text(folder.getFolder_id()), text(name), picture());
    }
}
