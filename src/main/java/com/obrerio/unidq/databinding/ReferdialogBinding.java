/*
 * Holds the root ConstraintLayout of referdialog and returns it from getRoot. It binds no
 * children, and instances come only from giving the constructor an already inflated view.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.referdialog}.
 */
public final class ReferdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ReferdialogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
