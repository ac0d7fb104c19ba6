/*
 * Binds the gridview_item_row layout, a LinearLayout root, to a typed reference to its TextView
 * textViewGridItem. inflate produces the root and hands it to bind, which returns a binding only
 * if that TextView is found and throws NullPointerException naming textView_gridItem otherwise.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class GridviewItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewGridItem;

  private GridviewItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewGridItem) {
    this.rootView = rootView;
    this.textViewGridItem = textViewGridItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent shape the root's layout params
    // while still returning the root itself; a non-null parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.gridview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // A single lookup, so the break can only be taken with id equal to R.id.textView_gridItem.
    missingId: {
      id = R.id.textView_gridItem;
      TextView textViewGridItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewGridItem == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException on any other type.
      return new GridviewItemRowBinding((LinearLayout) rootView, textViewGridItem);
    }
    // getResourceName converts the id to a package:id/name string for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
