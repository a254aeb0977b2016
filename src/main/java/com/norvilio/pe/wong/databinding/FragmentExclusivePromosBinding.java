/*
 * Binds the fragment_exclusive_promos layout, which places a ViewPager2 and a PageIndicatorView
 * inside a ConstraintLayout root. bind finds both views by id once and stores them in final
 * fields. Nothing here connects the indicator to the pager or supplies an adapter; the code using
 * this binding has to do that.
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
import com.rd.PageIndicatorView;

public final class FragmentExclusivePromosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PageIndicatorView indicatorPage;

    @NonNull
    public final ViewPager2 vpExclusiveOfferSection;

    private FragmentExclusivePromosBinding(@NonNull ConstraintLayout rootView, @NonNull PageIndicatorView indicatorPage, @NonNull ViewPager2 vpExclusiveOfferSection) {
        this.rootView = rootView;
        this.indicatorPage = indicatorPage;
        this.vpExclusiveOfferSection = vpExclusiveOfferSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentExclusivePromosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExclusivePromosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives this layout's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.fragment_exclusive_promos, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent true must supply a parent; the root is added to it
            // only after inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExclusivePromosBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The indicator is looked up before the pager, so when both ids are absent the
            // exception names indicatorPage.
            id = R.id.indicatorPage;
            PageIndicatorView indicatorPage = ViewBindings.findChildViewById(rootView, id);
            if (indicatorPage == null) {
                break missingId;
            }

            id = R.id.vpExclusiveOfferSection;
            ViewPager2 vpExclusiveOfferSection = ViewBindings.findChildViewById(rootView, id);
            if (vpExclusiveOfferSection == null) {
                break missingId;
            }

            // Root is cast to ConstraintLayout; a layout with a different root type throws
            // ClassCastException here.
            return new FragmentExclusivePromosBinding((ConstraintLayout) rootView, indicatorPage, vpExclusiveOfferSection);
        }
        // id still holds the value of the lookup that failed, and getResourceName turns it into a
        // readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
