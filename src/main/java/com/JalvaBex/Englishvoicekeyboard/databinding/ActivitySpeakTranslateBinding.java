/*
 * Wraps the activity_speak_translate layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads produce a root view and pass it to bind.
 * bind looks up each required child by id in a fixed order, wraps the two included layouts in
 * their own binding objects and builds the instance through the private constructor. The first
 * child that cannot be found stops the lookup and ends in a NullPointerException naming that id.
 * Once built, the object only holds references and never looks views up again.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivitySpeakTranslateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so a root that
   * is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imgViewBackBtn;

  @NonNull
  public final ImageView inputMic;

  /**
   * Holds a binding object for the included layout rather than the raw View; bind builds it from
   * the child with id languagesContainer.
   */
  @NonNull
  public final LanguagesContainerBinding languagesContainer;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ImageView outputMic;

  @NonNull
  public final RecyclerView recyclerViewHitory;

  @NonNull
  public final ShimmarMediumnewoneBinding shimmer;

  @NonNull
  public final CardView smallAdCard;

  @NonNull
  public final LinearLayout tvEmpty;

  @NonNull
  public final TextView txtViewTitleFav;

  /**
   * Private, so instances come only from bind, after every argument has passed the null checks
   * there.
   */
  private ActivitySpeakTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imgViewBackBtn,
      @NonNull ImageView inputMic, @NonNull LanguagesContainerBinding languagesContainer,
      @NonNull ConstraintLayout llToolbar, @NonNull ImageView outputMic,
      @NonNull RecyclerView recyclerViewHitory, @NonNull ShimmarMediumnewoneBinding shimmer,
      @NonNull CardView smallAdCard, @NonNull LinearLayout tvEmpty,
      @NonNull TextView txtViewTitleFav) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomLayout = bottomLayout;
    this.constraintLayout4 = constraintLayout4;
    this.imgViewBackBtn = imgViewBackBtn;
    this.inputMic = inputMic;
    this.languagesContainer = languagesContainer;
    this.llToolbar = llToolbar;
    this.outputMic = outputMic;
    this.recyclerViewHitory = recyclerViewHitory;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.tvEmpty = tvEmpty;
    this.txtViewTitleFav = txtViewTitleFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attach is
    // forced to false; attaching happens only through the explicit addView below. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imgView_back_btn;
      ImageView imgViewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBackBtn == null) {
        break missingId;
      }

      id = R.id.input_mic;
      ImageView inputMic = ViewBindings.findChildViewById(rootView, id);
      if (inputMic == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then handed to
      // LanguagesContainerBinding.bind; the constructor receives the nested binding, not the View.
      id = R.id.languagesContainer;
      View languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }
      LanguagesContainerBinding binding_languagesContainer = LanguagesContainerBinding.bind(languagesContainer);

      id = R.id.llToolbar;
      ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.output_mic;
      ImageView outputMic = ViewBindings.findChildViewById(rootView, id);
      if (outputMic == null) {
        break missingId;
      }

      id = R.id.recyclerView_hitory;
      RecyclerView recyclerViewHitory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHitory == null) {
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

      id = R.id.tv_empty;
      LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txtView_title_fav;
      TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleFav == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast is checked only here, after
      // all the children were found.
      return new ActivitySpeakTranslateBinding((ConstraintLayout) rootView, adFrame, bottomLayout,
          constraintLayout4, imgViewBackBtn, inputMic, binding_languagesContainer, llToolbar,
          outputMic, recyclerViewHitory, binding_shimmer, smallAdCard, tvEmpty, txtViewTitleFav);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into package:type/entry form, so a missing tv_empty gives a message ending in
    // :id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
