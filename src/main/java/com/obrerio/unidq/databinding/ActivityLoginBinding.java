/*
 * Binds the activity_login layout: a LinearLayout root holding a MaterialButton sign_in_button and
 * an AppCompatButton secondary_button. inflate creates the layout detached and passes it to bind.
 * bind finds both buttons and returns the binding, or throws naming the first missing id.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_login}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/sign_in_button}
   * <p>Type: {@link com.google.android.material.button.MaterialButton}</p>
   */
  @NonNull
  public final MaterialButton signInButton;

  /**
   * View reference for {@code @+id/secondary_button}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Stores the given views unchecked, so bind is the path that guarantees they exist.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton signInButton,
      @NonNull AppCompatButton secondaryButton) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached and must be added by the caller.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.sign_in_button;
      // If the view with this id is not a MaterialButton, the assignment throws ClassCastException
      // rather than breaking to the error below.
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so activity_login must have one at its top.
      return new ActivityLoginBinding((LinearLayout) rootView, signInButton, secondaryButton);
    }
    // The missing id is turned into its resource name, such as
    // com.obrerio.unidq:id/secondary_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
