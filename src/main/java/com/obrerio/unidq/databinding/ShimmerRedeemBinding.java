/*
 * Holds the root LinearLayout of shimmer_redeem for getRoot. It binds no child views, so the
 * caller passes an already inflated view to the constructor.
 */
package com.obrerio.unidq.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.shimmer_redeem}.
 */
public final class ShimmerRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public ShimmerRedeemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
