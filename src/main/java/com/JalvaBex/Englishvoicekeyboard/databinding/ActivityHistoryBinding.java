/*
 * Maps the history screen layout to typed, final view fields, including a nested binding for its
 * shimmer child. inflate loads the layout and delegates to bind. bind looks up eleven children by
 * ID in a fixed order and builds the binding only if every one is found. A caller therefore gets
 * either a fully populated object or a NullPointerException that names the first absent ID.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivityHistoryBinding implements ViewBinding {
    /**
     * Root view of the layout; this is the only field that is not public, and callers reach it
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final ConstraintLayout constraintLayout4;

    @NonNull
    public final ImageView deleteHistory;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgViewBackBtn;

    @NonNull
    public final ConstraintLayout llToolbar;

    @NonNull
    public final RecyclerView recyclerViewHitory;

    /**
     * Wraps the included shimmer layout in its own binding rather than holding the view directly.
     */
    @NonNull
    public final ShimmarMediumnewoneBinding shimmer;

    @NonNull
    public final CardView smallAdCard;

    /**
     * Typed ConstraintLayout, so bind requires the view under R.id.tv_empty to be a
     * ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout tvEmpty;

    @NonNull
    public final TextView txtViewTitleFav;

    /**
     * Called only from bind, which passes only views it actually found, so no field is ever null.
     */
    private ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrame,
            @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView deleteHistory,
            @NonNull ImageView imageView, @NonNull ImageView imgViewBackBtn, @NonNull ConstraintLayout llToolbar,
            @NonNull RecyclerView recyclerViewHitory, @NonNull ShimmarMediumnewoneBinding shimmer,
            @NonNull CardView smallAdCard, @NonNull ConstraintLayout tvEmpty, @NonNull TextView txtViewTitleFav) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.constraintLayout4 = constraintLayout4;
        this.deleteHistory = deleteHistory;
        this.imageView = imageView;
        this.imgViewBackBtn = imgViewBackBtn;
        this.llToolbar = llToolbar;
        this.recyclerViewHitory = recyclerViewHitory;
        this.shimmer = shimmer;
        this.smallAdCard = smallAdCard;
        this.tvEmpty = tvEmpty;
        this.txtViewTitleFav = txtViewTitleFav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Behaves like the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the call returns the layout's own root; when attachToParent
        // is true, that root is added below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root of the given tree must be a ConstraintLayout, or the cast before construction
     * throws ClassCastException.
     */
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        // The id variable tracks each lookup, so the code after the block can report which one was
        // absent. If adFrame and constraintLayout4 exist but deleteHistory does not, id holds
        // R.id.deleteHistory.
        missingId: {
            id = R.id.adFrame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }

            id = R.id.deleteHistory;
            ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
            if (deleteHistory == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgView_back_btn;
            ImageView imgViewBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgViewBackBtn == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.recyclerView_hitory;
            RecyclerView recyclerViewHitory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHitory == null) {
                break missingId;
            }

            id = R.id.shimmer;
            View shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }
            // Only the shimmer view's presence is checked here; its nested views are resolved by
            // ShimmarMediumnewoneBinding.bind.
            ShimmarMediumnewoneBinding binding_shimmer = ShimmarMediumnewoneBinding.bind(shimmer);

            id = R.id.smallAdCard;
            CardView smallAdCard = ViewBindings.findChildViewById(rootView, id);
            if (smallAdCard == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            ConstraintLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.txtView_title_fav;
            TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleFav == null) {
                break missingId;
            }

            // Reached only when all eleven lookups have succeeded.
            return new ActivityHistoryBinding((ConstraintLayout) rootView, adFrame, constraintLayout4, deleteHistory,
                    imageView, imgViewBackBtn, llToolbar, recyclerViewHitory, binding_shimmer, smallAdCard, tvEmpty,
                    txtViewTitleFav);
        }
        // Converts the integer ID back to its package:type/entry name for the message, such as
        // com.JalvaBex.Englishvoicekeyboard:id/tv_empty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
