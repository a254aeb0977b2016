/*
 * Binds a specification group item: a LinearLayout root holding a LinearLayout container and a
 * TextView group name. Inflation runs through inflate into bind, which finds both children by id,
 * casts the root and builds the binding, or throws with the name of the first child missing.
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

public final class ItemSpecificationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate LinearLayout found below the root, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout specsContainer;

  @NonNull
  public final TextView tvGroupName;

  private ItemSpecificationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout specsContainer, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.specsContainer = specsContainer;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_specification_group, parent, false);
    // addView is called only when attaching is asked for; the result of bind wraps the item root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.specsContainer;
      LinearLayout specsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specsContainer == null) {
        break missingId;
      }

      // Reached only once specsContainer was found; if the name view is missing, id now holds
      // tvGroupName for the message.
      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSpecificationGroupBinding((LinearLayout) rootView, specsContainer, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
