package com.welvonex.weddingapp.adapter;

import android.content.Context;

import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;

import java.util.List;

/**
 * One folder level: nested folder tiles (no type) and media tiles (type "image" or "video"), drawn as the
 * top level draws them; the admin gets a menu on media tiles.
 */
public class GalleryFirstLevelAdapter extends GalleryAdapter {

    public GalleryFirstLevelAdapter(Context context, List<FirstLevelFilter> galleryLists, GalleryFirstLevelAdapterListener listener) {
        super(context, galleryLists, listener, null);
    }

    /** Media tiles have a type; nested folder tiles have none. */
    @Override
    boolean hasMenu(FirstLevelFilter gallery) {
        return gallery.getType() != null;
    }

    public interface GalleryFirstLevelAdapterListener extends GalleryAdapterListner {
    }
}
