package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Stand-in for the maker's activity with a tool bar: a back image and a title above the content. */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private LinearLayout mToolBar;
    private ImageView mImageViewLeft;
    private TextView mTopicTitle;

    protected void initToolBar(String title) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mToolBar = new LinearLayout(this);
        mToolBar.setGravity(Gravity.CENTER_VERTICAL);
        mImageViewLeft = new ImageView(this);
        mImageViewLeft.setOnClickListener(view -> finish());
        mTopicTitle = new TextView(this);
        mTopicTitle.setText(title);
        mTopicTitle.setTextSize(18);
        mToolBar.addView(mImageViewLeft, size, size);
        mToolBar.addView(mTopicTitle);
        ViewGroup root = (ViewGroup) binding.getRoot();
        root.addView(mToolBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
    }

    protected void setToolBarBg(Drawable background) {
        mToolBar.setBackground(background);
    }

    protected TextView getTopicTitle() {
        return mTopicTitle;
    }

    protected ImageView getImageViewLeft() {
        return mImageViewLeft;
    }
}
