/*
 * Wraps the progress_dialoge_for_open_app layout, whose ConstraintLayout root holds one required
 * ProgressBar. inflate builds the tree and bind finds the progress bar, throwing with its resource
 * name if it is absent. Both progressDialogLayout and getRoot expose the root ConstraintLayout, so
 * either one reaches the whole layout.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ProgressDialogeForOpenAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressDialog;

  @NonNull
  public final ConstraintLayout progressDialogLayout;

  private ProgressDialogeForOpenAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressDialog, @NonNull ConstraintLayout progressDialogLayout) {
    this.rootView = rootView;
    this.progressDialog = progressDialog;
    this.progressDialogLayout = progressDialogLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogeForOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogeForOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent true with a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialoge_for_open_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogeForOpenAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_dialog;
      ProgressBar progressDialog = ViewBindings.findChildViewById(rootView, id);
      if (progressDialog == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so this field and getRoot return the
      // same ConstraintLayout, and a change made through either one affects the whole layout.
      ConstraintLayout progressDialogLayout = (ConstraintLayout) rootView;

      return new ProgressDialogeForOpenAppBinding((ConstraintLayout) rootView, progressDialog,
          progressDialogLayout);
    }
    // Only the progress_dialog lookup can lead here, so the message always ends with that id's
    // package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
