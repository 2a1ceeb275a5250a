/*
 * Binds layout_click through inflate alone. inflate inflates the layout without a parent and
 * checks three children in order: close, linearLayout2 and textView50. Only close is kept as a
 * field. The other two are looked up just so that their absence fails at once, and the root is
 * cast to RelativeLayout.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.layout_click}.
 */
public final class LayoutClickBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * View reference for {@code @+id/close}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton close;

  public LayoutClickBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton close) {
    this.rootView = rootView;
    this.close = close;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClickBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.layout_click, null, false);
    // id is assigned right before each break, so the error path sees the ID of the lookup that
    // failed. For example, it reads R.id.textView50 when only that child is absent.
    int id;
    missingId: {
      AppCompatButton close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      // linearLayout2 and textView50 are discarded after the check and never reach the
      // constructor.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        id = R.id.linearLayout2;
        break missingId;
      }

      TextView textView50 = ViewBindings.findChildViewById(rootView, R.id.textView50);
      if (textView50 == null) {
        id = R.id.textView50;
        break missingId;
      }

      return new LayoutClickBinding((RelativeLayout) rootView, close);
    }
    // The message carries the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
