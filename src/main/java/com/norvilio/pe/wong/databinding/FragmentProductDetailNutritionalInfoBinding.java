/*
 * Holds typed references to the views of the fragment_product_detail_nutritional_info layout, so
 * callers can reach them without looking each one up by id. Both inflate overloads build that
 * layout and hand its root to bind. bind finds twelve required children, in a fixed order, under a
 * ConstraintLayout root and passes them to the private constructor. bind either returns a fully
 * populated object or throws, so every public field is non-null once an instance exists, and being
 * final each field keeps pointing at the same view.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentProductDetailNutritionalInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headertableContainer;

  @NonNull
  public final TextView labelEmptyNutritionalTable;

  @NonNull
  public final TextView labelPortion;

  @NonNull
  public final TextView labelReference;

  @NonNull
  public final TextView labelServingsPerContainer;

  /**
   * Typed as plain View because bind looks it up as View, so only its presence is checked.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * This class sets no adapter or layout manager on the list; it only exposes the view.
   */
  @NonNull
  public final RecyclerView nutritionalInfoRecyclerView;

  @NonNull
  public final TextView principalLabel;

  @NonNull
  public final TextView textPortion;

  @NonNull
  public final TextView textServingsPerContainer;

  @NonNull
  public final TextView valuePerPortionText;

  @NonNull
  public final TextView valuePerQuantityText;

  private FragmentProductDetailNutritionalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headertableContainer, @NonNull TextView labelEmptyNutritionalTable,
      @NonNull TextView labelPortion, @NonNull TextView labelReference,
      @NonNull TextView labelServingsPerContainer, @NonNull View lineSeparator,
      @NonNull RecyclerView nutritionalInfoRecyclerView, @NonNull TextView principalLabel,
      @NonNull TextView textPortion, @NonNull TextView textServingsPerContainer,
      @NonNull TextView valuePerPortionText, @NonNull TextView valuePerQuantityText) {
    this.rootView = rootView;
    this.headertableContainer = headertableContainer;
    this.labelEmptyNutritionalTable = labelEmptyNutritionalTable;
    this.labelPortion = labelPortion;
    this.labelReference = labelReference;
    this.labelServingsPerContainer = labelServingsPerContainer;
    this.lineSeparator = lineSeparator;
    this.nutritionalInfoRecyclerView = nutritionalInfoRecyclerView;
    this.principalLabel = principalLabel;
    this.textPortion = textPortion;
    this.textServingsPerContainer = textServingsPerContainer;
    this.valuePerPortionText = valuePerPortionText;
    this.valuePerQuantityText = valuePerQuantityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the inflated layout root when
    // the binding was built through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailNutritionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailNutritionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. The
    // inflater itself never attaches here; the addView below does that when asked.
    View root = inflater.inflate(R.layout.fragment_product_detail_nutritional_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailNutritionalInfoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in the fields' declaration order. With labelPortion and textPortion both
    // missing, the exception names labelPortion, because its check comes first.
    missingId: {
      id = R.id.headertableContainer;
      LinearLayout headertableContainer = ViewBindings.findChildViewById(rootView, id);
      if (headertableContainer == null) {
        break missingId;
      }

      id = R.id.labelEmptyNutritionalTable;
      TextView labelEmptyNutritionalTable = ViewBindings.findChildViewById(rootView, id);
      if (labelEmptyNutritionalTable == null) {
        break missingId;
      }

      id = R.id.labelPortion;
      TextView labelPortion = ViewBindings.findChildViewById(rootView, id);
      if (labelPortion == null) {
        break missingId;
      }

      id = R.id.labelReference;
      TextView labelReference = ViewBindings.findChildViewById(rootView, id);
      if (labelReference == null) {
        break missingId;
      }

      id = R.id.labelServingsPerContainer;
      TextView labelServingsPerContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelServingsPerContainer == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.nutritionalInfoRecyclerView;
      RecyclerView nutritionalInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.principalLabel;
      TextView principalLabel = ViewBindings.findChildViewById(rootView, id);
      if (principalLabel == null) {
        break missingId;
      }

      id = R.id.textPortion;
      TextView textPortion = ViewBindings.findChildViewById(rootView, id);
      if (textPortion == null) {
        break missingId;
      }

      id = R.id.textServingsPerContainer;
      TextView textServingsPerContainer = ViewBindings.findChildViewById(rootView, id);
      if (textServingsPerContainer == null) {
        break missingId;
      }

      id = R.id.valuePerPortionText;
      TextView valuePerPortionText = ViewBindings.findChildViewById(rootView, id);
      if (valuePerPortionText == null) {
        break missingId;
      }

      id = R.id.valuePerQuantityText;
      TextView valuePerQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (valuePerQuantityText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all twelve lookups have succeeded.
      return new FragmentProductDetailNutritionalInfoBinding((ConstraintLayout) rootView,
          headertableContainer, labelEmptyNutritionalTable, labelPortion, labelReference,
          labelServingsPerContainer, lineSeparator, nutritionalInfoRecyclerView, principalLabel,
          textPortion, textServingsPerContainer, valuePerPortionText, valuePerQuantityText);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
