package com.obrerio.unidq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding implementation for {@code R.layout.fragment_invite}.
 */
public final class FragmentInviteBinding implements ViewBinding {
  /**
   * getRoot returns this view. container is a separate LinearLayout held inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * View reference for {@code @+id/container}
   * <p>Type: {@link android.widget.LinearLayout}</p>
   */
  @NonNull
  public final LinearLayout container;

  /**
   * View reference for {@code @+id/view14}
   * <p>Type: {@link android.view.View}</p>
   */
  @NonNull
  public final View view14;

  /**
   * View reference for {@code @+id/textView23}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView textView23;

  /**
   * View reference for {@code @+id/textView24}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView textView24;

  /**
   * Parameter order is view14, textView23, container, textView24, not the field order. textView23
   * and textView24 share a type, so swapping them still compiles.
   */
  public FragmentInviteBinding(@NonNull RelativeLayout rootView, @NonNull View view14,
      @NonNull TextView textView23, @NonNull LinearLayout container, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.view14 = view14;
    this.textView23 = textView23;
    this.container = container;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
