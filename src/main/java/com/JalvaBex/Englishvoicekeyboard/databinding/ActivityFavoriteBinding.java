/*
 * Binds the seven child views of the activity_favorite layout, among them a RecyclerView and a
 * SearchView, to final fields, with the root LinearLayout returned by getRoot. inflate builds the
 * layout and passes its root to bind. bind looks up each view in a fixed order and throws a
 * NullPointerException naming the first missing id, so no field of a built binding is null.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * bind casts the layout root to LinearLayout, so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnSpeakSearch;

  @NonNull
  public final ImageView imgViewBackBtn;

  @NonNull
  public final ImageView imgViewDeleteBtn;

  @NonNull
  public final LinearLayout layoutAdView;

  @NonNull
  public final RecyclerView recyclerViewFavorite;

  @NonNull
  public final SearchView searchViewBar;

  @NonNull
  public final TextView txtViewTitleFav;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtnSpeakSearch, @NonNull ImageView imgViewBackBtn,
      @NonNull ImageView imgViewDeleteBtn, @NonNull LinearLayout layoutAdView,
      @NonNull RecyclerView recyclerViewFavorite, @NonNull SearchView searchViewBar,
      @NonNull TextView txtViewTitleFav) {
    this.rootView = rootView;
    this.imgBtnSpeakSearch = imgBtnSpeakSearch;
    this.imgViewBackBtn = imgViewBackBtn;
    this.imgViewDeleteBtn = imgViewDeleteBtn;
    this.layoutAdView = layoutAdView;
    this.recyclerViewFavorite = recyclerViewFavorite;
    this.searchViewBar = searchViewBar;
    this.txtViewTitleFav = txtViewTitleFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root equal to the
    // layout's own top view, which bind needs; passing parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A break leaves id holding the lookup that failed. Only the recyclerView_favorite id comes
    // from this package's R; the other six come from the
    // com.khmer.voicetyping.keyboard.text.converter R class.
    missingId: {
      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgBtn_speakSearch;
      ImageView imgBtnSpeakSearch = rootView.findViewById(id);
      if (imgBtnSpeakSearch == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgView_back_btn;
      ImageView imgViewBackBtn = rootView.findViewById(id);
      if (imgViewBackBtn == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgView_delete_btn;
      ImageView imgViewDeleteBtn = rootView.findViewById(id);
      if (imgViewDeleteBtn == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.layout_adView;
      LinearLayout layoutAdView = rootView.findViewById(id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.recyclerView_favorite;
      RecyclerView recyclerViewFavorite = rootView.findViewById(id);
      if (recyclerViewFavorite == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.searchView_bar;
      SearchView searchViewBar = rootView.findViewById(id);
      if (searchViewBar == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.txtView_title_fav;
      TextView txtViewTitleFav = rootView.findViewById(id);
      if (txtViewTitleFav == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is some other view type.
      return new ActivityFavoriteBinding((LinearLayout) rootView, imgBtnSpeakSearch, imgViewBackBtn,
          imgViewDeleteBtn, layoutAdView, recyclerViewFavorite, searchViewBar, txtViewTitleFav);
    }
    // The resource name in the message tells which id the layout lacks; only the first missing one
    // in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
