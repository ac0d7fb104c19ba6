/*
 * Wraps the activity_splash_screen layout in typed fields and follows the inflate-then-bind path.
 * inflate produces the root, and bind checks each required child by id in order. bind then either
 * builds the instance or throws a NullPointerException naming the first missing id. main is not
 * looked up: it is the root view itself, so main and rootView refer to the same object.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button getStatedBtn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LottieAnimationView loderAnimation;

  /**
   * Same object as rootView; bind assigns it by casting the root, not through a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShimmarMediumnewoneBinding shimmer;

  @NonNull
  public final CardView smallAdCard;

  @NonNull
  public final TextView textView;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull Button getStatedBtn, @NonNull ImageView iv,
      @NonNull LottieAnimationView loderAnimation, @NonNull ConstraintLayout main,
      @NonNull ShimmarMediumnewoneBinding shimmer, @NonNull CardView smallAdCard,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.getStatedBtn = getStatedBtn;
    this.iv = iv;
    this.loderAnimation = loderAnimation;
    this.main = main;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while letting attachToParent decide on attachment. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.getStatedBtn;
      Button getStatedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStatedBtn == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.loderAnimation;
      LottieAnimationView loderAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loderAnimation == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this step cannot break out to the
      // error path. If the root is not a ConstraintLayout, the ClassCastException is thrown here,
      // before the shimmer lookup and the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // Stores the nested binding for the shimmer include rather than the plain View found above.
      ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

      id = R.id.smallAdCard;
      CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, adFrame, getStatedBtn, iv,
          loderAnimation, main, binding_shimmer, smallAdCard, textView);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view. For example, a missing textView yields a message ending in :id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
