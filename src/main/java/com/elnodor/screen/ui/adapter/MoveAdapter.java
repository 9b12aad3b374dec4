/*
 * Binds MoveInfo entries into a card: a poster loaded with Glide from the entry's URI, the title
 * with spaces removed, two class labels and the score.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnodor.screen.R;
import com.elnodor.screen.entitys.MoveInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MoveAdapter extends BaseRecylerAdapter<MoveInfo> {

    private Context context;

    public MoveAdapter(Context context, List<MoveInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);

        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        MoveInfo moveInfo = mDatas.get(position);

        // obj_def serves as placeholder while loading, as fallback when the URI is null, and as
        // the error image when loading fails.
        Glide.with(context)
                .load(moveInfo.getMoveUri())
                .placeholder(R.mipmap.obj_def)
                .fallback(R.mipmap.obj_def)
                .error(R.mipmap.obj_def)
                .into(((ImageView) holder.itemView.findViewById(R.id.iv_item_move_show)));
        // replace drops every space, not only leading or trailing ones; for example, "A B C"
        // becomes "ABC".
        holder.setText(R.id.tv_item_move_title, moveInfo.getTitle().replace(" ", ""));
        holder.setText(R.id.tv_class1, moveInfo.getClass1());
        holder.setText(R.id.tv_class2, moveInfo.getClass2());
        // The score is joined with "" so setText receives a String whatever type getScore returns.
        holder.setText(R.id.tv_score, moveInfo.getScore() + "");

    }

}
