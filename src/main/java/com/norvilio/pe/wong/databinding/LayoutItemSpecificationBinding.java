/*
 * Gives typed access to the views of the layout_item_specification layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * looks up a Guideline and two TextViews by id, specificationKeyTextView and
 * specificationValueTextView, and stores them with the root in final fields. If any of the three
 * ids is absent, bind throws and no binding is created.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemSpecificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and required like the text views, so a layout without this guideline fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView specificationKeyTextView;

  @NonNull
  public final TextView specificationValueTextView;

  private LayoutItemSpecificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView specificationKeyTextView,
      @NonNull TextView specificationValueTextView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.specificationKeyTextView = specificationKeyTextView;
    this.specificationValueTextView = specificationValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSpecificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. For example,
    // if only specificationValueTextView is absent, guideline and specificationKeyTextView are
    // found and that last id is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.specificationKeyTextView;
      TextView specificationKeyTextView = ViewBindings.findChildViewById(rootView, id);
      if (specificationKeyTextView == null) {
        break missingId;
      }

      id = R.id.specificationValueTextView;
      TextView specificationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (specificationValueTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after all
      // three lookups succeed.
      return new LayoutItemSpecificationBinding((ConstraintLayout) rootView, guideline,
          specificationKeyTextView, specificationValueTextView);
    }
    // getResourceName converts the int id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
