/*
 * Collects nineteen child views of the activity_notifications layout behind typed fields, one of
 * which is a nested binding for an included shimmer layout. inflate produces the view tree and
 * passes its root to bind, and bind can also be called on a tree obtained elsewhere. bind checks
 * each ID in a fixed order, turns the shimmer view into its own binding, and constructs this
 * object only if nothing is missing. A missing ID ends the lookups and raises a
 * NullPointerException naming it. The root, typed as ConstraintLayout, is reached through getRoot.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

/**
 * Only bind creates instances, through the private constructor. Every field is final and was
 * checked non-null before construction, so callers never need to test these fields for null.
 */
public final class ActivityNotificationsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView contentBack;

    @NonNull
    public final ImageView imgViewBackBtn;

    @NonNull
    public final ImageView imgViewCopy;

    @NonNull
    public final ImageView imgViewDelete;

    @NonNull
    public final ImageView imgViewShare;

    @NonNull
    public final LinearLayout imgViewTranslateBtn;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivFlash;

    @NonNull
    public final CardView layoutData;

    @NonNull
    public final LinearLayout layoutOptions;

    /**
     * Holds a nested binding rather than a View, so the shimmer layout's own children are reached
     * through this object's fields and its root through getRoot().
     */
    @NonNull
    public final ShimmarMediumnewoneBinding shimmer;

    @NonNull
    public final CardView smallAdCard;

    @NonNull
    public final ConstraintLayout toolbarView;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final LinearLayout tvEmpty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtViewTitleFav;

    /**
     * Takes the views in the same order bind resolves them and stores them unchanged; the null
     * checks happen in bind, not here.
     */
    private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFrame, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView contentBack, @NonNull ImageView imgViewBackBtn,
            @NonNull ImageView imgViewCopy, @NonNull ImageView imgViewDelete,
            @NonNull ImageView imgViewShare, @NonNull LinearLayout imgViewTranslateBtn,
            @NonNull ImageView iv, @NonNull ImageView ivFlash, @NonNull CardView layoutData,
            @NonNull LinearLayout layoutOptions, @NonNull ShimmarMediumnewoneBinding shimmer,
            @NonNull CardView smallAdCard, @NonNull ConstraintLayout toolbarView,
            @NonNull TextView tvBody, @NonNull LinearLayout tvEmpty, @NonNull TextView tvTitle,
            @NonNull TextView txtViewTitleFav) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.constraintLayout = constraintLayout;
        this.contentBack = contentBack;
        this.imgViewBackBtn = imgViewBackBtn;
        this.imgViewCopy = imgViewCopy;
        this.imgViewDelete = imgViewDelete;
        this.imgViewShare = imgViewShare;
        this.imgViewTranslateBtn = imgViewTranslateBtn;
        this.iv = iv;
        this.ivFlash = ivFlash;
        this.layoutData = layoutData;
        this.layoutOptions = layoutOptions;
        this.shimmer = shimmer;
        this.smallAdCard = smallAdCard;
        this.toolbarView = toolbarView;
        this.tvBody = tvBody;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.txtViewTitleFav = txtViewTitleFav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the root is created without container layout
     * parameters and is not attached to any container.
     */
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; attaching, when requested, happens
        // through addView, so parent must be non-null in that case. Either way bind receives the
        // same root.
        View root = inflater.inflate(R.layout.activity_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationsBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // id always names the lookup in progress, so a break leaves it pointing at the failed
        // view. If layout_data is missing, for example, id is R.id.layout_data, and the eight
        // lookups that follow it are skipped.
        missingId: {
            id = R.id.adFrame;
            // The generic return type takes the class of the variable, so a view under this ID
            // that is not a FrameLayout throws ClassCastException rather than being treated as
            // missing.
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.content_back;
            ImageView contentBack = ViewBindings.findChildViewById(rootView, id);
            if (contentBack == null) {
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

            id = R.id.imgView_share;
            ImageView imgViewShare = ViewBindings.findChildViewById(rootView, id);
            if (imgViewShare == null) {
                break missingId;
            }

            id = R.id.imgView_translate_Btn;
            LinearLayout imgViewTranslateBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgViewTranslateBtn == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_flash;
            ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
            if (ivFlash == null) {
                break missingId;
            }

            id = R.id.layout_data;
            CardView layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.layout_options;
            LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptions == null) {
                break missingId;
            }

            id = R.id.shimmer;
            // Looked up as a plain View because only its presence matters here; its children are
            // resolved by the nested binding created next.
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind receives a real view. The
            // id variable still holds R.id.shimmer while the nested bind runs.
            ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

            id = R.id.smallAdCard;
            CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
            if (smallAdCard == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            ConstraintLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.tv_body;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtView_title_fav;
            TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleFav == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups and the nested bind complete. The cast
            // requires the layout's root to be a ConstraintLayout.
            return new ActivityNotificationsBinding((ConstraintLayout) rootView, adFrame,
                    constraintLayout, contentBack, imgViewBackBtn, imgViewCopy, imgViewDelete,
                    imgViewShare, imgViewTranslateBtn, iv, ivFlash, layoutData, layoutOptions,
                    binding_shimmer, smallAdCard, toolbarView, tvBody, tvEmpty, tvTitle,
                    txtViewTitleFav);
        }
        // getResourceName yields the package:id/name form, so the message names the view, such as
        // one ending in id/tv_empty. Only the first failure in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
