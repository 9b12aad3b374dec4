/*
 * Builds the settings tab. It has a switch that reads and writes the personalized-recommendation
 * flag through VTBEventMgr. It also has rows whose clicks open feedback, the about page, the
 * privacy policy, the user agreement or the system permission page. Every click reaches
 * onClickCallback through the data-binding handler set in bindEvent.
 */
package com.elnodor.screen.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.elnodor.screen.R;
import com.elnodor.screen.common.App;
import com.elnodor.screen.databinding.FraMainMyBinding;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {

        //个性化推荐开关
        boolean statEventPersonalType = VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity());
        // The stored state is applied before the listener is attached, so restoring it does not
        // fire the listener and write the same value back through the two-argument overload.
        binding.stGxh.setChecked(statEventPersonalType);
        // Each toggle passes the new state straight to the setter overload; the fragment keeps no
        // copy of the flag.
        binding.stGxh.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) ->
                VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity(), isChecked));
    }

    @Override
    public void bindEvent() {

        // All clickable rows in the layout share this one handler, and onClickCallback tells them
        // apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_message:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                //关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                /**
                 * 隐私政策
                 */
                Intent intentPrivacy = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Both legal pages open the same activity; the type extra, taken from the enum
                // constant's name, selects which document it shows.
                intentPrivacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intentPrivacy.putExtra("replayCompanyName", "Example Company");
                intentPrivacy.putExtra("replayAppName", "TVbox影视投屏");
                // Only the privacy page also receives the channel and privacy values from App; the
                // agreement intent below sends neither.
                intentPrivacy.putExtra("channelType", App.viterbi_app_channel);
                intentPrivacy.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intentPrivacy);
                break;
            case R.id.ll_mine_tiaokuan:
                /**
                 * 用户协议
                 */
                Intent intentAgreement = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intentAgreement.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intentAgreement.putExtra("replayCompanyName", "Example Company");
                intentAgreement.putExtra("replayAppName", "TVbox影视投屏");
                startActivity(intentAgreement);
                break;
            case R.id.ll_yinsi_setting:
                /**
                 * 隐私设置
                 */
                JumpPermissionManagement mJumpPermissionManagement = new JumpPermissionManagement(getLifecycleActivity());
                mJumpPermissionManagement.jumpPermissionPage();
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
