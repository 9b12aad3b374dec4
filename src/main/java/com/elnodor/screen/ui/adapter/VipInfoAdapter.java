/*
 * Shows AppProductInfo rows as five text fields: id, product name, VIP type, original price and
 * price.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;

import com.elnodor.screen.R;
import com.elnodor.screen.entitys.AppProductInfo;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo> {

    private Context context;

    public VipInfoAdapter(Context context, List<AppProductInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        AppProductInfo appProductInfo = mDatas.get(position);

        // Each value is joined with "" so setText always receives a String whatever the getter
        // returns; a null value is shown as the text "null".
        holder.setText(R.id.tvIdValue, appProductInfo.getId() + "");
        holder.setText(R.id.TvNameValue,  "" + appProductInfo.getProduct_name());
        holder.setText(R.id.TvVipTypeValue,  "" + appProductInfo.getVip_type());
        holder.setText(R.id.TvOriginalPriceeValue,  "" + appProductInfo.getOriginal_price());
        holder.setText(R.id.TvPriceeValue,  "" + appProductInfo.getPrice());
    }

}
