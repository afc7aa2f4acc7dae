/*
 * Shows a pager of titled images built from FirstLevelFilter items. The constructor reads the
 * "colorActive" preference and then sets colorActive to a fixed colour, which is later applied to
 * each title. instantiateItem inflates a slide per position and loads the file name as an image
 * URL with memory and disk caching turned off, so every page load fetches the file again. Only
 * items whose type is "image" are attached to the ViewPager container; every slide is also
 * returned as its own page key for isViewFromObject and destroyItem.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Utilities.ConnectionDetector;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class SwipepagerAdapter extends PagerAdapter {



    private Context context;
    private LayoutInflater inflater;
    private List<FirstLevelFilter> images;
    private ConnectionDetector cd;
    String img;
    String MY_PREFS_NAME = "WelvonexInfo",colorActive;

    public SwipepagerAdapter(Context applicationContext, List<FirstLevelFilter> images) {
        this.context = applicationContext;
        this.images = images;
        inflater = LayoutInflater.from(applicationContext);

        SharedPreferences prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        colorActive = prefs.getString("colorActive", "");

        colorActive = "#fe8b79";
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
        View itemView = inflater.inflate(R.layout.slide, container, false);
        cd = new ConnectionDetector(context);
        FirstLevelFilter firstLevelFilter=images.get(position);
        try {
            // Characters 58 and 59 of the file name are stored in img; a name shorter than 60
            // characters throws, the exception is caught, and img keeps the value from the
            // previous page.
            img = firstLevelFilter.getFileName().substring(58,60);
        }
        catch (Exception e){
            e.printStackTrace();
        }


        ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
        TextView name=itemView.findViewById(R.id.name);
        // Only items of type "image" are filled and attached to the container; for any other type
        // the inflated view is returned without being added.
        if (firstLevelFilter.getType().equalsIgnoreCase("image")) {

            name.setTextColor(Color.parseColor(colorActive));

            final ProgressBar progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            Glide.with(context)
                    .load(firstLevelFilter.getFileName()).apply(RequestOptions.skipMemoryCacheOf(true)).apply(new RequestOptions()

                    .diskCacheStrategy(DiskCacheStrategy.NONE) ).listener(new RequestListener<Drawable>() {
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
            }).into(imageView).onLoadStarted(context.getDrawable(R.drawable.gallery_placeholder));
            // Java escape sequences in the title become real characters, so a title stored as
            // Hall\nA shows on two lines.
            name.setText(StringEscapeUtils.unescapeJava(firstLevelFilter.getTitle()));
            // Adding at index 0 puts the page into the container that ViewPager manages;
            // destroyItem later removes the same view.
            container.addView(itemView, 0);
        }



        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

}
