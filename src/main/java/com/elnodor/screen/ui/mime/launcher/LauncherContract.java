/*
 * Pairs the launcher view, which receives toMain, with a presenter exposing initWithPermissions.
 */
package com.elnodor.screen.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView{
        void toMain();
    }
    interface Presenter extends BasePresenter{
        void initWithPermissions();
    }
}
