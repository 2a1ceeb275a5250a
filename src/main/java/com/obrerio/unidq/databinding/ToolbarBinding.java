package com.obrerio.unidq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * ViewBinding implementation for {@code R.layout.toolbar}.
 */
public final class ToolbarBinding implements ViewBinding {
  /**
   * View reference for {@code @+id/toolbar}
   * <p>Type: {@link com.google.android.material.appbar.MaterialToolbar}</p>
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The toolbar is also the root. There is no separate rootView field, so getRoot and toolbar
   * always return the same instance.
   */
  public ToolbarBinding(@NonNull MaterialToolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return toolbar;
  }

  /**
   * The toolbar layout has no children to look up: its root is the toolbar.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new ToolbarBinding(toolbar);
  }
}
