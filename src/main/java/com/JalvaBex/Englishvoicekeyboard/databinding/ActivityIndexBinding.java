/*
 * Binds the activity_index layout: six ImageViews and four LinearLayouts become final fields, and
 * the root LinearLayout is returned by getRoot. inflate creates the views from the layout and
 * forwards the root to bind. bind finds each child in a fixed order and throws a
 * NullPointerException naming the first id that has no view, so a built binding holds no null
 * field. Every id except linearLayout is taken from the R class of the
 * com.khmer.voicetyping.keyboard.text.converter package.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivityIndexBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are the child views with the matching ids, set once in the constructor and
   * read directly by callers.
   */
  @NonNull
  public final ImageView imageViewDictionary;

  @NonNull
  public final ImageView imageViewFavourite;

  @NonNull
  public final ImageView imageViewHistory;

  @NonNull
  public final ImageView imageViewSpeakTranslate;

  @NonNull
  public final ImageView imageViewTextTranslate;

  @NonNull
  public final ImageView imageViewTheme;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDefaultKeyboard;

  @NonNull
  public final LinearLayout llKeyboardDisable;

  @NonNull
  public final LinearLayout llLangSetting;

  /**
   * Private, so instances exist only after bind has found every view; arguments are stored as
   * given.
   */
  private ActivityIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDictionary, @NonNull ImageView imageViewFavourite,
      @NonNull ImageView imageViewHistory, @NonNull ImageView imageViewSpeakTranslate,
      @NonNull ImageView imageViewTextTranslate, @NonNull ImageView imageViewTheme,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llDefaultKeyboard,
      @NonNull LinearLayout llKeyboardDisable, @NonNull LinearLayout llLangSetting) {
    this.rootView = rootView;
    this.imageViewDictionary = imageViewDictionary;
    this.imageViewFavourite = imageViewFavourite;
    this.imageViewHistory = imageViewHistory;
    this.imageViewSpeakTranslate = imageViewSpeakTranslate;
    this.imageViewTextTranslate = imageViewTextTranslate;
    this.imageViewTheme = imageViewTheme;
    this.linearLayout = linearLayout;
    this.llDefaultKeyboard = llDefaultKeyboard;
    this.llKeyboardDisable = llKeyboardDisable;
    this.llLangSetting = llLangSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, as ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself, which is the
    // view bind must receive; parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, if it is a LinearLayout containing all ten ids.
   */
  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id naming the missing view; the return inside
    // the block runs only when all ten lookups succeed.
    missingId: {
      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imageView_dictionary;
      ImageView imageViewDictionary = rootView.findViewById(id);
      if (imageViewDictionary == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imageView_favourite;
      ImageView imageViewFavourite = rootView.findViewById(id);
      if (imageViewFavourite == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imageView_history;
      ImageView imageViewHistory = rootView.findViewById(id);
      if (imageViewHistory == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imageView_speakTranslate;
      ImageView imageViewSpeakTranslate = rootView.findViewById(id);
      if (imageViewSpeakTranslate == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imageView_textTranslate;
      ImageView imageViewTextTranslate = rootView.findViewById(id);
      if (imageViewTextTranslate == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imageView_theme;
      ImageView imageViewTheme = rootView.findViewById(id);
      if (imageViewTheme == null) {
        break missingId;
      }

      // The only lookup in this method that uses this package's R class.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.ll_default_keyboard;
      LinearLayout llDefaultKeyboard = rootView.findViewById(id);
      if (llDefaultKeyboard == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.ll_keyboard_Disable;
      LinearLayout llKeyboardDisable = rootView.findViewById(id);
      if (llKeyboardDisable == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.ll_lang_setting;
      LinearLayout llLangSetting = rootView.findViewById(id);
      if (llLangSetting == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child was found.
      return new ActivityIndexBinding((LinearLayout) rootView, imageViewDictionary,
          imageViewFavourite, imageViewHistory, imageViewSpeakTranslate, imageViewTextTranslate,
          imageViewTheme, linearLayout, llDefaultKeyboard, llKeyboardDisable, llLangSetting);
    }
    // Converts the id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
