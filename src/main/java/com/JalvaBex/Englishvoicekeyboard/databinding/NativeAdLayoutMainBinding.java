/*
 * Binds the native_ad_layout_main layout, whose root is a NativeAdView from the Google Mobile Ads
 * library. The root holds text views, an icon, a MediaView, a Button, a RatingBar and two
 * containers. inflate leads to bind, which resolves eight children by id, uses the root itself as
 * nativeAdLayoutParent, and then builds the binding through the private constructor. A missing
 * child stops bind with a NullPointerException naming it, so no returned field is null.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLayoutMainBinding implements ViewBinding {
  /**
   * The same object as nativeAdLayoutParent; getRoot and that public field both return the one
   * cast root.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * A MediaView from the ads library. The view with this id must be of that class, or the
   * assignment of the lookup's result throws ClassCastException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final ConstraintLayout headingLayout;

  /**
   * Not found by id but taken from the root itself, so it can never be reported as missing.
   */
  @NonNull
  public final NativeAdView nativeAdLayoutParent;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Only bind calls this, and rootView and nativeAdLayoutParent receive the same view.
   */
  private NativeAdLayoutMainBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull MediaView adMedia,
      @NonNull Button callToAction, @NonNull ConstraintLayout headingLayout,
      @NonNull NativeAdView nativeAdLayoutParent, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.callToAction = callToAction;
    this.headingLayout = headingLayout;
    this.nativeAdLayoutParent = nativeAdLayoutParent;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the NativeAdView root as the return value even when a parent is given; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.native_ad_layout_main, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.adHeadline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adIcon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adMedia;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.callToAction;
      Button callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.heading_layout;
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root that is not a NativeAdView throws
      // ClassCastException here, before ratingBar and ratingLayout are checked, so a missing
      // rating view is then never reported.
      NativeAdView nativeAdLayoutParent = (NativeAdView) rootView;

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Second cast of the same root; by now the earlier cast has already succeeded.
      return new NativeAdLayoutMainBinding((NativeAdView) rootView, adBody, adHeadline, adIcon,
          adMedia, callToAction, headingLayout, nativeAdLayoutParent, ratingBar, ratingLayout);
    }
    // For example, a layout without the rating bar passes the first six lookups and the root cast,
    // then reports a name ending in ":id/ratingBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
