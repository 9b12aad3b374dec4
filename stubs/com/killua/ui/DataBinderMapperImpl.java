package com.killua.ui;

/** Stand-in for this library's data-binding mapper; it owns no layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
