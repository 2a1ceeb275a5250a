/*
 * Wraps the root MaterialCardView of item_history and returns it from getRoot. No child views are
 * bound, so callers build it directly from an already inflated view.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * ViewBinding implementation for {@code R.layout.item_history}.
 */
public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  public ItemHistoryBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

}
