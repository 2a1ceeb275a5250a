/*
 * Holds typed references to the views of the activity_game layout: the claim button, play and
 * points texts, the play container and the LuckyWheel, plus a nested LayoutBannerBinding for the
 * included banner. inflate creates the layout without a parent and calls bind. bind resolves the
 * ids one at a time and throws on the first that is absent, so a returned binding always has every
 * field set.
 */
package com.obrerio.unidq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.obrerio.unidq.R;

/**
 * ViewBinding implementation for {@code R.layout.activity_game}.
 */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so activity_game's root must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/banner}
   * <p>Type: {@link com.obrerio.unidq.databinding.LayoutBannerBinding}</p>
   */
  @NonNull
  public final LayoutBannerBinding banner;

  /**
   * View reference for {@code @+id/claim_button}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton claimButton;

  /**
   * View reference for {@code @+id/play_layout}
   * <p>Type: {@link android.widget.LinearLayout}</p>
   */
  @NonNull
  public final LinearLayout playLayout;

  /**
   * View reference for {@code @+id/play_text}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView playText;

  /**
   * View reference for {@code @+id/points_text}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView pointsText;

  /**
   * View reference for {@code @+id/wheel}
   * <p>Type: {@link com.bluehomestudio.luckywheel.LuckyWheel}</p>
   */
  @NonNull
  public final LuckyWheel wheel;

  /**
   * Stores references without checking them, so direct callers are responsible for passing
   * non-null views.
   */
  public ActivityGameBinding(@NonNull LinearLayout rootView, @NonNull LayoutBannerBinding banner,
      @NonNull AppCompatButton claimButton, @NonNull LinearLayout playLayout,
      @NonNull TextView playText, @NonNull TextView pointsText, @NonNull LuckyWheel wheel) {
    this.rootView = rootView;
    this.banner = banner;
    this.claimButton = claimButton;
    this.playLayout = playLayout;
    this.playText = playText;
    this.pointsText = pointsText;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, so the caller has to attach it, for example with
    // setContentView(getRoot()).
    View root = inflater.inflate(R.layout.activity_game, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure path can name it.
    int id;
    missingId: {
      id = R.id.banner;
      // The banner include is fetched as a plain View and wrapped in the next step.
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // LayoutBannerBinding.bind resolves the include's own children and can throw for one of them
      // before the checks below run.
      LayoutBannerBinding binding_banner = LayoutBannerBinding.bind(banner);

      id = R.id.claim_button;
      AppCompatButton claimButton = ViewBindings.findChildViewById(rootView, id);
      if (claimButton == null) {
        break missingId;
      }

      id = R.id.play_layout;
      LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_text;
      TextView playText = ViewBindings.findChildViewById(rootView, id);
      if (playText == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.wheel;
      // The wheel is the LuckyWheel widget from the luckywheel library, so the layout must declare
      // that type under this id or the assignment fails with ClassCastException.
      LuckyWheel wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, and the cast requires a LinearLayout root.
      return new ActivityGameBinding((LinearLayout) rootView, binding_banner, claimButton,
          playLayout, playText, pointsText, wheel);
    }
    // The id is turned into its resource name, for example com.obrerio.unidq:id/wheel, and thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
