/*
 * Binds the layout_rate_dialog layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * three ImageViews and a TextView. Callers go through inflate or bind. bind finds all five
 * children by id before the private constructor runs, and otherwise throws a NullPointerException
 * naming the first absent id.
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

public final class LayoutRateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id below the root; it is a different view from rootView,
   * which is the outer layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView dialogCross;

  @NonNull
  public final ImageView dialogRateBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private LayoutRateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView dialogCross,
      @NonNull ImageView dialogRateBtn, @NonNull ImageView imageView3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.dialogCross = dialogCross;
    this.dialogRateBtn = dialogRateBtn;
    this.imageView3 = imageView3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root; attaching, when asked for, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.layout_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // If both dialogCross and textView are missing, the chain breaks at dialogCross first, and
      // only that id is reported.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.dialogCross;
      ImageView dialogCross = ViewBindings.findChildViewById(rootView, id);
      if (dialogCross == null) {
        break missingId;
      }

      id = R.id.dialogRateBtn;
      ImageView dialogRateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutRateDialogBinding((ConstraintLayout) rootView, constraintLayout2, dialogCross,
          dialogRateBtn, imageView3, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
