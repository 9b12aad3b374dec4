/*
 * Lists up to 80 titles from the bundled "new_yingshi.db" in a two-column grid and opens the
 * detail screen for the one tapped. initView reads the content table on an io thread and keeps
 * rows with usable episode or actor data. It fills each kept row with class1 and class2 from
 * s_content and a score, then hands the list to the adapter on the main thread. The click listener
 * reads the infoList field, which the subscriber replaces, so positions match what the adapter
 * shows. The back icon closes the screen.
 */
package com.elnodor.screen.ui.mime.videoMove;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elnodor.screen.R;
import com.elnodor.screen.databinding.ActivityViedoMoveBinding;
import com.elnodor.screen.entitys.MoveInfo;
import com.elnodor.screen.ui.adapter.MoveAdapter;
import com.elnodor.screen.ui.mime.main.MainContract;
import com.elnodor.screen.utils.AssetsDatabaseManager;
import com.viterbi.common.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoMoveActivity extends BaseActivity<ActivityViedoMoveBinding, MainContract.Presenter> {


    private MoveAdapter moveAdapter;
    /**
     * Starts empty so the adapter can be built before data arrives. The subscriber replaces it
     * with the loaded list, and the click listener reads it to find the tapped item's id.
     */
    private List<MoveInfo> infoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_viedo_move);
    }

    @Override
    public void initView() {
        infoList = new ArrayList<>();


        // The database is opened and read inside the emitter, so all disk work runs on the io
        // thread. A single onNext delivers the whole list, and no onComplete follows.
        Observable.create((ObservableEmitter<List<MoveInfo>> emitter) -> {
            List<MoveInfo> infoList = new ArrayList<>();
            AssetsDatabaseManager.initManager(mContext);
            //获取管理对象，因为数据库需要通过管理对象才能够获取
            AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
            //通过管理对象获取数据库
            SQLiteDatabase db1 = mg.getDatabase("new_yingshi.db");
            Cursor c = db1.query("content", null, null, null, null, null, null);
            if (c.moveToFirst()) {
                do {
                    String allBody = c.getString(7);
                    String actorJson = c.getString(8);
                    // A row counts when column 7 has more than 10 characters, or column 8 has more
                    // than 10 and contains an https link. For example, an empty column 7 with a
                    // 40-character column 8 holding an https address passes, while two 5-character
                    // values do not.
                    if (allBody.length() > 10 || (actorJson.length() > 10 && actorJson.contains("https://"))) {
                        // The row's column 1 is the pattern, so any row in s_content whose code
                        // matches it can be used. Only the first match supplies class1 and class2;
                        // with no match they stay unset.
                        Cursor cursor = db1.query("s_content", null, "code like ?", new String[]{c.getString(1)}, null, null, null);
                        MoveInfo info = new MoveInfo(c.getString(1), c.getString(3), c.getString(2), c.getString(4));
                        if (cursor.moveToFirst()) {
                            info.setClass1(cursor.getString(1));
                            info.setClass2(cursor.getString(2));
                        }
                        cursor.close();
                        info.setScore(c.getDouble(5));
                        infoList.add(info);
                        // Stops at 80 kept rows; the break leaves the do-while, so the cursor is
                        // still closed below.
                        if (infoList.size() >= 80) {
                            break;
                        }
                    }
                } while (c.moveToNext());
            }
            c.close();
            emitter.onNext(infoList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<MoveInfo> infoList) -> {
                    if (infoList != null) {
                        binding.tvIsNull.setVisibility(View.GONE);
                        this.infoList = infoList;
                        moveAdapter.addAllAndClear(infoList);
                    }
                });


        // Built after subscribe is called but before the list arrives: observeOn(mainThread) posts
        // the result, so the subscriber cannot run until initView returns and moveAdapter is set.
        moveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        moveAdapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putString("MoveId", infoList.get(position).get_id());
            skipAct(VideoMoveBodyActivity.class, bundle);

        });
        binding.rvVideoMoveAll.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvVideoMoveAll.setAdapter(moveAdapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
