/*
 * Drives the home tab for casting local media. It shows the current Wi-Fi name, the selected cast
 * device and recent playback history, and routes the picture, video and audio buttons to the local
 * casting screen. The Wi-Fi label is refreshed on creation, on every resume and on each network
 * change reported by NetworkUtils, whose listener is registered in onStart and removed in onStop.
 * The selected device is held in a LiveData on the App object and shared with the rest of the app;
 * it fills the device label and gates entry into casting.
 */
package com.elnodor.screen.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.blankj.molihuan.utilcode.util.NetworkUtils;
import com.blankj.molihuan.utilcode.util.ObjectUtils;
import com.elnodor.screen.R;
import com.elnodor.screen.common.App;
import com.elnodor.screen.databinding.FraMainOneBinding;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.elnodor.screen.ui.screen.LocalScreenActivity;
import com.elnodor.screen.utils.HistoryUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> implements NetworkUtils.OnNetworkStatusChangedListener {
    /**
     * Placeholder labels that getWiFiInfoSSID returns instead of a network name, one for each
     * reason no name could be read.
     */
    private static final String WIFI_NO_PERMISSION = "<permission deny>";
    private static final String WIFI_NO_CONNECT = "<not connect>";
    private static final String WIFI_DISABLED = "<disabled>";
    private static final String UNKNOWN = "<unknown>";

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        // An empty arguments bundle is attached so getArguments() returns a bundle rather than
        // null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        binding.setWifiSSID(getWiFiInfoSSID());

        ((App) getContext().getApplicationContext()).deviceMutableLiveData.observe(this, new Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                binding.tvDlnaConnect.setText(device.getDetails().getFriendlyName());
            }
        });
        VTBEventMgr.getInstance().statEventExpress(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.setWifiSSID(getWiFiInfoSSID());

        // History is rebuilt on every resume, so the rows match storage whenever the tab comes
        // back to the foreground.
        initHistoryPlay();
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB1);
    }

    private void initHistoryPlay() {
        LinkedList<String> historyPlay = HistoryUtils.getHistoryPlay(mContext);
        if (ObjectUtils.isNotEmpty(historyPlay)) {
            binding.layoutHistory.setVisibility(View.VISIBLE);
            binding.ivNodata.setVisibility(View.INVISIBLE);
            binding.tvNodata.setVisibility(View.INVISIBLE);
            // The loaded list is reversed in place, so the last stored entry fills the first row.
            Collections.reverse(historyPlay);

            // The history rows are a fixed set of child text views. Entry i goes into child i,
            // spare children are hidden, and entries past the child count are not shown. For
            // example, with 4 children and 2 entries, children 0 and 1 show text and children 2
            // and 3 become invisible.
            for (int i = 0; i < binding.layoutHistory.getChildCount(); i++) {
                if (i < historyPlay.size()) {
                    AppCompatTextView v = (AppCompatTextView) binding.layoutHistory.getChildAt(i);
                    v.setText(historyPlay.get(i));
                    binding.layoutHistory.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    binding.layoutHistory.getChildAt(i).setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // With no history the list area keeps its space but is hidden, and the empty-state
            // image and text are shown instead.
            binding.layoutHistory.setVisibility(View.INVISIBLE);
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.tvNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 添加网络监听
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the listener in the callback that mirrors onStart stops network events from
        // updating the binding while the fragment is stopped.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_screenImg: //图片投屏
                toLocalScreenAty(0);
                break;
            case R.id.iv_screenVideo://视频投屏
                toLocalScreenAty(1);
                break;
            case R.id.iv_screenAudio://音频投屏
                toLocalScreenAty(2);
                break;
            case R.id.bt_dlnaConnect:
                ((MainActivity) getLifecycleActivity()).searchDevicesPopupWindow();

                break;
            case R.id.tv_clears:
                // Clearing only happens when there is history; initHistoryPlay then runs again to
                // switch the tab to its empty state.
                if (HistoryUtils.getHistoryPlay(mContext).size() > 0) {
                    ToastUtils.showShort("清除成功");
                    HistoryUtils.cleanHistoryAll(mContext);
                    initHistoryPlay();
                } else {
                    ToastUtils.showShort("无记录哈");
                }
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    /**
     * 去到投屏页
     *
     * @param typePictur
     */
    private void toLocalScreenAty(int typePictur) {
        // Casting needs a selected device, so a null value in the shared LiveData blocks entry and
        // shows a toast. The argument is 0 for pictures, 1 for video and 2 for audio, as passed by
        // the click handler.
        if (((App) getContext().getApplicationContext()).deviceMutableLiveData.getValue() == null) {
            ToastUtils.showShort(R.string.haiweilianjietoupingshebei);
        } else {
            //去到本地投屏页面
            LocalScreenActivity.goLocalScreenActivity(mContext, typePictur);

        }

    }

    public String getWiFiInfoSSID() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Checks run in order: Wi-Fi off, no connection info, hidden name, then the plain name.
        if (!wifiManager.isWifiEnabled()) {
            return WIFI_DISABLED;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return WIFI_NO_CONNECT;
        }
        // The platform reports this placeholder when it withholds the SSID. On Android 8.0 and
        // later the code then tries to recover the name from the configured networks, which needs
        // location and Wi-Fi-state permission; earlier versions report no connection.
        if (wifiInfo.getSSID().equals("<unknown ssid>")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    if (wifiManager.getConfiguredNetworks() != null) {
                        List<WifiConfiguration> wifiConfigurationList = wifiManager.getConfiguredNetworks();
                        for (WifiConfiguration wifiConfiguration : wifiConfigurationList) {
                            // The active connection is matched to its saved configuration by
                            // network id.
                            if (wifiConfiguration.networkId == wifiInfo.getNetworkId()) {
                                // SSIDs come back wrapped in double quotes, so "Home" with its
                                // quotes becomes Home.
                                return wifiConfiguration.SSID.replaceAll("\"", "");
                            }
                        }
                    }
                    // Reached when permission is granted but no configuration matches or the list
                    // could not be read.
                    return UNKNOWN;
                } else {
                    return WIFI_NO_PERMISSION;
                }
            } else {
                return WIFI_NO_CONNECT;
            }
        } else {
            return wifiInfo.getSSID().replaceAll("\"", "");
        }
    }

    @Override
    public void onDisconnected() {
        // Both connection callbacks only re-read the Wi-Fi name, so the label follows network
        // changes while the fragment is started.
        binding.setWifiSSID(getWiFiInfoSSID());
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        binding.setWifiSSID(getWiFiInfoSSID());
    }


}
