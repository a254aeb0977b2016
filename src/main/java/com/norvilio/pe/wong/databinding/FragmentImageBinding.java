/*
 * Binds the fragment_image layout: a header row with an ImageButton arrow and a title text, plus
 * an ImageView ivParameter, all under a ConstraintLayout root. bind resolves four ids in order and
 * throws a NullPointerException naming the first absent one. The binding only holds the views;
 * setting the image and handling the arrow's clicks are done by its user.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageButton, so the view with this id must be an ImageButton or subclass; otherwise
     * bind fails with ClassCastException.
     */
    @NonNull
    public final ImageButton arrowImageView;

    @NonNull
    public final ImageView ivParameter;

    @NonNull
    public final LinearLayout lnHeader;

    @NonNull
    public final TextView titleTextView;

    private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton arrowImageView,
            @NonNull ImageView ivParameter, @NonNull LinearLayout lnHeader,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.ivParameter = ivParameter;
        this.lnHeader = lnHeader;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return this layout's root, which bind needs, instead of
        // the parent.
        View root = inflater.inflate(R.layout.fragment_image, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, since addView is called
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrowImageView;
            ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.ivParameter;
            ImageView ivParameter = ViewBindings.findChildViewById(rootView, id);
            if (ivParameter == null) {
                break missingId;
            }

            // Uses the same ln_header id as the events list layout; R ids are shared across
            // layouts, so the search inside this root decides which view is found.
            id = R.id.ln_header;
            LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
            if (lnHeader == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a ConstraintLayout or
            // the cast throws.
            return new FragmentImageBinding((ConstraintLayout) rootView, arrowImageView, ivParameter,
                    lnHeader, titleTextView);
        }
        // id still holds the value of the lookup that failed, for example R.id.ivParameter, and
        // this turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
