/*
 * Binds the redeem screen: a back ImageView, an included banner layout and a RecyclerView under a
 * LinearLayout root. inflate inflates the layout detached and hands it to bind. bind looks the
 * three views up in a fixed order and builds the banner's own binding from the included view. The
 * first lookup that finds nothing stops the work and is reported by name in a
 * NullPointerException.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_redeem}.
 */
public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/back}
   * <p>Type: {@link android.widget.ImageView}</p>
   */
  @NonNull
  public final ImageView back;

  /**
   * View reference for {@code @+id/banner}
   * <p>Type: {@link com.obrerio.unidq.databinding.LayoutBannerBinding}</p>
   */
  @NonNull
  public final LayoutBannerBinding banner;

  /**
   * View reference for {@code @+id/recyclerView}
   * <p>Type: {@link androidx.recyclerview.widget.RecyclerView}</p>
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRedeemBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LayoutBannerBinding banner, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_redeem, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, banner, recyclerView in that order. When several are missing, only the
    // first is reported, because id is overwritten before each lookup.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      // The banner is an included layout, so it is found as a plain View first and only then
      // wrapped by LayoutBannerBinding.bind.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      LayoutBannerBinding binding_banner = LayoutBannerBinding.bind(banner);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three references are non-null at this point, which keeps the NonNull promise on the
      // public fields.
      return new ActivityRedeemBinding((LinearLayout) rootView, back, binding_banner, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
