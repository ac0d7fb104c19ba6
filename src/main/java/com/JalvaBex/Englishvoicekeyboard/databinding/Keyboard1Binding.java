/*
 * Binds the keyboard1 layout, a LinearLayout root, to typed references for ten child views: six
 * Buttons, a platform KeyboardView, two LinearLayouts and a FrameLayout. Callers get a binding
 * from an inflate overload, which inflates the layout and hands the root to bind. bind looks the
 * children up in field order and builds the object through the private constructor only when every
 * lookup succeeds. As a result, all ten public fields are non-null and fixed for the life of the
 * binding. A missing child raises NullPointerException naming that child's resource id.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class Keyboard1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button buttonKeyboardDic;

  @NonNull
  public final Button buttonKeyboardSpkTranslate;

  @NonNull
  public final Button buttonKeyboardTheme;

  @NonNull
  public final Button buttonKeyboardTxtTranslator;

  /**
   * android.inputmethodservice.KeyboardView, the platform view class, not an androidx widget.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final LinearLayout layoutAdView;

  @NonNull
  public final LinearLayout layoutKeyboardOptions;

  @NonNull
  public final Button toggleKeyboard;

  @NonNull
  public final Button toggleSpeakBtn;

  /**
   * Private so that instances come only from bind, after all ten lookups returned non-null views.
   */
  private Keyboard1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button buttonKeyboardDic,
      @NonNull Button buttonKeyboardSpkTranslate, @NonNull Button buttonKeyboardTheme,
      @NonNull Button buttonKeyboardTxtTranslator, @NonNull KeyboardView keyboard,
      @NonNull LinearLayout layoutAdView, @NonNull LinearLayout layoutKeyboardOptions,
      @NonNull Button toggleKeyboard, @NonNull Button toggleSpeakBtn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonKeyboardDic = buttonKeyboardDic;
    this.buttonKeyboardSpkTranslate = buttonKeyboardSpkTranslate;
    this.buttonKeyboardTheme = buttonKeyboardTheme;
    this.buttonKeyboardTxtTranslator = buttonKeyboardTxtTranslator;
    this.keyboard = keyboard;
    this.layoutAdView = layoutAdView;
    this.layoutKeyboardOptions = layoutKeyboardOptions;
    this.toggleKeyboard = toggleKeyboard;
    this.toggleSpeakBtn = toggleSpeakBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Keyboard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Keyboard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but not attached, so the returned root is the inflated
    // LinearLayout. The manual addView below runs only when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.keyboard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Keyboard1Binding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // Example: if ad_view_container and button_keyboard_dic are found but
    // button_keyboard_spk_translate is missing, id holds R.id.button_keyboard_spk_translate at the
    // break, and the remaining seven lookups are skipped. Reordering these blocks changes only
    // which missing view is reported when several are absent.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button_keyboard_dic;
      Button buttonKeyboardDic = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardDic == null) {
        break missingId;
      }

      id = R.id.button_keyboard_spk_translate;
      Button buttonKeyboardSpkTranslate = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardSpkTranslate == null) {
        break missingId;
      }

      id = R.id.button_keyboard_theme;
      Button buttonKeyboardTheme = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardTheme == null) {
        break missingId;
      }

      id = R.id.button_keyboard_txt_translator;
      Button buttonKeyboardTxtTranslator = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeyboardTxtTranslator == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layout_adView;
      LinearLayout layoutAdView = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdView == null) {
        break missingId;
      }

      id = R.id.layout_keyboard_options;
      LinearLayout layoutKeyboardOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboardOptions == null) {
        break missingId;
      }

      id = R.id.toggle_keyboard;
      Button toggleKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (toggleKeyboard == null) {
        break missingId;
      }

      id = R.id.toggle_speak_btn;
      Button toggleSpeakBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleSpeakBtn == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new Keyboard1Binding((LinearLayout) rootView, adViewContainer, buttonKeyboardDic,
          buttonKeyboardSpkTranslate, buttonKeyboardTheme, buttonKeyboardTxtTranslator, keyboard,
          layoutAdView, layoutKeyboardOptions, toggleKeyboard, toggleSpeakBtn);
    }
    // Only reached through a break, so id names exactly the first child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
