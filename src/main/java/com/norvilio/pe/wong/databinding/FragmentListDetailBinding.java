/*
 * Gives typed access to the fragment_list_detail layout through 25 public fields, three of which
 * hold bindings for included sub-layouts. inflate builds the view tree from the layout resource
 * and passes the root to bind. bind looks up each view by id in a fixed order, stops at the first
 * one it cannot find and names it in a NullPointerException. Only when every lookup succeeds does
 * it build the binding, so each public field is non-null once an instance exists. Callers reach
 * the views through these fields and through the ConstraintLayout returned by getRoot.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentListDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addListToCartButton;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView cartImageView;

  /**
   * Typed as plain View, so the lookup for headerView accepts any view class placed under that id.
   */
  @NonNull
  public final View headerView;

  /**
   * Holds the included layout's binding rather than the include's root view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final IncludesearchoptionsBinding includeSeachOptions;

  @NonNull
  public final IncludesuggestionsBinding includeSuggestions;

  @NonNull
  public final ViewSearchBinding includedToolbar;

  @NonNull
  public final CardView infoHeader;

  @NonNull
  public final TextView itemsQuantityTextView;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final LinearLayout modalEmptyList;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final ConstraintLayout progressBarListDetail;

  @NonNull
  public final TextView subtotalLbl;

  @NonNull
  public final TextView subtotalTV;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalLbl;

  @NonNull
  public final TextView totalTV;

  @NonNull
  public final LinearLayout totalsContainer;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addListToCartButton, @NonNull ImageButton arrowImageView,
      @NonNull Button btnBuy, @NonNull ImageView cartImageView, @NonNull View headerView,
      @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull IncludesuggestionsBinding includeSuggestions,
      @NonNull ViewSearchBinding includedToolbar, @NonNull CardView infoHeader,
      @NonNull TextView itemsQuantityTextView, @NonNull ImageView ivEmptyCart,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLogo, @NonNull RelativeLayout lnHeader,
      @NonNull LinearLayout menuLinearLayout, @NonNull LinearLayout modalEmptyList,
      @NonNull RecyclerView productsRV, @NonNull ConstraintLayout progressBarListDetail,
      @NonNull TextView subtotalLbl, @NonNull TextView subtotalTV, @NonNull TextView titleTextView,
      @NonNull TextView totalLbl, @NonNull TextView totalTV,
      @NonNull LinearLayout totalsContainer, @NonNull TextView tvInfo) {
    // Assigns each argument to its field with no validation, so the fields refer to the very view
    // objects found in bind.
    this.rootView = rootView;
    this.addListToCartButton = addListToCartButton;
    this.arrowImageView = arrowImageView;
    this.btnBuy = btnBuy;
    this.cartImageView = cartImageView;
    this.headerView = headerView;
    this.includeSeachOptions = includeSeachOptions;
    this.includeSuggestions = includeSuggestions;
    this.includedToolbar = includedToolbar;
    this.infoHeader = infoHeader;
    this.itemsQuantityTextView = itemsQuantityTextView;
    this.ivEmptyCart = ivEmptyCart;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.lnHeader = lnHeader;
    this.menuLinearLayout = menuLinearLayout;
    this.modalEmptyList = modalEmptyList;
    this.productsRV = productsRV;
    this.progressBarListDetail = progressBarListDetail;
    this.subtotalLbl = subtotalLbl;
    this.subtotalTV = subtotalTV;
    this.titleTextView = titleTextView;
    this.totalLbl = totalLbl;
    this.totalTV = totalTV;
    this.totalsContainer = totalsContainer;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, with the return type narrowed from View to ConstraintLayout as the
    // ViewBinding interface allows.
    return rootView;
  }

  @NonNull
  public static FragmentListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_list_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so callers
      // must pass both together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id of the
      // view that was missing.
      id = R.id.add_list_to_cart_button;
      // findChildViewById searches below rootView. If the view found has a different class than
      // the declared local, the assignment throws ClassCastException instead of breaking out.
      AppCompatButton addListToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addListToCartButton == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.cartImageView;
      ImageView cartImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartImageView == null) {
        break missingId;
      }

      id = R.id.headerView;
      // headerView is fetched as a plain View, so only a missing id, not the view's class, can
      // stop binding at this step.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.includeSeachOptions;
      View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSeachOptions == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding type, and the null check above keeps a
      // missing include from reaching that bind call.
      IncludesearchoptionsBinding binding_includeSeachOptions = IncludesearchoptionsBinding.bind(includeSeachOptions);

      id = R.id.includeSuggestions;
      View includeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (includeSuggestions == null) {
        break missingId;
      }
      // Same pattern for suggestions: the constructor receives the binding object, not the View.
      IncludesuggestionsBinding binding_includeSuggestions = IncludesuggestionsBinding.bind(includeSuggestions);

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in a ViewSearchBinding, which the includedToolbar field
      // exposes.
      ViewSearchBinding binding_includedToolbar = ViewSearchBinding.bind(includedToolbar);

      // Lookup order follows the fields, so when several views are absent the exception names only
      // the earliest in this sequence, e.g. info_header before ivInfo.
      id = R.id.info_header;
      CardView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      id = R.id.itemsQuantityTextView;
      TextView itemsQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsQuantityTextView == null) {
        break missingId;
      }

      id = R.id.ivEmptyCart;
      ImageView ivEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyCart == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ln_header;
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.modalEmptyList;
      LinearLayout modalEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (modalEmptyList == null) {
        break missingId;
      }

      id = R.id.productsRV;
      // productsRV must be a RecyclerView, and no adapter or layout manager is set here, since
      // only the reference is captured.
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.progressBarListDetail;
      ConstraintLayout progressBarListDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarListDetail == null) {
        break missingId;
      }

      id = R.id.subtotalLbl;
      TextView subtotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLbl == null) {
        break missingId;
      }

      id = R.id.subtotalTV;
      TextView subtotalTV = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalLbl;
      TextView totalLbl = ViewBindings.findChildViewById(rootView, id);
      if (totalLbl == null) {
        break missingId;
      }

      id = R.id.totalTV;
      TextView totalTV = ViewBindings.findChildViewById(rootView, id);
      if (totalTV == null) {
        break missingId;
      }

      id = R.id.totalsContainer;
      LinearLayout totalsContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalsContainer == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentListDetailBinding((ConstraintLayout) rootView, addListToCartButton,
          arrowImageView, btnBuy, cartImageView, headerView, binding_includeSeachOptions,
          binding_includeSuggestions, binding_includedToolbar, infoHeader, itemsQuantityTextView,
          ivEmptyCart, ivInfo, ivLogo, lnHeader, menuLinearLayout, modalEmptyList, productsRV,
          progressBarListDetail, subtotalLbl, subtotalTV, titleTextView, totalLbl, totalTV,
          totalsContainer, tvInfo);
    }
    // Example: if tvInfo is the first view absent, id still equals R.id.tvInfo and getResourceName
    // yields a name like com.norvilio.pe.wong:id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the resource name, and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
