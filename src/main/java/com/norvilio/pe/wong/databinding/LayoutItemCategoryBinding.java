/*
 * Binds the category item layout's views to typed fields through the same path as the other
 * bindings. inflate inflates the layout without attaching it, optionally adds it to the parent,
 * and hands the root to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the instance, whose
 * getRoot returns the top CardView.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Only located here; this class assigns no adapter or layout manager to it, so the caller must
   * set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout subCategoriesContainer;

  @NonNull
  public final TextView titleTextView;

  private LayoutItemCategoryBinding(@NonNull CardView rootView, @NonNull ImageView arrowImageView,
      @NonNull ConstraintLayout constraintLayoutCollapsed, @NonNull CardView container,
      @NonNull ImageView iconImageView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout subCategoriesContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.constraintLayoutCollapsed = constraintLayoutCollapsed;
    this.container = container;
    this.iconImageView = iconImageView;
    this.recyclerView = recyclerView;
    this.subCategoriesContainer = subCategoriesContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_category, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed;
      ConstraintLayout constraintLayoutCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed == null) {
        break missingId;
      }

      // A failure here means the inflated or supplied root is not a CardView, which ends in
      // ClassCastException rather than the missing-ID message.
      CardView container = (CardView) rootView;

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subCategoriesContainer;
      LinearLayout subCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so none of the constructor's arguments is
      // null.
      return new LayoutItemCategoryBinding((CardView) rootView, arrowImageView,
          constraintLayoutCollapsed, container, iconImageView, recyclerView, subCategoriesContainer,
          titleTextView);
    }
    // id still holds the last ID tried, so for example a layout without titleTextView produces a
    // message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
