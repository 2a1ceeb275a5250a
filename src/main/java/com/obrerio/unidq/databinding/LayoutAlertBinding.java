/*
 * Wraps the root RelativeLayout of layout_alert and returns it from getRoot. It binds no children,
 * and callers create it from an already inflated view.
 */
package com.obrerio.unidq.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.layout_alert}.
 */
public final class LayoutAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public LayoutAlertBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
