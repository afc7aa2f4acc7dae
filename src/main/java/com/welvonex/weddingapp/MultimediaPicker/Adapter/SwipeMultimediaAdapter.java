/*
 * Builds pages lazily. instantiateItem wraps either a video player or an image view in a new
 * FrameLayout, adds it to the container and returns that same layout as the page key.
 * isViewFromObject matches the key by identity, and destroyItem removes it. Glide loads media with
 * a placeholder and caches the decoded resource on disk.
 */
package com.welvonex.weddingapp.MultimediaPicker.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welvonex.weddingapp.CustomTools.MyJZVideoPlayerStandard;
import com.welvonex.weddingapp.R;

import java.util.List;

import cn.jzvd.JZVideoPlayer;

/**
 * Pager of a post's media. images holds the full URLs; imagesThumb is index-aligned with it and
 * holds the video thumbnail URL for an "mp4" entry and "" otherwise. A page with a thumbnail
 * shows the video player, every other page shows the image.
 */
public class SwipeMultimediaAdapter extends PagerAdapter {

    private Context context;
    private List<String> images;
    /**
     * Must have an entry for every index of images and must hold no nulls. Otherwise get(position)
     * or isEmpty() throws when a page is built.
     */
    private List<String> imagesThumb;

    public SwipeMultimediaAdapter(Context context, List<String> images, List<String> imagesThumb) {
        this.context = context;
        this.images = images;
        this.imagesThumb = imagesThumb;
    }

    @Override
    public int getCount() {
        // The page count comes from images alone, so imagesThumb cannot add or remove pages.
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String filePath = images.get(position);
        String videoThumb = imagesThumb.get(position);

        FrameLayout itemView = new FrameLayout(context);
        FrameLayout.LayoutParams matchParent = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Both tests must pass. The mp4 check is a substring match anywhere in the URL. For
        // example, ".../a.mp4" with thumbnail ".../a.jpg" gives a player, while the same path with
        // "" goes to the image branch.
        if (filePath.contains("mp4") && !videoThumb.isEmpty()) {
            MyJZVideoPlayerStandard videoview = new MyJZVideoPlayerStandard(context);
            itemView.addView(videoview, matchParent);
            // Plays inline within the page; the title passed is empty.
            videoview.setUp(filePath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            // The thumbnail goes into the player's own thumbImageView. centerCrop fills that view,
            // whereas the image branch uses FIT_CENTER to keep the whole picture visible.
            Glide.with(context).load(videoThumb)
                    .placeholder(R.drawable.gallery_placeholder)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .centerCrop()
                    .into(videoview.thumbImageView);
        } else {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            itemView.addView(imageView, matchParent);
            Glide.with(context).load(filePath)
                    .placeholder(R.drawable.gallery_placeholder)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        }

        // The returned object must be this same FrameLayout, because isViewFromObject compares by
        // identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the FrameLayout returned by instantiateItem, so removing it also discards
        // the player or image inside.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
