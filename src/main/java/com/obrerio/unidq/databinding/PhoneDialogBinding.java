/*
 * Holds the root CardView of phone_dialog for getRoot. No children are looked up, and instances
 * are made only through the constructor with an inflated view.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.phone_dialog}.
 */
public final class PhoneDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public PhoneDialogBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
