package com.welvonex.weddingapp.add;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.GalleryListFetch;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;

/**
 * Admin form that changes the title of an image or video ("gallelist": its tile, shown above the title);
 * posts EditGallery.
 */
public class EditGalleyImageVid_Activity extends AddGalleryFolder_Activity {

    FirstLevelFilter item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        item = (FirstLevelFilter) getIntent().getSerializableExtra("gallelist");
        txtTitle.setText("Edit Title");
        edtName.setText(StringEscapeUtils.unescapeJava(item.getTitle()));
        pictureIv.setOnClickListener(null);
        txtPicture.setVisibility(View.GONE);
        Glide.with(this)
                .load("video".equalsIgnoreCase(item.getType()) ? ApiConstant.folderimage + item.getThumb_image() : item.getFileName())
                .into(pictureIv);
    }

    /** A media tile carries the item's own id in folder_id. */
    @Override
    Call<GalleryListFetch> post(String name) {
        return mAPIService.EditGallery(text(token), text(eventid), text(item.getFolder_id()), text(name));
    }
}
