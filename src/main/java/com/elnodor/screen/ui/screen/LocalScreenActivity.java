/*
 * Lists the device's local pictures, videos or audio in a three-column grid and casts the tapped
 * file over DLNA to the device held by the App class. While visible, the activity runs a local
 * MediaServer. Each item's URL is that server's base URL plus the file path, and it is handed to
 * DLNACastManager; a successful cast action then triggers play. The media type arrives as an
 * intent extra and is pushed into the view model's localType once storage permission is held. The
 * view model answers by querying MediaStore and posting localFiles, which the activity shows in
 * the grid or replaces with an empty-state view.
 */
package com.elnodor.screen.ui.screen;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.elnodor.screen.R;
import com.elnodor.screen.common.App;
import com.elnodor.screen.databinding.ActivityLocalScreenBinding;
import com.elnodor.screen.entitys.FileEntity;
import com.elnodor.screen.ui.adapter.FileRecycleAdapter;
import com.elnodor.screen.utils.CastObject;
import com.elnodor.screen.utils.HistoryUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.List;

import org.fourthline.cling.model.meta.Device;

public class LocalScreenActivity extends BaseActivity<ActivityLocalScreenBinding, BasePresenter> implements BaseRecyclerAdapter.OnItemClickListener<FileEntity> {
    /**
     * Extra key written by goLocalScreenActivity and read back by initDate.
     */
    private static final String INTENT_LOCAL_TYPE = "INTENT_LOCAL_TYPE";

    /**
     * Values of the type extra and of localType; each one selects a MediaStore query, a hint text
     * and a cast object kind.
     */
    public static final int TYPE_PICTUR = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    /**
     * Passed as the id and name of every cast object built in onItemClick.
     */
    public static final String CAST_ID = "101";
    public static final String CAST_NAME = "TouPing";

    private ViewModelProvider viewModelProvider;
    private LocalScreenViewModel localScreenViewModel;

    private FileRecycleAdapter fileRecycleAdapter;

    /**
     * Target renderer, reread from the App's LiveData in each onResume; while it is null, taps
     * only move the selection.
     */
    private Device device;

