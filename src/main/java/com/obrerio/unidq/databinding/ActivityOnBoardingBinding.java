/*
 * Holds typed references to the onboarding layout's root LinearLayout and its next button. inflate
 * builds the view tree with no parent and passes it to bind. bind looks the button up by id, then
 * either returns a binding or throws a NullPointerException naming the missing id. Callers use
 * getRoot as the screen's content view.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_on_boarding}.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/next_button}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton nextButton;

  public ActivityOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextButton) {
    this.rootView = rootView;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's own layout_ attributes stay unapplied
    // until the caller attaches the view somewhere.
    View root = inflater.inflate(R.layout.activity_on_boarding, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor. id still holds the last
    // id tried, so the error names exactly that view.
    missingId: {
      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityOnBoardingBinding((LinearLayout) rootView, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
