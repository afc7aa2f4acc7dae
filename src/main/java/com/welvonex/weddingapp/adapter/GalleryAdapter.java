package com.welvonex.weddingapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvonex.weddingapp.GetterSetter.FirstLevelFilter;
import com.welvonex.weddingapp.GetterSetter.GalleryList;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.MyViewHolder> {

    private List<FirstLevelFilter> galleryLists;

    public GalleryAdapter(Context context, List<FirstLevelFilter> galleryLists, GalleryAdapterListner listener, List<GalleryList> galleryList) {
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

    public interface GalleryAdapterListner {
        void onContactSelected(FirstLevelFilter item, List<FirstLevelFilter> list);

        void moreTvFollowOnClick(View v, FirstLevelFilter item, int position);
    }
}
