/*
 * Binds the scratch screen: a play button, a prize TextView, a ScratchCard view and an included
 * toolbar, all under a LinearLayout root. inflate inflates the layout detached, then calls bind.
 * bind resolves the views one by one in a fixed order and turns the toolbar include into its own
 * ToolbarBinding. The first missing id ends the lookup with a NullPointerException naming it, so
 * no partly filled binding is ever returned.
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

import com.obrerio.unidq.R;
import in.myinnos.androidscratchcard.ScratchCard;

/**
 * ViewBinding implementation for {@code R.layout.activity_scratch}.
 */
public final class ActivityScratchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * View reference for {@code @+id/play_button}
   * <p>Type: {@link androidx.appcompat.widget.AppCompatButton}</p>
   */
  @NonNull
  public final AppCompatButton playButton;

  /**
   * View reference for {@code @+id/prize_view}
   * <p>Type: {@link android.widget.TextView}</p>
   */
  @NonNull
  public final TextView prizeView;

  /**
   * View reference for {@code @+id/scratch_card}
   * <p>Type: {@link in.myinnos.androidscratchcard.ScratchCard}</p>
   */
  @NonNull
  public final ScratchCard scratchCard;

  /**
   * View reference for {@code @+id/toolbar_binding}
   * <p>Type: {@link com.obrerio.unidq.databinding.ToolbarBinding}</p>
   */
  @NonNull
  public final ToolbarBinding toolbarBinding;

  public ActivityScratchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton playButton,
      @NonNull TextView prizeView, @NonNull ScratchCard scratchCard,
      @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.prizeView = prizeView;
    this.scratchCard = scratchCard;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_scratch, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error text: play_button is checked first, so if it is missing
      // that is the id reported, even when later ones are missing too.
      id = R.id.play_button;
      AppCompatButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.prize_view;
      TextView prizeView = ViewBindings.findChildViewById(rootView, id);
      if (prizeView == null) {
        break missingId;
      }

      id = R.id.scratch_card;
      // ScratchCard is a third-party view from the androidscratchcard library; the generic
      // findChildViewById call infers that type, so a view of another type under this id throws
      // ClassCastException.
      ScratchCard scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      // The toolbar comes from an include, so it is fetched as a plain View and then bound
      // separately by ToolbarBinding.bind.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // The root is cast to LinearLayout; the layout's top element must stay a LinearLayout or
      // this cast fails.
      return new ActivityScratchBinding((LinearLayout) rootView, playButton, prizeView, scratchCard,
          binding_toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
