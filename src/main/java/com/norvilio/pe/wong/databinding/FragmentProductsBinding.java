/*
 * Turns the fragment_products layout into a typed holder, so callers reach each widget through a
 * field instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds every required child by id, wraps three included sub-layouts in their own
 * binding classes, and passes everything to the private constructor. A single missing child stops
 * the whole bind with an exception naming that id, so a holder only exists when all its fields are
 * filled. The holder keeps no other state, and each field points at a view in the tree under the
 * root.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is final and is set once there.
 */
public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final ImageView cartImageView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * This is the same object as the root view: bind fills it by casting the root rather than by
   * searching, so anything done to it also affects the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout emptyProducts;

  @NonNull
  public final ImageView filterButton;

  @NonNull
  public final TextView filterResults;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView icEmpty;

  /**
   * Holds the nested binding for an included layout rather than a view; bind builds it by calling
   * that class's bind on the included view.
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
  public final CircleImageView ivCategory;

  @NonNull
  public final ImageView ivLogoProducts;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvBrandFilters;

  @NonNull
  public final RecyclerView rvCollectionCategory;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView textEmptyProduct;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final View vSeparator;

  /**
   * Stores the views bind has already found and checked, in the order bind passes them; nothing is
   * looked up or checked here.
   */
  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull ImageView cartImageView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout emptyProducts, @NonNull ImageView filterButton,
      @NonNull TextView filterResults, @NonNull LinearLayout filtersContainer,
      @NonNull View headerView, @NonNull ImageView icEmpty,
      @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull IncludesuggestionsBinding includeSuggestions,
      @NonNull ViewSearchBinding includedToolbar, @NonNull TextView itemsQuantityTextView,
      @NonNull CircleImageView ivCategory, @NonNull ImageView ivLogoProducts,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout lnHeader,
      @NonNull ImageView loadingImageView, @NonNull LinearLayout menuLinearLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvBrandFilters, @NonNull RecyclerView rvCollectionCategory,
      @NonNull RecyclerView rvSubCategory, @NonNull TextView textEmptyProduct,
      @NonNull TextView titleTextView, @NonNull AppCompatTextView tvCategory,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cartImageView = cartImageView;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.emptyProducts = emptyProducts;
    this.filterButton = filterButton;
    this.filterResults = filterResults;
    this.filtersContainer = filtersContainer;
    this.headerView = headerView;
    this.icEmpty = icEmpty;
    this.includeSeachOptions = includeSeachOptions;
    this.includeSuggestions = includeSuggestions;
    this.includedToolbar = includedToolbar;
    this.itemsQuantityTextView = itemsQuantityTextView;
    this.ivCategory = ivCategory;
    this.ivLogoProducts = ivLogoProducts;
    this.ivSelected = ivSelected;
    this.lnHeader = lnHeader;
    this.loadingImageView = loadingImageView;
    this.menuLinearLayout = menuLinearLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvBrandFilters = rvBrandFilters;
    this.rvCollectionCategory = rvCollectionCategory;
    this.rvSubCategory = rvSubCategory;
    this.textEmptyProduct = textEmptyProduct;
    this.titleTextView = titleTextView;
    this.tvCategory = tvCategory;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the top view of the layout, which is the object given to bind and the same object held
   * in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params on the file's root are not applied and the view is returned
   * unattached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // Attaching happens as a separate step; with attachToParent true the parent must be non-null,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws when the view may already be inside
    // the parent.
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout with every required id among its descendants, or a
   * ClassCastException or NullPointerException follows. A view that is found but has the wrong
   * class also fails with ClassCastException at its assignment, because the lookup is generic.
   */
  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Assigning id before each search keeps it pointing at the failed lookup after the break. If
    // several views are absent, the order of the searches decides which one is named.
    missingId: {
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when nothing matches.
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // container is the root itself. It is cast rather than searched for, because the child
      // search skips the root, so it needs no null check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyProducts;
      ConstraintLayout emptyProducts = ViewBindings.findChildViewById(rootView, id);
      if (emptyProducts == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterResults;
      TextView filterResults = ViewBindings.findChildViewById(rootView, id);
      if (filterResults == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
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

      id = R.id.includeSeachOptions;
      // An included layout is first found as a plain View, then bound with its own binding class,
      // whose bind decides what else must be present inside it.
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

      id = R.id.ivCategory;
      CircleImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivLogoProducts;
      ImageView ivLogoProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoProducts == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The same id appears in the rate layout as a LinearLayout; here the view must be a
      // RelativeLayout, or the assignment fails.
      id = R.id.ln_header;
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvBrandFilters;
      RecyclerView rvBrandFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandFilters == null) {
        break missingId;
      }

      id = R.id.rvCollectionCategory;
      RecyclerView rvCollectionCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCollectionCategory == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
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

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and container hold the same object.
      return new FragmentProductsBinding((ConstraintLayout) rootView, arrowImageView, cartImageView,
          constraintLayout2, container, emptyProducts, filterButton, filterResults, filtersContainer,
          headerView, icEmpty, binding_includeSeachOptions, binding_includeSuggestions,
          binding_includedToolbar, itemsQuantityTextView, ivCategory, ivLogoProducts, ivSelected,
          lnHeader, loadingImageView, menuLinearLayout, progressBar, recyclerView, rvBrandFilters,
          rvCollectionCategory, rvSubCategory, textEmptyProduct, titleTextView, tvCategory,
          vSeparator);
    }
    // getResourceName turns the leftover id into its full name, for example
    // package:id/filterButton, so the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
