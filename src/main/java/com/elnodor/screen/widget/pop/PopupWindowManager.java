/*
 * Popup window subclass whose constructor only stores the given Activity in mContext.
 */
package com.elnodor.screen.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {

    public PopupWindowManager(final Activity context) {
        mContext = context;
    }
}
