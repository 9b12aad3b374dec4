/*
 * Shows each EpisodeBean from mDatas as a row with an episode label and its body text.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;

import com.elnodor.screen.R;
import com.elnodor.screen.entitys.EpisodeBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class EpisodeAdapter extends BaseRecylerAdapter<EpisodeBean> {

    private Context context;

    public EpisodeAdapter(Context context, List<EpisodeBean> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        EpisodeBean bean = mDatas.get(position);
        // Wraps the number in the 第…集 pattern; for example, number 3 gives 第3集, read as "Episode
        // 3".
        holder.setText(R.id.tv_item_episode,"第"+ bean.getNumber()+"集");
        holder.setText(R.id.tv_item_episode_body,bean.getBody());
    }
}
