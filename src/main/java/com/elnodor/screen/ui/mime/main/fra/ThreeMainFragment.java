/*
 * Drives the video tools tab. Two entries open a video editor, one opens video compression, and a
 * three-column grid lists videos read from a database through DatabaseManager. Each tool first has
 * the user pick a video with EasyPhotos, behind MainActivity's permission mask, with a confirm
 * dialog asking for all-files access when it is not yet granted. Edited videos return through the
 * activity-result launcher and are passed to VTBStringUtils.save. getData then reloads the grid;
 * it also runs on every resume and after the history is cleared.
 */
package com.elnodor.screen.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.VideoEditActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kathline.library.util.ZFileUtil;
import com.elnodor.screen.R;
import com.elnodor.screen.dao.DatabaseManager;
import com.elnodor.screen.databinding.FraMainThreeBinding;
import com.elnodor.screen.entitys.VideoHistoryEntity;
import com.elnodor.screen.ui.adapter.HistoryAdapter;
import com.elnodor.screen.ui.mime.main.MainActivity;
import com.elnodor.screen.ui.pass.CompressVideoActivity;
import com.elnodor.screen.utils.GlideEngine;
import com.elnodor.screen.utils.VTBStringUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.paperdb.Paper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {
    private HistoryAdapter historyAdapter;
    /**
     * Code passed to start to select the compression branch; start acts on no other code.
     */
    public static final int VIDEO_COMPRESS = 10014;
    private List<VideoHistoryEntity> list;
    /**
     * Holds the list last read from the database; the adapter and the item click handler both
     * index into it.
     */
    private List<VideoHistoryEntity> historyEntities;


    /**
     * Registered in a field initializer so the launcher exists before the fragment is started, as
     * registerForActivityResult requires. Only an OK result carrying a non-empty videoPath extra
     * is saved and followed by a grid reload; cancels and empty paths change nothing.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        String videoPath = result.getData().getStringExtra("videoPath");
                        if (!StringUtils.isEmpty(videoPath)) {
                            LogUtil.e("----------------------", "存储路径" + videoPath);
                            VTBStringUtils.save(mContext, videoPath);
                            getData();
                        }
                    }
                }
            });

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        list = Paper.book().read("History_List", new ArrayList<>());
        historyAdapter = new HistoryAdapter(mContext, list, R.layout.item_select_history);
        binding.rvPhotoList.setLayoutManager(new LinearLayoutManager(mContext));
        historyEntities = new ArrayList<>();
        // The adapter attached to the grid is this one, built over historyEntities and shown three
        // per row.
        historyAdapter = new HistoryAdapter(mContext, historyEntities, R.layout.item_select_history);
        binding.rvPhotoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvPhotoList.setAdapter(historyAdapter);
        // The lambda reads the field at click time, so after getData replaces it the position
        // still indexes the list the adapter was last filled from.
        historyAdapter.setOnItemClickLitener((view, position, item) -> ZFileUtil.openFile(historyEntities.get(position).getPath(), view));
        VTBEventMgr.getInstance().statEventBanner(getLifecycleActivity(), binding.container);

    }

    private void getData() {
        // The field is replaced by the fresh query result rather than updated in place.
        historyEntities = DatabaseManager.getInstance(mContext).getRecordDao().queryAll();
        // Nothing is shown when the adapter has not been built; otherwise its rows are replaced
        // and the empty image appears only for zero rows.
        if (historyAdapter != null) {
            historyAdapter.addAllAndClear(historyEntities);
            if (historyEntities.size() > 0) {
                binding.ivIsNull.setVisibility(View.GONE);
            } else {
                binding.ivIsNull.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes the grid match the database each time the tab returns to the
        // foreground.
        getData();
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

            case R.id.iv_two_fun1:
            case R.id.iv_two_fun2:
                //视频剪辑
                ((MainActivity) mContext).showPermissionMask();
                // All-files access is requested only after the user confirms the dialog.
                // hidePermissionMask follows the direct launch, the permission result and a cancel.
                if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    launchVideoEdit();
                    ((MainActivity) mContext).hidePermissionMask();
                } else {
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {
                            XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                                @Override
                                public void requestResult(boolean isSuccess) {
                                    // The mask is lifted whether or not access was granted; the
                                    // editor opens only on success.
                                    if (isSuccess) {
                                        launchVideoEdit();
                                    }
                                    ((MainActivity) mContext).hidePermissionMask();
                                }
                            }, new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                        }

                        @Override
                        public void cancel() {
                            ((MainActivity) mContext).hidePermissionMask();
                        }
                    });
                }
                break;
            case R.id.iv_two_fun3:
                //视频压缩
                start(VIDEO_COMPRESS, 1);
                break;
            case R.id.iv_delete_history:
                // All rows are deleted before the reload, so the grid empties and the empty-state
                // image appears.
                DatabaseManager.getInstance(mContext).getRecordDao().deleteAll();
                getData();
                ToastUtils.showShort("清除完成");
                break;

        }
    }

    /**
     * The code argument selects what happens with the picked video, and num caps how many can be
     * selected. When access is already granted, the picker opens at once and the mask is lifted
     * right after the picker starts, not after a choice. Otherwise the same picker is built inside
     * the permission callback.
     */
    private void start(int code, int num) {
        ((MainActivity) mContext).showPermissionMask();
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                    .onlyVideo()
                    .setVideoMinSecond(3)
                    .setCount(num)
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // Only the first selected video is used, even when num allows more.
                            String path = photos.get(0).path;
                            if (code == VIDEO_COMPRESS) {

                                CompressVideoActivity.startActivity(mContext, path);

                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            ((MainActivity) mContext).hidePermissionMask();
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "此功能需要获取文件存储权限,点击确定开始获取", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    XXPermissionManager.requestPersmissionsWithoutRepeat(mContext, true, false, new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isSuccess) {
                            if (isSuccess) {
                                // Same picker setup as the granted branch, reached only after
                                // access is granted from the dialog.
                                EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                                        .onlyVideo()
                                        .setVideoMinSecond(3)
                                        .setCount(num)
                                        .start(new SelectCallback() {
                                            @Override
                                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                                String path = photos.get(0).path;
                                                if (code == VIDEO_COMPRESS) {

                                                    CompressVideoActivity.startActivity(mContext, path);

                                                }

                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                            ((MainActivity) mContext).hidePermissionMask();
                        }
                    }, new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE});
                }

                @Override
                public void cancel() {
                    ((MainActivity) mContext).hidePermissionMask();
                }
            });
        }
    }

    /**
     * Opens the editor on one picked video, passing its path and duration; the editor's reply
     * arrives in the launcher's callback.
     */
    private void launchVideoEdit() {
        EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                .onlyVideo()
                .setVideoMinSecond(3)
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // 52428800 bytes is 50 × 1024 × 1024, the 50 MB limit named in the toast.
                        // A clip of 62914560 bytes (60 MB) is rejected here and the editor is not
                        // opened.
                        if (photos.get(0).size <= 52428800) {
                            Intent intent = new Intent(mContext, VideoEditActivity.class);
                            intent.putExtra("videoPath", photos.get(0).path);
                            intent.putExtra("duration", photos.get(0).duration);
                            launcher.launch(intent);
                        } else {
                            ToastUtils.showShort("视频大小不能超过50MB");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                VTBStringUtils.save(mContext, path);
                getData();
            }
        }
    }
}
