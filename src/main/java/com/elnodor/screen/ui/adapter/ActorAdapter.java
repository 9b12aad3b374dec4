/*
 * Fills each row from an ActorBean held in mDatas. Glide loads the bean's image into the row's
 * picture view, and the two text views get the bean's name and intro.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnodor.screen.R;
import com.elnodor.screen.entitys.ActorBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ActorAdapter extends BaseRecylerAdapter<ActorBean> {

    private Context context;

    public ActorAdapter(Context context, List<ActorBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ActorBean bean = mDatas.get(position);
        // The same obj_def mipmap shows while loading, when the image source is null, and when the
        // load fails.
        Glide.with(context)
                .load(bean.getImg())
                .placeholder(R.mipmap.obj_def)
                .fallback(R.mipmap.obj_def)
                .error(R.mipmap.obj_def)
                .into((ImageView) holder.itemView.findViewById(R.id.iv_item_move_show));
        holder.setText(R.id.tv_item_move_name, bean.getName());
        holder.setText(R.id.tv_item_move_more, bean.getIntro());
    }
}
