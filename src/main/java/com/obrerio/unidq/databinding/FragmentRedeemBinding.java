package com.obrerio.unidq.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.fragment_redeem}.
 */
public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * View reference for {@code @+id/container}
   * <p>Type: {@link android.widget.RelativeLayout}</p>
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * View reference for {@code @+id/recyclerView}
   * <p>Type: {@link androidx.recyclerview.widget.RecyclerView}</p>
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and container are both RelativeLayout, so passing them swapped still compiles.
   * getRoot would then return the inner container.
   */
  public FragmentRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
