/*
 * Exposes the single Application object through a static getter along with two build strings, and
 * at startup reads a stored privacy flag to decide whether to start the libraries now.
 */
package com.elnodor.screen.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.elnodor.screen.BuildConfig;
import com.kongzue.dialogx.DialogX;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.fourthline.cling.model.meta.Device;

import io.paperdb.Paper;

/**
 * The application: holds the chosen cast device, and starts the third-party SDKs once the user
 * has agreed to the privacy policy, on that launch and on every later one.
 */
public class App extends Application {
    public static String viterbi_app_channel = BuildConfig.FLAVOR;
    public static String APP_PRIVACY = BuildConfig.APP_NAME;

    private static App instance;

    public MutableLiveData<Device> deviceMutableLiveData = new MutableLiveData<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the library step, so getInstance returns this object from here on; before
        // onCreate runs it returns null.
        instance = this;
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    /**
     * Public because onCreate skips it while the flag is unset; each library is started with this
     * Application as its context.
     */
    public void initThirdSdk() {
        Utils.init(this);
        Paper.init(this);
        DialogX.init(this);
    }

    public void exit() {
        AppUtils.exitApp();
    }
}
