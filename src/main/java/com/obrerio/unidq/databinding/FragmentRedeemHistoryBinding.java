package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obrerio.unidq.R;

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
  public final RelativeLayout contentLayout;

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
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * rootView and contentLayout share the RelativeLayout type, so the compiler cannot catch them
   * swapped. getRoot returns whichever is passed first.
   */
  public FragmentRedeemHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  /**
   * Returns the outer layout, not contentLayout, even though both are RelativeLayouts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_redeem_history, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentRedeemHistoryBinding((RelativeLayout) rootView, contentLayout,
          recyclerView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
