/*
 * Gives typed access to the children of the keyboard layout: a LinearLayout root holding a
 * KeyboardView, six Buttons, a FrameLayout and three layout containers. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. It builds a binding only after
 * every required child has been found under the given root. A missing child makes bind throw
 * instead of returning a partial binding, so each public field is set once and is never null
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class KeyboardBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; it is held privately and exposed
   * only through getRoot.
   */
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
   * Found by id below the root, not only among its direct children, so nesting it deeper in the
   * layout does not break bind.
   */
  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final LinearLayout layoutAdView;

  @NonNull
  public final ConstraintLayout layoutKeyboardOptions;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final Button toggleKeyboard;

  @NonNull
  public final Button toggleSpeakBtn;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument; the
   * arguments are stored unchanged.
   */
  private KeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button buttonKeyboardDic,
      @NonNull Button buttonKeyboardSpkTranslate, @NonNull Button buttonKeyboardTheme,
      @NonNull Button buttonKeyboardTxtTranslator, @NonNull KeyboardView keyboard,
      @NonNull LinearLayout layoutAdView, @NonNull ConstraintLayout layoutKeyboardOptions,
      @NonNull LinearLayout layoutOptions, @NonNull Button toggleKeyboard,
      @NonNull Button toggleSpeakBtn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonKeyboardDic = buttonKeyboardDic;
    this.buttonKeyboardSpkTranslate = buttonKeyboardSpkTranslate;
    this.buttonKeyboardTheme = buttonKeyboardTheme;
    this.buttonKeyboardTxtTranslator = buttonKeyboardTxtTranslator;
    this.keyboard = keyboard;
    this.layoutAdView = layoutAdView;
    this.layoutKeyboardOptions = layoutKeyboardOptions;
    this.layoutOptions = layoutOptions;
    this.toggleKeyboard = toggleKeyboard;
    this.toggleSpeakBtn = toggleSpeakBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to produce layout
    // params, and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies the root's
    // layout params, but inflate returns the layout's own root. With attachToRoot true it would
    // return the parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.keyboard, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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
      ConstraintLayout layoutKeyboardOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboardOptions == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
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

      // Reached only when all eleven lookups succeed. The cast assumes the layout root is a
      // LinearLayout; any other root type throws ClassCastException here, after the children were
      // already resolved.
      return new KeyboardBinding((LinearLayout) rootView, adViewContainer, buttonKeyboardDic,
          buttonKeyboardSpkTranslate, buttonKeyboardTheme, buttonKeyboardTxtTranslator, keyboard,
          layoutAdView, layoutKeyboardOptions, layoutOptions, toggleKeyboard, toggleSpeakBtn);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName gives
    // its package:type/name form, so a missing keyboard view produces a message ending in
    // ":id/keyboard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
