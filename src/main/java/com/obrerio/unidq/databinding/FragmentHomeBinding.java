package com.obrerio.unidq.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding implementation for {@code R.layout.fragment_home}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns this same instance, and every other field is a
   * view inside it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * View reference for {@code @+id/button}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView button;

  /**
   * View reference for {@code @+id/button2}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView button2;

  /**
   * View reference for {@code @+id/button3}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView button3;

  /**
   * View reference for {@code @+id/button4}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView button4;

  /**
   * View reference for {@code @+id/button5}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton button5;

  /**
   * View reference for {@code @+id/button6}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView button6;

  /**
   * View reference for {@code @+id/button7}
   * <p>Type: {@link com.google.android.material.button.MaterialButton}</p>
   */
  @NonNull
  public final MaterialButton button7;

  /**
   * View reference for {@code @+id/button8}
   * <p>Type: {@link androidx.cardview.widget.CardView}</p>
   */
  @NonNull
  public final CardView button8;

  /**
   * View reference for {@code @+id/button9}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton button9;

  /**
   * View reference for {@code @+id/button10}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView button10;

  /**
   * View reference for {@code @+id/home}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView home;

  /**
   * Parameters are ordered differently from the fields: home comes second, right after rootView,
   * then button through button10. Six arguments are CardViews, so swapping two of them still
   * compiles and binds the wrong view.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView home,
      @NonNull CardView button, @NonNull CardView button2, @NonNull CardView button3,
      @NonNull CardView button4, @NonNull AppCompatButton button5, @NonNull CardView button6,
      @NonNull MaterialButton button7, @NonNull CardView button8, @NonNull AppCompatButton button9,
      @NonNull TextView button10) {
    // Each argument is stored exactly as given. The @NonNull annotations only inform tools;
    // nothing here rejects null at runtime.
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.home = home;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
