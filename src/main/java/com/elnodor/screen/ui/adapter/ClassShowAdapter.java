/*
 * Draws each ClassMoveSelectInfo as a text tab holding its name. The tab's background drawable
 * changes according to the item's select flag.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.elnodor.screen.R;
import com.elnodor.screen.entitys.ClassMoveSelectInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ClassShowAdapter extends BaseRecylerAdapter<ClassMoveSelectInfo> {

    private Context context;

    public ClassShowAdapter(Context context, List<ClassMoveSelectInfo> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ClassMoveSelectInfo bean = mDatas.get(position);
        TextView tvClassTitle = holder.itemView.findViewById(R.id.tv_class_show);
        tvClassTitle.setText(bean.getName());
        // The background is set in both branches, so a recycled row that was last shown as
        // selected does not keep the selected drawable.
        if(bean.isSelect()){
            tvClassTitle.setBackground(context.getDrawable(R.drawable.switch_track_title_move_select));
        }else{
            tvClassTitle.setBackground(context.getDrawable(R.drawable.switch_track_title_move_select_def));
        }
    }
}
