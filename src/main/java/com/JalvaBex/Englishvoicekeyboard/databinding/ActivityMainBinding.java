/*
 * Gives typed, final references to the views of the activity_main layout, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind, and bind can also be called
 * on a view that was inflated elsewhere. bind looks up each required view by id in a fixed order
 * and hands them all to the private constructor. If any view is absent, no instance is created and
 * a NullPointerException names the first missing id. The toolbar_main view is kept as a nested
 * ToolbarBinding rather than as a raw view.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalvaBex.Englishvoicekeyboard.R;

/**
 * Instances come only from bind, so once one is returned every field is set and non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerLayoutContainer;

  @NonNull
  public final RelativeLayout finishButton;

  @NonNull
  public final TextView finishButtonText;

  @NonNull
  public final LinearLayout instructionsArea;

  @NonNull
  public final TextView instructionsTextBottom;

  @NonNull
  public final TextView instructionsTextTop;

  @NonNull
  public final RelativeLayout settingButton;

  @NonNull
  public final TextView settingButtonText;

  @NonNull
  public final View step1;

  @NonNull
  public final View step2;

  @NonNull
  public final View step3;

  /**
   * Wraps the toolbar_main view in its own binding instead of exposing the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerLayoutContainer, @NonNull RelativeLayout finishButton,
      @NonNull TextView finishButtonText, @NonNull LinearLayout instructionsArea,
      @NonNull TextView instructionsTextBottom, @NonNull TextView instructionsTextTop,
      @NonNull RelativeLayout settingButton, @NonNull TextView settingButtonText,
      @NonNull View step1, @NonNull View step2, @NonNull View step3,
      @NonNull ToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.bannerLayoutContainer = bannerLayoutContainer;
    this.finishButton = finishButton;
    this.finishButtonText = finishButtonText;
    this.instructionsArea = instructionsArea;
    this.instructionsTextBottom = instructionsTextBottom;
    this.instructionsTextTop = instructionsTextTop;
    this.settingButton = settingButton;
    this.settingButtonText = settingButtonText;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view's layout_ parameters from the XML have no parent to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflate with true would return parent instead of the new
    // root, and bind needs the root. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. The return is the only other way out, so the code after the block runs only when a view
    // is missing.
    missingId: {
      id = R.id.bannerLayoutContainer;
      // findViewById searches rootView and all its descendants. The order matters for the error:
      // if both this view and finish_button were missing, only bannerLayoutContainer would be
      // named.
      LinearLayout bannerLayoutContainer = rootView.findViewById(id);
      if (bannerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.finish_button;
      RelativeLayout finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.finish_button_text;
      TextView finishButtonText = rootView.findViewById(id);
      if (finishButtonText == null) {
        break missingId;
      }

      id = R.id.instructions_area;
      LinearLayout instructionsArea = rootView.findViewById(id);
      if (instructionsArea == null) {
        break missingId;
      }

      id = R.id.instructions_text_bottom;
      TextView instructionsTextBottom = rootView.findViewById(id);
      if (instructionsTextBottom == null) {
        break missingId;
      }

      id = R.id.instructions_text_top;
      TextView instructionsTextTop = rootView.findViewById(id);
      if (instructionsTextTop == null) {
        break missingId;
      }

      id = R.id.setting_button;
      RelativeLayout settingButton = rootView.findViewById(id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.setting_button_text;
      TextView settingButtonText = rootView.findViewById(id);
      if (settingButtonText == null) {
        break missingId;
      }

      id = R.id.step_1;
      View step1 = rootView.findViewById(id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      View step2 = rootView.findViewById(id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      View step3 = rootView.findViewById(id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = rootView.findViewById(id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Builds the nested toolbar binding from the view found above, before the outer instance is
      // created.
      ToolbarBinding binding_toolbarMain = ToolbarBinding.bind(toolbarMain);

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, bannerLayoutContainer,
          finishButton, finishButtonText, instructionsArea, instructionsTextBottom,
          instructionsTextTop, settingButton, settingButtonText, step1, step2, step3,
          binding_toolbarMain);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry), so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
