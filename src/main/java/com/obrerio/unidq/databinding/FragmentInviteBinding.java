package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.fragment_invite}.
 */
public final class FragmentInviteBinding implements ViewBinding {
  /**
   * getRoot returns this view. contentLayout is a separate LinearLayout held inside it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * View reference for {@code @+id/container}
   * <p>Type: {@link android.widget.LinearLayout}</p>
   */
  @NonNull
  public final LinearLayout contentLayout;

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
  public final TextView titleText;

  /**
   * View reference for {@code @+id/textView24}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView messageText;

  /**
   * Parameter order is view14, titleText, contentLayout, messageText, not the field order.
   * titleText and messageText share a type, so swapping them still compiles.
   */
  public FragmentInviteBinding(@NonNull RelativeLayout rootLayout, @NonNull View view14,
      @NonNull TextView titleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.view14 = view14;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_invite, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      return new FragmentInviteBinding((RelativeLayout) rootView, view14, titleText, contentLayout,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
