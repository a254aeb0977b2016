/*
 * Wraps the suggestions layout, which holds three RecyclerViews, two TextViews and four plain
 * Views under a ConstraintLayout root, and gives each one a typed field. Callers get an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping an already
 * inflated tree with bind. Both inflate overloads funnel into bind, which resolves every child by
 * ID in a fixed order. If any ID has no matching view, bind fails with an exception naming that ID
 * instead of returning a partly filled binding.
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

public final class IncludesuggestionsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestionsBrands;

  @NonNull
  public final RecyclerView rvSuggestionsCategories;

  @NonNull
  public final RecyclerView rvSuggestionsList;

  @NonNull
  public final TextView tvRecentlySearchBrands;

  @NonNull
  public final TextView tvRecentlySearchCategories;

  @NonNull
  public final View vLineBrand;

  @NonNull
  public final View vLineBrandRed;

  @NonNull
  public final View vLineCategory;

  @NonNull
  public final View vLineCategoryRed;

  /**
   * Private, so a binding exists only after bind has found every child. That is why each field can
   * be marked non-null.
   */
  private IncludesuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSuggestionsBrands, @NonNull RecyclerView rvSuggestionsCategories,
      @NonNull RecyclerView rvSuggestionsList, @NonNull TextView tvRecentlySearchBrands,
      @NonNull TextView tvRecentlySearchCategories, @NonNull View vLineBrand,
      @NonNull View vLineBrandRed, @NonNull View vLineCategory, @NonNull View vLineCategoryRed) {
    this.rootView = rootView;
    this.rvSuggestionsBrands = rvSuggestionsBrands;
    this.rvSuggestionsCategories = rvSuggestionsCategories;
    this.rvSuggestionsList = rvSuggestionsList;
    this.tvRecentlySearchBrands = tvRecentlySearchBrands;
    this.tvRecentlySearchCategories = tvRecentlySearchCategories;
    this.vLineBrand = vLineBrand;
    this.vLineBrandRed = vLineBrandRed;
    this.vLineCategory = vLineCategory;
    this.vLineCategoryRed = vLineCategoryRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludesuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflated root therefore gets no layout params from a
    // parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludesuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching. Android's inflate returns the
    // parent rather than the new view when it attaches, and that parent would then be handed to
    // bind. Passing the parent still lets the root pick up layout params that fit it.
    View root = inflater.inflate(R.layout.includesuggestions, parent, false);
    // When attachToParent is true, parent must be non-null, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludesuggestionsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the block can report which one was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the return. Lookups
    // run in declaration order, so only the first missing ID is reported.
    missingId: {
      id = R.id.rvSuggestionsBrands;
      RecyclerView rvSuggestionsBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionsBrands == null) {
        break missingId;
      }

      id = R.id.rvSuggestionsCategories;
      RecyclerView rvSuggestionsCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionsCategories == null) {
        break missingId;
      }

      id = R.id.rvSuggestionsList;
      RecyclerView rvSuggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestionsList == null) {
        break missingId;
      }

      id = R.id.tvRecentlySearchBrands;
      TextView tvRecentlySearchBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlySearchBrands == null) {
        break missingId;
      }

      id = R.id.tvRecentlySearchCategories;
      TextView tvRecentlySearchCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlySearchCategories == null) {
        break missingId;
      }

      id = R.id.vLineBrand;
      View vLineBrand = ViewBindings.findChildViewById(rootView, id);
      if (vLineBrand == null) {
        break missingId;
      }

      id = R.id.vLineBrandRed;
      View vLineBrandRed = ViewBindings.findChildViewById(rootView, id);
      if (vLineBrandRed == null) {
        break missingId;
      }

      id = R.id.vLineCategory;
      View vLineCategory = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategory == null) {
        break missingId;
      }

      id = R.id.vLineCategoryRed;
      View vLineCategoryRed = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategoryRed == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a ConstraintLayout.
      return new IncludesuggestionsBinding((ConstraintLayout) rootView, rvSuggestionsBrands,
          rvSuggestionsCategories, rvSuggestionsList, tvRecentlySearchBrands,
          tvRecentlySearchCategories, vLineBrand, vLineBrandRed, vLineCategory, vLineCategoryRed);
    }
    // For example, if rvSuggestionsList is absent, id still holds R.id.rvSuggestionsList. The
    // message then ends with the resource name in the form package:id/rvSuggestionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
