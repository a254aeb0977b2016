/*
 * Holds typed references to the two views of the fragment_product_detail_specificcations layout.
 * The inflate overloads build that layout and pass its root to bind. bind finds
 * labelEmptySpecificationsTable and then specificationsRecyclerView under a ConstraintLayout root.
 * A successful bind yields an object with both fields non-null; a failed one throws instead of
 * returning.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentProductDetailSpecificcationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class does not decide whether the label or the list is shown; it only holds both.
   */
  @NonNull
  public final TextView labelEmptySpecificationsTable;

  @NonNull
  public final RecyclerView specificationsRecyclerView;

  private FragmentProductDetailSpecificcationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelEmptySpecificationsTable,
      @NonNull RecyclerView specificationsRecyclerView) {
    this.rootView = rootView;
    this.labelEmptySpecificationsTable = labelEmptySpecificationsTable;
    this.specificationsRecyclerView = specificationsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailSpecificcationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailSpecificcationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached by the inflater. The
    // attachToParent branch below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_detail_specificcations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailSpecificcationsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names this id.
      id = R.id.labelEmptySpecificationsTable;
      TextView labelEmptySpecificationsTable = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptySpecificationsTable == null) {
        break missingId;
      }

      id = R.id.specificationsRecyclerView;
      RecyclerView specificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specificationsRecyclerView == null) {
        break missingId;
      }

      // The root cast runs after both lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentProductDetailSpecificcationsBinding((ConstraintLayout) rootView,
          labelEmptySpecificationsTable, specificationsRecyclerView);
    }
    // id is the lookup that failed, for example R.id.specificationsRecyclerView when only the list
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
