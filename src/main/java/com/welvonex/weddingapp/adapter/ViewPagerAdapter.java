/*
 * Pages through the files picked for upload. Each page is inflated in instantiateItem, added to
 * the container and returned as its own key. isViewFromObject therefore compares by identity, and
 * destroyItem removes that same view.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonex.weddingapp.GetterSetter.SelectedImages;
import com.welvonex.weddingapp.R;

import java.util.List;

/**
 * Preview of the files picked for upload, one page a file; a video shows its thumbnail with a play mark.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<SelectedImages> images;

    public ViewPagerAdapter(Context context, List<SelectedImages> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.gallery_preview_page, container, false);
        SelectedImages image = images.get(position);
        // A file counts as a video only when its media type is "video", ignoring case.
        boolean video = "video".equalsIgnoreCase(image.getmMediaType());
        itemView.findViewById(R.id.playIv).setVisibility(video ? View.VISIBLE : View.GONE);
        // Videos use their thumbnail path when one exists and fall back to the file path; images
        // always use the file path.
        Glide.with(context)
                .load(video && image.getmThumbPath() != null ? image.getmThumbPath() : image.getmPath())
                .apply(RequestOptions.placeholderOf(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder))
                .into((ImageView) itemView.findViewById(R.id.previewIv));
        // The adapter adds the page to the container itself, as PagerAdapter requires.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }
}