    /**
     * Local server that serves files to the renderer; its device is registered with the cast
     * manager only between start and stop.
     */
    private MediaServer mMediaServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_screen);
        // initDate dereferences localScreenViewModel, which only initView assigns, so initView
        // must have run before this call.
        initDate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets initDate read the new type extra instead of the one the
        // activity was first started with.
        setIntent(intent);
        initDate();
    }

    @Override
    public void initView() {
        // The server is started and its device added to the cast manager here, and onStop undoes
        // both steps.
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        // The provider is created once and scoped to this activity, so the same view model and
        // LiveData instances are returned.
        if (ObjectUtils.isEmpty(viewModelProvider)) {
            viewModelProvider = new ViewModelProvider(this);
        }

        localScreenViewModel = viewModelProvider.get(LocalScreenViewModel.class);

        binding.setOnClickListener(this::onClickCallback);

        binding.rvLocal.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        // three columns: wider outer margins on the first and last column
        binding.rvLocal.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Worked example at density 2: top and bottom are 8 px each, column 0 gets left 32
                // and right 0, column 1 gets 16 on both sides, and column 2 gets left 0 and right
                // 32.
                int margintopscale = ConvertUtils.dp2px(8);
                int marginleftscale = ConvertUtils.dp2px(16);

                outRect.bottom = outRect.top = margintopscale / 2;
                // The adapter position modulo 3 gives the column; for example, position 4 lands in
                // the middle column.
                if (parent.getChildAdapterPosition(view) % 3 == 0) {
                    outRect.left = marginleftscale;
                    outRect.right = 0;
                } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                    outRect.left = margintopscale;
                    outRect.right = margintopscale;
                } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                    outRect.left = 0;
                    outRect.right = marginleftscale;
                }

            }
        });


        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setOnItemClickListener(this);
        binding.rvLocal.setAdapter(fileRecycleAdapter);

        // Each new type sets the hint and runs the matching synchronous MediaStore load, which in
        // turn sets localFiles; a value outside the three types loads nothing.
        localScreenViewModel.localType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer localType) {
                switch (localType) {
                    case TYPE_PICTUR:
                        binding.tvHint.setText("点击图片可切换");
                        localScreenViewModel.initPictureData();
                        break;
                    case TYPE_VIDEO:
                        binding.tvHint.setText("点击视频可切换");
                        localScreenViewModel.initVideoData();
                        break;
                    case TYPE_AUDIO:
                        binding.tvHint.setText("点击音频可切换");
                        localScreenViewModel.initAudioData();
                        break;
                }
            }
        });

        localScreenViewModel.localFiles.observe(this, new Observer<List<FileEntity>>() {
            @Override
            public void onChanged(List<FileEntity> files) {
                // An empty result hides the grid and shows the no-data image and text; any
                // non-empty result reverses that.
                if (files.size() == 0) {
                    binding.rvLocal.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvNodata.setVisibility(View.VISIBLE);
                } else {
                    binding.rvLocal.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.tvNodata.setVisibility(View.GONE);
                }

                fileRecycleAdapter.addAllAndClear(files);
            }
        });


        // Callbacks are registered on the shared manager: once a cast action succeeds, play is
        // started on the renderer, and a failure shows a short toast.
        DLNACastManager.getInstance().registerActionCallbacks(new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String action) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort("投屏异常");
            }
        });
    }

    private void initDate() {
        // Without the extra the type defaults to 0, which is TYPE_PICTUR.
        int localType = getIntent().getIntExtra(INTENT_LOCAL_TYPE, 0);
        // Setting localType is what starts the load, so without the storage permission nothing is
        // listed until the user confirms the dialog and the request succeeds.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            localScreenViewModel.localType.setValue(localType);
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                localScreenViewModel.localType.setValue(localType);
                            }
                        }
                    }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading on each resume picks up a device that was chosen while this screen was in the
        // background.
        device = ((App) getApplication()).deviceMutableLiveData.getValue();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int postion, FileEntity model) {
        // The tapped item is marked selected even when no device is set.
        fileRecycleAdapter.setSelectIndex(postion);
        // Without a target device nothing is cast or recorded in history. Uri.encode keeps the
        // slashes, so a path such as /sdcard/a b.mp4 becomes /sdcard/a%20b.mp4 before the server
        // base URL is put in front.
        if (null != device) {
            // The media URL is the server base URL followed by the encoded absolute file path.
            String url = mMediaServer.getBaseUrl() + Uri.encode(model.getFile().getPath(), "/");
            // The current localType decides the cast object kind, and every branch then records
            // the file path in play history.
            switch (localScreenViewModel.localType.getValue()) {
                case TYPE_PICTUR:
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(url,CAST_ID,CAST_NAME));

                    HistoryUtils.addHistoryPlay(mContext, model.getFile().getPath());
                    break;
                case TYPE_VIDEO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(url,CAST_ID,CAST_NAME));

                    HistoryUtils.addHistoryPlay(mContext, model.getFile().getPath());
                    break;
                case TYPE_AUDIO:
                    DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(url,CAST_ID,CAST_NAME));

                    HistoryUtils.addHistoryPlay(mContext, model.getFile().getPath());
                    break;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop stopped the server, for example while the storage permission page was open, so it
        // serves again when the screen comes back.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
    }

    @Override
    protected void onStop() {
        super.onStop();
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    /**
     * The type should be one of the TYPE_ constants; initDate reads it back from the extra.
     */
    public static void goLocalScreenActivity(Context context, int type) {
        Intent intent = new Intent(context, LocalScreenActivity.class);
        intent.putExtra(INTENT_LOCAL_TYPE, type);
        context.startActivity(intent);

    }
}
