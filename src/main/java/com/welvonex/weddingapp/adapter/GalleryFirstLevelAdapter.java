package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;

import java.util.List;

public class GalleryFirstLevelAdapter extends RecyclerView.Adapter<GalleryFirstLevelAdapter.MyViewHolder> {

    private List<FirstLevelFilter> galleryLists;

    public GalleryFirstLevelAdapter(Context context, List<FirstLevelFilter> galleryLists, GalleryFirstLevelAdapterListener listener) {
        this.galleryLists = galleryLists;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return galleryLists.size();
    }

    public interface GalleryFirstLevelAdapterListener {
        void onContactSelected(FirstLevelFilter item, List<FirstLevelFilter> list);

        void moreTvFollowOnClick(View v, FirstLevelFilter item, int position);
    }
}
