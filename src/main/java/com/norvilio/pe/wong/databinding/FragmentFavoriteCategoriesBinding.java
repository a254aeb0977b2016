/*
 * Binds the fragment_favorite_categories layout: a GridView of categories, title and subtitle
 * texts, two buttons, a text view, a Guideline and a loading overlay made of a ConstraintLayout
 * and an ImageView. bind resolves nine required children in a fixed order and stops at the first
 * one that is absent. The binding only holds references, so filling the grid, wiring clicks and
 * showing or hiding the loading views are left to the code that owns it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentFavoriteCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as AppCompatButton, so the view under this id must be that class or a subclass,
     * unlike goBackButton, which accepts any Button.
     */
    @NonNull
    public final AppCompatButton enterButton;

    @NonNull
    public final Button goBackButton;

    @NonNull
    public final GridView gridCategories;

    /**
     * A Guideline only positions other views and draws nothing, yet it is still required: removing
     * it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView loadingImageView;

    @NonNull
    public final TextView omitirTextView;

    /**
     * Typed as ConstraintLayout, so only ViewGroup and View methods such as setVisibility apply to
     * it, not ProgressBar ones.
     */
    @NonNull
    public final ConstraintLayout progressBar;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView titleTextView;

    private FragmentFavoriteCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton enterButton, @NonNull Button goBackButton, @NonNull GridView gridCategories, @NonNull Guideline guideline, @NonNull ImageView loadingImageView, @NonNull TextView omitirTextView, @NonNull ConstraintLayout progressBar, @NonNull TextView subTitle, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.enterButton = enterButton;
        this.goBackButton = goBackButton;
        this.gridCategories = gridCategories;
        this.guideline = guideline;
        this.loadingImageView = loadingImageView;
        this.omitirTextView = omitirTextView;
        this.progressBar = progressBar;
        this.subTitle = subTitle;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentFavoriteCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_favorite_categories, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteCategoriesBinding bind(@NonNull View rootView) {
        // Tracks the id being searched; after a break it names the first absent view, for example
        // R.id.guideline when only that view is missing.
        int id;
        missingId: {
            id = R.id.enterButton;
            // A view found under the id but of the wrong class fails with ClassCastException
            // rather than taking the missing-id path.
            AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
            if (enterButton == null) {
                break missingId;
            }

            id = R.id.goBackButton;
            Button goBackButton = ViewBindings.findChildViewById(rootView, id);
            if (goBackButton == null) {
                break missingId;
            }

            id = R.id.gridCategories;
            GridView gridCategories = ViewBindings.findChildViewById(rootView, id);
            if (gridCategories == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.loadingImageView;
            ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
            if (loadingImageView == null) {
                break missingId;
            }

            id = R.id.omitirTextView;
            TextView omitirTextView = ViewBindings.findChildViewById(rootView, id);
            if (omitirTextView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Looked up as a ConstraintLayout; a real ProgressBar under this id would not match
            // the declared type.
            ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter list, because several
            // parameters share a type and a swap would still compile.
            return new FragmentFavoriteCategoriesBinding((ConstraintLayout) rootView, enterButton,
                    goBackButton, gridCategories, guideline, loadingImageView, omitirTextView,
                    progressBar, subTitle, titleTextView);
        }
        // getResourceName gives the package:type/name form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
