/*
 * Holds direct references to the views of the shimmar_larges layout, whose root is a
 * ShimmerFrameLayout. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an existing root straight to bind. bind looks up each required
 * child once, in a fixed order, and throws with the resource name of the first one missing. After
 * construction every public field is non-null and no later lookups are needed.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmarLargesBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Most children are kept as plain View, so the layout may use any widget class for them without
   * a cast failing in bind.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToActions;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final View adLabel;

  @NonNull
  public final CardView adLayout;

  @NonNull
  public final View adMedia;

  /**
   * Same object as rootView, because bind passes the root in for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ShimmarLargesBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View adAdvertiser,
      @NonNull View adAppIcon, @NonNull View adCallToActions,
      @NonNull LinearLayout adChoicesContainer, @NonNull View adHeadline, @NonNull View adLabel,
      @NonNull CardView adLayout, @NonNull View adMedia,
      @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adCallToActions = adCallToActions;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adLabel = adLabel;
    this.adLayout = adLayout;
    this.adMedia = adMedia;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmarLargesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, and the root's layout_ attributes have no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmarLargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies LayoutParams for the root and
    // attaching is done by hand below. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.shimmar_larges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmarLargesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actions;
      View adCallToActions = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActions == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adLabel;
      View adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      CardView adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      return new ShimmarLargesBinding((ShimmerFrameLayout) rootView, adAdvertiser, adAppIcon,
          adCallToActions, adChoicesContainer, adHeadline, adLabel, adLayout, adMedia,
          shimmerContainer);
    }
    // id still holds the lookup that failed, since each step sets it before searching. If
    // ad_headline and ad_media are both absent, only ad_headline is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
