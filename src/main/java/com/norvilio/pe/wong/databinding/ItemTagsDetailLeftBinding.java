/*
 * Binds the left tag item: a ConstraintLayout root, exposed both as rootView and as containerTag,
 * with an ImageView and an AppCompatTextView. inflate creates the views and passes the root to
 * bind, which casts the root once for containerTag, finds the two children by id and builds the
 * binding, or throws naming the first missing child.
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

public final class ItemTagsDetailLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set in bind from the root itself rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTagsDetailLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTag, @NonNull ImageView ivTag,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.containerTag = containerTag;
    this.ivTag = ivTag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsDetailLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsDetailLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_detail_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsDetailLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No id check is done for the container because the root is used directly, and the child
      // lookups below would not match the root anyway.
      ConstraintLayout containerTag = (ConstraintLayout) rootView;

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout already failed with ClassCastException at the first
      // cast above.
      return new ItemTagsDetailLeftBinding((ConstraintLayout) rootView, containerTag, ivTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
