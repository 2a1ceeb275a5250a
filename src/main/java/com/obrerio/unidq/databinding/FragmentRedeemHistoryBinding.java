package com.obrerio.unidq.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ViewBinding implementation for {@code R.layout.fragment_redeem_history}.
 */
public final class FragmentRedeemHistoryBinding implements ViewBinding {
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
   * View reference for {@code @+id/shimmer_view_container}
   * <p>Type: {@link com.facebook.shimmer.ShimmerFrameLayout}</p>
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * rootView and container share the RelativeLayout type, so the compiler cannot catch them
   * swapped. getRoot returns whichever is passed first.
   */
  public FragmentRedeemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * Returns the outer layout, not container, even though both are RelativeLayouts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
