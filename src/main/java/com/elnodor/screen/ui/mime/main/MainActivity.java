/*
 * Runs the main screen, which shows four fragment pages in a ViewPager2 that changes only through
 * the bottom radio buttons. The buttons and pages stay in step both ways: checking a button moves
 * the pager, and a page selection checks the matching button with its listener briefly removed.
 * initView creates the presenter and starts its file setup. The class also offers a full-screen
 * popup that searches for DLNA devices and lists them in DeviceRecycleAdapter. A device chosen
 * there is published through the App's LiveData. Back must be pressed twice within two seconds to
 * exit.
 */
package com.elnodor.screen.ui.mime.main;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnodor.screen.R;
import com.elnodor.screen.common.App;
import com.elnodor.screen.databinding.ActivityMainBinding;
import com.elnodor.screen.databinding.PopupWindowDevicesSearchBinding;
import com.elnodor.screen.ui.adapter.DeviceRecycleAdapter;
import com.elnodor.screen.ui.adapter.MainPager2Adapter;
import com.elnodor.screen.ui.mime.main.fra.MyMainFragment;
import com.elnodor.screen.ui.mime.main.fra.OneMainFragment;
import com.elnodor.screen.ui.mime.main.fra.ThreeMainFragment;
import com.elnodor.screen.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View, ViewPager.OnPageChangeListener,
        DeviceRecycleAdapter.OnItemSelectedListener {
    /**
     * Indexed by page position in onPageSelected, so the order must match the pager positions used
     * by onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Page order is oneFra, threeFra, twoFra, myFra, so rb_two (page 1) shows threeFra and
     * rb_three (page 2) shows twoFra.
     */
    List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private OneMainFragment oneFra;
    private ThreeMainFragment threeFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;
    private ViewModelProvider viewModelProvider;
    private PopupWindowDevicesSearchBinding popupWindowDevicesSearchBinding;
    private PopupWindow devicesSearchPopupWindow;
    private DeviceRecycleAdapter deviceRecycleAdapter;

    /**
     * Uncheck events are ignored, so only the button that becomes checked moves the pager; ids not
     * matched leave the page unchanged.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.rb_one) {
                    binding.mainPage.setCurrentItem(0);
                } else if (id == R.id.rb_two) {
                    binding.mainPage.setCurrentItem(1);
                } else if (id == R.id.rb_three) {
                    binding.mainPage.setCurrentItem(2);
                } else if (id == R.id.rb_my) {
                    binding.mainPage.setCurrentItem(3);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    public void showPermissionMask(){
        binding.clGive.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden mask takes no layout space and does not block
     * touches.
     */
    public void hidePermissionMask(){
        binding.clGive.setVisibility(View.GONE);
    }


    @Override
    public void initView() {
        // The presenter is created here rather than in onCreate, and it must exist before
        // creteFile is called on the next line.
        createPresenter(new MainPresenter(this,mContext));
        presenter.creteFile();
        oneFra = OneMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        // radiobuttons is indexed by page position in onPageSelected, so it follows the pages that
        // onCheckedChangeListener opens: rb_two shows page 1 and rb_three page 2.
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        /**     ****  ViewPager2   ****     **/
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        // With four pages and a limit of four, every fragment stays alive, so switching tabs never
        // recreates a page.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(mainPager2Adapter);
        //手动不可左右滑动
        binding.mainPage.setUserInputEnabled(false);

        // The listener is removed before setChecked and then restored, so a check made in code
        // does not call setCurrentItem again and loop back here.
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton rb = radiobuttons.get(position);
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The provider is built only when the field is still empty, so a repeated initView keeps
        // the existing one.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }

        VTBEventMgr.getInstance().statEventFirst(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * The first call builds the popup, adapter, decoration and listeners and starts a search.
     * Later calls reuse them and only show the popup and register the adapter again, so a new
     * search after that comes from btSearch.
     */
    public void searchDevicesPopupWindow() {

        if (ObjectUtils.isEmpty(devicesSearchPopupWindow)) {
            popupWindowDevicesSearchBinding = PopupWindowDevicesSearchBinding.inflate(getLayoutInflater());
            popupWindowDevicesSearchBinding.rvDevices.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            popupWindowDevicesSearchBinding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each row gets 8dp above and 8dp below, so neighbouring rows sit 16dp apart,
                    // plus 28dp on both sides.
                    int pxheight = ConvertUtils.dp2px(8);
                    outRect.right = outRect.left = ConvertUtils.dp2px(28);
                    outRect.top = pxheight;
                    outRect.bottom = pxheight;
                }
            });
            deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);

            popupWindowDevicesSearchBinding.rvDevices.setAdapter(deviceRecycleAdapter);

            devicesSearchPopupWindow = new PopupWindow(popupWindowDevicesSearchBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowDevicesSearchBinding.btSearch.setOnClickListener(v -> {
                //重新开启搜索
                DLNACastManager.getInstance().search(null, 60);
            });
            popupWindowDevicesSearchBinding.ivFault.setOnClickListener(v -> {
                devicesSearchPopupWindow.dismiss();
            });
            // 设置popWindow弹出窗体可点击
            devicesSearchPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            devicesSearchPopupWindow.setFocusable(true);
            //设置点击窗口外边窗口消失
            devicesSearchPopupWindow.setOutsideTouchable(true);
            devicesSearchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Dismissing removes the adapter as a listener, which pairs with the
                    // registration made on every show, so device updates stop while the popup is
                    // hidden.
                    DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
                }
            });
            DLNACastManager.getInstance().search(null, 60);
        }
        // The popup is MATCH_PARENT in both directions, so anchoring it at the bottom of the decor
        // view makes it cover the whole window.
        devicesSearchPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
    }

    @Override
    public void networkstateChange(boolean isStartNetWork) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        binding.setSelectIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * LiveData.setValue must be called on the main thread, and each new selection replaces the
     * previous value.
     */
    @Override
    public void onItemSelected(Device<?, ?, ?> castDevice, boolean isEnd) {
        //点击事件 （多个点击或在某些状况下设备改变则以最新为准）
        ((App) getApplication()).deviceMutableLiveData.setValue(castDevice);
    }

    // 双击退出

    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // For example, a press at 10000 ms shows the toast and stores 10000. A press at 11500
        // gives a gap of 1500, which is not over 2000, so the app exits. A press at 12500 instead
        // gives a gap of 2500, so the toast shows again.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort(R.string.exitapp);

            firstTime = secondTime;

        } else {
            AppUtils.exitApp();
        }
    }
}
