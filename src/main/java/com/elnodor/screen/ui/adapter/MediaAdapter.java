/*
 * Fills rows for FilesEntity items: entries of type 2 get a fixed audio icon with their name
 * shown, and every other type loads an image from its path with the name hidden.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.elnodor.screen.R;
import com.elnodor.screen.entitys.FilesEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MediaAdapter extends BaseRecylerAdapter<FilesEntity> {

    private Context context;
    public MediaAdapter(Context context, List<FilesEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Only type 2 is treated as audio; any other value, known or not, takes the image branch.
        if (mDatas.get(position).getType() == 2) {

            holder.setImageResource(R.id.iv_media, R.mipmap.audio);
            holder.setText(R.id.media_name, mDatas.get(position).getName());
            // The name view's visibility is set on both branches because rows are reused; an image
            // row reusing a former audio row would otherwise keep the name visible.
            holder.getView(R.id.media_name).setVisibility(View.VISIBLE);
        } else {

            holder.setImageByUrl(context, R.id.iv_media, mDatas.get(position).getPath());
            Log.e("-------path", mDatas.get(position).getPath());
            holder.getView(R.id.media_name).setVisibility(View.GONE);
        }

    }
}
