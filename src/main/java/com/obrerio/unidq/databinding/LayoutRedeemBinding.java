/*
 * Wraps the root RelativeLayout of layout_redeem for getRoot. It looks up no children, so
 * instances come only from passing an inflated view to the constructor.
 */
package com.obrerio.unidq.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.layout_redeem}.
 */
public final class LayoutRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public LayoutRedeemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
