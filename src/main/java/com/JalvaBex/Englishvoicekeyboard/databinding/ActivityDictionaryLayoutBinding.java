/*
 * Binds the dictionary screen layout's views to typed, final fields so callers do not have to look
 * them up repeatedly. Both inflate overloads load the layout resource and pass the resulting root
 * to bind. bind looks up each required child by ID in a fixed order, wraps the shimmer child in
 * its own nested binding, and then calls the private constructor. Because instances come only from
 * bind, a returned binding has every field set. If any lookup misses, bind throws a
 * NullPointerException instead of returning a partly filled object.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivityDictionaryLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout; this is the only field that is not public, and callers reach it
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView backgroundText;

    @NonNull
    public final ImageView closeBtn;

    /**
     * This is the same object as the root view, because bind assigns the cast root here instead of
     * looking up a child.
     */
    @NonNull
    public final ConstraintLayout consLayout;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final RecyclerView dataRv;

    @NonNull
    public final RecyclerView dotsRv;

    @NonNull
    public final ImageView imgViewBackBtn;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ConstraintLayout llToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView search;

    @NonNull
    public final ConstraintLayout searchBar;

    /**
     * Holds a nested binding for the included shimmer layout, built from the child view with ID
     * shimmer, rather than the view itself.
     */
    @NonNull
    public final ShimmarMediumnewoneBinding shimmer;

    @NonNull
    public final CardView smallAdCard;

    @NonNull
    public final TextView txtViewTitleFav;

    @NonNull
    public final ImageView voiceBtn;

    /**
     * Called only from bind after every lookup has succeeded, so each argument is non-null; every
     * field is final and is assigned exactly once here.
     */
    private ActivityDictionaryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
            @NonNull ImageView backgroundImage, @NonNull TextView backgroundText, @NonNull ImageView closeBtn,
            @NonNull ConstraintLayout consLayout, @NonNull ConstraintLayout constraintLayout4,
            @NonNull RecyclerView dataRv, @NonNull RecyclerView dotsRv, @NonNull ImageView imgViewBackBtn,
            @NonNull EditText inputText, @NonNull ConstraintLayout llToolbar, @NonNull ProgressBar progressBar,
            @NonNull ImageView search, @NonNull ConstraintLayout searchBar,
            @NonNull ShimmarMediumnewoneBinding shimmer, @NonNull CardView smallAdCard,
            @NonNull TextView txtViewTitleFav, @NonNull ImageView voiceBtn) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.backgroundImage = backgroundImage;
        this.backgroundText = backgroundText;
        this.closeBtn = closeBtn;
        this.consLayout = consLayout;
        this.constraintLayout4 = constraintLayout4;
        this.dataRv = dataRv;
        this.dotsRv = dotsRv;
        this.imgViewBackBtn = imgViewBackBtn;
        this.inputText = inputText;
        this.llToolbar = llToolbar;
        this.progressBar = progressBar;
        this.search = search;
        this.searchBar = searchBar;
        this.shimmer = shimmer;
        this.smallAdCard = smallAdCard;
        this.txtViewTitleFav = txtViewTitleFav;
        this.voiceBtn = voiceBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is left
     * detached.
     */
    @NonNull
    public static ActivityDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDictionaryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the inflater returns the
        // layout's own root rather than the parent; a given parent still shapes the root's layout
        // params. Attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_dictionary_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups in bind run on the freshly inflated tree, whether or not it was attached
        // above.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a ConstraintLayout; otherwise the root
     * casts throw ClassCastException. Each typed lookup also throws ClassCastException if a found
     * view has a different class.
     */
    @NonNull
    public static ActivityDictionaryLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.adFrame;
            // Searches all descendants of rootView for the ID, not only its direct children, and
            // returns null when none matches.
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.backgroundText;
            TextView backgroundText = ViewBindings.findChildViewById(rootView, id);
            if (backgroundText == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            // No lookup happens here: the root itself serves as consLayout, so this entry can
            // never be reported missing.
            ConstraintLayout consLayout = (ConstraintLayout) rootView;

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.data_rv;
            RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
            if (dataRv == null) {
                break missingId;
            }

            id = R.id.dots_rv;
            RecyclerView dotsRv = ViewBindings.findChildViewById(rootView, id);
            if (dotsRv == null) {
                break missingId;
            }

            id = R.id.imgView_back_btn;
            ImageView imgViewBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgViewBackBtn == null) {
                break missingId;
            }

            id = R.id.inputText;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.search_bar;
            ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Only the shimmer view's presence is checked here; its inner views are resolved by
            // ShimmarMediumnewoneBinding.bind.
            ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

            id = R.id.smallAdCard;
            CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
            if (smallAdCard == null) {
                break missingId;
            }

            id = R.id.txtView_title_fav;
            TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleFav == null) {
                break missingId;
            }

            id = R.id.voiceBtn;
            ImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view; the root is passed twice, once
            // as rootView and once as consLayout.
            return new ActivityDictionaryLayoutBinding((ConstraintLayout) rootView, adFrame, backgroundImage,
                    backgroundText, closeBtn, consLayout, constraintLayout4, dataRv, dotsRv, imgViewBackBtn, inputText,
                    llToolbar, progressBar, search, searchBar, binding_shimmer, smallAdCard, txtViewTitleFav, voiceBtn);
        }
        // getResourceName returns the package:type/entry form, such as
        // com.JalvaBex.Englishvoicekeyboard:id/adFrame when adFrame is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
