/*
 * The view needs nothing beyond BaseView, and the presenter adds creteFile, which MainActivity
 * calls from initView.
 */
package com.elnodor.screen.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
        void creteFile();
    }
}
