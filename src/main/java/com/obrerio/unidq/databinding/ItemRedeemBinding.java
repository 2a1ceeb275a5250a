/*
 * Wraps the root LinearLayout of item_redeem for getRoot. No child views are bound, and instances
 * come only from the constructor with an already inflated view.
 */
package com.obrerio.unidq.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.item_redeem}.
 */
public final class ItemRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ItemRedeemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
