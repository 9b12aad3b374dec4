/*
 * Shows a title's actors or films in a horizontal list and its episodes in a vertical list, inside
 * a host that must be a VideoMoveBodyActivity. The host can hand data in through setBeanList,
 * setInfoList and setEpisodeBeanList either before or after initView. Before it, the lists are
 * only stored and initView builds the adapters from them; after it, the setters push the data into
 * the live adapters. Actors and films share recyclerView, so the film adapter replaces the actor
 * adapter once films exist. tvShow reads 暂无数据 until actors or episodes arrive.
 */
package com.elnodor.screen.ui.mime.videoMove.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnodor.screen.R;
import com.elnodor.screen.databinding.FraMoveOneATwoBinding;
import com.elnodor.screen.entitys.ActorBean;
import com.elnodor.screen.entitys.EpisodeBean;
import com.elnodor.screen.entitys.MoveInfo;
import com.elnodor.screen.ui.adapter.ActorAdapter;
import com.elnodor.screen.ui.adapter.EpisodeAdapter;
import com.elnodor.screen.ui.adapter.MoveAdapter;
import com.elnodor.screen.ui.mime.videoMove.VideoMoveBodyActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneAndTwoMoveFra extends BaseFragment<FraMoveOneATwoBinding, BasePresenter> {


    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK){
            Intent data = result.getData();

        }
    });

    private ActorAdapter actorAdapter;
    private EpisodeAdapter episodeAdapter;
    private MoveAdapter moveAdapter;


    public static OneAndTwoMoveFra newInstance() {
        return new OneAndTwoMoveFra();
    }

    /**
     * Each list starts null, and initView replaces a null one with an empty list, so the adapters
     * built there never receive null.
     */
    private List<ActorBean> beanList;
    private List<MoveInfo> infoList;
    private List<EpisodeBean> episodeBeanList;//剧集列表


    /**
     * Keeps only actors whose image string is non-empty; for example, three actors of which one
     * has an empty image give a two-item list. The field is reset to an empty list at once. The
     * filtering runs on an IO thread and its result is applied on the main thread, so the field
     * and adapter change after this method returns. If no actor has an image, the field stays
     * empty and neither the adapter nor the empty-state views are touched.
     */
    public void setBeanList(List<ActorBean> beanList) {
        this.beanList = new ArrayList<>();
        if (beanList!=null){
            Observable.create((ObservableOnSubscribe<List<ActorBean>>) emitter -> {
                List<ActorBean> list = new ArrayList<>();
                for (int i = 0; i < beanList.size(); i++) {
                    if (!beanList.get(i).getImg().isEmpty()){
                        list.add(beanList.get(i));
                    }
                }
                emitter.onNext(list);
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listBean -> {
                        if (listBean.size()>0){
                            this.beanList=listBean;
                            if (actorAdapter!=null){
                                actorAdapter.addAllAndClear(listBean);
                            }
                            binding.tvShow.setVisibility(View.GONE);
                            binding.textView2.setVisibility(View.VISIBLE);
                        }

                    });


        }

    }

    /**
     * 电影列表
     *
     * @param infoList
     */
    public void setInfoList(List<MoveInfo> infoList) {
        if (infoList!=null){
            this.infoList = infoList;
            // The first film is removed from the caller's own list, which the field also holds, so
            // five films show as four, and passing the same list twice removes two.
            infoList.remove(0);
            if (moveAdapter!=null){
                moveAdapter.addAllAndClear(infoList);
                // This attaches moveAdapter to recyclerView in place of the actor adapter. Before
                // initView the list is only stored, and initView attaches moveAdapter when it holds
                // films.
                binding.recyclerView.setAdapter(moveAdapter);
            }
        }
    }


    /**
     * 剧集列表
     *
     * @param infoList
     */
    public void setEpisodeBeanList(List<EpisodeBean> infoList) {
        if (infoList!=null){
            this.episodeBeanList = infoList;
            // An empty list is stored but not pushed to a live adapter, so the adapter keeps what
            // it showed before and tvShow is left as it was.
            if (episodeAdapter!=null && infoList.size()>0){
                episodeAdapter.addAllAndClear(infoList);
                binding.tvShow.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_move_one_a_two;
    }

    @Override
    public void initView() {

        if (beanList==null){
            beanList=new ArrayList<>();
        }

        if (infoList==null){
            infoList=new ArrayList<>();
        }

        if (episodeBeanList==null){
            episodeBeanList=new ArrayList<>();
        }

        // recyclerView scrolls sideways and holds the actors or the films; rvMoveBody scrolls
        // vertically and holds the episodes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        binding.rvMoveBody.setLayoutManager(manager);

        episodeAdapter=new EpisodeAdapter(mContext,episodeBeanList,R.layout.item_episode);
        binding.rvMoveBody.setAdapter(episodeAdapter);

        //演员列表
        actorAdapter = new ActorAdapter(mContext,beanList,R.layout.item_actor);
        // The actor adapter is attached first and stays only when no films were stored before this
        // point.
        binding.recyclerView.setAdapter(actorAdapter);

        //剪辑列表
        moveAdapter=new MoveAdapter(mContext,infoList,R.layout.item_move);
        if (!infoList.isEmpty()){
            binding.recyclerView.setAdapter(moveAdapter);
        }

        // The position indexes the infoList field, so it must match the list shown by
        // moveAdapter. The host must be a VideoMoveBodyActivity, or the cast throws.
        moveAdapter.setOnItemClickLitener((view, pos, data) -> {
            ((VideoMoveBodyActivity) mContext).toNextMove(infoList.get(pos).get_id());
        });
        // This placeholder stays visible until setBeanList or setEpisodeBeanList hides tvShow.
        binding.tvShow.setText("暂无数据");


    }

    @Override
    public void bindEvent() {
        // Clicks wired through the layout's binding reach onClickCallback, which does nothing with
        // them.
        binding.setOnClickListener(this::onClickCallback);

    }

    @Override
    public void onClickCallback(View view) {
    }

}
