/*
 * Binds one subcategory row, whose root is a ConstraintLayout, to typed fields: a nested
 * clickable-area layout, an arrow image, a circular image and a name label. The inflate overloads
 * both go through bind. bind requires four children, takes the container from the root itself, and
 * only then calls the private constructor. The result is that each field is non-null and that
 * container and getRoot() refer to the same view.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child ConstraintLayout found by its own ID. It is distinct from container, which is
   * the root.
   */
  @NonNull
  public final ConstraintLayout actionItem;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as the CircleImageView library class, so the view under ivSubCategory must be that class
   * or a subclass.
   */
  @NonNull
  public final CircleImageView ivSubCategory;

  @NonNull
  public final TextView subCategoryNameTextView;

  private LayoutItemSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionItem, @NonNull ImageView arrowImageView,
      @NonNull ConstraintLayout container, @NonNull CircleImageView ivSubCategory,
      @NonNull TextView subCategoryNameTextView) {
    this.rootView = rootView;
    this.actionItem = actionItem;
    this.arrowImageView = arrowImageView;
    this.container = container;
    this.ivSubCategory = ivSubCategory;
    this.subCategoryNameTextView = subCategoryNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the new row stays detached, which is what list adapters need when
    // they create rows themselves.
    View root = inflater.inflate(R.layout.layout_item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSubCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked in the order actionItem, arrowImageView, ivSubCategory, subCategoryNameTextView. The
    // container cast in between does no lookup, so it cannot trigger the break.
    missingId: {
      id = R.id.actionItem;
      ConstraintLayout actionItem = ViewBindings.findChildViewById(rootView, id);
      if (actionItem == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The root doubles as the container, so no child search is made. A root that is not a
      // ConstraintLayout fails here with ClassCastException, before the remaining lookups.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivSubCategory;
      // The generic return type is inferred from the assignment. If the view with this ID exists
      // but is not a CircleImageView, the assignment throws ClassCastException rather than taking
      // the break.
      CircleImageView ivSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCategory == null) {
        break missingId;
      }

      id = R.id.subCategoryNameTextView;
      TextView subCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryNameTextView == null) {
        break missingId;
      }

      return new LayoutItemSubCategoryBinding((ConstraintLayout) rootView, actionItem, arrowImageView,
          container, ivSubCategory, subCategoryNameTextView);
    }
    // The exception message includes the resource name of whichever ID broke out of the block
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
