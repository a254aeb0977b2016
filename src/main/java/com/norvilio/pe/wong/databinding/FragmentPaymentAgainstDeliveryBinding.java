/*
 * Binds the fragment_payment_against_delivery layout to sixteen typed child fields under a
 * ConstraintLayout root. These include two RecyclerViews, a NestedScrollView, four LinearLayouts
 * and five TextViews. inflate turns the layout into a view tree and passes the root to bind. bind
 * resolves the ids one after another and either builds the binding in a single constructor call or
 * throws for the first id absent. Because all fields are final, nothing is looked up again after
 * construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentPaymentAgainstDeliveryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; its type
   * decides the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView chooseMethodTitle;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Four LinearLayouts are bound and each is required, so removing any of them from the layout
   * makes bind throw even if no code reads the field.
   */
  @NonNull
  public final LinearLayout linearRecyclerViewContainer;

  @NonNull
  public final LinearLayout llAvailableCard;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llHtml;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * A ConstraintLayout despite the name, the same as in the other payment bindings.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvCardAgainst;

  @NonNull
  public final RecyclerView rvPayments;

  /**
   * Bound as NestedScrollView from androidx.core, so the layout must use that class or a subclass
   * for this id.
   */
  @NonNull
  public final NestedScrollView specialFiltersContainers;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvAvailableCards;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHtml;

  private FragmentPaymentAgainstDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView chooseMethodTitle,
      @NonNull AppCompatButton confirmButton, @NonNull LinearLayout linearRecyclerViewContainer,
      @NonNull LinearLayout llAvailableCard, @NonNull LinearLayout llDescription,
      @NonNull LinearLayout llHtml, @NonNull ImageView loadingImageView,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rvCardAgainst,
      @NonNull RecyclerView rvPayments, @NonNull NestedScrollView specialFiltersContainers,
      @NonNull TextView titleTextView, @NonNull TextView tvAvailableCards,
      @NonNull TextView tvDescription, @NonNull TextView tvHtml) {
    // Stores references only; no view is touched or configured here.
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.chooseMethodTitle = chooseMethodTitle;
    this.confirmButton = confirmButton;
    this.linearRecyclerViewContainer = linearRecyclerViewContainer;
    this.llAvailableCard = llAvailableCard;
    this.llDescription = llDescription;
    this.llHtml = llHtml;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.rvCardAgainst = rvCardAgainst;
    this.rvPayments = rvPayments;
    this.specialFiltersContainers = specialFiltersContainers;
    this.titleTextView = titleTextView;
    this.tvAvailableCards = tvAvailableCards;
    this.tvDescription = tvDescription;
    this.tvHtml = tvHtml;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAgainstDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, so the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAgainstDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_payment_against_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAgainstDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups in field order, each breaking to the throw on null. A layout missing only
    // tvHtml still runs fifteen successful lookups before failing.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.chooseMethodTitle;
      TextView chooseMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseMethodTitle == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearRecyclerViewContainer;
      LinearLayout linearRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.llAvailableCard;
      LinearLayout llAvailableCard = ViewBindings.findChildViewById(rootView, id);
      if (llAvailableCard == null) {
        break missingId;
      }

      id = R.id.llDescription;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      id = R.id.llHtml;
      LinearLayout llHtml = ViewBindings.findChildViewById(rootView, id);
      if (llHtml == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rvCardAgainst is checked before rvPayments, so if both are missing the message reports
      // rvCardAgainst.
      id = R.id.rvCardAgainst;
      RecyclerView rvCardAgainst = ViewBindings.findChildViewById(rootView, id);
      if (rvCardAgainst == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.specialFiltersContainers;
      NestedScrollView specialFiltersContainers = ViewBindings.findChildViewById(rootView, id);
      if (specialFiltersContainers == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvAvailableCards;
      TextView tvAvailableCards = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCards == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHtml;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentPaymentAgainstDeliveryBinding((ConstraintLayout) rootView, arrowImageView,
          chooseMethodTitle, confirmButton, linearRecyclerViewContainer, llAvailableCard,
          llDescription, llHtml, loadingImageView, progressBar, rvCardAgainst, rvPayments,
          specialFiltersContainers, titleTextView, tvAvailableCards, tvDescription, tvHtml);
    }
    // id is the last one assigned before the break, and getResourceName gives it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no throws clause, and
    // a layout that lacks a view fails at the call rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
