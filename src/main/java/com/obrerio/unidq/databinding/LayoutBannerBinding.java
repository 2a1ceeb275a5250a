/*
 * Binds the layout_banner views. bind finds the banner_layout container and the my_template ad
 * template under a given root and wraps them with that root, which must be a RelativeLayout. There
 * is no inflate method, so callers inflate the layout themselves. The root stays private and is
 * reached through getRoot.
 */
package com.obrerio.unidq.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * ViewBinding implementation for {@code R.layout.layout_banner}.
 */
public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The banner container {@code @+id/banner_layout}.
   */
  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * View reference for {@code @+id/my_template}
   * <p>Type: {@link com.google.android.ads.nativetemplates.TemplateView}</p>
   */
  @NonNull
  public final TemplateView adTemplate;

  public LayoutBannerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bannerContainer,
      @NonNull TemplateView adTemplate) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.adTemplate = adTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Here id is set only after a lookup fails, just before each break, so it is always assigned
    // when the error path reads it. For example, a missing my_template leaves id =
    // R.id.my_template.
    int id;
    missingId: {
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, R.id.banner_layout);
      if (layout == null) {
        id = R.id.banner_layout;
        break missingId;
      }

      TemplateView adTemplate = ViewBindings.findChildViewById(rootView, R.id.my_template);
      if (adTemplate == null) {
        id = R.id.my_template;
        break missingId;
      }

      // The root itself is expected to be a RelativeLayout.
      return new LayoutBannerBinding((RelativeLayout) rootView, layout, adTemplate);
    }
    // The ID is turned back into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
