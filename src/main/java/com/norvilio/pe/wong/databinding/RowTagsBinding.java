/*
 * Wraps the row_tags layout so callers reach its tag icon, delivery label and root row through
 * typed fields instead of repeated id lookups. Both inflate overloads end in bind. bind checks
 * that every required child exists before it builds the immutable holder, so a returned instance
 * always has all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class RowTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout rlTagsDelivery;

  @NonNull
  public final AppCompatTextView tvTagDelivered;

  private RowTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout rlTagsDelivery, @NonNull AppCompatTextView tvTagDelivered) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlTagsDelivery = rlTagsDelivery;
    this.tvTagDelivered = tvTagDelivered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout parameters
    // without adding the view. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // The root row is itself this field, so it is cast instead of searched for among its
      // children. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rlTagsDelivery = (LinearLayout) rootView;

      id = R.id.tvTagDelivered;
      AppCompatTextView tvTagDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDelivered == null) {
        break missingId;
      }

      return new RowTagsBinding((LinearLayout) rootView, ivTag, rlTagsDelivery, tvTagDelivered);
    }
    // id still holds the lookup that failed. For example, if the icon was found but the label was
    // not, it holds tvTagDelivered and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
