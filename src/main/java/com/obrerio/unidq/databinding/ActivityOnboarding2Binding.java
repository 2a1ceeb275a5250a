/*
 * Wraps the second onboarding layout: a LinearLayout root with one required next button. inflate
 * inflates the layout detached and delegates to bind. bind resolves the button by id and fails
 * with a NullPointerException carrying the resource name when the button is absent. getRoot
 * returns the same root view the binding was built from.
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
 * ViewBinding implementation for {@code R.layout.activity_onboarding2}.
 */
public final class ActivityOnboarding2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/next_button}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton nextButton;

  public ActivityOnboarding2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityOnboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached here, so the caller must add getRoot to a window or parent before
    // it is shown.
    View root = inflater.inflate(R.layout.activity_onboarding2, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, with id set
    // to the view that could not be found.
    missingId: {
      id = R.id.next_button;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      return new ActivityOnboarding2Binding((LinearLayout) rootView, nextButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
