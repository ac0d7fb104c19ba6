/*
 * View binding for the theme screen layout. inflate creates the layout and passes its root to
 * bind, which looks up each required child by id and, if all are found, wraps them with the root
 * in one object of final fields. The shimmer child gets its own nested ShimmarMediumnewoneBinding.
 * A missing view ends bind with a NullPointerException naming the resource.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

/**
 * Binding for R.layout.activity_theme, written by hand in the generated form.
 */
public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView imgViewBackBtn;

  /**
   * A nested binding built from the included shimmer layout's root view, not a plain view.
   */
  @NonNull
  public final ShimmarMediumnewoneBinding shimmer;

  @NonNull
  public final CardView smallAdCard;

  @NonNull
  public final RecyclerView themesRV;

  private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull ImageView imgViewBackBtn, @NonNull ShimmarMediumnewoneBinding shimmer,
      @NonNull CardView smallAdCard, @NonNull RecyclerView themesRV) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.imgViewBackBtn = imgViewBackBtn;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.themesRV = themesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and then added by hand, while parent still
    // supplies the layout params. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after any break id holds the id of the first missing
    // view, in the order listed.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.imgView_back_btn;
      ImageView imgViewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBackBtn == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

      id = R.id.smallAdCard;
      CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.themesRV;
      RecyclerView themesRV = ViewBindings.findChildViewById(rootView, id);
      if (themesRV == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with another root type throws
      // ClassCastException here.
      return new ActivityThemeBinding((ConstraintLayout) rootView, adFrame, imgViewBackBtn,
          binding_shimmer, smallAdCard, themesRV);
    }
    // Turns the numeric id into its resource name for the message, ending for example in
    // id/themesRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
