/*
 * Lists ZFileBean entries with name and size text. One type given to the constructor decides the
 * image for every row: 2 shows a fixed image, and anything else loads each bean's file path.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.elnodor.screen.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MediaMoveAdapter extends BaseRecylerAdapter<ZFileBean> {
   private int type;
   private Context context;
    public MediaMoveAdapter(Context context, List<ZFileBean> mDatas, int layoutId,int type) {
        super(context, mDatas, layoutId);
        this.type=type;
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // The type is fixed for the whole adapter, not read per item, so all rows take the same
        // branch.
        if (type == 2 ) {

            holder.setImageResource(R.id.iv_media, R.mipmap.aa_launch);
        } else {

            holder.setImageByUrl(context, R.id.iv_media,mDatas.get(position).getFilePath());
        }
        holder.setText(R.id.name,mDatas.get(position).getFileName() );
        holder.setText(R.id.size,mDatas.get(position).getSize());

    }
}
