/*
 * Binds the activity_text_translator layout to twenty-five public final fields, two of which hold
 * nested bindings for included layouts rather than views. Both inflate overloads end in bind,
 * which looks up each child by id in declaration order. bind stops at the first missing child and
 * reports it as a NullPointerException naming that id. The private constructor runs only when all
 * lookups succeed, so an instance never has a null field. Callers then read the views directly
 * from the fields; nothing here updates or re-queries them.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityTextTranslatorBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the view given to bind, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imgViewBackBtn;

  @NonNull
  public final ImageView imgViewCopy;

  @NonNull
  public final ImageView imgViewDelete;

  @NonNull
  public final ImageView imgViewFlagInput;

  @NonNull
  public final ImageView imgViewOutputCountryFlag;

  @NonNull
  public final ImageView imgViewSpeaker;

  /**
   * Typed as MaterialButton, not ImageView. If the layout element with this id is of another type,
   * the ClassCastException comes when bind assigns the findChildViewById result.
   */
  @NonNull
  public final MaterialButton imgViewTranslateBtn;

  @NonNull
  public final CardView inputCard;

  @NonNull
  public final TextView inputResultText;

  @NonNull
  public final EditText inputText;

  /**
   * A nested binding built from the included view, so the views inside that include are reached
   * through this object's own fields.
   */
  @NonNull
  public final LanguagesContainerBinding languagesContainer;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final ConstraintLayout responceLayout;

  /**
   * Also a nested binding, built in bind from the child with id shimmer.
   */
  @NonNull
  public final ShimmarMediumnewoneBinding shimmer;

  @NonNull
  public final CardView smallAdCard;

  @NonNull
  public final TextView textViewDesLg;

  @NonNull
  public final TextView textViewSrcLg;

  @NonNull
  public final TextView translatedData;

  @NonNull
  public final TextView txtViewTitleFav;

  /**
   * Kept as a plain View, so only View methods are available without a cast; bind only checks that
   * it exists.
   */
  @NonNull
  public final View view2;

  private ActivityTextTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imgViewBackBtn,
      @NonNull ImageView imgViewCopy, @NonNull ImageView imgViewDelete,
      @NonNull ImageView imgViewFlagInput, @NonNull ImageView imgViewOutputCountryFlag,
      @NonNull ImageView imgViewSpeaker, @NonNull MaterialButton imgViewTranslateBtn,
      @NonNull CardView inputCard, @NonNull TextView inputResultText, @NonNull EditText inputText,
      @NonNull LanguagesContainerBinding languagesContainer, @NonNull ConstraintLayout llToolbar,
      @NonNull ConstraintLayout responceLayout, @NonNull ShimmarMediumnewoneBinding shimmer,
      @NonNull CardView smallAdCard, @NonNull TextView textViewDesLg,
      @NonNull TextView textViewSrcLg, @NonNull TextView translatedData,
      @NonNull TextView txtViewTitleFav, @NonNull View view2) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.cardView = cardView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.imgViewBackBtn = imgViewBackBtn;
    this.imgViewCopy = imgViewCopy;
    this.imgViewDelete = imgViewDelete;
    this.imgViewFlagInput = imgViewFlagInput;
    this.imgViewOutputCountryFlag = imgViewOutputCountryFlag;
    this.imgViewSpeaker = imgViewSpeaker;
    this.imgViewTranslateBtn = imgViewTranslateBtn;
    this.inputCard = inputCard;
    this.inputResultText = inputResultText;
    this.inputText = inputText;
    this.languagesContainer = languagesContainer;
    this.llToolbar = llToolbar;
    this.responceLayout = responceLayout;
    this.shimmer = shimmer;
    this.smallAdCard = smallAdCard;
    this.textViewDesLg = textViewDesLg;
    this.textViewSrcLg = textViewSrcLg;
    this.translatedData = translatedData;
    this.txtViewTitleFav = txtViewTitleFav;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater resolve the root's layout
    // params against the parent; attachment itself happens only through addView below.
    View root = inflater.inflate(R.layout.activity_text_translator, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslatorBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. If both adFrame and cardView were
      // missing, the error would name adFrame only.
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imgView_back_btn;
      ImageView imgViewBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBackBtn == null) {
        break missingId;
      }

      id = R.id.imgView_copy;
      ImageView imgViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCopy == null) {
        break missingId;
      }

      id = R.id.imgView_delete;
      ImageView imgViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDelete == null) {
        break missingId;
      }

      id = R.id.imgView_flag_input;
      ImageView imgViewFlagInput = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFlagInput == null) {
        break missingId;
      }

      id = R.id.imgView_output_country_flag;
      ImageView imgViewOutputCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgViewOutputCountryFlag == null) {
        break missingId;
      }

      id = R.id.imgView_speaker;
      ImageView imgViewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSpeaker == null) {
        break missingId;
      }

      // The id names a translate button; the view must be a MaterialButton to match the field's
      // type.
      id = R.id.imgView_translate_Btn;
      MaterialButton imgViewTranslateBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgViewTranslateBtn == null) {
        break missingId;
      }

      id = R.id.inputCard;
      CardView inputCard = ViewBindings.findChildViewById(rootView, id);
      if (inputCard == null) {
        break missingId;
      }

      id = R.id.input_result_text;
      TextView inputResultText = ViewBindings.findChildViewById(rootView, id);
      if (inputResultText == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The include is found as a plain View so that LanguagesContainerBinding.bind can bind its
      // inner children. A missing include still breaks out with this id.
      id = R.id.languagesContainer;
      View languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }
      LanguagesContainerBinding binding_languagesContainer = LanguagesContainerBinding.bind(languagesContainer);

      id = R.id.llToolbar;
      ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.responceLayout;
      ConstraintLayout responceLayout = ViewBindings.findChildViewById(rootView, id);
      if (responceLayout == null) {
        break missingId;
      }

      // Same pattern as the languagesContainer include: a plain View lookup, then a nested bind
      // whose result replaces the View.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

      id = R.id.smallAdCard;
      CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
      if (smallAdCard == null) {
        break missingId;
      }

      id = R.id.textView_desLg;
      TextView textViewDesLg = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesLg == null) {
        break missingId;
      }

      id = R.id.textView_srcLg;
      TextView textViewSrcLg = ViewBindings.findChildViewById(rootView, id);
      if (textViewSrcLg == null) {
        break missingId;
      }

      id = R.id.translated_data;
      TextView translatedData = ViewBindings.findChildViewById(rootView, id);
      if (translatedData == null) {
        break missingId;
      }

      id = R.id.txtView_title_fav;
      TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitleFav == null) {
        break missingId;
      }

      // Checked like the other children even though it is stored as a plain View, so its absence
      // is still fatal.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast is the last possible failure here,
      // and it raises ClassCastException instead of the NullPointerException below.
      return new ActivityTextTranslatorBinding((ConstraintLayout) rootView, adFrame, cardView,
          constraintLayout4, constraintLayout5, constraintLayout6, imgViewBackBtn, imgViewCopy,
          imgViewDelete, imgViewFlagInput, imgViewOutputCountryFlag, imgViewSpeaker,
          imgViewTranslateBtn, inputCard, inputResultText, inputText, binding_languagesContainer,
          llToolbar, responceLayout, binding_shimmer, smallAdCard, textViewDesLg, textViewSrcLg,
          translatedData, txtViewTitleFav, view2);
    }
    // getResourceName resolves the stored id to package:type/entry form, so a missing input_text
    // gives a message ending in :id/input_text. The exception type is NullPointerException even
    // though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
