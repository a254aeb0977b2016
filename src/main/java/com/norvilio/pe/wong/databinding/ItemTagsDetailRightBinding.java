/*
 * Binds the right tag item: a ConstraintLayout root holding a LinearLayout container, an ImageView
 * and an AppCompatTextView. inflate creates the views and passes the root to bind, which resolves
 * the three children by id, casts the root and builds the binding, or throws naming the first
 * child it could not find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemTagsDetailRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the left tag binding, this container is a LinearLayout found below the root, not the
   * root itself.
   */
  @NonNull
  public final LinearLayout containerTag;

  @NonNull
  public final ImageView ivOctogono;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTagsDetailRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerTag, @NonNull ImageView ivOctogono,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.containerTag = containerTag;
    this.ivOctogono = ivOctogono;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_detail_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsDetailRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so containerTag has to be a descendant of
      // the ConstraintLayout root.
      id = R.id.containerTag;
      LinearLayout containerTag = ViewBindings.findChildViewById(rootView, id);
      if (containerTag == null) {
        break missingId;
      }

      id = R.id.ivOctogono;
      ImageView ivOctogono = ViewBindings.findChildViewById(rootView, id);
      if (ivOctogono == null) {
        break missingId;
      }

      // If the text view is absent, id now names tvTag, and the container and image already found
      // are discarded with the exception.
      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTagsDetailRightBinding((ConstraintLayout) rootView, containerTag, ivOctogono,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
