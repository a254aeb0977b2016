/*
 * Gives typed access to the views of the layout_item_specified_filter layout, whose root is a
 * MaterialCardView. The inflate overloads inflate that layout and pass its root to bind. bind
 * treats the root itself as container, looks up an arrow ImageView, a title TextView, a
 * ConstraintLayout and a RecyclerView by id, and stores them in final fields. A missing id makes
 * bind throw with that id's name, and getRoot returns the same card as container.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutItemSpecifiedFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Set from the root in bind rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView specificationExpandArrow;

  @NonNull
  public final TextView specificationTitle;

  @NonNull
  public final ConstraintLayout specificationsContainer;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * binding.
   */
  @NonNull
  public final RecyclerView specificationsFieldsRV;

  private LayoutItemSpecifiedFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView specificationExpandArrow,
      @NonNull TextView specificationTitle, @NonNull ConstraintLayout specificationsContainer,
      @NonNull RecyclerView specificationsFieldsRV) {
    this.rootView = rootView;
    this.container = container;
    this.specificationExpandArrow = specificationExpandArrow;
    this.specificationTitle = specificationTitle;
    this.specificationsContainer = specificationsContainer;
    this.specificationsFieldsRV = specificationsFieldsRV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSpecifiedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, leaving the card without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSpecifiedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only provides layout params. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_item_specified_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSpecifiedFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException at once. container has no id recorded, so it is never named as missing.
      MaterialCardView container = (MaterialCardView) rootView;

      // From here each lookup stores its id before searching, so every break leaves id assigned to
      // the view that was not found.
      id = R.id.specificationExpandArrow;
      ImageView specificationExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (specificationExpandArrow == null) {
        break missingId;
      }

      id = R.id.specificationTitle;
      TextView specificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (specificationTitle == null) {
        break missingId;
      }

      id = R.id.specificationsContainer;
      ConstraintLayout specificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specificationsContainer == null) {
        break missingId;
      }

      id = R.id.specificationsFieldsRV;
      // Last lookup: if only specificationsFieldsRV is absent, the three earlier views are found
      // and id holds R.id.specificationsFieldsRV when control leaves the block.
      RecyclerView specificationsFieldsRV = ViewBindings.findChildViewById(rootView, id);
      if (specificationsFieldsRV == null) {
        break missingId;
      }

      // The root is passed as both rootView and container, so the two fields share one card.
      return new LayoutItemSpecifiedFilterBinding((MaterialCardView) rootView, container,
          specificationExpandArrow, specificationTitle, specificationsContainer,
          specificationsFieldsRV);
    }
    // Reached only by a break, and getResourceName turns the recorded id into a package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
