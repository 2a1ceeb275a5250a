/*
 * Holds the root CardView of item_wallpaper for getRoot. No child lookups happen here, so
 * instances are made only by passing an inflated view to the constructor.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.item_wallpaper}.
 */
public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public ItemWallpaperBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
