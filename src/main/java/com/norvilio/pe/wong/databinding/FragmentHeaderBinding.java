/*
 * Binds the fragment_header layout, a ViewPager2 and a CircleIndicator3 under a ConstraintLayout
 * root. bind finds both by id and keeps them in final fields. Linking the indicator to the pager
 * and giving the pager an adapter are left to the code that uses this binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvilio.pe.wong.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleIndicator3 pageIndicator;

    @NonNull
    public final ViewPager2 vpHeaderSection;

    private FragmentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicator3 pageIndicator, @NonNull ViewPager2 vpHeaderSection) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.vpHeaderSection = vpHeaderSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root instead of the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_header, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the root is added only once
            // inflation has finished.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The indicator is checked first, so it is the id reported when both views are absent.
            id = R.id.pageIndicator;
            CircleIndicator3 pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.vpHeaderSection;
            ViewPager2 vpHeaderSection = ViewBindings.findChildViewById(rootView, id);
            if (vpHeaderSection == null) {
                break missingId;
            }

            // Reached only when both views were found; the root must be a ConstraintLayout or the
            // cast throws.
            return new FragmentHeaderBinding((ConstraintLayout) rootView, pageIndicator, vpHeaderSection);
        }
        // After a break, id holds the id of the view that was not found, and this turns it into
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
