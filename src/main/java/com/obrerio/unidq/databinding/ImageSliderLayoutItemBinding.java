/*
 * Holds only the root CardView of image_slider_layout_item and returns it from getRoot. Callers
 * pass that view to the constructor, because this class neither inflates nor looks up views.
 */
package com.obrerio.unidq.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.image_slider_layout_item}.
 */
public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  public ImageSliderLayoutItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
