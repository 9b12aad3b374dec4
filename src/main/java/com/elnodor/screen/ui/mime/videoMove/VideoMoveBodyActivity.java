/*
 * Shows one title chosen by the "MoveId" extra, with its poster, name and type lines in the header
 * and two pages below. The left fragment gets the parsed actors and episodes, and the right one
 * gets the title plus a few random picks. initView builds the pager, then reads the content table
 * on an io thread, keeping the matching row first and then a random sample of later rows until
 * four are held. The first row's actor JSON and episode map are parsed there into fields, which
 * the main-thread subscriber hands to the fragments. If nothing matches, a toast is shown and the
 * screen closes.
 */
package com.elnodor.screen.ui.mime.videoMove;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.elnodor.screen.R;
import com.elnodor.screen.databinding.ActivityViedoMoveBodyBinding;
import com.elnodor.screen.entitys.ActorBean;
import com.elnodor.screen.entitys.EpisodeBean;
import com.elnodor.screen.entitys.MoveInfo;
import com.elnodor.screen.ui.adapter.MainPager2Adapter;
import com.elnodor.screen.ui.mime.main.MainContract;
import com.elnodor.screen.ui.mime.videoMove.fra.OneAndTwoMoveFra;
import com.elnodor.screen.utils.AssetsDatabaseManager;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoMoveBodyActivity extends BaseActivity<ActivityViedoMoveBodyBinding, MainContract.Presenter> {

    /**
     * Page 0, which receives the actor list and the episode list.
     */
    private OneAndTwoMoveFra moveFraLeft;

    /**
     * Page 1, which receives the selected title followed by its picks.
     */
    private OneAndTwoMoveFra moveFraRight;

    /**
     * When anything was found, index 0 holds the title for MoveId and the rest are picks; the
     * subscriber replaces it with a fresh copy.
     */
    private List<MoveInfo> infoList;

    private List<EpisodeBean> episodeBeanList;
    //fragment集合
    private List<Fragment> mFraList = new ArrayList<>();

    /**
     * Indexed like the pager pages, so onPageSelected can look up the button for a position.
     */
    private List<RadioButton> radioBts = new ArrayList<>();

    /**
     * Filled on the io thread from the selected title's actor JSON, then read on the main thread.
     */
    private List<ActorBean> actorBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_viedo_move_body);
    }

    @Override
    public void initView() {

        moveFraLeft = OneAndTwoMoveFra.newInstance();
        moveFraRight = OneAndTwoMoveFra.newInstance();

        mFraList.add(moveFraLeft);
        mFraList.add(moveFraRight);

        radioBts.add(binding.rbOne);
        radioBts.add(binding.rbTwo);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFraList);

        // The limit equals the page count, so the page beside the current one stays attached
        // instead of being recreated on swipe.
        binding.vpgMoveBody.setOffscreenPageLimit(mFraList.size());
        binding.vpgMoveBody.setAdapter(mainPager2Adapter);

        infoList = new ArrayList<>();
        episodeBeanList = new ArrayList<>();
        AssetsDatabaseManager.initManager(mContext);
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        SQLiteDatabase db1 = mg.getDatabase("new_yingshi.db");
        // The id of the title to show; the loop below compares it with each row's id.
        String id = getIntent().getStringExtra("MoveId");
        // The cursor is opened here but read on the io thread, in table order, and closed there.
        Cursor c = db1.query("content", null, null, null, null, null, null);
        Observable.create((ObservableEmitter<List<MoveInfo>> emitter) -> {
            List<MoveInfo> infoList = new ArrayList<>();
            WaitDialog.show("加载中...");
            if (c.moveToFirst()) {
                do {
                    MoveInfo moveInfo = new MoveInfo(c.getString(1), c.getString(3), c.getString(2), c.getString(4));
                    String allBody = c.getString(7);
                    String actorJson = c.getString(8);
//                数据库有数据但无有效信息
                    if (allBody.length() > 10 || (actorJson.length() > 10 && actorJson.contains("https://"))) {
//                    进入播放列表为第一个,并且不能是两个相同的视频
                        if (infoList.size() < 1 && moveInfo.get_id().equals(id)) {
                            // Only the selected title keeps its episode body, because only entry 0
                            // is parsed below. Rows before the match are passed over, since the
                            // list is still empty while they are read.
                            moveInfo.setAllBody(allBody);
                            moveInfo.setActorJson(actorJson);
                            infoList.add(moveInfo);
                            Log.i("moveInfo", moveInfo.toString());
                        } else if (infoList.size() > 0) {
//                     随机挑选约十分之一的条目作为推荐
                            if (Math.random() * 10 > 9) {
                                Cursor cursor = db1.query("s_content", null, "code like ?", new String[]{c.getString(1)}, null, null, null);
                                // A code with no s_content row leaves class1 and class2 unset.
                                if (cursor.moveToFirst()) {
                                    moveInfo.setClass1(cursor.getString(1));
                                    moveInfo.setClass2(cursor.getString(2));
                                }
                                cursor.close();
                                // Picks get a score and actor JSON but no episode body.
                                moveInfo.setScore(c.getDouble(5));
                                moveInfo.setActorJson(c.getString(8));
                                infoList.add(moveInfo);
                                Log.i("moveInfo2", moveInfo.toString());
                            }
                        }
                    }

                } while (c.moveToNext() && infoList.size() < 4);

                if (infoList.size() > 0) {
                    Gson gson = new Gson();
                    actorBeans = gson.fromJson(infoList.get(0).getActorJson(), new TypeToken<List<ActorBean>>() {
                    }.getType());

                    // Column 7 is a JSON object whose keys Gson turns into Integer. For example,
                    // {"1":"..."} gives key 1, which is then written back as the string "1".
                    Map<Integer, String> episodeMap = gson.fromJson(infoList.get(0).getAllBody(), new TypeToken<Map<Integer, String>>() {
                    }.getType());

                    if (episodeMap != null) {

                        List<EpisodeBean> episodeBeans = new ArrayList<>();
                        try {
                            for (Map.Entry entry : episodeMap.entrySet()) {
                                String key = "" + entry.getKey();
                                String val = entry.getValue().toString();
                                // Trims each episode text where the title appears, first looking
                                // for "(" plus the title, then the bare title; a match at index 0
                                // or no match leaves the text whole. For example, title "Sea" and
                                // value "Ep 1 link(Sea)" give index 9 and the text "Ep 1 link".
                                int titleAt = val.indexOf("("+infoList.get(0).getTitle());
                                if (titleAt <= 0) {
                                    titleAt = val.indexOf(infoList.get(0).getTitle());
                                }
                                if (titleAt > 0) {
                                     val = val.substring(0, titleAt);
                                }
                                episodeBeans.add(new EpisodeBean(key, val));
                            }
                            // Assigned only after every entry converts. If the loop throws, the
                            // catch leaves episodeBeanList as the empty list made earlier in
                            // initView.
                            episodeBeanList = episodeBeans;
                            if (episodeBeans!=null && actorBeans.size()>0){
                                Log.i("moveList:", actorBeans.get(0).toString()+"\tsize:"+episodeBeans.size());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                }
            }
            c.close();
            // Emitted even when empty; the subscriber decides between filling the screen and
            // closing it.
            emitter.onNext(infoList);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(infoList -> {
            // A fresh copy, so this field is a different list object from the one passed to
            // moveFraRight.
            this.infoList = new ArrayList<>();
            if (infoList != null && infoList.size() > 0) {
                this.infoList.addAll(infoList);

                // actorBeans and episodeBeanList were written on the io thread. Reading them after
                // onNext on the main thread sees those writes.
                moveFraLeft.setBeanList(actorBeans);
                moveFraRight.setInfoList(infoList);

                moveFraLeft.setEpisodeBeanList(episodeBeanList);
            }

            if (this.infoList.size() > 0) {
                // Header updates are skipped once the activity is finishing.
                if (!isFinishing()) {
                    Glide.with(mContext)
                            .load(this.infoList.get(0).getMoveUri())
                            .placeholder(R.mipmap.obj_def)
                            .fallback(R.mipmap.obj_def)
                            .error(R.mipmap.obj_def)
                            .into(binding.ivMovePhoto);

                    binding.tvMoveTitle.setText(this.infoList.get(0).getTitle());
                    // The type text has '|' between its parts, and each one becomes a line break,
                    // so "Drama|Crime" shows on two lines.
                    StringBuffer buffer = new StringBuffer(this.infoList.get(0).getType());
                    for (int i = 0; i < buffer.length(); i++) {
                        if (buffer.charAt(i) == '|') {
                            buffer.setCharAt(i, '\n');
                        }
                    }
                    binding.tvMoveBody.setText(buffer);
                    WaitDialog.dismiss();
                }
            } else {
//            弹窗
                ToastUtils.showShort("非常抱歉，此数据仅供预览暂无更多信息\n数据更新后会第一时间刷新数据");
                // Reached when no row matched or none had usable data: the dialog is closed and
                // the screen finishes.
                WaitDialog.dismiss();
                finish();
            }
        });

        binding.vpgMoveBody.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Syncs the button to a swiped page. The shared listener is detached while the
                // button is checked, so setChecked does not call setCurrentItem back, and is then
                // reattached.
                RadioButton radioButton = radioBts.get(position);
                binding.nvMove.fullScroll(View.FOCUS_UP);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);

        binding.nvMove.fullScroll(View.FOCUS_UP);

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * 监听事件
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {

        // Only the button that becomes checked moves the pager, and unchecking is ignored. rb_two
        // also scrolls the outer view to the top before switching.
        if (isChecked) {
            int viewId = buttonView.getId();
            if (viewId == R.id.rb_one) {
                binding.vpgMoveBody.setCurrentItem(0);
            } else if (viewId == R.id.rb_two) {
                binding.nvMove.fullScroll(View.FOCUS_UP);
                binding.vpgMoveBody.setCurrentItem(1);
            }
        }
    };

    /**
     * Finishes this screen before opening a new one for moveId, so moving from title to title
     * replaces the screen instead of stacking copies.
     */
    public void toNextMove(String moveId) {
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("MoveId", moveId);
        skipAct(VideoMoveBodyActivity.class, bundle);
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
