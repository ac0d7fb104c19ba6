/*
 * Exposes seventeen child views of the activity_speak_text layout as typed fields, including a
 * Spinner, several cards and a nested binding for an included shimmer layout. Either inflate
 * method creates the tree and forwards its root to bind, which can also be called on an existing
 * tree. bind resolves the IDs one by one and builds the binding only when every lookup succeeds.
 * The first absent ID stops the process with a NullPointerException that names it. getRoot returns
 * the layout's ConstraintLayout root.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

/**
 * Constructed only from bind through the private constructor, so every field has passed a null
 * check before an instance exists.
 */
public final class ActivitySpeakTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ConstraintLayout constraintLayout6;

    @NonNull
    public final ConstraintLayout constraintLayout8;

    @NonNull
    public final ImageView imgViewBackBtn;

    @NonNull
    public final ImageView imgViewCopy;

    @NonNull
    public final ImageView imgViewSpeaker;

    @NonNull
    public final CardView inputCard;

    @NonNull
    public final ImageView inputLanguageFlag;

    @NonNull
    public final CardView inputSpinnerContainer;

    @NonNull
    public final TextView inputText;

    @NonNull
    public final ConstraintLayout llToolbar;

    @NonNull
    public final ImageView micBtn;

    /**
     * Holds the nested binding made from the view with ID shimmer; that included layout's children
     * are reached through it.
     */
    @NonNull
    public final ShimmarMediumnewoneBinding shimmer;

    @NonNull
    public final CardView smallAdCard;

    @NonNull
    public final Spinner spinnerLangTranslateFrom;

    @NonNull
    public final TextView txtViewTitleFav;

    /**
     * Assigns each argument unchanged; the argument order matches the order of lookups in bind.
     */
    private ActivitySpeakTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrame, @NonNull ConstraintLayout constraintLayout6,
            @NonNull ConstraintLayout constraintLayout8, @NonNull ImageView imgViewBackBtn,
            @NonNull ImageView imgViewCopy, @NonNull ImageView imgViewSpeaker,
            @NonNull CardView inputCard, @NonNull ImageView inputLanguageFlag,
            @NonNull CardView inputSpinnerContainer, @NonNull TextView inputText,
            @NonNull ConstraintLayout llToolbar, @NonNull ImageView micBtn,
            @NonNull ShimmarMediumnewoneBinding shimmer, @NonNull CardView smallAdCard,
            @NonNull Spinner spinnerLangTranslateFrom, @NonNull TextView txtViewTitleFav) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout8 = constraintLayout8;
        this.imgViewBackBtn = imgViewBackBtn;
        this.imgViewCopy = imgViewCopy;
        this.imgViewSpeaker = imgViewSpeaker;
        this.inputCard = inputCard;
        this.inputLanguageFlag = inputLanguageFlag;
        this.inputSpinnerContainer = inputSpinnerContainer;
        this.inputText = inputText;
        this.llToolbar = llToolbar;
        this.micBtn = micBtn;
        this.shimmer = shimmer;
        this.smallAdCard = smallAdCard;
        this.spinnerLangTranslateFrom = spinnerLangTranslateFrom;
        this.txtViewTitleFav = txtViewTitleFav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpeakTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpeakTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true, addView does it,
        // which requires a non-null parent. bind then receives the same root either way.
        View root = inflater.inflate(R.layout.activity_speak_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpeakTextBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // id holds the ID of the current lookup, so a break leaves it naming the missing view. If
        // micBtn is absent, for instance, id equals R.id.micBtn, and shimmer, smallAdCard, the
        // spinner and the title are never looked up.
        missingId: {
            id = R.id.adFrame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.constraintLayout6;
            // Each variable's declared type sets what findChildViewById returns; a view under this
            // ID that is not a ConstraintLayout throws ClassCastException here rather than
            // counting as missing.
            ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout6 == null) {
                break missingId;
            }

            id = R.id.constraintLayout8;
            ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout8 == null) {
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

            id = R.id.imgView_speaker;
            ImageView imgViewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgViewSpeaker == null) {
                break missingId;
            }

            id = R.id.inputCard;
            CardView inputCard = ViewBindings.findChildViewById(rootView, id);
            if (inputCard == null) {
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

            id = R.id.input_text;
            TextView inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.micBtn;
            ImageView micBtn = ViewBindings.findChildViewById(rootView, id);
            if (micBtn == null) {
                break missingId;
            }

            id = R.id.shimmer;
            // Fetched as a plain View because it only needs to exist here; its own children are
            // resolved by the nested binding below.
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Called only once the view is known to be non-null; the result is stored in place of
            // the raw view.
            ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

            id = R.id.smallAdCard;
            CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
            if (smallAdCard == null) {
                break missingId;
            }

            id = R.id.spinner_lang_translate_from;
            // The view under this ID must be a Spinner; any other class fails at this assignment.
            Spinner spinnerLangTranslateFrom = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLangTranslateFrom == null) {
                break missingId;
            }

            id = R.id.txtView_title_fav;
            TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleFav == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups and the nested bind complete; the cast
            // requires the layout's root to be a ConstraintLayout.
            return new ActivitySpeakTextBinding((ConstraintLayout) rootView, adFrame,
                    constraintLayout6, constraintLayout8, imgViewBackBtn, imgViewCopy, imgViewSpeaker,
                    inputCard, inputLanguageFlag, inputSpinnerContainer, inputText, llToolbar, micBtn,
                    binding_shimmer, smallAdCard, spinnerLangTranslateFrom, txtViewTitleFav);
        }
        // getResourceName maps the numeric ID to its package:id/name form for the message. Only
        // the first missing ID in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
