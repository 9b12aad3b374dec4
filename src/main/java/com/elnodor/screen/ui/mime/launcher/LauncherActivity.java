/*
 * Runs the launch screen: onCreate builds the presenter and checks a stored privacy-consent flag.
 * Without consent it shows a permissions dialog. Accepting initializes the third-party SDK, calls
 * presenter.initWithPermissions and saves the flag; declining exits the app. toMain, the view
 * callback from the contract, initializes VTBEventMgr and only then plays the splash event in the
 * container. When the splash ends, it opens MainActivity and finishes this activity.
 */
package com.elnodor.screen.ui.mime.launcher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.elnodor.screen.R;
import com.elnodor.screen.common.App;
import com.elnodor.screen.databinding.ActivityLauncherBinding;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because on a launch where consent was
        // already given that method calls presenter.initWithPermissions at once.
        createPresenter(new LauncherPresenter(this));
        permissionsCheck();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Returning true consumes the touch, so while statWebStatus reports true the web content
        // under the masker gets no taps; returning false passes touches through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //第一次开屏 maker拦截web组件点击事件
                if (VTBEventMgr.getInstance().statWebStatus()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }

    private void start() {
        // finish() after starting MainActivity takes the launcher off the back stack, so pressing
        // back in the main screen never returns to the splash.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    private void permissionsCheck(){
        // The flag is saved only in onYes, so the dialog appears on every launch until the user
        // accepts once; after that, launches go straight to initWithPermissions.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        }else{
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //初始化第三方
                App.getInstance().initThirdSdk();
                // The SDK is initialized before the presenter continues, and the flag is written
                // last, after both have been started.
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy page gets the type plus channel and privacy extras; the agreement
                // page below gets only the type and the two display names.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","TVbox影视投屏");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","TVbox影视投屏");
                startActivity(intent);
            }
        });
        // Showing a dialog on an activity that is already finishing can fail with a window token
        // error, so the dialog is skipped in that case.
        if(!mContext.isFinishing()){
            dialog.show();
        }

    }

    @Override
    public void toMain() {
        // start() runs only inside initFinish, because the splash event needs VTBEventMgr to be
        // initialized with the app channel first.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
