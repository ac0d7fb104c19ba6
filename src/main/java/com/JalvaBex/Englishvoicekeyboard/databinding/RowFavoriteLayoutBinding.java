/*
 * Wraps one row_favorite_layout item: a LinearLayout root holding twelve required children, namely
 * seven ImageViews, four TextViews and one nested LinearLayout. Instances are made only through
 * inflate, then bind, then the private constructor, so a binding exists only when every child was
 * found. Otherwise bind throws, naming the first missing id. Called with a parent and
 * attachToParent false, the row gets layout params from that parent but stays detached, so the
 * caller decides when to add it.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class RowFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favCopy;

  @NonNull
  public final ImageView favFavBtn;

  @NonNull
  public final ImageView favFlagFrom;

  @NonNull
  public final ImageView favFlagTo;

  @NonNull
  public final ImageView favShare;

  @NonNull
  public final ImageView favSpeak;

  @NonNull
  public final TextView favTxtViewFrom;

  @NonNull
  public final TextView favTxtViewTo;

  @NonNull
  public final ImageView imageViewDownArrow;

  /**
   * A LinearLayout found by id inside the root. It is a separate object from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayout layoutOptionsFav;

  @NonNull
  public final TextView textViewDestinationLng;

  @NonNull
  public final TextView textViewSourceLang;

  /**
   * Private, so bind is the only way to create an instance. Each argument is stored as given, and
   * the final fields never change afterwards, so a binding always refers to the views of the one
   * tree it was built from.
   */
  private RowFavoriteLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView favCopy,
      @NonNull ImageView favFavBtn, @NonNull ImageView favFlagFrom, @NonNull ImageView favFlagTo,
      @NonNull ImageView favShare, @NonNull ImageView favSpeak, @NonNull TextView favTxtViewFrom,
      @NonNull TextView favTxtViewTo, @NonNull ImageView imageViewDownArrow,
      @NonNull LinearLayout layoutOptionsFav, @NonNull TextView textViewDestinationLng,
      @NonNull TextView textViewSourceLang) {
    this.rootView = rootView;
    this.favCopy = favCopy;
    this.favFavBtn = favFavBtn;
    this.favFlagFrom = favFlagFrom;
    this.favFlagTo = favFlagTo;
    this.favShare = favShare;
    this.favSpeak = favSpeak;
    this.favTxtViewFrom = favTxtViewFrom;
    this.favTxtViewTo = favTxtViewTo;
    this.imageViewDownArrow = imageViewDownArrow;
    this.layoutOptionsFav = layoutOptionsFav;
    this.textViewDestinationLng = textViewDestinationLng;
    this.textViewSourceLang = textViewSourceLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked for, happens in the addView
    // call below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.row_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing the exception names whichever
    // comes first in that order, for example fav_copy before fav_share.
    missingId: {
      id = R.id.fav_copy;
      ImageView favCopy = ViewBindings.findChildViewById(rootView, id);
      if (favCopy == null) {
        break missingId;
      }

      id = R.id.fav_favBtn;
      ImageView favFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (favFavBtn == null) {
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

      id = R.id.fav_share;
      ImageView favShare = ViewBindings.findChildViewById(rootView, id);
      if (favShare == null) {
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

      id = R.id.imageView_down_arrow;
      ImageView imageViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownArrow == null) {
        break missingId;
      }

      id = R.id.layout_options_fav;
      LinearLayout layoutOptionsFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsFav == null) {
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

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException here,
      // even after all twelve lookups succeed.
      return new RowFavoriteLayoutBinding((LinearLayout) rootView, favCopy, favFavBtn, favFlagFrom,
          favFlagTo, favShare, favSpeak, favTxtViewFrom, favTxtViewTo, imageViewDownArrow,
          layoutOptionsFav, textViewDestinationLng, textViewSourceLang);
    }
    // If only textView_sourceLang is absent, the eleven earlier lookups succeed and the final
    // break leaves id as R.id.textView_sourceLang. The message then ends with that id's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
