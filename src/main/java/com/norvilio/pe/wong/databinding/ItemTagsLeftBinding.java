/*
 * Holds typed references to the views of the item_tags_left layout, so callers reach the tag icon
 * and tag text without doing their own lookups. Both inflate overloads turn the layout into a view
 * tree and hand it to bind. bind finds each required child, throws at the first missing ID, and
 * otherwise builds the instance. The root is stored twice, as rootView and as containerTag.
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

public final class ItemTagsLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTagsLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTagsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tags_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // containerTag is the root view itself, so no lookup or id change is needed. If the layout
      // root is not a ConstraintLayout, this cast throws ClassCastException.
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

      return new ItemTagsLeftBinding((ConstraintLayout) rootView, containerTag, ivTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
