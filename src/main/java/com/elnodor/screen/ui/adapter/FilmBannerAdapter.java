/*
 * Hands the URL list to the banner library's adapter and creates a full-size, center-cropped
 * ImageView for each page. On bind, Glide loads that page's URL into the ImageView. obj_def is
 * shown while the image loads and stays in place if the load fails.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnodor.screen.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages over film cover URLs, each loaded through Glide with the default cover meanwhile.
 */
public class FilmBannerAdapter extends BannerAdapter<String, FilmBannerAdapter.ImageHolder> {
    /**
     * Passed to Glide.with, so image requests follow this context's lifecycle; with an Activity
     * context they stop when it is destroyed.
     */
    private final Context context;

    public FilmBannerAdapter(List<String> urls, Context context) {
        super(urls);
        this.context = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        Glide.with(context).load(url).placeholder(R.mipmap.obj_def).error(R.mipmap.obj_def).into((ImageView) holder.itemView);
    }

    /**
     * Holds no extra views: the page itself is the ImageView, and onBindView casts itemView back
     * to it.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(ImageView view) {
            super(view);
        }
    }
}
