/*
 * Shows each VideoHistoryEntity as a single image in the row's iv_cat_list view. The image is
 * loaded from the entity's path through the holder's setImageByUrl, using the context kept from
 * construction.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;

import com.elnodor.screen.R;
import com.elnodor.screen.entitys.VideoHistoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class CatListAdapter extends BaseRecylerAdapter<VideoHistoryEntity> {

    private Context context;

    public CatListAdapter(Context context, List<VideoHistoryEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoHistoryEntity historyEntity = mDatas.get(position);
        // The path string is passed as the image source for this row.
        holder.setImageByUrl(context, R.id.iv_cat_list, historyEntity.getPath());
    }
}
