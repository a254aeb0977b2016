/*
 * Binds one specification row: a LinearLayout root with two TextViews and an inner LinearLayout.
 * Both inflate overloads end in bind, which looks the three children up by id in field order,
 * stops at the first null and reports it by resource name, and otherwise casts the root and
 * returns the binding.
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

public final class ItemSpecificationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionLabelSpecifications;

  @NonNull
  public final TextView principalLabelSpecifications;

  /**
   * Found by its own id below the root, so it is a view separate from rootView.
   */
  @NonNull
  public final LinearLayout rowTableSpecificationsContainer;

  private ItemSpecificationRowBinding(@NonNull LinearLayout rootView,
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
  public static ItemSpecificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated row, which bind needs; a non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.item_specification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the message: if both labels are missing, the error names
      // descriptionLabelSpecifications, since the break happens at the first null.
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

      // Lookups search the root's descendants, not the root itself, so this id cannot be matched
      // by the root.
      id = R.id.rowTableSpecificationsContainer;
      LinearLayout rowTableSpecificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowTableSpecificationsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new ItemSpecificationRowBinding((LinearLayout) rootView,
          descriptionLabelSpecifications, principalLabelSpecifications,
          rowTableSpecificationsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
