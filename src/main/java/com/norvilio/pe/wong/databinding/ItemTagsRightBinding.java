/*
 * Binds item_tags_right, which has a ConstraintLayout root, a LinearLayout tag container, an image
 * and a text view. inflate produces the view tree and passes it to bind, which looks up the three
 * children in order and stops at the first one missing. Callers therefore get either a full
 * binding or an exception naming the absent ID. Unlike the left-hand tag binding, the container
 * here is a child found by ID rather than the root.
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

public final class ItemTagsRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerTag;

  @NonNull
  public final ImageView ivOctogono;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTagsRightBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemTagsRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tags_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsRightBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the break leaves the
    // block, id still names the missing view. For example, if containerTag and ivOctogono are
    // found but tvTag is absent, the message reports the resource name of R.id.tvTag.
    missingId: {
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

      id = R.id.tvTag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTagsRightBinding((ConstraintLayout) rootView, containerTag, ivOctogono, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
