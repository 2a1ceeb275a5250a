/*
 * Wraps the root ConstraintLayout of item_shayari and returns it from getRoot. No children are
 * looked up, so the caller must construct it from a view it already inflated.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.item_shayari}.
 */
public final class ItemShayariBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ItemShayariBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
