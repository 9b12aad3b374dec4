/*
 * Exposes the film list screen's included title bar binding, its grid and the empty-state text,
 * with a click-listener variable that ActivityViedoMoveBindingImpl hands to the title bar.
 */
package com.elnodor.screen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_viedo_move: the title bar and the grid of all films.
 */
public abstract class ActivityViedoMoveBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included title bar, not a plain view; the listener and the title
   * are set on it.
   */
  @NonNull
  public final IncludeTitlebarBinding includeTitle;

  @NonNull
  public final RecyclerView rvVideoMoveAll;

  @NonNull
  public final TextView tvIsNull;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityViedoMoveBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitlebarBinding includeTitle, RecyclerView rvVideoMoveAll, TextView tvIsNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvVideoMoveAll = rvVideoMoveAll;
    this.tvIsNull = tvIsNull;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
