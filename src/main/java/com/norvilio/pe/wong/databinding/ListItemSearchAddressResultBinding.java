/*
 * Binds one row of address search results: a ConstraintLayout root whose only required child is a
 * TextView called title. Both inflate overloads pass the view to bind. bind checks for the title
 * and then builds the binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ListItemSearchAddressResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view, so a row built from this layout shows what the caller puts into this
   * text.
   */
  @NonNull
  public final TextView title;

  private ListItemSearchAddressResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row, as needed when the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView below, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_item_search_address_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchAddressResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, a missing title is the only case that reaches the exception below.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead.
      return new ListItemSearchAddressResultBinding((ConstraintLayout) rootView, title);
    }
    // id can only hold R.id.title here. The message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
