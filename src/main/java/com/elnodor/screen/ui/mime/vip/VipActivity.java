/*
 * Lists the VIP products a user can buy and opens VipPayActivity for the one tapped. initView
 * builds the adapter with no data and wires the tap handler, and bindEvent then fills the adapter
 * with a single fixed product. bindEvent therefore depends on initView having run first, because
 * it uses the adapter created there.
 */
package com.elnodor.screen.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnodor.screen.R;
import com.elnodor.screen.databinding.ActivityVipBinding;
import com.elnodor.screen.entitys.AppProductInfo;
import com.elnodor.screen.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        // The tapped product's type, id and price travel as extras under VipPayActivity's keys,
        // and that activity reads them back in its initView.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View itemView, int position, AppProductInfo productInfo) {

                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);

                intent.putExtra(VipPayActivity.VIP_TYPE, productInfo.getVip_type());

                intent.putExtra(VipPayActivity.PRODUCT_ID, productInfo.getId());

                intent.putExtra(VipPayActivity.PRODUCT_PRICE, productInfo.getPrice());

                startActivity(intent);

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);

    }

    @Override
    public void bindEvent() {
        // The product list is built in place: one monthly membership, product 1001 for app 1291,
        // with vip_type 1, priced 18.00 and with the same original price.
        List<AppProductInfo> vipsInfo = new ArrayList<>();
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setAppid(1291);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(18.00f);
        info.setPrice(18.00f);
        vipsInfo.add(info);

        adapter.addAllAndClear(vipsInfo);

    }

    @Override
    public void onClickCallback(View view) {

    }


}
