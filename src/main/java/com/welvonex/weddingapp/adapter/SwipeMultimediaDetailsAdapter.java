/*
 * Pages through a list of media paths, showing each one either as a zoomable image or as a video
 * player with a thumbnail. images and imagesThumb are read at the same index, so imagesThumb must
 * be at least as long as images. instantiateItem inflates a page, picks its mode from the text of
 * the path, attaches it to the ViewPager and returns the view itself as the page key, which
 * isViewFromObject and destroyItem rely on.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvonex.weddingapp.CustomTools.MyJZVideoPlayerStandard;
import com.welvonex.weddingapp.R;

import java.util.List;

public class SwipeMultimediaDetailsAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> images;
    private List<String> imagesThumb;
    /**
     * The public view fields are overwritten each time a page is built, so they point at the most
     * recently instantiated page, which need not be the visible one.
     */
    public PhotoView myImage;
    public ImageView imgplay;
    public MyJZVideoPlayerStandard videoview;
    public ImageView thumbimg;
    public TextView name;

    String MY_PREFS_NAME = "WelvonexInfo";

    public SwipeMultimediaDetailsAdapter(Context applicationContext, List<String> images, List<String> imagesThumb) {
        this.context = applicationContext;
        this.images = images;
        this.imagesThumb = imagesThumb;
        inflater = LayoutInflater.from(applicationContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.slide_multiple_details, container, false);
        String filePath = images.get(position);
        String videoThumb = imagesThumb.get(position);

        myImage = (PhotoView) itemView.findViewById(R.id.image);
        videoview = (MyJZVideoPlayerStandard) itemView.findViewById(R.id.videoview);
        name = (TextView) itemView.findViewById(R.id.name);
        imgplay = (ImageView) itemView.findViewById(R.id.imgplay);
        final ProgressBar progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);

        // The mode depends only on substrings of the path: "photo.jpg" goes to the image branch,
        // "clip.mp4" to the video branch, and a path matching neither leaves the layout's default
        // visibility.
        if (filePath.contains(".png") || filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains("gif")) {
            myImage.setVisibility(View.VISIBLE);
            videoview.setVisibility(View.GONE);
            imgplay.setVisibility(View.GONE);
            // Asks JZVideoPlayer to pause whatever is currently playing when an image page is
            // built.
            JZVideoPlayer.goOnPlayOnPause();
            if (filePath.contains("gif")) {
                progressbar.setVisibility(View.GONE);
                Glide.with(videoview).load(filePath).into(myImage);

            } else {
                // Other images load with a placeholder and no disk cache; both listener methods
                // return false, so Glide still sets the loaded image or its own failure handling,
                // and only the spinner is hidden here.
                Glide.with(context).load(filePath).placeholder(R.drawable.placeholder).apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                progressbar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                progressbar.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .into(myImage);
            }
        } else if (filePath.contains(".mp4")) {
            myImage.setVisibility(View.GONE);
            videoview.setVisibility(View.VISIBLE);
            imgplay.setVisibility(View.GONE);
            progressbar.setVisibility(View.GONE);
            // The player receives the path for playback, while its thumbImageView is filled from
            // the matching entry in imagesThumb.
            videoview.setUp(filePath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");
            Glide.with(videoview).load(videoThumb).into(videoview.thumbImageView);
        }

        // The raw path is shown as the page caption.
        name.setText(filePath);
        // The view is added before it is returned so that ViewPager can match it to this page
        // through isViewFromObject.
        container.addView(itemView, 0);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
