/*
 * Gives callers typed access to nine child views of the activity_layout_keyboard layout, so they
 * need no ID lookups of their own. Either inflate method builds the tree and passes its root to
 * bind, or a caller can pass an existing tree to bind directly. bind looks up every required ID in
 * a fixed order. It then either returns a binding with every field set or throws, naming the first
 * ID it could not find. The root is kept privately and is reached through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;

/**
 * The constructor is private, so instances come only from bind, and the final fields keep each
 * binding tied to the single tree it was built from.
 */
public final class ActivityLayoutKeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout doneLayout;

    @NonNull
    public final ImageView imgViewBackBtn;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutDone;

    @NonNull
    public final LinearLayout linearLayout6;

    @NonNull
    public final LinearLayout llDefaultKeyboard;

    @NonNull
    public final LinearLayout llKeyboardDisable;

    @NonNull
    public final LinearLayout llLangSetting;

    @NonNull
    public final TextView txtViewTitleTheme;

    /**
     * Stores the references without checking them, because bind calls this only after every lookup
     * has returned a view.
     */
    private ActivityLayoutKeyboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout doneLayout, @NonNull ImageView imgViewBackBtn,
            @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutDone,
            @NonNull LinearLayout linearLayout6, @NonNull LinearLayout llDefaultKeyboard,
            @NonNull LinearLayout llKeyboardDisable, @NonNull LinearLayout llLangSetting,
            @NonNull TextView txtViewTitleTheme) {
        this.rootView = rootView;
        this.doneLayout = doneLayout;
        this.imgViewBackBtn = imgViewBackBtn;
        this.layoutButtons = layoutButtons;
        this.layoutDone = layoutDone;
        this.linearLayout6 = linearLayout6;
        this.llDefaultKeyboard = llDefaultKeyboard;
        this.llKeyboardDisable = llKeyboardDisable;
        this.llLangSetting = llLangSetting;
        this.txtViewTitleTheme = txtViewTitleTheme;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached; the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityLayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is a standalone view in both
        // cases and attaching is left to addView below. A true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_layout_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLayoutKeyboardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // id is set before each lookup, so after a break it holds the ID that was missing. For
        // example, if imgView_back_btn is absent, the block exits after the second lookup with id
        // equal to R.id.imgView_back_btn, and the later lookups never run.
        missingId: {
            id = R.id.doneLayout;
            // findChildViewById is generic, so the assigned variable fixes the type; a view with
            // this ID but another class throws ClassCastException instead of returning null.
            LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
            if (doneLayout == null) {
                break missingId;
            }

            id = R.id.imgView_back_btn;
            ImageView imgViewBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgViewBackBtn == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.layoutDone;
            LinearLayout layoutDone = ViewBindings.findChildViewById(rootView, id);
            if (layoutDone == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.ll_default_keyboard;
            LinearLayout llDefaultKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (llDefaultKeyboard == null) {
                break missingId;
            }

            id = R.id.ll_keyboard_Disable;
            LinearLayout llKeyboardDisable = ViewBindings.findChildViewById(rootView, id);
            if (llKeyboardDisable == null) {
                break missingId;
            }

            id = R.id.ll_lang_setting;
            LinearLayout llLangSetting = ViewBindings.findChildViewById(rootView, id);
            if (llLangSetting == null) {
                break missingId;
            }

            id = R.id.txtView_title_theme;
            TextView txtViewTitleTheme = ViewBindings.findChildViewById(rootView, id);
            if (txtViewTitleTheme == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The cast requires the layout's root to
            // be a ConstraintLayout.
            return new ActivityLayoutKeyboardBinding((ConstraintLayout) rootView, doneLayout,
                    imgViewBackBtn, layoutButtons, layoutDone, linearLayout6, llDefaultKeyboard,
                    llKeyboardDisable, llLangSetting, txtViewTitleTheme);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so the message names
        // the view. Only the first missing ID in lookup order is reported, even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
