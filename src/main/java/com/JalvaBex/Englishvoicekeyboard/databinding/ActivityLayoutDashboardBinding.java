/*
 * Gives typed access to every required view of the dashboard layout, whose root is a DrawerLayout
 * that contains a NavigationView. The inflate overloads load the layout and pass its root to bind.
 * bind resolves twenty-one children by ID in declaration order, reuses the root itself for the
 * drawerLayout field, and wraps the shimmer child in its own nested binding. Only then does it
 * call the private constructor. A binding therefore exists only with all fields non-null, and the
 * first absent ID aborts construction with a NullPointerException naming that ID.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.JalvaBex.Englishvoicekeyboard.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityLayoutDashboardBinding implements ViewBinding {
    /**
     * The DrawerLayout at the top of the inflated tree, handed out through getRoot.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Refers to the same object as rootView but is exposed as a public field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final CardView enableKeyboardBtn;

    /**
     * This field and the five after it are typed TextView, so bind expects a TextView or a
     * subclass under each of these IDs.
     */
    @NonNull
    public final TextView imageViewDictionary;

    @NonNull
    public final TextView imageViewHistory;

    @NonNull
    public final TextView imageViewSpeakTranslate;

    @NonNull
    public final TextView imageViewSpeechToText;

    @NonNull
    public final TextView imageViewTextTranslate;

    @NonNull
    public final TextView imageViewTheme;

    @NonNull
    public final ConstraintLayout linearLayout;

    @NonNull
    public final ConstraintLayout linearLayout7;

    /**
     * Found anywhere below the root, not only among its direct children, because the lookup walks
     * all descendants.
     */
    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ImageView notification;

    @NonNull
    public final ImageView openDrawyer;

    @NonNull
    public final ImageView rateUs;

    /**
     * Holds a nested binding over the included shimmer layout, not a plain view.
     */
    @NonNull
    public final ShimmarMediumnewoneBinding shimmer;

    @NonNull
    public final CardView smallAdCard;

    @NonNull
    public final ImageView switchButton;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ConstraintLayout toolbarView;

    /**
     * Private, so every instance comes from bind, which supplies only views it found; as a result,
     * no field is ever null.
     */
    private ActivityLayoutDashboardBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout adFrame,
            @NonNull DrawerLayout drawerLayout, @NonNull CardView enableKeyboardBtn,
            @NonNull TextView imageViewDictionary, @NonNull TextView imageViewHistory,
            @NonNull TextView imageViewSpeakTranslate, @NonNull TextView imageViewSpeechToText,
            @NonNull TextView imageViewTextTranslate, @NonNull TextView imageViewTheme,
            @NonNull ConstraintLayout linearLayout, @NonNull ConstraintLayout linearLayout7,
            @NonNull NavigationView navView, @NonNull ImageView notification, @NonNull ImageView openDrawyer,
            @NonNull ImageView rateUs, @NonNull ShimmarMediumnewoneBinding shimmer, @NonNull CardView smallAdCard,
            @NonNull ImageView switchButton, @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView textView4,
            @NonNull ConstraintLayout toolbarView) {
        this.rootView = rootView;
        this.adFrame = adFrame;
        this.drawerLayout = drawerLayout;
        this.enableKeyboardBtn = enableKeyboardBtn;
        this.imageViewDictionary = imageViewDictionary;
        this.imageViewHistory = imageViewHistory;
        this.imageViewSpeakTranslate = imageViewSpeakTranslate;
        this.imageViewSpeechToText = imageViewSpeechToText;
        this.imageViewTextTranslate = imageViewTextTranslate;
        this.imageViewTheme = imageViewTheme;
        this.linearLayout = linearLayout;
        this.linearLayout7 = linearLayout7;
        this.navView = navView;
        this.notification = notification;
        this.openDrawyer = openDrawyer;
        this.rateUs = rateUs;
        this.shimmer = shimmer;
        this.smallAdCard = smallAdCard;
        this.switchButton = switchButton;
        this.t1 = t1;
        this.t2 = t2;
        this.textView4 = textView4;
        this.toolbarView = toolbarView;
    }

    /**
     * The covariant return type narrows the interface's View to DrawerLayout, so callers can use
     * drawer methods on the root without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static ActivityLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLayoutDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater returns the layout root itself because attachToRoot is false; a given
        // parent only shapes the root's layout params. Attaching is then done with addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_layout_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere, whose root must be a DrawerLayout or the casts throw
     * ClassCastException. The first absent ID in lookup order ends the method with a
     * NullPointerException.
     */
    @NonNull
    public static ActivityLayoutDashboardBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.adFrame;
            FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
            if (adFrame == null) {
                break missingId;
            }

            // The root doubles as drawerLayout with no lookup, so this entry cannot be reported
            // missing; the cast fails if the root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.enableKeyboardBtn;
            CardView enableKeyboardBtn = ViewBindings.findChildViewById(rootView, id);
            if (enableKeyboardBtn == null) {
                break missingId;
            }

            id = R.id.imageView_dictionary;
            TextView imageViewDictionary = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDictionary == null) {
                break missingId;
            }

            id = R.id.imageView_history;
            TextView imageViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHistory == null) {
                break missingId;
            }

            id = R.id.imageView_speakTranslate;
            TextView imageViewSpeakTranslate = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSpeakTranslate == null) {
                break missingId;
            }

            id = R.id.imageView_speechToText;
            TextView imageViewSpeechToText = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSpeechToText == null) {
                break missingId;
            }

            id = R.id.imageView_textTranslate;
            TextView imageViewTextTranslate = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTextTranslate == null) {
                break missingId;
            }

            id = R.id.imageView_theme;
            TextView imageViewTheme = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTheme == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout7;
            ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.nav_view;
            // The lookup's return type is inferred from the declared variable, so a view of
            // another class under this ID throws ClassCastException here instead of returning
            // null.
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.notification;
            ImageView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {
                break missingId;
            }

            id = R.id.openDrawyer;
            ImageView openDrawyer = ViewBindings.findChildViewById(rootView, id);
            if (openDrawyer == null) {
                break missingId;
            }

            id = R.id.rateUs;
            ImageView rateUs = ViewBindings.findChildViewById(rootView, id);
            if (rateUs == null) {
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

            id = R.id.switchButton;
            ImageView switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            ConstraintLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed; the root appears twice in the
            // argument list, as rootView and as drawerLayout.
            return new ActivityLayoutDashboardBinding((DrawerLayout) rootView, adFrame, drawerLayout, enableKeyboardBtn,
                    imageViewDictionary, imageViewHistory, imageViewSpeakTranslate, imageViewSpeechToText,
                    imageViewTextTranslate, imageViewTheme, linearLayout, linearLayout7, navView, notification,
                    openDrawyer, rateUs, binding_shimmer, smallAdCard, switchButton, t1, t2, textView4, toolbarView);
        }
        // getResourceName returns the package:type/entry form, for example
        // com.JalvaBex.Englishvoicekeyboard:id/nav_view when nav_view is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is thrown at bind time, a layout that lacks a required ID fails at creation
        // rather than on first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
