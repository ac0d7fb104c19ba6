/*
 * Binds the activity_main1 layout to an object with six typed fields for its child views, plus its
 * root, which getRoot returns. inflate creates the view tree and delegates to bind, which is also
 * the entry point for a tree that already exists. bind resolves each ID in turn and builds the
 * binding only when all six are present. Otherwise it throws with the name of the first absent ID.
 */
package com.JalvaBex.Englishvoicekeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

public final class ActivityMain1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSetting;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ConstraintLayout llToolbar;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView txtViewTitleFav;

    private ActivityMain1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSetting,
            @NonNull ImageView ivBack, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout llToolbar, @NonNull TextView tvDescription,
            @NonNull TextView txtViewTitleFav) {
        this.rootView = rootView;
        this.btnSetting = btnSetting;
        this.ivBack = ivBack;
        this.layout = layout;
        this.llToolbar = llToolbar;
        this.tvDescription = tvDescription;
        this.txtViewTitleFav = txtViewTitleFav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach; when attachToParent is true the root is added
     * afterwards with addView, which requires parent to be non-null.
     */
    @NonNull
    public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain1Binding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // Because id is assigned before each lookup, a break leaves it naming the failed view. If
        // tv_description is missing, for instance, id equals R.id.tv_description, and
        // txtView_title_fav is not looked up at all.
        missingId: {
            id = R.id.btn_setting;
            TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnSetting == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout;
            // Both this and llToolbar are looked up as ConstraintLayout; a view under either ID
            // that has another class throws ClassCastException at the assignment.
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.llToolbar;
            ConstraintLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.txtView_title_fav;
            TextView txtViewTitleFav = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleFav == null) {
                break missingId;
            }

            // Built only when every lookup returned a view. rootView must itself be a
            // ConstraintLayout or this cast throws.
            return new ActivityMain1Binding((ConstraintLayout) rootView, btnSetting, ivBack, layout,
                    llToolbar, tvDescription, txtViewTitleFav);
        }
        // The numeric ID is converted to its package:id/name form so the exception message reads
        // as a view name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
