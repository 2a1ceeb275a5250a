/*
 * Holds the root ConstraintLayout of layout_loading and returns it from getRoot. No child views
 * are bound, so callers must construct it from an already inflated view.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.layout_loading}.
 */
public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public LayoutLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
