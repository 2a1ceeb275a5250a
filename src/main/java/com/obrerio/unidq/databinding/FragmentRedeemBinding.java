/*
 * Binds the fragment_redeem layout. bind looks up the container and recyclerView children under a
 * given root, and inflate inflates the layout with no parent and passes the result to bind. The
 * lookups run in order and stop at the first missing child, which is reported by its resource
 * name. The root itself is cast to RelativeLayout, so any other root type throws
 * ClassCastException.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;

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
  public final RelativeLayout contentLayout;

  /**
   * View reference for {@code @+id/recyclerView}
   * <p>Type: {@link androidx.recyclerview.widget.RecyclerView}</p>
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and contentLayout are both RelativeLayout, so passing them swapped still compiles.
   * getRoot would then return the inner contentLayout.
   */
  public FragmentRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_redeem, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that was not found. For example, a missing recyclerView leaves id =
    // R.id.recyclerView.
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

      return new FragmentRedeemBinding((RelativeLayout) rootView, contentLayout, recyclerView);
    }
    // getResourceName turns the failing numeric ID back into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
