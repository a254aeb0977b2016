/*
 * Collects the twelve views of the includesearchoptions layout into final fields under a
 * LinearLayout root: four LinearLayouts, two RecyclerViews, two TextViews and four plain Views.
 * inflate builds the tree with attachToRoot false and optionally adds it to the parent. bind then
 * looks up every id in order and builds the object only when none is missing, the same path as the
 * other binding classes in this package.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class IncludesearchoptionsBinding implements ViewBinding {
  /**
   * A LinearLayout here, so getRoot returns a LinearLayout, and bind's final cast requires the
   * root element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout multipleSearch;

  /**
   * This class sets no adapter on either RecyclerView field, so the lists show no items until the
   * caller sets one.
   */
  @NonNull
  public final RecyclerView rvRecently;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final LinearLayout scanProductSearch;

  @NonNull
  public final LinearLayout searchOptions;

  @NonNull
  public final TextView tvMostSearched;

  @NonNull
  public final TextView tvRecentlySearchF;

  /**
   * vLineCategory, vLineCategory1, vLineCategoryRed and vLineCategoryRed1 are held as plain View,
   * so only View methods such as setVisibility are reachable through them without a cast.
   */
  @NonNull
  public final View vLineCategory;

  @NonNull
  public final View vLineCategory1;

  @NonNull
  public final View vLineCategoryRed;

  @NonNull
  public final View vLineCategoryRed1;

  @NonNull
  public final LinearLayout voiceSearch;

  /**
   * Receives the LinearLayout root and the twelve views in bind's lookup order, and stores each
   * without checking, relying on bind having rejected nulls.
   */
  private IncludesearchoptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout multipleSearch, @NonNull RecyclerView rvRecently,
      @NonNull RecyclerView rvSuggestions, @NonNull LinearLayout scanProductSearch,
      @NonNull LinearLayout searchOptions, @NonNull TextView tvMostSearched,
      @NonNull TextView tvRecentlySearchF, @NonNull View vLineCategory,
      @NonNull View vLineCategory1, @NonNull View vLineCategoryRed,
      @NonNull View vLineCategoryRed1, @NonNull LinearLayout voiceSearch) {
    this.rootView = rootView;
    this.multipleSearch = multipleSearch;
    this.rvRecently = rvRecently;
    this.rvSuggestions = rvSuggestions;
    this.scanProductSearch = scanProductSearch;
    this.searchOptions = searchOptions;
    this.tvMostSearched = tvMostSearched;
    this.tvRecentlySearchF = tvRecentlySearchF;
    this.vLineCategory = vLineCategory;
    this.vLineCategory1 = vLineCategory1;
    this.vLineCategoryRed = vLineCategoryRed;
    this.vLineCategoryRed1 = vLineCategoryRed1;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludesearchoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached; the caller must add it to a
    // container for it to be displayed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludesearchoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // bind needs that root in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.includesearchoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludesearchoptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // multipleSearch is checked first, so if it and voiceSearch are both absent, the exception
      // names multipleSearch and voiceSearch is never searched.
      id = R.id.multipleSearch;
      LinearLayout multipleSearch = ViewBindings.findChildViewById(rootView, id);
      if (multipleSearch == null) {
        break missingId;
      }

      id = R.id.rvRecently;
      RecyclerView rvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rvRecently == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.scanProductSearch;
      LinearLayout scanProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (scanProductSearch == null) {
        break missingId;
      }

      id = R.id.searchOptions;
      LinearLayout searchOptions = ViewBindings.findChildViewById(rootView, id);
      if (searchOptions == null) {
        break missingId;
      }

      id = R.id.tvMostSearched;
      TextView tvMostSearched = ViewBindings.findChildViewById(rootView, id);
      if (tvMostSearched == null) {
        break missingId;
      }

      id = R.id.tvRecentlySearchF;
      TextView tvRecentlySearchF = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentlySearchF == null) {
        break missingId;
      }

      id = R.id.vLineCategory;
      View vLineCategory = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategory == null) {
        break missingId;
      }

      id = R.id.vLineCategory1;
      View vLineCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategory1 == null) {
        break missingId;
      }

      id = R.id.vLineCategoryRed;
      View vLineCategoryRed = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategoryRed == null) {
        break missingId;
      }

      id = R.id.vLineCategoryRed1;
      View vLineCategoryRed1 = ViewBindings.findChildViewById(rootView, id);
      if (vLineCategoryRed1 == null) {
        break missingId;
      }

      id = R.id.voiceSearch;
      LinearLayout voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned a view. A view of the wrong class for its local
      // variable would already have thrown ClassCastException at its assignment.
      return new IncludesearchoptionsBinding((LinearLayout) rootView, multipleSearch, rvRecently,
          rvSuggestions, scanProductSearch, searchOptions, tvMostSearched, tvRecentlySearchF,
          vLineCategory, vLineCategory1, vLineCategoryRed, vLineCategoryRed1, voiceSearch);
    }
    // Converts the failed id, still held in id from its assignment before the break, to a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
