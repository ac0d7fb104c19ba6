/*
 * Binds the exit_dialog layout, a LinearLayout root holding two ImageView buttons, two TextViews
 * and a separator view, to typed final fields. Both inflate paths end in bind, which looks up the
 * five children by id in a fixed order. bind builds the object only when all five are found, so no
 * field is ever null on an instance. A missing child stops the lookups at that point and raises
 * NullPointerException with the child's resource name.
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

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noBtn;

  /**
   * Declared as plain View, so any view type carrying the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView yesBtn;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView noBtn,
      @NonNull View separator, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ImageView yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.separator = separator;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attachment happens below, and attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // Example: with noBtn and separator present but textView2 absent, id is R.id.textView2 at the
    // break, so textView3 and yesBtn are never searched and the message names textView2.
    missingId: {
      id = R.id.noBtn;
      ImageView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      ImageView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ExitDialogBinding((LinearLayout) rootView, noBtn, separator, textView2, textView3,
          yesBtn);
    }
    // Only reachable via a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
