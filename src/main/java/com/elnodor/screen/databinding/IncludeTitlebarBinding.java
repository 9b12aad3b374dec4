/*
 * Declares the back ImageView field and three bindable values of a title bar: the title text, the
 * right-hand text and a click listener. IncludeTitlebarBindingImpl implements the setters and
 * pushes these values into the views.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.include_titlebar: back, a title and a right-hand text.
 */
public abstract class IncludeTitlebarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mTitleStrRight;

  /**
   * One listener is shared by the back image and the right-hand text, so a listener that must tell
   * them apart has to check which view was clicked.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected IncludeTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setTitleStrRight(@Nullable String titleStrRight);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
