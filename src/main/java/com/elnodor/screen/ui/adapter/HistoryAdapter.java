/*
 * Binds VideoHistoryEntity rows into the layout passed to the constructor, showing the thumbnail
 * from the entity's path and its video name as text.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;

import com.elnodor.screen.R;
import com.elnodor.screen.entitys.VideoHistoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class HistoryAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {

    private Context context;
    public HistoryAdapter(Context context, List<VideoHistoryEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        VideoHistoryEntity media = mDatas.get(position);
        holder.setImageByUrl(context,R.id.iv_show,media.getPath());
        // Appending "" hands setText a String, so a null name is shown as the text "null".
        holder.setText(R.id.tv_https,media.getVideo_name()+"");

    }



}
