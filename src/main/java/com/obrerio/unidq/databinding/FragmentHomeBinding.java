package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.fragment_home}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns this same instance, and every other field is a
   * view inside it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * View reference for {@code @+id/button}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView cardOne;

  /**
   * View reference for {@code @+id/button2}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView cardTwo;

  /**
   * View reference for {@code @+id/button3}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView cardThree;

  /**
   * View reference for {@code @+id/button4}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView cardFour;

  /**
   * View reference for {@code @+id/button5}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton actionButton;

  /**
   * View reference for {@code @+id/button6}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView cardFive;

  /**
   * View reference for {@code @+id/button7}
   * <p>Type: {@link com.google.android.material.button.MaterialButton}</p>
   */
  @NonNull
  public final MaterialButton materialButton;

  /**
   * View reference for {@code @+id/button8}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView cardSix;

  /**
   * View reference for {@code @+id/button9}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton secondButton;

  /**
   * View reference for {@code @+id/button10}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView footerText;

  /**
   * View reference for {@code @+id/home}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView headerText;

  /**
   * Parameters are ordered differently from the fields: headerText comes second, right after
   * rootLayout, then cardOne through footerText. Six arguments are CardViews, so swapping two of
   * them still compiles and binds the wrong view.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView headerText,
      @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
      @NonNull CardView cardFour, @NonNull AppCompatButton actionButton, @NonNull CardView cardFive,
      @NonNull MaterialButton materialButton, @NonNull CardView cardSix,
      @NonNull AppCompatButton secondButton, @NonNull TextView footerText) {
    // Each argument is stored exactly as given. The @NonNull annotations only inform tools;
    // nothing here rejects null at runtime.
    this.rootLayout = rootLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.actionButton = actionButton;
    this.cardFive = cardFive;
    this.materialButton = materialButton;
    this.cardSix = cardSix;
    this.secondButton = secondButton;
    this.footerText = footerText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_home, null, false);
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.button;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.button2;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.button3;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.button4;
      CardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.button5;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button6;
      CardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.button7;
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.button8;
      CardView cardSix = ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.button9;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button10;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, headerText, cardOne, cardTwo,
          cardThree, cardFour, actionButton, cardFive, materialButton, cardSix, secondButton,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
