/*
 * Holds references to the background image and the check mark of the themes_adapter_layout layout,
 * rooted at a ConstraintLayout. The inflate methods build the view and pass it to bind, which
 * looks up isChecked and then keyboard_bg and throws naming the first that is missing. After
 * construction both fields are non-null.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThemesAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView isChecked;

  /**
   * A RoundedImageView from the rounded image view library, so the keyboard_bg view must be of
   * that class.
   */
  @NonNull
  public final RoundedImageView keyboardBg;

  private ThemesAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView isChecked, @NonNull RoundedImageView keyboardBg) {
    this.rootView = rootView;
    this.isChecked = isChecked;
    this.keyboardBg = keyboardBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.themes_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesAdapterLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.isChecked;
      // A child of the wrong class throws ClassCastException on this assignment, since the generic
      // result is cast here.
      ImageView isChecked = ViewBindings.findChildViewById(rootView, id);
      if (isChecked == null) {
        break missingId;
      }

      id = R.id.keyboard_bg;
      RoundedImageView keyboardBg = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ThemesAdapterLayoutBinding((ConstraintLayout) rootView, isChecked, keyboardBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
