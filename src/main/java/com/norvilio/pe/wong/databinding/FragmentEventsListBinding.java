/*
 * Binds the fragment_events_list layout: inflate builds the view tree, and bind looks up six
 * required children by id, from the header arrow and texts to the agenda RecyclerView, and keeps
 * them in final fields next to the ConstraintLayout root. The lookups happen once, so callers read
 * the fields instead of searching the tree again. A layout missing any of these ids fails when
 * bind runs, not later when the view is used.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentEventsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final LinearLayout lnHeader;

    @NonNull
    public final RecyclerView recyclerAgenda;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDay;

    private FragmentEventsListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageArrow, @NonNull LinearLayout lnHeader, @NonNull RecyclerView recyclerAgenda, @NonNull TextView textTitle, @NonNull TextView tvDate, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.lnHeader = lnHeader;
        this.recyclerAgenda = recyclerAgenda;
        this.textTitle = textTitle;
        this.tvDate = tvDate;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, while
        // the parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_events_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventsListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // absent; a layout lacking tv_date, for example, leaves the block with R.id.tv_date set
        // and the message names that resource.
        int id;
        missingId: {
            id = R.id.image_arrow;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id; a view of another type fails with ClassCastException instead.
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.ln_header;
            LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
            if (lnHeader == null) {
                break missingId;
            }

            id = R.id.recycler_agenda;
            RecyclerView recyclerAgenda = ViewBindings.findChildViewById(rootView, id);
            if (recyclerAgenda == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root itself must be a
            // ConstraintLayout or this cast throws.
            return new FragmentEventsListBinding((ConstraintLayout) rootView, imageArrow, lnHeader,
                    recyclerAgenda, textTitle, tvDate, tvDay);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
