/*
 * Binds the fragment_categories layout, collecting seven plain views and three included sections
 * from a ConstraintLayout root. For each included section, bind first finds its root view by ID
 * here and then hands that view to the section's own bind, so those fields hold nested bindings
 * rather than views. The search follows field order, any ID not found stops it with a
 * NullPointerException naming that ID, and inflate only inflates the layout and delegates to bind.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.fragment_categories.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final ImageView cartImageView;

  /**
   * Held as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View headerView;

  /**
   * Nested binding for an included section; its own fields reach views inside the include without
   * searching from this root again.
   */
  @NonNull
  public final IncludesearchoptionsBinding includeSeachOptions;

  @NonNull
  public final IncludesuggestionsBinding includeSuggestions;

  @NonNull
  public final ViewSearchBinding includedToolbar;

  @NonNull
  public final TextView itemsQuantityTextView;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull ImageView cartImageView,
      @NonNull View headerView, @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull IncludesuggestionsBinding includeSuggestions,
      @NonNull ViewSearchBinding includedToolbar, @NonNull TextView itemsQuantityTextView,
      @NonNull LinearLayout menuLinearLayout, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cartImageView = cartImageView;
    this.headerView = headerView;
    this.includeSeachOptions = includeSeachOptions;
    this.includeSuggestions = includeSuggestions;
    this.includedToolbar = includedToolbar;
    this.itemsQuantityTextView = itemsQuantityTextView;
    this.menuLinearLayout = menuLinearLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters; attachment is done by addView and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cartImageView;
      ImageView cartImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartImageView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The include's root is located by the ID it has in this layout and checked for null before
      // its binding is built.
      id = R.id.includeSeachOptions;
      View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSeachOptions == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates straight out of this method, skipping
      // the missing-view message below, and the lookups after this point are not made.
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
      // Built the same way as the two sections above, so the remaining lookups run only once all
      // three nested bindings exist.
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

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // When every lookup succeeds the constructor receives the three nested bindings in place of
      // the raw include views, so includedToolbar on the result is a ViewSearchBinding, not a
      // View.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, arrowImageView,
          cartImageView, headerView, binding_includeSeachOptions, binding_includeSuggestions,
          binding_includedToolbar, itemsQuantityTextView, menuLinearLayout, progressBar,
          recyclerView);
    }
    // Reached only through a break, so the message always names an ID searched directly in this
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
