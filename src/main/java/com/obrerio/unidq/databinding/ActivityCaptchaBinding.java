/*
 * Holds typed references to the views of the activity_captcha layout, with a nested
 * LayoutBannerBinding for its banner include. inflate builds the layout with no parent and passes
 * it to bind. bind looks up every required id in turn and either returns a complete binding or
 * throws, naming the first id it could not find. getRoot hands back the LinearLayout that bind
 * received, which callers use as the screen's content.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_captcha}.
 */
public final class ActivityCaptchaBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/back}
   * <p>Type: {@link android.widget.ImageView}</p>
   */
  @NonNull
  public final ImageView back;

  /**
   * View reference for {@code @+id/captcha_code}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView captchaCode;

  /**
   * View reference for {@code @+id/edit_captcha}
   * <p>Type: {@link android.widget.EditText}</p>
   */
  @NonNull
  public final EditText editCaptcha;

  /**
   * View reference for {@code @+id/layout_banner}
   * <p>Type: {@link com.obrerio.unidq.databinding.LayoutBannerBinding}</p>
   */
  @NonNull
  public final LayoutBannerBinding layoutBanner;

  /**
   * View reference for {@code @+id/spin_count}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView spinCount;

  /**
   * View reference for {@code @+id/submit}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton submit;

  /**
   * View reference for {@code @+id/watch_ad}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton watchAd;

  /**
   * Only stores the references and checks nothing, so code calling it directly instead of through
   * bind must pass every view itself.
   */
  public ActivityCaptchaBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView captchaCode, @NonNull EditText editCaptcha,
      @NonNull LayoutBannerBinding layoutBanner, @NonNull TextView spinCount,
      @NonNull AppCompatButton submit, @NonNull AppCompatButton watchAd) {
    this.rootView = rootView;
    this.back = back;
    this.captchaCode = captchaCode;
    this.editCaptcha = editCaptcha;
    this.layoutBanner = layoutBanner;
    this.spinCount = spinCount;
    this.submit = submit;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with attachToRoot false leaves the root detached and without parent layout
    // params. The caller must attach it, for example as an activity's content view.
    View root = inflater.inflate(R.layout.activity_captcha, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block can name the
    // one that was missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below. The return inside is reached
    // only when every view was found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.captcha_code;
      TextView captchaCode = ViewBindings.findChildViewById(rootView, id);
      if (captchaCode == null) {
        break missingId;
      }

      id = R.id.edit_captcha;
      EditText editCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.layout_banner;
      // The include is found as a plain View because its children belong to another layout.
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The included layout's children are resolved by LayoutBannerBinding's own bind, which can
      // throw for a missing child of its own.
      LayoutBannerBinding binding_layoutBanner = LayoutBannerBinding.bind(layoutBanner);

      id = R.id.spin_count;
      TextView spinCount = ViewBindings.findChildViewById(rootView, id);
      if (spinCount == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      AppCompatButton watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityCaptchaBinding((LinearLayout) rootView, back, captchaCode, editCaptcha,
          binding_layoutBanner, spinCount, submit, watchAd);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // com.obrerio.unidq:id/submit, so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
