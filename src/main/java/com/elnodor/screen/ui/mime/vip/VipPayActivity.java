/*
 * Shows the price of the product chosen in VipActivity and reacts to a tap on tvPay. initView
 * reads the three extras, and bindEvent registers the activity itself as tvPay's click listener.
 */
package com.elnodor.screen.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.elnodor.screen.R;
import com.elnodor.screen.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {

    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0.00f;

    @Override
    public void initView() {
        // Missing extras fall back to type 1, product 0 and price 0. The price is shown through
        // float-to-string conversion, so 18.00 appears as 18.0.
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0);
        binding.tvPrice.setText(price + "");
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (R.id.tvPay == id) {
            //支付
            showLoadingDialog();

        }

    }
}
