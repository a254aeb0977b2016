/*
 * Binds a subcategory bubble item: a ConstraintLayout root with two CircleImageViews, an
 * ImageView, an AppCompatTextView and a plain View. inflate creates the views and hands the root
 * to bind, which resolves five children by id in field order, then casts the root and builds the
 * binding; the first child not found ends in an exception naming it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSubcategoryBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CircleImageView ivShadow;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Held as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  private ItemSubcategoryBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCategory, @NonNull ImageView ivSelected,
      @NonNull CircleImageView ivShadow, @NonNull AppCompatTextView tvCategory,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivSelected = ivSelected;
    this.ivShadow = ivShadow;
    this.tvCategory = tvCategory;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subcategory_bubble, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, adding the root after inflation so the returned
      // binding still wraps the item, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCategory;
      // The generic lookup is cast to the variable's type, so a view with this id that is not a
      // CircleImageView throws ClassCastException rather than breaking out.
      CircleImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ivShadow;
      CircleImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // As the last lookup, a missing separator is reported only after the four views before it
      // were all found; id then names vSeparator.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new ItemSubcategoryBubbleBinding((ConstraintLayout) rootView, ivCategory, ivSelected,
          ivShadow, tvCategory, vSeparator);
    }
    // id holds the last id tried, which is the null one, since each break directly follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
