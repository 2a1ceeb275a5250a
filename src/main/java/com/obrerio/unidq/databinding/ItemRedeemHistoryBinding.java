/*
 * Holds the root LinearLayout of item_redeem_history and returns it from getRoot. It binds no
 * children, so the caller supplies an inflated view through the constructor.
 */
package com.obrerio.unidq.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.item_redeem_history}.
 */
public final class ItemRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ItemRedeemHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
