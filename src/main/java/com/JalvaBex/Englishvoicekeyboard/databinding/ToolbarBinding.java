/*
 * Holds references to the image and the title inside the toolbar layout, whose root is itself an
 * appcompat Toolbar. The inflate methods build the view and pass it to bind, which finds
 * toolBar_image and then toolBar_title and throws naming the first one missing. The root is
 * exposed twice, through getRoot and through the toolbar field.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView toolBarImage;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView toolBarImage,
      @NonNull TextView toolBarTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolBarImage = toolBarImage;
    this.toolBarTitle = toolBarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is not attached, and the root's layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so parent only shapes the root's LayoutParams. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.toolBar_image;
      ImageView toolBarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarImage == null) {
        break missingId;
      }

      id = R.id.toolBar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an appcompat Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, toolBarImage, toolBarTitle, toolbar);
    }
    // id is set before each lookup, so a missing toolBar_title is named only once toolBar_image
    // has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
