/*
 * Prepares a bin directory under the app's base file path on an IO thread, filling it through
 * FileUtils.doCopy only when the directory does not yet exist. The view's loading indicator is
 * then hidden on the main thread, whether the work succeeds or throws.
 */
package com.elnodor.screen.ui.mime.main;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.elnodor.screen.ui.mime.control.utils.FileUtils;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {
    private Context mContext;
    /**
     * creteFile reads mContext, so it needs a presenter built with the two-argument constructor.
     */
    public MainPresenter(MainContract.View view) {
        super(view);
    }

    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        mContext = context;
    }
    @Override
    public void creteFile() {

        // just(1) emits one item only to carry the work onto the IO thread; its value is never
        // read.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "bin");
                File file = new File(baseFilePath);
                // Because the copy runs only when the directory is missing, later launches skip it
                // entirely.
                if (!file.exists()) {
                    file.mkdir();
                    FileUtils.doCopy(mContext, "bin",baseFilePath);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                view.hideLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("----error", e.toString());
                view.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
