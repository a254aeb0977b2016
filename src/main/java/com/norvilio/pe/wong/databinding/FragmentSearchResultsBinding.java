/*
 * Inflates or wraps the search-results screen layout and holds typed references to its 17 required
 * child views. Three of those references are nested binding objects for included layouts rather
 * than plain views. Both inflate overloads end in bind, which looks up each view under the root in
 * a fixed order. If any view is absent, bind throws and names the first missing ID, so a returned
 * binding never has a null field. Callers reach the top-level view through getRoot.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvilio.pe.wong.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to ConstraintLayout, so a
   * layout whose top element is another class fails with ClassCastException before this field is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackSearchresult;

  @NonNull
  public final ImageView cartImageView;

  @NonNull
  public final ImageView drawerButton;

  @NonNull
  public final ConstraintLayout emptyProduct;

  @NonNull
  public final ImageView filterButtonF;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView icEmpty;

  /**
   * Holds a binding object for the included layout, not the raw view; bind builds it from the view
   * found under the includeSeachOptions ID, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludesearchoptionsBinding includeSeachOptions;

  @NonNull
  public final IncludesuggestionsBinding includeSuggestions;

  /**
   * Like the other two include fields, this is built by ViewSearchBinding.bind from the view found
   * under includedToolbar.
   */
  @NonNull
  public final ViewSearchBinding includedToolbar;

  @NonNull
  public final TextView itemsQuantityTextView;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ConstraintLayout progressBarSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textEmptyProduct;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view.
   */
  private FragmentSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackSearchresult, @NonNull ImageView cartImageView,
      @NonNull ImageView drawerButton, @NonNull ConstraintLayout emptyProduct,
      @NonNull ImageView filterButtonF, @NonNull View headerView, @NonNull ImageView icEmpty,
      @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull IncludesuggestionsBinding includeSuggestions,
      @NonNull ViewSearchBinding includedToolbar, @NonNull TextView itemsQuantityTextView,
      @NonNull LinearLayout menuLinearLayout, @NonNull ConstraintLayout progressBarSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView textEmptyProduct,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowBackSearchresult = arrowBackSearchresult;
    this.cartImageView = cartImageView;
    this.drawerButton = drawerButton;
    this.emptyProduct = emptyProduct;
    this.filterButtonF = filterButtonF;
    this.headerView = headerView;
    this.icEmpty = icEmpty;
    this.includeSeachOptions = includeSeachOptions;
    this.includeSuggestions = includeSuggestions;
    this.includedToolbar = includedToolbar;
    this.itemsQuantityTextView = itemsQuantityTextView;
    this.menuLinearLayout = menuLinearLayout;
    this.progressBarSearch = progressBarSearch;
    this.tabLayout = tabLayout;
    this.textEmptyProduct = textEmptyProduct;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters for the root. Attaching is then done by addView, and bind always receives the
   * inflated root itself. With attachToParent true, parent must not be null or addView throws.
   */
  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and falling through
    // to the throw below.
    missingId: {
      id = R.id.arrowBackSearchresult;
      ImageView arrowBackSearchresult = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackSearchresult == null) {
        break missingId;
      }

      id = R.id.cartImageView;
      ImageView cartImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartImageView == null) {
        break missingId;
      }

      id = R.id.drawerButton;
      ImageView drawerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerButton == null) {
        break missingId;
      }

      id = R.id.emptyProduct;
      ConstraintLayout emptyProduct = ViewBindings.findChildViewById(rootView, id);
      if (emptyProduct == null) {
        break missingId;
      }

      id = R.id.filterButtonF;
      ImageView filterButtonF = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonF == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.icEmpty;
      ImageView icEmpty = ViewBindings.findChildViewById(rootView, id);
      if (icEmpty == null) {
        break missingId;
      }

      // An include is first found as a plain View, then wrapped by its own binding class; the
      // wrapping runs only after the null check passes.
      id = R.id.includeSeachOptions;
      View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSeachOptions == null) {
        break missingId;
      }
      IncludesearchoptionsBinding binding_includeSeachOptions = IncludesearchoptionsBinding.bind(includeSeachOptions);

      id = R.id.includeSuggestions;
      View includeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (includeSuggestions == null) {
        break missingId;
      }
      IncludesuggestionsBinding binding_includeSuggestions = IncludesuggestionsBinding.bind(includeSuggestions);

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSearchBinding binding_includedToolbar = ViewSearchBinding.bind(includedToolbar);

      id = R.id.itemsQuantityTextView;
      TextView itemsQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsQuantityTextView == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBarSearch;
      ConstraintLayout progressBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textEmptyProduct;
      TextView textEmptyProduct = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyProduct == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded, in the order arrowBackSearchresult through
      // viewPager.
      return new FragmentSearchResultsBinding((ConstraintLayout) rootView, arrowBackSearchresult,
          cartImageView, drawerButton, emptyProduct, filterButtonF, headerView, icEmpty,
          binding_includeSeachOptions, binding_includeSuggestions, binding_includedToolbar,
          itemsQuantityTextView, menuLinearLayout, progressBarSearch, tabLayout, textEmptyProduct,
          titleTextView, viewPager);
    }
    // The message names the first missing view in lookup order. For example, if drawerButton is
    // absent, id still holds R.id.drawerButton, and the exception text ends with that ID's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
