/*
 * Wraps the root MaterialCardView of shimmer_history and returns it from getRoot. No child lookups
 * happen here, so callers build it directly from an inflated view through the constructor.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding implementation for {@code R.layout.shimmer_history}.
 */
public final class ShimmerHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  public ShimmerHistoryBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
