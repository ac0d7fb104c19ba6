/*
 * Holds typed references to the views of the dictionary_adapter_item layout, so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * finds nine child views by id and only then builds an instance through the private constructor,
 * so every public field is non-null once an object exists. The references are fixed at
 * construction, and the class keeps no other state.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class DictionaryAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView definitionHeading;

  @NonNull
  public final TextView example;

  @NonNull
  public final TextView exampleHeading;

  @NonNull
  public final TextView leftSyno;

  @NonNull
  public final TextView partOfSpeech;

  @NonNull
  public final TextView rightSyno;

  @NonNull
  public final TextView synonymsHeading;

  /**
   * Typed as plain View, so bind accepts any view class under this id, unlike the TextView fields
   * above.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller, and it reaches this constructor only after all nine lookups
   * succeeded.
   */
  private DictionaryAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView definition, @NonNull TextView definitionHeading, @NonNull TextView example,
      @NonNull TextView exampleHeading, @NonNull TextView leftSyno,
      @NonNull TextView partOfSpeech, @NonNull TextView rightSyno,
      @NonNull TextView synonymsHeading, @NonNull View view) {
    this.rootView = rootView;
    this.definition = definition;
    this.definitionHeading = definitionHeading;
    this.example = example;
    this.exampleHeading = exampleHeading;
    this.leftSyno = leftSyno;
    this.partOfSpeech = partOfSpeech;
    this.rightSyno = rightSyno;
    this.synonymsHeading = synonymsHeading;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DictionaryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DictionaryAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the parent supplies layout params for the
    // root but does not take it. Attaching is done by hand below, which keeps the inflated root as
    // the value handed to bind. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dictionary_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DictionaryAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    // Example: if definition and definition_heading are found but example is missing, id still
    // holds R.id.example at the break, so the message names example. Lookup order only decides
    // which view is reported when several are absent.
    missingId: {
      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definition_heading;
      TextView definitionHeading = ViewBindings.findChildViewById(rootView, id);
      if (definitionHeading == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_heading;
      TextView exampleHeading = ViewBindings.findChildViewById(rootView, id);
      if (exampleHeading == null) {
        break missingId;
      }

      id = R.id.left_syno;
      TextView leftSyno = ViewBindings.findChildViewById(rootView, id);
      if (leftSyno == null) {
        break missingId;
      }

      id = R.id.part_of_speech;
      TextView partOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (partOfSpeech == null) {
        break missingId;
      }

      id = R.id.right_syno;
      TextView rightSyno = ViewBindings.findChildViewById(rootView, id);
      if (rightSyno == null) {
        break missingId;
      }

      id = R.id.synonyms_heading;
      TextView synonymsHeading = ViewBindings.findChildViewById(rootView, id);
      if (synonymsHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DictionaryAdapterItemBinding((ConstraintLayout) rootView, definition,
          definitionHeading, example, exampleHeading, leftSyno, partOfSpeech, rightSyno,
          synonymsHeading, view);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
