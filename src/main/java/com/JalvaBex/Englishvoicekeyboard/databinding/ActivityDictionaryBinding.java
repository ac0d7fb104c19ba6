/*
 * Binds the views of the activity_dictionary layout to typed final fields, so callers reach 24
 * child views plus the root LinearLayout without their own findViewById calls. A caller gets an
 * instance through inflate, which builds the layout and hands its root to bind, or calls bind
 * directly on a view already inflated. bind looks up each view in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find, so a constructed binding never holds a
 * null field. Some ids come from the R class of the com.khmer.voicetyping.keyboard.text.converter
 * package and the rest from this package's R.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts it to LinearLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the child view with the matching id, assigned once in the
   * constructor and exposed directly for callers to read and set up.
   */
  @NonNull
  public final EditText edtTextFindWord;

  @NonNull
  public final GridView gridviewAdjectiveSynonums;

  @NonNull
  public final ImageView imgBtnSearchWord;

  @NonNull
  public final ImageView imgBtnSpeakDic;

  @NonNull
  public final ImageView imgViewBackBtn;

  @NonNull
  public final ImageView imgViewClearDicData;

  @NonNull
  public final ImageView imgViewDictionary;

  @NonNull
  public final LinearLayout layoutAdViewDic;

  @NonNull
  public final LinearLayout layoutAdjective;

  @NonNull
  public final LinearLayout layoutBookTitle;

  @NonNull
  public final LinearLayout layoutNoun;

  @NonNull
  public final LinearLayout layoutSearchBar;

  @NonNull
  public final LinearLayout layoutTanslatorData;

  @NonNull
  public final LinearLayout layoutVerb;

  @NonNull
  public final TextView txtViewAdjectiveDefination;

  @NonNull
  public final TextView txtViewAdjectiveExample;

  @NonNull
  public final TextView txtViewOriginText;

  @NonNull
  public final TextView txtViewTitleDic;

  @NonNull
  public final TextView txtViewWordNounDefination;

  @NonNull
  public final TextView txtViewWordNounExp;

  @NonNull
  public final TextView txtViewWordPronounce;

  @NonNull
  public final TextView txtViewWordTextFrom;

  @NonNull
  public final TextView txtViewWordVerbExp;

  @NonNull
  public final TextView txtViewWordVerdDefination;

  /**
   * Private, so only bind can create an instance, and only after every lookup has returned a view;
   * the arguments are stored unchanged.
   */
  private ActivityDictionaryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTextFindWord, @NonNull GridView gridviewAdjectiveSynonums,
      @NonNull ImageView imgBtnSearchWord, @NonNull ImageView imgBtnSpeakDic,
      @NonNull ImageView imgViewBackBtn, @NonNull ImageView imgViewClearDicData,
      @NonNull ImageView imgViewDictionary, @NonNull LinearLayout layoutAdViewDic,
      @NonNull LinearLayout layoutAdjective, @NonNull LinearLayout layoutBookTitle,
      @NonNull LinearLayout layoutNoun, @NonNull LinearLayout layoutSearchBar,
      @NonNull LinearLayout layoutTanslatorData, @NonNull LinearLayout layoutVerb,
      @NonNull TextView txtViewAdjectiveDefination, @NonNull TextView txtViewAdjectiveExample,
      @NonNull TextView txtViewOriginText, @NonNull TextView txtViewTitleDic,
      @NonNull TextView txtViewWordNounDefination, @NonNull TextView txtViewWordNounExp,
      @NonNull TextView txtViewWordPronounce, @NonNull TextView txtViewWordTextFrom,
      @NonNull TextView txtViewWordVerbExp, @NonNull TextView txtViewWordVerdDefination) {
    this.rootView = rootView;
    this.edtTextFindWord = edtTextFindWord;
    this.gridviewAdjectiveSynonums = gridviewAdjectiveSynonums;
    this.imgBtnSearchWord = imgBtnSearchWord;
    this.imgBtnSpeakDic = imgBtnSpeakDic;
    this.imgViewBackBtn = imgViewBackBtn;
    this.imgViewClearDicData = imgViewClearDicData;
    this.imgViewDictionary = imgViewDictionary;
    this.layoutAdViewDic = layoutAdViewDic;
    this.layoutAdjective = layoutAdjective;
    this.layoutBookTitle = layoutBookTitle;
    this.layoutNoun = layoutNoun;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutTanslatorData = layoutTanslatorData;
    this.layoutVerb = layoutVerb;
    this.txtViewAdjectiveDefination = txtViewAdjectiveDefination;
    this.txtViewAdjectiveExample = txtViewAdjectiveExample;
    this.txtViewOriginText = txtViewOriginText;
    this.txtViewTitleDic = txtViewTitleDic;
    this.txtViewWordNounDefination = txtViewWordNounDefination;
    this.txtViewWordNounExp = txtViewWordNounExp;
    this.txtViewWordPronounce = txtViewWordPronounce;
    this.txtViewWordTextFrom = txtViewWordTextFrom;
    this.txtViewWordVerbExp = txtViewWordVerbExp;
    this.txtViewWordVerdDefination = txtViewWordVerdDefination;
  }

  /**
   * Returns the same view bind received, as the ViewBinding interface requires; it is the view to
   * place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below, so the view
    // passed to bind is the layout's own root rather than the parent. Passing parent still lets
    // the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, including one inflated elsewhere, as long as it is a
   * LinearLayout that contains all 24 ids.
   */
  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id of the
    // missing view; only a pass in which every lookup succeeds reaches the return inside it.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing only the first one in this
      // order is reported.
      id = com.khmer.voicetyping.keyboard.text.converter.R.id.edtText_findWord;
      EditText edtTextFindWord = rootView.findViewById(id);
      if (edtTextFindWord == null) {
        break missingId;
      }

      // Ids without the package prefix, like this one, come from this package's R class; the
      // prefixed ones come from the other package's R.
      id = R.id.gridview_adjective_synonums;
      GridView gridviewAdjectiveSynonums = rootView.findViewById(id);
      if (gridviewAdjectiveSynonums == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgBtn_searchWord;
      ImageView imgBtnSearchWord = rootView.findViewById(id);
      if (imgBtnSearchWord == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgBtn_speakDic;
      ImageView imgBtnSpeakDic = rootView.findViewById(id);
      if (imgBtnSpeakDic == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgView_back_btn;
      ImageView imgViewBackBtn = rootView.findViewById(id);
      if (imgViewBackBtn == null) {
        break missingId;
      }

      id = R.id.imgView_clearDicData;
      ImageView imgViewClearDicData = rootView.findViewById(id);
      if (imgViewClearDicData == null) {
        break missingId;
      }

      id = R.id.imgView_dictionary;
      ImageView imgViewDictionary = rootView.findViewById(id);
      if (imgViewDictionary == null) {
        break missingId;
      }

      id = R.id.layout_adView_dic;
      LinearLayout layoutAdViewDic = rootView.findViewById(id);
      if (layoutAdViewDic == null) {
        break missingId;
      }

      id = R.id.layout_adjective;
      LinearLayout layoutAdjective = rootView.findViewById(id);
      if (layoutAdjective == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.layout_book_title;
      LinearLayout layoutBookTitle = rootView.findViewById(id);
      if (layoutBookTitle == null) {
        break missingId;
      }

      id = R.id.layout_noun;
      LinearLayout layoutNoun = rootView.findViewById(id);
      if (layoutNoun == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.layout_search_bar;
      LinearLayout layoutSearchBar = rootView.findViewById(id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.layout_tanslatorData;
      LinearLayout layoutTanslatorData = rootView.findViewById(id);
      if (layoutTanslatorData == null) {
        break missingId;
      }

      id = R.id.layout_verb;
      LinearLayout layoutVerb = rootView.findViewById(id);
      if (layoutVerb == null) {
        break missingId;
      }

      id = R.id.txtView_adjective_defination;
      TextView txtViewAdjectiveDefination = rootView.findViewById(id);
      if (txtViewAdjectiveDefination == null) {
        break missingId;
      }

      id = R.id.txtView_adjective_example;
      TextView txtViewAdjectiveExample = rootView.findViewById(id);
      if (txtViewAdjectiveExample == null) {
        break missingId;
      }

      id = R.id.txtView_originText;
      TextView txtViewOriginText = rootView.findViewById(id);
      if (txtViewOriginText == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.txtView_title_dic;
      TextView txtViewTitleDic = rootView.findViewById(id);
      if (txtViewTitleDic == null) {
        break missingId;
      }

      id = R.id.txtView_wordNounDefination;
      TextView txtViewWordNounDefination = rootView.findViewById(id);
      if (txtViewWordNounDefination == null) {
        break missingId;
      }

      id = R.id.txtView_wordNounExp;
      TextView txtViewWordNounExp = rootView.findViewById(id);
      if (txtViewWordNounExp == null) {
        break missingId;
      }

      id = R.id.txtView_wordPronounce;
      TextView txtViewWordPronounce = rootView.findViewById(id);
      if (txtViewWordPronounce == null) {
        break missingId;
      }

      id = R.id.txtView_wordTextFrom;
      TextView txtViewWordTextFrom = rootView.findViewById(id);
      if (txtViewWordTextFrom == null) {
        break missingId;
      }

      id = R.id.txtView_wordVerbExp;
      TextView txtViewWordVerbExp = rootView.findViewById(id);
      if (txtViewWordVerbExp == null) {
        break missingId;
      }

      id = R.id.txtView_wordVerdDefination;
      TextView txtViewWordVerdDefination = rootView.findViewById(id);
      if (txtViewWordVerdDefination == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child view was found.
      return new ActivityDictionaryBinding((LinearLayout) rootView, edtTextFindWord,
          gridviewAdjectiveSynonums, imgBtnSearchWord, imgBtnSpeakDic, imgViewBackBtn,
          imgViewClearDicData, imgViewDictionary, layoutAdViewDic, layoutAdjective, layoutBookTitle,
          layoutNoun, layoutSearchBar, layoutTanslatorData, layoutVerb, txtViewAdjectiveDefination,
          txtViewAdjectiveExample, txtViewOriginText, txtViewTitleDic, txtViewWordNounDefination,
          txtViewWordNounExp, txtViewWordPronounce, txtViewWordTextFrom, txtViewWordVerbExp,
          txtViewWordVerdDefination);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException for an id that names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at inflate or bind time instead of as a null field
    // used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
