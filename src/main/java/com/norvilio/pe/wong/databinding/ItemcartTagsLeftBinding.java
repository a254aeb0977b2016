/*
 * Maps the itemcart_tags_left layout to fields: a tag icon, a tag text, and their container, which
 * is the ConstraintLayout root itself. inflate builds the tree and calls bind. bind checks the
 * icon and then the text, throwing for the first one not found, so a returned binding has all four
 * references set. The fields and lookups match the item_tags_left binding; only the layout
 * resource differs.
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

public final class ItemcartTagsLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTag;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemcartTagsLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemcartTagsLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container, and the caller must
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemcartTagsLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemcart_tags_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemcartTagsLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the container straight from the root means only two IDs can ever be reported as
      // missing: ivTag and tvTag.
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

      return new ItemcartTagsLeftBinding((ConstraintLayout) rootView, containerTag, ivTag, tvTag);
    }
    // getResourceName turns the numeric id left over from the failing lookup into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
