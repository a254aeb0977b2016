/*
 * Gives typed access to the views of the layout_item_specifications layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * two TextViews and a nested LinearLayout by id and stores them with the root in final fields, and
 * getRoot returns the outer LinearLayout. A layout that lacks any of the three ids makes bind
 * throw.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemSpecificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionLabelSpecifications;

  @NonNull
  public final TextView principalLabelSpecifications;

  /**
   * A LinearLayout found by id among the root's descendants. It is a separate object from the root
   * LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout rowTableSpecificationsContainer;

  private LayoutItemSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionLabelSpecifications,
      @NonNull TextView principalLabelSpecifications,
      @NonNull LinearLayout rowTableSpecificationsContainer) {
    this.rootView = rootView;
    this.descriptionLabelSpecifications = descriptionLabelSpecifications;
    this.principalLabelSpecifications = principalLabelSpecifications;
    this.rowTableSpecificationsContainer = rowTableSpecificationsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The manual addView below requires parent to be
    // non-null when attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSpecificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and each stores its id first. If both labels are missing,
    // descriptionLabelSpecifications is the one named, because its lookup runs first.
    missingId: {
      id = R.id.descriptionLabelSpecifications;
      TextView descriptionLabelSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabelSpecifications == null) {
        break missingId;
      }

      id = R.id.principalLabelSpecifications;
      TextView principalLabelSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (principalLabelSpecifications == null) {
        break missingId;
      }

      id = R.id.rowTableSpecificationsContainer;
      // findChildViewById searches only below rootView, so the root LinearLayout itself cannot
      // satisfy this lookup even if it carried this id.
      LinearLayout rowTableSpecificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowTableSpecificationsContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after the
      // three lookups succeed.
      return new LayoutItemSpecificationsBinding((LinearLayout) rootView,
          descriptionLabelSpecifications, principalLabelSpecifications,
          rowTableSpecificationsContainer);
    }
    // The id left by the failed lookup is rendered as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
