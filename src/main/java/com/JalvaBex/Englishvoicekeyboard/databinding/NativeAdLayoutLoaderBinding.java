/*
 * Binds the native_ad_layout_loader layout, whose root is a ShimmerFrameLayout containing seven
 * required child views. inflate delegates to bind, which checks the seven children by id in turn.
 * It then treats the root itself as the shimmer container and only afterwards calls the private
 * constructor. If any child is missing it throws a NullPointerException naming it, so a returned
 * binding has all fields set.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeAdLayoutLoaderBinding implements ViewBinding {
  /**
   * The same object as shimmerViewContainer; both come from casting the view passed to bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final TextView adBody;

  /**
   * Bound as an ImageView here. The view carrying this id in the layout must be an ImageView, or
   * the assignment of the lookup's result throws ClassCastException.
   */
  @NonNull
  public final ImageView adHeadline;

  @NonNull
  public final ImageView adMedia;

  @NonNull
  public final ImageView adStars;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Public handle to the root under its own name; it is the same object getRoot returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Called only from bind, after all seven lookups have passed.
   */
  private NativeAdLayoutLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View adAppIcon, @NonNull TextView adBody, @NonNull ImageView adHeadline,
      @NonNull ImageView adMedia, @NonNull ImageView adStars,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout7 = constraintLayout7;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLayoutLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the ShimmerFrameLayout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.native_ad_layout_loader, parent, false);
    // parent must be non-null when this flag is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLayoutLoaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      ImageView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      ImageView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      ImageView adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The root is not looked up by id, because the lookups search only below it; it is cast
      // directly, and a root of any other type throws ClassCastException here.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      // The same cast root fills both rootView and shimmerViewContainer.
      return new NativeAdLayoutLoaderBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adHeadline, adMedia, adStars, constraintLayout3, constraintLayout7, shimmerViewContainer);
    }
    // Reached only by a break. For example, a layout missing ad_stars fails after the first four
    // lookups succeed and reports a name ending in ":id/ad_stars".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
