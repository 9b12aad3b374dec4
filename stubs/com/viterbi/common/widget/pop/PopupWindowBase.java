package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.widget.PopupWindow;

/** Stand-in for the maker's popup base: a popup window that keeps its activity. */
public class PopupWindowBase extends PopupWindow {
    protected Activity mContext;
}
