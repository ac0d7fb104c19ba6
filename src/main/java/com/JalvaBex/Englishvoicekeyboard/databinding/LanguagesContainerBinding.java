/*
 * Resolves the children of the languages_container layout into final fields: two Spinners, three
 * ImageViews and two CardViews under a ConstraintLayout root. Both inflate overloads delegate to
 * bind. bind calls the private constructor only when all seven lookups succeed; otherwise it
 * throws a NullPointerException naming the first missing id, so no field is ever left null.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class LanguagesContainerBinding implements ViewBinding {
  /**
   * The same view given to bind, cast to ConstraintLayout, and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewButtonSwapLang;

  @NonNull
  public final ImageView inputLanguageFlag;

  @NonNull
  public final CardView inputSpinnerContainer;

  @NonNull
  public final ImageView outPutLanguageFlag;

  @NonNull
  public final CardView outPutSpinnerContainer;

  /**
   * Both spinners are required: if either id is absent from the inflated layout, bind fails rather
   * than leaving one unset.
   */
  @NonNull
  public final Spinner spinnerLangTranslateFrom;

  @NonNull
  public final Spinner spinnerLangTranslateTo;

  /**
   * Reachable only from bind, which passes each looked-up view after its null check.
   */
  private LanguagesContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgViewButtonSwapLang, @NonNull ImageView inputLanguageFlag,
      @NonNull CardView inputSpinnerContainer, @NonNull ImageView outPutLanguageFlag,
      @NonNull CardView outPutSpinnerContainer, @NonNull Spinner spinnerLangTranslateFrom,
      @NonNull Spinner spinnerLangTranslateTo) {
    this.rootView = rootView;
    this.imgViewButtonSwapLang = imgViewButtonSwapLang;
    this.inputLanguageFlag = inputLanguageFlag;
    this.inputSpinnerContainer = inputSpinnerContainer;
    this.outPutLanguageFlag = outPutLanguageFlag;
    this.outPutSpinnerContainer = outPutSpinnerContainer;
    this.spinnerLangTranslateFrom = spinnerLangTranslateFrom;
    this.spinnerLangTranslateTo = spinnerLangTranslateTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached, and its layout_ attributes are not turned into
    // layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because attachToRoot true would make inflate return
    // the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.languages_container, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order matters only for the error. When several views are missing, the exception
      // names the one checked earliest; if every child is absent, that is this swap image.
      id = R.id.imgView_button_swapLang;
      ImageView imgViewButtonSwapLang = ViewBindings.findChildViewById(rootView, id);
      if (imgViewButtonSwapLang == null) {
        break missingId;
      }

      id = R.id.inputLanguageFlag;
      ImageView inputLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguageFlag == null) {
        break missingId;
      }

      id = R.id.inputSpinnerContainer;
      CardView inputSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.outPutLanguageFlag;
      ImageView outPutLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (outPutLanguageFlag == null) {
        break missingId;
      }

      id = R.id.outPutSpinnerContainer;
      CardView outPutSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (outPutSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_lang_translate_from;
      Spinner spinnerLangTranslateFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLangTranslateFrom == null) {
        break missingId;
      }

      id = R.id.spinner_lang_translate_to;
      Spinner spinnerLangTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLangTranslateTo == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all seven children were found.
      return new LanguagesContainerBinding((ConstraintLayout) rootView, imgViewButtonSwapLang,
          inputLanguageFlag, inputSpinnerContainer, outPutLanguageFlag, outPutSpinnerContainer,
          spinnerLangTranslateFrom, spinnerLangTranslateTo);
    }
    // id still holds the value of the failing lookup, and it is resolved to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
