/*
 * Wraps an inflated card layout that holds a constraint layout, two image views, a linear layout,
 * a radio button and a text view, exposing each as a typed final field. The inflate methods create
 * the view tree from the layout resource and then call bind, which finds each required child by id
 * in a fixed order. The first child not found ends binding with an exception carrying its resource
 * name, so every returned instance has all references non-null. The root card is exposed through
 * getRoot and also as the container field.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemAdressBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutCollapsed;
    /**
     * Refers to the root itself, since bind casts rootView once for this field and again for
     * rootView.
     */
    @NonNull
    public final CardView container;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final LinearLayout llModify;
    @NonNull
    public final RadioButton selected;
    @NonNull
    public final TextView titleTextView;

    private LayoutItemAdressBinding(@NonNull CardView rootView,
                                    @NonNull ConstraintLayout constraintLayoutCollapsed,
                                    @NonNull CardView container, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
                                    @NonNull LinearLayout llModify, @NonNull RadioButton selected,
                                    @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.constraintLayoutCollapsed = constraintLayoutCollapsed;
        this.container = container;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.llModify = llModify;
        this.selected = selected;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAdressBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the item with no parent, so the root is neither attached nor given
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAdressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; attaching
        // happens separately below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_adress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAdressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable is updated before every lookup, so on a break it names the child that
        // was missing; reaching the end of the block means all lookups succeeded.
        missingId: {
            // Checked before the cast below, so a layout lacking this child reports the missing id
            // even if the root is not a CardView.
            id = R.id.constraintLayoutCollapsed;
            ConstraintLayout constraintLayoutCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCollapsed == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a CardView.
            CardView container = (CardView) rootView;

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.llModify;
            LinearLayout llModify = ViewBindings.findChildViewById(rootView, id);
            if (llModify == null) {
                break missingId;
            }

            // Lookups run in field order; if both this and titleTextView are missing, only this
            // one is reported.
            id = R.id.selected;
            RadioButton selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new LayoutItemAdressBinding((CardView) rootView, constraintLayoutCollapsed, container, ivDelete, ivEdit,
                    llModify, selected, titleTextView);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
