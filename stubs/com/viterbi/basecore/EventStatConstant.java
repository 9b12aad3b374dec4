package com.viterbi.basecore;

/** Stand-in for the maker's event service constants: the tab page names that are reported. */
public class EventStatConstant {
    public static final String PAGE_TAB1 = "tab1";
    public static final String PAGE_TAB2 = "tab2";
    public static final String PAGE_TAB3 = "tab3";
}
