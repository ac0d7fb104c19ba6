/*
 * Wraps one row_translater_recyclerview item: a ConstraintLayout root holding eleven required
 * children, namely a nested ConstraintLayout, five ImageViews, four TextViews and a plain View.
 * inflate builds the tree and bind looks up each child in a fixed order. bind returns a fully
 * populated binding or throws, naming the first missing id. The ids constraintLayout6,
 * imgView_del_btn and view2 are shared with the history row binding, but each bind searches only
 * the root it is given, so the two never pick up each other's views.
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

public final class RowTranslaterRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView flagFromImg;

  @NonNull
  public final ImageView flagToImg;

  @NonNull
  public final ImageView imgViewCopyBtn;

  @NonNull
  public final ImageView imgViewDelBtn;

  @NonNull
  public final ImageView imgViewSpeakerBtn;

  @NonNull
  public final TextView inputLanguageName;

  @NonNull
  public final TextView outputLanguageName;

  @NonNull
  public final TextView txtViewTranslateFrom;

  @NonNull
  public final TextView txtViewTranslateTo;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance. Each final field keeps the reference
   * bind passed in for as long as the binding exists.
   */
  private RowTranslaterRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView flagFromImg,
      @NonNull ImageView flagToImg, @NonNull ImageView imgViewCopyBtn,
      @NonNull ImageView imgViewDelBtn, @NonNull ImageView imgViewSpeakerBtn,
      @NonNull TextView inputLanguageName, @NonNull TextView outputLanguageName,
      @NonNull TextView txtViewTranslateFrom, @NonNull TextView txtViewTranslateTo,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.flagFromImg = flagFromImg;
    this.flagToImg = flagToImg;
    this.imgViewCopyBtn = imgViewCopyBtn;
    this.imgViewDelBtn = imgViewDelBtn;
    this.imgViewSpeakerBtn = imgViewSpeakerBtn;
    this.inputLanguageName = inputLanguageName;
    this.outputLanguageName = outputLanguageName;
    this.txtViewTranslateFrom = txtViewTranslateFrom;
    this.txtViewTranslateTo = txtViewTranslateTo;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTranslaterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTranslaterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching.
    // Attaching happens only in the addView call below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.row_translater_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTranslaterRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null result from any lookup breaks out here. id keeps the value for that lookup, and the
    // error message is built from it.
    missingId: {
      id = R.id.constraintLayout6;
      // The lookup returns whatever type the assignment asks for. If the view with this id were
      // some other class, the assignment would throw ClassCastException instead of taking the
      // missing-id path.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.flag_from_img;
      ImageView flagFromImg = ViewBindings.findChildViewById(rootView, id);
      if (flagFromImg == null) {
        break missingId;
      }

      id = R.id.flag_to_img;
      ImageView flagToImg = ViewBindings.findChildViewById(rootView, id);
      if (flagToImg == null) {
        break missingId;
      }

      id = R.id.imgView_copy_btn;
      ImageView imgViewCopyBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCopyBtn == null) {
        break missingId;
      }

      id = R.id.imgView_del_btn;
      ImageView imgViewDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelBtn == null) {
        break missingId;
      }

      id = R.id.imgView_speaker_btn;
      ImageView imgViewSpeakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSpeakerBtn == null) {
        break missingId;
      }

      id = R.id.inputLanguageName;
      TextView inputLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageName == null) {
        break missingId;
      }

      id = R.id.outputLanguageName;
      TextView outputLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (outputLanguageName == null) {
        break missingId;
      }

      id = R.id.txtView_translate_from;
      TextView txtViewTranslateFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTranslateFrom == null) {
        break missingId;
      }

      id = R.id.txtView_translate_to;
      TextView txtViewTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTranslateTo == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only with all eleven children found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowTranslaterRecyclerviewBinding((ConstraintLayout) rootView, constraintLayout6,
          flagFromImg, flagToImg, imgViewCopyBtn, imgViewDelBtn, imgViewSpeakerBtn, inputLanguageName,
          outputLanguageName, txtViewTranslateFrom, txtViewTranslateTo, view2);
    }
    // For example, if both txtView_translate_to and view2 are absent, the block exits at
    // txtView_translate_to because it is looked up first. The message reports only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
