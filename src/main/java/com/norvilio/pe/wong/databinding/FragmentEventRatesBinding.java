/*
 * Binds the fragment_event_rates layout, whose root is a FrameLayout and which exposes no child
 * views, so callers create it with inflate or wrap an existing tree with bind and then reach the
 * view only through getRoot.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class FragmentEventRatesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentEventRatesBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEventRatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventRatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind always gets this
        // layout's own FrameLayout; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_event_rates, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventRatesBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new FragmentEventRatesBinding((FrameLayout) rootView);
        }
    }
}
