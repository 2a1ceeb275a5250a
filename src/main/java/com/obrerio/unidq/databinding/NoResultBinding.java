/*
 * Wraps the root LinearLayout of no_result and returns it from getRoot. It binds no child views,
 * so callers construct it from an already inflated view.
 */
package com.obrerio.unidq.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.no_result}.
 */
public final class NoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public NoResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
