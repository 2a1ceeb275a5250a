/*
 * Wraps the root ConstraintLayout of redeemdialog and returns it from getRoot. No child views are
 * bound, so the caller must pass in a view it already inflated.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.redeemdialog}.
 */
public final class RedeemdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public RedeemdialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
