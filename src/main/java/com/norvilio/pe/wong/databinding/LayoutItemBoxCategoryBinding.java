/*
 * Wraps an inflated linear layout holding an image view and a text view, with typed references to
 * both. The inflate methods create the views from the layout resource and pass the root to bind,
 * which finds each child by id and throws if one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemBoxCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCategory;
    @NonNull
    public final TextView nameCategory;

    private LayoutItemBoxCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategory,
                                         @NonNull TextView nameCategory) {
        // The root is kept private and returned through getRoot as its concrete LinearLayout type.
        this.rootView = rootView;
        this.imgCategory = imgCategory;
        this.nameCategory = nameCategory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemBoxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and receives no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemBoxCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_item_box_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemBoxCategoryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id is set before each lookup, so after a break it holds the missing child's id for
        // the message below.
        missingId: {
            id = R.id.imgCategory;
            ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgCategory == null) {
                break missingId;
            }

            id = R.id.nameCategory;
            TextView nameCategory = ViewBindings.findChildViewById(rootView, id);
            if (nameCategory == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new LayoutItemBoxCategoryBinding((LinearLayout) rootView, imgCategory, nameCategory);
        }
        // Reached only when a lookup broke out; the resource name makes the exception say which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
