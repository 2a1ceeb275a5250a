/*
 * Binds the history fragment's layout: a RelativeLayout root holding a no-data panel, a
 * RecyclerView and a ShimmerFrameLayout. inflate inflates the layout with no parent and calls
 * bind. bind resolves all three children by id in order. If any of them is absent, it throws a
 * NullPointerException whose message carries the resource name of the first missing one. The
 * fragment can switch the three views' visibility through the public fields without any further
 * lookups.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.fragment_history}.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * View reference for {@code @+id/no_data_layout}
   * <p>Type: {@link android.widget.LinearLayout}</p>
   */
  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * View reference for {@code @+id/recyclerView}
   * <p>Type: {@link androidx.recyclerview.widget.RecyclerView}</p>
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * View reference for {@code @+id/shimmer_layout}
   * <p>Type: {@link com.facebook.shimmer.ShimmerFrameLayout}</p>
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public FragmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no container; a fragment that wants its parent's layout params applied
    // must inflate against that container itself before calling bind.
    View root = inflater.inflate(R.layout.fragment_history, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run no_data_layout, recyclerView, shimmer_layout in that order, and id is
      // reassigned before each one, so the error path always names the lookup that failed.
      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // ShimmerFrameLayout is a Facebook Shimmer view. A view under this id of any other class
      // would fail with ClassCastException, because the generic call's result type is inferred
      // from this variable.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Unlike the activity layouts, this root is a RelativeLayout, and getRoot is typed to match.
      return new FragmentHistoryBinding((RelativeLayout) rootView, noDataLayout, recyclerView,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
