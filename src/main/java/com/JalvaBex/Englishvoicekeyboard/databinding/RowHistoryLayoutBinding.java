/*
 * Wraps one row_history_layout item: a ConstraintLayout root holding thirteen required children,
 * namely a CardView, a nested ConstraintLayout, six ImageViews, four TextViews and a plain View.
 * The inflate overloads build the tree and call bind. bind looks up each child in order and builds
 * the binding only if all of them are present; otherwise it throws, naming the first missing id.
 * Several ids, such as the fav_ ones, also appear in the favorites row binding. Lookups are
 * confined to the root passed in, so each binding finds the views of its own tree.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class RowHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEnableLayout;

  @NonNull
  public final CardView cardView3;

  /**
   * Found by id inside the root, so it is a different object from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView favCopy;

  @NonNull
  public final ImageView favFlagFrom;

  @NonNull
  public final ImageView favFlagTo;

  @NonNull
  public final ImageView favSpeak;

  @NonNull
  public final TextView favTxtViewFrom;

  @NonNull
  public final TextView favTxtViewTo;

  @NonNull
  public final ImageView imgViewDelBtn;

  @NonNull
  public final TextView textViewDestinationLng;

  @NonNull
  public final TextView textViewSourceLang;

  /**
   * Typed as plain View, so any view class carrying this id is accepted. A caller that needs a
   * subclass must cast it.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to create an instance. The fourteen references are set once
   * and never reassigned.
   */
  private RowHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEnableLayout, @NonNull CardView cardView3,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView favCopy,
      @NonNull ImageView favFlagFrom, @NonNull ImageView favFlagTo, @NonNull ImageView favSpeak,
      @NonNull TextView favTxtViewFrom, @NonNull TextView favTxtViewTo,
      @NonNull ImageView imgViewDelBtn, @NonNull TextView textViewDestinationLng,
      @NonNull TextView textViewSourceLang, @NonNull View view2) {
    this.rootView = rootView;
    this.btnEnableLayout = btnEnableLayout;
    this.cardView3 = cardView3;
    this.constraintLayout6 = constraintLayout6;
    this.favCopy = favCopy;
    this.favFlagFrom = favFlagFrom;
    this.favFlagTo = favFlagTo;
    this.favSpeak = favSpeak;
    this.favTxtViewFrom = favTxtViewFrom;
    this.favTxtViewTo = favTxtViewTo;
    this.imgViewDelBtn = imgViewDelBtn;
    this.textViewDestinationLng = textViewDestinationLng;
    this.textViewSourceLang = textViewSourceLang;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true with a null parent
    // throws NullPointerException there instead of inside the inflater.
    View root = inflater.inflate(R.layout.row_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The thirteen lookups below share one exit. The first null result skips every remaining
    // lookup and jumps straight to building the error message.
    missingId: {
      id = R.id.btnEnableLayout;
      ImageView btnEnableLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableLayout == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.fav_copy;
      ImageView favCopy = ViewBindings.findChildViewById(rootView, id);
      if (favCopy == null) {
        break missingId;
      }

      id = R.id.fav_flagFrom;
      ImageView favFlagFrom = ViewBindings.findChildViewById(rootView, id);
      if (favFlagFrom == null) {
        break missingId;
      }

      id = R.id.fav_flagTo;
      ImageView favFlagTo = ViewBindings.findChildViewById(rootView, id);
      if (favFlagTo == null) {
        break missingId;
      }

      id = R.id.fav_speak;
      ImageView favSpeak = ViewBindings.findChildViewById(rootView, id);
      if (favSpeak == null) {
        break missingId;
      }

      id = R.id.fav_txtViewFrom;
      TextView favTxtViewFrom = ViewBindings.findChildViewById(rootView, id);
      if (favTxtViewFrom == null) {
        break missingId;
      }

      id = R.id.fav_txtViewTo;
      TextView favTxtViewTo = ViewBindings.findChildViewById(rootView, id);
      if (favTxtViewTo == null) {
        break missingId;
      }

      id = R.id.imgView_del_btn;
      ImageView imgViewDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelBtn == null) {
        break missingId;
      }

      id = R.id.textView_destinationLng;
      TextView textViewDestinationLng = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestinationLng == null) {
        break missingId;
      }

      id = R.id.textView_sourceLang;
      TextView textViewSourceLang = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceLang == null) {
        break missingId;
      }

      id = R.id.view2;
      // Because the target type is View, no type mismatch is possible for this lookup; only a
      // missing id can end the block here.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowHistoryLayoutBinding((ConstraintLayout) rootView, btnEnableLayout, cardView3,
          constraintLayout6, favCopy, favFlagFrom, favFlagTo, favSpeak, favTxtViewFrom, favTxtViewTo,
          imgViewDelBtn, textViewDestinationLng, textViewSourceLang, view2);
    }
    // For example, when btnEnableLayout is missing, id still holds R.id.btnEnableLayout because it
    // was the first lookup. None of the other twelve ids are checked, and the message names only
    // btnEnableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
