/*
 * Binds FirstLevelFilter entries to gallery_tile views in a RecyclerView. Each bind sets the
 * unescaped title. It loads either the server thumbnail, for a video, or the entry's file name as
 * the image URL. The more icon shows only for admins, on entries that hasMenu accepts; a subclass
 * changes only that test. A tile tap passes the tile and the whole list to onContactSelected, and
 * a more-icon tap passes the view, tile and position to moreTvFollowOnClick.
 */
package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welvonex.weddingapp.ApiConstant.ApiConstant;
import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.GalleryList;
import com.welvonex.weddingapp.R;
import com.welvonex.weddingapp.Session.SessionManager;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Top level of the gallery: folder tiles and loose image tiles, each with its picture and title (a video tile
 * shows its thumbnail with a play mark). A tap hands the tile and the whole list to the listener; the admin
 * gets a menu on folder tiles.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    private List<FirstLevelFilter> galleryLists;
    private Context context;
    private GalleryAdapterListner listener;
    private Typeface typeface;
    /**
     * Read once when the adapter is built, from the session under "KEY_ISADMIN"; "1" marks an
     * admin.
     */
    private String isadmin;

    public GalleryAdapter(Context context, List<FirstLevelFilter> galleryLists, GalleryAdapterListner listener, List<GalleryList> galleryList) {
        this.galleryLists = galleryLists;
        this.context = context;
        this.listener = listener;
        // Loaded once per adapter and applied to every title in the view holders.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-Regular.ttf");
        isadmin = new SessionManager(context).getUserDetails().get("KEY_ISADMIN");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_tile, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final FirstLevelFilter gallery = galleryLists.get(position);
        holder.galleryTitleTv.setText(StringEscapeUtils.unescapeJava(gallery.getTitle()));
        // A tile counts as a video only when its type is "video", ignoring case; any other type is
        // drawn as an image.
        boolean video = "video".equalsIgnoreCase(gallery.getType());
        holder.playIv.setVisibility(video ? View.VISIBLE : View.GONE);
        // Videos load folderimage plus the thumbnail name; other tiles use the file name as a full
        // URL. The placeholder covers both loading and errors.
        Glide.with(context)
                .load(video ? ApiConstant.folderimage + gallery.getThumb_image() : gallery.getFileName())
                .apply(RequestOptions.placeholderOf(R.drawable.gallery_placeholder).error(R.drawable.gallery_placeholder))
                .into(holder.galleryIv);

        // Visibility is set on every bind, so recycled tiles never keep an earlier tile's icon.
        if (isadmin.equalsIgnoreCase("1") && hasMenu(gallery)) {
            holder.moreIV.setVisibility(View.VISIBLE);
        } else {
            holder.moreIV.setVisibility(View.GONE);
        }
        // The handler captures the tile and its position at bind time.
        holder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.moreTvFollowOnClick(v, gallery, position);
            }
        });
    }

    /** A folder tile carries its folder name; loose images have none. */
    boolean hasMenu(FirstLevelFilter gallery) {
        // Both a real null and the literal text "null" count as having no folder, so loose images
        // get no menu.
        return gallery.getFolderName() != null && !gallery.getFolderName().equalsIgnoreCase("null");
    }

    @Override
    public int getItemCount() {
        return galleryLists.size();
    }

    public interface GalleryAdapterListner {
        void onContactSelected(FirstLevelFilter item, List<FirstLevelFilter> list);

        void moreTvFollowOnClick(View v, FirstLevelFilter item, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView galleryIv, playIv, moreIV;
        TextView galleryTitleTv;

        public MyViewHolder(View view) {
            super(view);
            galleryIv = (ImageView) view.findViewById(R.id.galleryIv);
            playIv = (ImageView) view.findViewById(R.id.playIv);
            moreIV = (ImageView) view.findViewById(R.id.moreIV);
            galleryTitleTv = (TextView) view.findViewById(R.id.galleryTitleTv);
            galleryTitleTv.setTypeface(typeface);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time, so the tapped entry follows the adapter's
                    // current data.
                    listener.onContactSelected(galleryLists.get(getAdapterPosition()), galleryLists);
                }
            });
        }
    }
}
