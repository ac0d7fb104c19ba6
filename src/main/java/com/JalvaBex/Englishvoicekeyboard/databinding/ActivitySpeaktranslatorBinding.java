/*
 * Gives typed references to the four child views of the activity_speaktranslator layout, whose
 * root is a LinearLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up the back image, the include container, the RecyclerView and the title text, in
 * that order. It either returns a complete instance or throws a NullPointerException naming the
 * first missing id.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivitySpeaktranslatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgViewBackStBtn;

  /**
   * The view whose id is include, typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final RecyclerView recyclerViewTranslateData;

  @NonNull
  public final TextView txtViewTitleTranslator;

  private ActivitySpeaktranslatorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgViewBackStBtn, @NonNull LinearLayout include,
      @NonNull RecyclerView recyclerViewTranslateData, @NonNull TextView txtViewTitleTranslator) {
    this.rootView = rootView;
    this.imgViewBackStBtn = imgViewBackStBtn;
    this.include = include;
    this.recyclerViewTranslateData = recyclerViewTranslateData;
    this.txtViewTitleTranslator = txtViewTitleTranslator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeaktranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeaktranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind receives the new root rather than parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speaktranslator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeaktranslatorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This id and the title id below come from another package's R class. The lookup still
      // searches inside rootView, like the others.
      id = com.khmer.voicetyping.keyboard.text.converter.R.id.imgView_back_st_btn;
      ImageView imgViewBackStBtn = rootView.findViewById(id);
      if (imgViewBackStBtn == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.recyclerView_translateData;
      RecyclerView recyclerViewTranslateData = rootView.findViewById(id);
      if (recyclerViewTranslateData == null) {
        break missingId;
      }

      id = com.khmer.voicetyping.keyboard.text.converter.R.id.txtView_title_translator;
      TextView txtViewTitleTranslator = rootView.findViewById(id);
      if (txtViewTitleTranslator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySpeaktranslatorBinding((LinearLayout) rootView, imgViewBackStBtn, include,
          recyclerViewTranslateData, txtViewTitleTranslator);
    }
    // Reached only when a lookup broke out of the block, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
