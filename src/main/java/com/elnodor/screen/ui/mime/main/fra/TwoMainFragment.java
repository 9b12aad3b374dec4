/*
 * Builds a movie browsing tab from a bundled SQLite database. initView reads the content table
 * once to fill a banner and two horizontal lists, then loads distinct category names from
 * s_content on an io thread into a selectable title strip. Tapping a category runs hotScoreRefresh
 * and highScoreRefresh, and the radio buttons run moveRefresh. Each of these queries off the main
 * thread and swaps the emitted list into infoList or tallInfoList and its adapter on the main
 * thread. nowTitle, set by the radio buttons, also filters later category refreshes, and row taps
 * index whichever list the field holds at tap time.
 */
package com.elnodor.screen.ui.mime.main.fra;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnodor.screen.R;
import com.elnodor.screen.databinding.FraMainTwoBinding;
import com.elnodor.screen.entitys.ClassMoveSelectInfo;
import com.elnodor.screen.entitys.MoveInfo;
import com.elnodor.screen.ui.adapter.ClassShowAdapter;
import com.elnodor.screen.ui.adapter.FilmBannerAdapter;
import com.elnodor.screen.ui.adapter.MoveAdapter;
import com.elnodor.screen.ui.mime.videoMove.VideoMoveActivity;
import com.elnodor.screen.ui.mime.videoMove.VideoMoveBodyActivity;
import com.elnodor.screen.utils.AssetsDatabaseManager;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {


    /**
     * Opened once in initView and passed into every refresh, whose lambdas query it on io threads.
     */
    private SQLiteDatabase db1;
    private MoveAdapter moveAdapter;
    /**
     * Backs the upper list and its row taps; refreshes replace it with a new list object instead
     * of editing it.
     */
    private List<MoveInfo> infoList;
    /**
     * Read by the lower list's tap handler. initView points it at the same list object as
     * infoList, and highScoreRefresh or moveRefresh later replace it.
     */
    private List<MoveInfo> tallInfoList;
    /**
     * Filled in initView with rows picked when the clock's millisecond count is divisible by 7, up
     * to 10; only recommendInit reads it.
     */
    private List<MoveInfo> infoListImage;

    /**
     * Index in classList of the highlighted category; 0 matches the "全部" entry placed first when
     * categories load.
     */
    private int selectId = 0;//所选的电影种类
    private List<ClassMoveSelectInfo> classList = new ArrayList<>();
    private MoveAdapter tallMoveAdapter;
    /**
     * Empty means no filter; otherwise hot and high refreshes keep only rows whose first kind
     * contains it.
     */
    private String nowTitle = "";//搜索的电影类型

    /**
     * Also read by onClickCallback to decide whether a repeated radio tap is ignored.
     */
    private boolean isRefresh = true;//解决多次加载问题

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        infoList = new ArrayList<>();
        tallInfoList = new ArrayList<>();
        infoListImage = new ArrayList<>();
        AssetsDatabaseManager.initManager(mContext);
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        db1 = mg.getDatabase("new_yingshi.db");//申请数据库

        // Columns are read by position: 1 is the code, 2 to 4 go to MoveInfo, 5 is the score, 7
        // the cover and 8 the uri.
        Cursor cursor = db1.query("content", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            // The loop stops at the last row or once both infoListImage and infoList hold at least
            // 10; infoList can pass 10 because only this condition limits it.
            do {

                String cover = cursor.getString(7).trim();
                String uri = cursor.getString(8).trim();
                if (cover.length() > 10 || (uri.length() > 10 && uri.contains("https://"))) {

                    String code = cursor.getString(1);
                    // LIKE with the code as the pattern; scode is column 6 of the first match, or
                    // empty when nothing matches, which sends the row to the placeholder labels
                    // below.
                    Cursor scursor = db1.query("s_content", null, "code like ?", new String[]{code}, null, null, null);
                    String scode = scursor.moveToFirst() ? scursor.getString(6) : "";
                    // Rows taken for the image list get no score or categories and never enter
                    // infoList.
                    if (System.currentTimeMillis() % 7 == 0 && infoListImage.size() < 10) {
                        MoveInfo info = new MoveInfo(cursor.getString(1), cursor.getString(3),
                                cursor.getString(2), cursor.getString(4));
                        infoListImage.add(info);
                    } else {
                        MoveInfo info = new MoveInfo(cursor.getString(1), cursor.getString(3),
                                cursor.getString(2), cursor.getString(4));
                        info.setScore(cursor.getDouble(5));

                        // The category fields come from s_content only when its code column equals
                        // this code exactly. Otherwise, or with no s_content row, placeholder labels
                        // are used.
                        if (scode.equals(code)) {
                            info.setClass1(scursor.getString(1));
                            info.setClass2(scursor.getString(2));
                        } else {
                            info.setClass1("类型1");
                            info.setClass2("类型2");
                        }
                        //随机特殊处理减少添加数目
                        // A row joins the list when a random draw lands above 9, about one time in
                        // ten, or when at least 10 more rows follow this one. For example, with
                        // 100 rows, position 89 always qualifies (99 < 100), but from position 90
                        // on only the one-in-ten draw lets a row in.
                        if (Math.random() * 10 > 9 || cursor.getPosition() + 10 < cursor.getCount()) {
                            infoList.add(info);
                        }
                    }
                    // Closed for each qualifying row, since the lookup runs before either branch.
                    scursor.close();


                }
            } while (cursor.moveToNext() && (infoListImage.size() < 10 || infoList.size() < 10));//取到十条轮播图数据

            // Both lists start as one object, so the two rows show the same content until a
            // refresh replaces one.
            tallInfoList = infoList;
            ArrayList<String> imageList = new ArrayList<>();
            // The first up to 10 entries give the banner images in order, so banner position i is
            // infoList index i.
            for (int i = 0; i < infoList.size(); i++) {
                if (i >= 10) {
                    break;
                }
                imageList.add(infoList.get(i).getMoveUri());
            }

            binding.banner.addBannerLifecycleObserver(mContext)//添加生命周期观察者
                    .setAdapter(new FilmBannerAdapter(imageList, mContext))
                    .setIndicator(new CircleIndicator(mContext))
                    .setIndicatorHeight(20)
                    .setBannerRound(20)
                    .setLoopTime(5000)//设置轮播间隔时间
                    .setIndicatorSelectedColor(Color.WHITE);

            // Captures the initial list object; later refreshes assign new lists to infoList, so
            // banner taps keep indexing the list the banner images came from.
            List<MoveInfo> finalInfo = infoList;

            binding.banner.setOnBannerListener((data, position) -> {
                //写电影打开后的页面
                Bundle bundle = new Bundle();
                bundle.putString("MoveId", finalInfo.get(position).get_id());
                skipAct(VideoMoveBodyActivity.class, bundle);
            });

        }
        cursor.close();

        recommendInit();


        // The click handlers read infoList and tallInfoList at tap time, so after a refresh pos
        // indexes the replacement list the adapter now shows.
        moveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        moveAdapter.setOnItemClickLitener((view, pos, item) -> {
            Bundle bundle = new Bundle();
            bundle.putString("MoveId", infoList.get(pos).get_id());
            Log.i("MoveId", "" + infoList.get(pos).get_id());
            skipAct(VideoMoveBodyActivity.class, bundle);
        });

        tallMoveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        tallMoveAdapter.setOnItemClickLitener((view, pos, item) -> {
            Bundle bundle = new Bundle();
            bundle.putString("MoveId", tallInfoList.get(pos).get_id());
            Log.i("MoveId", "" + tallInfoList.get(pos).get_id());
            skipAct(VideoMoveBodyActivity.class, bundle);
        });

        // Each RecyclerView needs its own LayoutManager, since one manager cannot be attached to
        // two views.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);//线性管理器
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);//线性管理器
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);//横向


        binding.rvMove.setLayoutManager(manager1);
        binding.rvMove.setAdapter(moveAdapter);

        binding.rvMoveHigh.setLayoutManager(manager2);
        binding.rvMoveHigh.setAdapter(tallMoveAdapter);

        // Starts with the empty classList and is filled when the io query below emits.
        ClassShowAdapter classShowAdapter = new ClassShowAdapter(mContext, classList, R.layout.item_select_title_class);

        //查找电影类型
        Observable.create((ObservableOnSubscribe<List<ClassMoveSelectInfo>>) emitter -> {
            List<ClassMoveSelectInfo> classList_ = new ArrayList<>();
            Cursor cursor2 = db1.query("s_content", new String[]{"DISTINCT scd_kind"},//去除重复项
                    null, null, null, null, null);
            cursor2.moveToFirst();
            do {
                Log.i("cursor2", cursor2.getString(0));
                // Spaces are removed from each name, so "Sci Fi" becomes "SciFi"; that stripped
                // name is later used as the LIKE pattern against scd_kind.
                ClassMoveSelectInfo info = new ClassMoveSelectInfo(cursor2.getString(0).replace(" ", ""));
                classList_.add(info);
            } while (cursor2.moveToNext());
            cursor2.close();
            // Inserted first and already selected, so index 0 lines up with selectId's starting
            // value and tap positions map straight into classList.
            classList_.add(0, new ClassMoveSelectInfo("全部", true));
            emitter.onNext(classList_);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(classList_ -> {
                    if (classList_ != null) {
                        // The tap handler and both refreshes read the field at call time, so they
                        // see this loaded list.
                        classList = classList_;
                        classShowAdapter.addAllAndClear(classList);
                    }
                });


        LinearLayoutManager manager_classTitle = new LinearLayoutManager(mContext);//线性管理器
        manager_classTitle.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
        binding.rvTitleSelect.setLayoutManager(manager_classTitle);
        binding.rvTitleSelect.setAdapter(classShowAdapter);

        classShowAdapter.setOnItemClickLitener((view, pos, item) -> {
            // Tapping the highlighted category does nothing. Both refreshes get pos as an argument
            // rather than reading selectId, so they run before the selection is moved.
            if (selectId == pos) return;
            //查找对应类型的电影数据刷新页面
            hotScoreRefresh(db1, pos);
            highScoreRefresh(db1, pos);
            // Clears the old highlight, sets the new one and pushes the list again so the adapter
            // redraws both items.
            classList.get(selectId).setSelect(false);
            selectId = pos;
            classList.get(selectId).setSelect(true);
            classShowAdapter.addAllAndClear(classList);
        });


        VTBEventMgr.getInstance().statEventBanner(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the tab view on every resume, not only the first.
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB3);
    }

    //刷新推荐列表
    private void moveRefresh(SQLiteDatabase db1, String movieClass, double score) {
        // Only one moveRefresh runs at a time. The flag is cleared when the work is started and set
        // again on the main thread after the result arrives. A call made in between only shows the
        // loading toast.
        if (isRefresh) {//相同的查询方式在查询出来之前无效
            isRefresh = false;
            // The high-score list is built here and takes the field's place with the other list.
            List<MoveInfo> tallInfoList = new ArrayList<>();
            // Runs on an io thread and emits once at the end; the lambda fills the local
            // tallInfoList declared above.
            Observable.create((ObservableOnSubscribe<List<MoveInfo>>) emitter -> {
                List<MoveInfo> infoList_ = new ArrayList<>();
                Cursor cursor;
                // An empty movieClass searches every code; otherwise fst_kind must match
                // movieClass as a LIKE pattern, which has no wildcards here.
                if (movieClass.length() > 0) {
                    //查找对应电影类型的数据
                    cursor = db1.query("s_content",
                            new String[]{"DISTINCT code"},
                            "fst_kind like ?",
                            new String[]{movieClass}, null, null, null);
                } else {
                    cursor = db1.query("s_content",
                            new String[]{"DISTINCT code"},
                            null,
                            null, null, null, null);
                }
                if (cursor != null) {
                    cursor.moveToFirst();
                    Log.i("cursor not null", movieClass + " 类型 " + "size:" + cursor.getCount() + " body:" + (cursor.getCount() > 0 ? cursor.getString(0) : ""));
                    // Resets to before the first row after logging, so the loop's first moveToNext
                    // lands on row 0.
                    cursor.moveToPosition(-1);
                } else {
                    emitter.onNext(infoList_);
                }
                int pos = 0;

                // Ends at the last code or once 10 high-score entries are found; the other list
                // stops growing at 10 but does not end the loop.
                while (cursor.moveToNext() && tallInfoList.size() < 10) {
                    Cursor contentCursor = db1.query("content", null
                            , "code like ?",
                            new String[]{cursor.getString(0)}, null, null, null);
                    if (contentCursor != null && contentCursor.getCount() > 0) {
                        contentCursor.moveToFirst();
                        Cursor kindCursor = db1.query("s_content", new String[]{"fst_kind,scd_kind"},
                                "code like ?", new String[]{cursor.getString(0)}, null, null, null);
                        if (kindCursor != null) {
                            kindCursor.moveToFirst();
                            MoveInfo info = new MoveInfo(contentCursor.getString(1), contentCursor.getString(3),
                                    contentCursor.getString(2), contentCursor.getString(4));
                            double score_Cursor = contentCursor.getDouble(5);
                            info.setScore(score_Cursor);
                            info.setClass1(kindCursor.getString(0));
                            info.setClass2(kindCursor.getString(1));
                            // Splits on score with no upper bound: 9.2 goes to the high list, 8.7
                            // to the other list.
                            if (score_Cursor >= 9) {
                                tallInfoList.add(info);
                            } else {
                                if (infoList_.size() < 10) {
                                    infoList_.add(info);
                                }
                            }

                            //分段式推荐
                            if (cursor.getPosition() >= pos && cursor.getCount() > 10) {
                                pos += cursor.getCount() / 10 - 1;
                                if (pos > 0) {
                                    pos = cursor.getCount();
                                }
                            }


                            contentCursor.close();
                            kindCursor.close();
                        }
                    }
                }
                cursor.close();
                emitter.onNext(infoList_);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(infoList_ -> {
                        if (infoList_ != null) {
                            // An empty result leaves both lists and adapters as they were, but
                            // isRefresh is still reset below.
                            if (infoList_.size() > 0) {
                                moveAdapter.addAllAndClear(infoList_);
                                infoList = infoList_;
                                // The io thread filled tallInfoList before the emit, so the main
                                // thread reads the whole list here.
                                this.tallInfoList = tallInfoList;
                                tallMoveAdapter.addAllAndClear(tallInfoList);
                            }
                        } else {
                            ToastUtils.showShort("加载失败");
                        }
                        // Set on the main thread after any result, empty or not, so the next radio
                        // tap can start a query.
                        isRefresh = true;
                    });
        } else {
            ToastUtils.showShort("加载中，请稍后...");
        }
    }


    //刷新列表的热点score
    private void hotScoreRefresh(SQLiteDatabase db1, int classId) {
        // Reads classList.get(classId) on the io thread, so classId must index the list loaded at
        // startup.
        Observable.create((ObservableOnSubscribe<List<MoveInfo>>) emitter -> {
            // Built here and put in the field on the main thread, with the adapter.
            List<MoveInfo> infoList = new ArrayList<>();
            //查找对应电影类型的数据
            Cursor cursorList = db1.query("s_content", new String[]{"DISTINCT code"},
                    "scd_kind like ?", new String[]{classList.get(classId).getName()}, null, null, null);
            if (cursorList != null) {
                cursorList.moveToFirst();
            }
            if (cursorList != null && cursorList.getCount() > 0) {
                Log.i("cursorList", "size:" + cursorList.getCount() + "\t" + "0:" + cursorList.getString(0));
            } else {
                // When no code's scd_kind matches the category name, the query is rerun over all
                // codes.
                cursorList = db1.query("s_content",
                        new String[]{"DISTINCT code"},
                        null, null, null, null, null);

                cursorList.moveToFirst();
            }
            Log.i("hotScoreRefresh cursorList", "size:" + cursorList.getCount());
            // Rewinds so the loop starts at row 0.
            cursorList.moveToPosition(-1);
            int i = 0;
            while (i < 10 && cursorList.moveToNext()) {
                // About one code in ten is skipped before any query and does not count toward i,
                // so repeated taps can give different lists.
                if (Math.random() * 10 >= 9) {//10%随机跳过
                    continue;
                }
                Cursor cursor = db1.query("content", null
                        , "code like ?",
                        new String[]{cursorList.getString(0)}, null, null, null);
                if (cursor == null) {
                    continue;
                }
                cursor.moveToFirst();

                Cursor cursor2 = db1.query("s_content", new String[]{"fst_kind,scd_kind"},
                        "code like ?", new String[]{cursorList.getString(0)}, null, null, null);
                // A code with no s_content row is skipped and its content cursor closed.
                if (cursor2 == null || cursor2.getCount() <= 0) {
                    cursor.close();
                    continue;
                }
                cursor2.moveToFirst();

                if (cursor.getCount() > 0 && cursor2.getCount() > 0) {
                    MoveInfo info = new MoveInfo(cursor.getString(1), cursor.getString(3),
                            cursor.getString(2), cursor.getString(4));
                    info.setScore(cursor.getDouble(5));
                    info.setClass1(cursor2.getString(0));
                    info.setClass2(cursor2.getString(1));
                    // A row whose first kind lacks nowTitle is dropped but still counted by i++,
                    // using one of the 10 slots. A row whose second kind is not in the category
                    // name gets i-- then i++, so it costs nothing. Category 0 accepts any second
                    // kind.
                    if (nowTitle.length() <= 0 || info.getClass1().contains(nowTitle)) {
                        if (classId != 0 && !classList.get(classId).getName().contains(info.getClass2())) {//种类不同不计数
                            i--;
                        } else {
                            infoList.add(info);
                        }
                    }
                    Log.i("info " + classList.get(classId).getName(), "" + info.toString());
                    i++;
                    cursor.close();
                    cursor2.close();
                }
            }
            cursorList.close();
            emitter.onNext(infoList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moveInfos -> {
                    if (moveInfos != null) {
                        // An empty result keeps the previous upper list.
                        if (moveInfos.size() > 0) {
                            // The emitted list becomes the field that row taps index, and the
                            // adapter receives it.
                            infoList = moveInfos;
                            moveAdapter.addAllAndClear(infoList);
                        }
                    } else {
                        ToastUtils.showShort("加载失败");
                    }
                });

    }

    //刷新列表的high score（9<=score<10）
    private void highScoreRefresh(SQLiteDatabase db1, int classId) {
        Observable.create((ObservableOnSubscribe<List<MoveInfo>>) emitter -> {
            List<MoveInfo> tallInfoList = new ArrayList<>();//根据电影种类重新筛选
            //查找对应电影类型的数据
            Cursor cursorList = db1.query("s_content", new String[]{"DISTINCT code"},
                    "scd_kind like ?", new String[]{classList.get(classId).getName()}, null, null, null);
            // Same category lookup and fallback to all codes as hotScoreRefresh.
            cursorList.moveToFirst();
            if (cursorList != null && cursorList.getCount() > 0) {
                Log.i("cursorList", "size:" + cursorList.getCount() + "\t" + "0:" + cursorList.getString(0));
            } else {
                cursorList = db1.query("s_content",
                        new String[]{"DISTINCT code"},
                        null, null, null, null, null);
                cursorList.moveToFirst();
            }

            Log.i("highScoreRefresh cursorList", "size:" + cursorList.getCount());

            int i = 0;
            cursorList.moveToPosition(-1);
            // With more than 20 codes the cursor is placed on row 10, so the first moveToNext
            // reads row 11. For example, 25 codes are scanned from 11 to 24.
            if (cursorList.getCount() > 20) {
                cursorList.moveToPosition(10);
            }

            while (i < 10 && cursorList.moveToNext()) {
                if (Math.random() * 10 >= 9) {//随机提高电影集合随机性
                    continue;
                }
                Cursor cursor = db1.query("content", null
                        , "code like ?",
                        new String[]{cursorList.getString(0)}, null, null, null);
                if (cursor == null) {
                    continue;
                }
                cursor.moveToFirst();
                Cursor cursor2 = db1.query("s_content", new String[]{"fst_kind,scd_kind"},
                        "code like ?", new String[]{cursorList.getString(0)}, null, null, null);
                if (cursor2 == null) {
                    continue;
                }
                cursor2.moveToFirst();

                if (cursor.getCount() > 0) {
                    double score = cursor.getDouble(5);
                    // Keeps only scores with 9 <= score < 10; others are skipped without counting,
                    // so they don't use up the 10.
                    if (score < 9 || score >= 10) {
                        cursor.close();
                        cursor2.close();
                        continue;
                    }
                    MoveInfo info = new MoveInfo(cursor.getString(1), cursor.getString(3),
                            cursor.getString(2), cursor.getString(4));
                    info.setScore(score);
                    info.setClass1(cursor2.getString(0));
                    info.setClass2(cursor2.getString(1));
                    // Unlike hotScoreRefresh, a nowTitle mismatch here gets i-- then i++ and does
                    // not use a slot.
                    if (nowTitle.length() > 0 && !info.getClass1().contains(nowTitle)) {
                        i--;
                    } else {
                        tallInfoList.add(info);
                    }
                    Log.i("nowTitle", "nowTitle.length:" + nowTitle.length() + "\tclass1:" + info.getClass1());
                    i++;

                    cursor.close();
                    cursor2.close();
                }
            }
            cursorList.close();
            emitter.onNext(tallInfoList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moveInfos -> {
                    if (moveInfos != null) {
                        // Unlike hotScoreRefresh, an empty list is applied too, which clears the
                        // lower list.
                        tallInfoList = moveInfos;
                        tallMoveAdapter.addAllAndClear(moveInfos);
                    } else {
                        ToastUtils.showShort("加载失败");
                    }
                });
    }


    //影片推荐数据初始化
    private void recommendInit() {

        // Collects moveUri from at most the first 10 infoListImage entries into a local list, in
        // order.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < infoListImage.size(); i++) {
            if (i >= 10) {
                break;
            }
            imageList.add(infoListImage.get(i).getMoveUri());
        }
    }


    @Override
    public void bindEvent() {
        // Gives the layout binding one listener; each view bound to it passes through
        // onClickCallback, which switches on the view id.
        binding.setOnClickListener(v -> onClickCallback(v));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Both ids open VideoMoveActivity with no extras.
            case R.id.tv_look_all:
            case R.id.tv_look_all2:
                //左右滑动列表的跳转
                skipAct(VideoMoveActivity.class);
                break;
            case R.id.rb_one:
                //全部类型的搜索
                if (!isRefresh && nowTitle.length() <= 0) {
                    break;
                }
                nowTitle = "";
                // The score argument is 9 for every radio button.
                moveRefresh(db1, "", 9);
                break;
            case R.id.rb_two:
                //电影字样的搜索计划
                if (!isRefresh && nowTitle.contains("电影")) {
                    break;
                }
                nowTitle = "电影";
                moveRefresh(db1, "电影", 9);
                break;
            case R.id.rb_three:
                //电视剧样的搜索计划
                if (!isRefresh && nowTitle.contains("电视剧")) {
                    break;
                }
                nowTitle = "电视剧";
                moveRefresh(db1, "电视剧", 9);
                break;
            case R.id.rb_four:
                //综艺字样的搜索计划
                if (!isRefresh && nowTitle.contains("综艺")) {
                    break;
                }
                nowTitle = "综艺";
                moveRefresh(db1, "综艺", 9);
                break;

            default:
                break;
        }
    }


    @Override
    public int onSetLayoutId() {
        // Layout inflated for this fragment's binding.
        return R.layout.fra_main_two;
    }


}
