/*
 * Holds typed references to the views of the fragment_product_detail layout, so callers read
 * fields instead of searching the tree. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by resource id in a fixed order, checks that it
 * exists, and hands every reference to the private constructor. If any lookup returns null, bind
 * stops and throws a NullPointerException that names the missing id, so no partly filled binding
 * is ever built. The root must be a ConstraintLayout, and productsDetailTabLayout is wrapped in
 * its own nested binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvilio.pe.wong.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implements ViewBinding so generic code can call getRoot. An instance keeps no state beyond its
 * final view references, which the constructor sets once and nothing changes afterwards.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind passes the same cast root as the
   * containerProductDetail argument, so this field and containerProductDetail always point to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and cannot be null. bind reaches the constructor
   * only after every lookup has returned a view, so callers never need a null check on any field.
   */
  @NonNull
  public final MaterialButton addButton;

  /**
   * Typed as CardView, so the view carrying this id must be a CardView or a subclass. A view of
   * another class fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final CardView addContainer;

  @NonNull
  public final ProgressBar addProgressBar;

  @NonNull
  public final CardView addToListContainer;

  @NonNull
  public final ImageView addToListImageView;

  @NonNull
  public final TextView addToListTagTextView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with this id must be an
   * AppCompatImageView or a subclass. A plain ImageView under this id would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView cardVirtualBonus;

  @NonNull
  public final ImageView cartImageView;

  @NonNull
  public final ConstraintLayout cartItemsQuantityContainer;

  @NonNull
  public final ImageView cencoCardImageView;

  @NonNull
  public final TextView cencoPriceTextView;

  @NonNull
  public final ConstraintLayout norvilioCardContainer;

  @NonNull
  public final TextView certificatesCollapseTextView;

  @NonNull
  public final LinearLayout certificatesContainer;

  @NonNull
  public final LinearLayout certificatesRecyclerContainer;

  /**
   * Only the reference is held. The binding attaches no adapter, so whatever this list shows is
   * set up by the code that owns the binding.
   */
  @NonNull
  public final RecyclerView certificatesRecyclerView;

  @NonNull
  public final TextView certificatesTagTextView;

  @NonNull
  public final ConstraintLayout certificatesTitleContainer;

  @NonNull
  public final TextView codeReference;

  /**
   * Filled without an id lookup. bind casts the root view itself into this field, so it is the
   * same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout containerProductDetail;

  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final ImageView descriptionArrowImageView;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView descriptionTagTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout descriptionTitleContainer;

  /**
   * The binding only stores this reference. Nothing here links it to viewPager, so any pairing
   * between the two has to be made by the caller.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView finalPriceTextView;

  @NonNull
  public final LinearLayout firstWeightEquivalentsContainer;

  @NonNull
  public final LinearLayout generalPriceContainer;

  /**
   * Guidelines are required like every other view in this class. A layout variant without this id
   * makes bind throw, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final TextView itemsQuantityTextView;

  @NonNull
  public final TextView itemsValueTextView;

  @NonNull
  public final AppCompatImageView ivWongPrime;

  @NonNull
  public final TextView labelViewPromotionConditions;

  /**
   * Typed as plain View, so any view class under this id passes bind. Without a cast, only methods
   * declared on View are available through this field.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final LinearLayout llDeliveryBy;

  @NonNull
  public final TextView mainFeaturesCollapseTextView;

  @NonNull
  public final TextView mainFeaturesTagTextView;

  @NonNull
  public final TextView mainFeaturesText;

  @NonNull
  public final ConstraintLayout mainFeaturesTitleContainer;

  @NonNull
  public final TextView megaBonusTagTextView;

  @NonNull
  public final TextView megaBonusTextView;

  @NonNull
  public final LinearLayout megaContainer;

  @NonNull
  public final TextView megaReferencialPriceTextView;

  @NonNull
  public final TextView megaStickersTagTextView;

  @NonNull
  public final TextView megaStickersTextView;

  @NonNull
  public final TextView multiplierTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout priceCencoAndMegaContainer;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final LinearLayout primeContainer;

  @NonNull
  public final LinearLayout principalContainerPrincipalFeatures;

  @NonNull
  public final LinearLayout principalFeaturesListContainer;

  /**
   * Holds a nested binding object rather than a view. bind builds it by passing the view found
   * under productsDetailTabLayout to LayoutProductDetailTabBinding.bind, and that binding's own
   * fields reach the views inside it.
   */
  @NonNull
  public final LayoutProductDetailTabBinding productsDetailTabLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as EditText, so the view under this id must accept text input. A read-only TextView
   * there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText quantityTextView;

  /**
   * As with the other RecyclerView fields, the binding attaches no adapter here. Item content
   * depends entirely on what the caller sets.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLeftTags;

  @NonNull
  public final RecyclerView rvRightTags;

  @NonNull
  public final RecyclerView rvTypDelivery;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView specificationsArrowImageView;

  @NonNull
  public final ConstraintLayout specificationsContainer;

  @NonNull
  public final TextView specificationsTagTextView;

  @NonNull
  public final ConstraintLayout specificationsTitleContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDeliveryBy;

  /**
   * Requires an AppCompatTextView or a subclass under this id, just as tvWeightEquivalents does. A
   * plain TextView fails the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvFirstWeightEquivalents;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvPrimePrice;

  @NonNull
  public final AppCompatTextView tvWeightEquivalents;

  /**
   * The binding attaches no pager adapter. Pages and any link to dotsIndicator are configured
   * outside this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument was found. The constructor assigns its arguments directly to the final fields and
   * does no checks of its own, relying on bind's null tests.
   */
  private FragmentProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull CardView addContainer,
      @NonNull ProgressBar addProgressBar, @NonNull CardView addToListContainer,
      @NonNull ImageView addToListImageView, @NonNull TextView addToListTagTextView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatImageView cardVirtualBonus,
      @NonNull ImageView cartImageView, @NonNull ConstraintLayout cartItemsQuantityContainer,
      @NonNull ImageView cencoCardImageView, @NonNull TextView cencoPriceTextView,
      @NonNull ConstraintLayout norvilioCardContainer,
      @NonNull TextView certificatesCollapseTextView, @NonNull LinearLayout certificatesContainer,
      @NonNull LinearLayout certificatesRecyclerContainer,
      @NonNull RecyclerView certificatesRecyclerView, @NonNull TextView certificatesTagTextView,
      @NonNull ConstraintLayout certificatesTitleContainer, @NonNull TextView codeReference,
      @NonNull ConstraintLayout containerProductDetail, @NonNull ImageView decrementButton,
      @NonNull ImageView descriptionArrowImageView,
      @NonNull ConstraintLayout descriptionContainer, @NonNull TextView descriptionTagTextView,
      @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout descriptionTitleContainer, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView finalPriceTextView,
      @NonNull LinearLayout firstWeightEquivalentsContainer,
      @NonNull LinearLayout generalPriceContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull ImageView incrementButton,
      @NonNull TextView itemsQuantityTextView, @NonNull TextView itemsValueTextView,
      @NonNull AppCompatImageView ivWongPrime, @NonNull TextView labelViewPromotionConditions,
      @NonNull View lineSeparator, @NonNull LinearLayout llDeliveryBy,
      @NonNull TextView mainFeaturesCollapseTextView, @NonNull TextView mainFeaturesTagTextView,
      @NonNull TextView mainFeaturesText,
      @NonNull ConstraintLayout mainFeaturesTitleContainer, @NonNull TextView megaBonusTagTextView,
      @NonNull TextView megaBonusTextView, @NonNull LinearLayout megaContainer,
      @NonNull TextView megaReferencialPriceTextView,
      @NonNull TextView megaStickersTagTextView, @NonNull TextView megaStickersTextView,
      @NonNull TextView multiplierTextView, @NonNull TextView nameTextView,
      @NonNull LinearLayout priceCencoAndMegaContainer, @NonNull TextView priceTextView,
      @NonNull LinearLayout primeContainer,
      @NonNull LinearLayout principalContainerPrincipalFeatures,
      @NonNull LinearLayout principalFeaturesListContainer,
      @NonNull LayoutProductDetailTabBinding productsDetailTabLayout,
      @NonNull ProgressBar progressBar, @NonNull EditText quantityTextView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvLeftTags,
      @NonNull RecyclerView rvRightTags, @NonNull RecyclerView rvTypDelivery,
      @NonNull ScrollView scrollView, @NonNull ImageView shareButton,
      @NonNull ImageView specificationsArrowImageView,
      @NonNull ConstraintLayout specificationsContainer,
      @NonNull TextView specificationsTagTextView,
      @NonNull ConstraintLayout specificationsTitleContainer, @NonNull TextView tvBrand,
      @NonNull TextView tvDeliveryBy, @NonNull AppCompatTextView tvFirstWeightEquivalents,
      @NonNull TextView tvKg, @NonNull TextView tvPrimePrice,
      @NonNull AppCompatTextView tvWeightEquivalents, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addContainer = addContainer;
    this.addProgressBar = addProgressBar;
    this.addToListContainer = addToListContainer;
    this.addToListImageView = addToListImageView;
    this.addToListTagTextView = addToListTagTextView;
    this.arrowImageView = arrowImageView;
    this.cardVirtualBonus = cardVirtualBonus;
    this.cartImageView = cartImageView;
    this.cartItemsQuantityContainer = cartItemsQuantityContainer;
    this.cencoCardImageView = cencoCardImageView;
    this.cencoPriceTextView = cencoPriceTextView;
    this.norvilioCardContainer = norvilioCardContainer;
    this.certificatesCollapseTextView = certificatesCollapseTextView;
    this.certificatesContainer = certificatesContainer;
    this.certificatesRecyclerContainer = certificatesRecyclerContainer;
    this.certificatesRecyclerView = certificatesRecyclerView;
    this.certificatesTagTextView = certificatesTagTextView;
    this.certificatesTitleContainer = certificatesTitleContainer;
    this.codeReference = codeReference;
    this.containerProductDetail = containerProductDetail;
    this.decrementButton = decrementButton;
    this.descriptionArrowImageView = descriptionArrowImageView;
    this.descriptionContainer = descriptionContainer;
    this.descriptionTagTextView = descriptionTagTextView;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTitleContainer = descriptionTitleContainer;
    this.dotsIndicator = dotsIndicator;
    this.finalPriceTextView = finalPriceTextView;
    this.firstWeightEquivalentsContainer = firstWeightEquivalentsContainer;
    this.generalPriceContainer = generalPriceContainer;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.incrementButton = incrementButton;
    this.itemsQuantityTextView = itemsQuantityTextView;
    this.itemsValueTextView = itemsValueTextView;
    this.ivWongPrime = ivWongPrime;
    this.labelViewPromotionConditions = labelViewPromotionConditions;
    this.lineSeparator = lineSeparator;
    this.llDeliveryBy = llDeliveryBy;
    this.mainFeaturesCollapseTextView = mainFeaturesCollapseTextView;
    this.mainFeaturesTagTextView = mainFeaturesTagTextView;
    this.mainFeaturesText = mainFeaturesText;
    this.mainFeaturesTitleContainer = mainFeaturesTitleContainer;
    this.megaBonusTagTextView = megaBonusTagTextView;
    this.megaBonusTextView = megaBonusTextView;
    this.megaContainer = megaContainer;
    this.megaReferencialPriceTextView = megaReferencialPriceTextView;
    this.megaStickersTagTextView = megaStickersTagTextView;
    this.megaStickersTextView = megaStickersTextView;
    this.multiplierTextView = multiplierTextView;
    this.nameTextView = nameTextView;
    this.priceCencoAndMegaContainer = priceCencoAndMegaContainer;
    this.priceTextView = priceTextView;
    this.primeContainer = primeContainer;
    this.principalContainerPrincipalFeatures = principalContainerPrincipalFeatures;
    this.principalFeaturesListContainer = principalFeaturesListContainer;
    // Stores the nested binding object, not the view found under this id. Reach that view's
    // children through this object's fields.
    this.productsDetailTabLayout = productsDetailTabLayout;
    this.progressBar = progressBar;
    this.quantityTextView = quantityTextView;
    this.recyclerView = recyclerView;
    this.rvLeftTags = rvLeftTags;
    this.rvRightTags = rvRightTags;
    this.rvTypDelivery = rvTypDelivery;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.specificationsArrowImageView = specificationsArrowImageView;
    this.specificationsContainer = specificationsContainer;
    this.specificationsTagTextView = specificationsTagTextView;
    this.specificationsTitleContainer = specificationsTitleContainer;
    this.tvBrand = tvBrand;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvFirstWeightEquivalents = tvFirstWeightEquivalents;
    this.tvKg = tvKg;
    this.tvPrimePrice = tvPrimePrice;
    this.tvWeightEquivalents = tvWeightEquivalents;
    this.viewPager = viewPager;
  }

  /**
   * Satisfies ViewBinding. The return type is narrowed to ConstraintLayout, so callers can use
   * layout methods without a cast. Every call returns the same instance that
   * containerProductDetail holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. With a null parent the inflater cannot
   * build LayoutParams for the root, and the caller has to attach the returned root itself.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout
    // attributes, but attachment is always false here. With true, LayoutInflater.inflate would
    // return the parent instead of the layout's own root, and bind would then be handed the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // parent is marked Nullable, but a caller passing true must also pass a non-null parent,
    // because addView is called on it directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to the parent. If a required id is missing, the
    // exception is thrown while the inflated root is already attached.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one made by inflate. The given view
   * must be a ConstraintLayout and contain every id looked up below, or the call throws.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is assigned before each lookup, so after a break
    // it still names the view that could not be found.
    int id;
    // The labeled block gives every failure a single exit. Each null check breaks to the code
    // after the block, and success returns from inside it, so the throw below runs only when a
    // lookup failed.
    missingId: {
      id = R.id.addButton;
      // findChildViewById's result type is inferred from the variable. A wrong view class under
      // this id therefore throws ClassCastException here, while a null result means no descendant
      // carries the id.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addContainer;
      CardView addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        // Lookups stop at the first failure, so the exception reports only the earliest missing id
        // in this order. For example, if both addContainer and viewPager are absent, the message
        // names addContainer and viewPager is never checked.
        break missingId;
      }

      id = R.id.addProgressBar;
      ProgressBar addProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addProgressBar == null) {
        break missingId;
      }

      id = R.id.addToListContainer;
      CardView addToListContainer = ViewBindings.findChildViewById(rootView, id);
      if (addToListContainer == null) {
        break missingId;
      }

      id = R.id.addToListImageView;
      ImageView addToListImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToListImageView == null) {
        break missingId;
      }

      id = R.id.addToListTagTextView;
      TextView addToListTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (addToListTagTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cardVirtualBonus;
      AppCompatImageView cardVirtualBonus = ViewBindings.findChildViewById(rootView, id);
      if (cardVirtualBonus == null) {
        break missingId;
      }

      id = R.id.cartImageView;
      ImageView cartImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartImageView == null) {
        break missingId;
      }

      id = R.id.cartItemsQuantityContainer;
      ConstraintLayout cartItemsQuantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsQuantityContainer == null) {
        break missingId;
      }

      id = R.id.cencoCardImageView;
      ImageView cencoCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cencoCardImageView == null) {
        break missingId;
      }

      id = R.id.cencoPriceTextView;
      TextView cencoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cencoPriceTextView == null) {
        break missingId;
      }

      id = R.id.norvilioCardContainer;
      ConstraintLayout norvilioCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (norvilioCardContainer == null) {
        break missingId;
      }

      id = R.id.certificatesCollapseTextView;
      TextView certificatesCollapseTextView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesCollapseTextView == null) {
        break missingId;
      }

      id = R.id.certificatesContainer;
      LinearLayout certificatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificatesContainer == null) {
        break missingId;
      }

      id = R.id.certificatesRecyclerContainer;
      LinearLayout certificatesRecyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificatesRecyclerContainer == null) {
        break missingId;
      }

      id = R.id.certificatesRecyclerView;
      RecyclerView certificatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.certificatesTagTextView;
      TextView certificatesTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesTagTextView == null) {
        break missingId;
      }

      id = R.id.certificatesTitleContainer;
      ConstraintLayout certificatesTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (certificatesTitleContainer == null) {
        break missingId;
      }

      id = R.id.codeReference;
      TextView codeReference = ViewBindings.findChildViewById(rootView, id);
      if (codeReference == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below the view it is
      // given, never the view itself. The cast is reached only after the first twenty lookups
      // succeed, and it throws ClassCastException if the root is not a ConstraintLayout; id is not
      // updated for this step.
      ConstraintLayout containerProductDetail = (ConstraintLayout) rootView;

      id = R.id.decrementButton;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.descriptionArrowImageView;
      ImageView descriptionArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArrowImageView == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTagTextView;
      TextView descriptionTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTagTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTitleContainer;
      ConstraintLayout descriptionTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleContainer == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.finalPriceTextView;
      TextView finalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
        break missingId;
      }

      id = R.id.firstWeightEquivalentsContainer;
      LinearLayout firstWeightEquivalentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstWeightEquivalentsContainer == null) {
        break missingId;
      }

      id = R.id.generalPriceContainer;
      LinearLayout generalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalPriceContainer == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      // Guideline is a View subclass, so the same descendant search finds it, even though it draws
      // nothing.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.itemsQuantityTextView;
      TextView itemsQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsQuantityTextView == null) {
        break missingId;
      }

      id = R.id.itemsValueTextView;
      TextView itemsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemsValueTextView == null) {
        break missingId;
      }

      id = R.id.ivWongPrime;
      AppCompatImageView ivWongPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivWongPrime == null) {
        break missingId;
      }

      id = R.id.labelViewPromotionConditions;
      TextView labelViewPromotionConditions = ViewBindings.findChildViewById(rootView, id);
      if (labelViewPromotionConditions == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // Because the variable is a plain View, no class of view under this id can fail the
      // assignment. Only absence stops bind here.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.llDeliveryBy;
      LinearLayout llDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryBy == null) {
        break missingId;
      }

      id = R.id.mainFeaturesCollapseTextView;
      TextView mainFeaturesCollapseTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeaturesCollapseTextView == null) {
        break missingId;
      }

      id = R.id.mainFeaturesTagTextView;
      TextView mainFeaturesTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainFeaturesTagTextView == null) {
        break missingId;
      }

      id = R.id.mainFeaturesText;
      TextView mainFeaturesText = ViewBindings.findChildViewById(rootView, id);
      if (mainFeaturesText == null) {
        break missingId;
      }

      id = R.id.mainFeaturesTitleContainer;
      ConstraintLayout mainFeaturesTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFeaturesTitleContainer == null) {
        break missingId;
      }

      id = R.id.megaBonusTagTextView;
      TextView megaBonusTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (megaBonusTagTextView == null) {
        break missingId;
      }

      id = R.id.megaBonusTextView;
      TextView megaBonusTextView = ViewBindings.findChildViewById(rootView, id);
      if (megaBonusTextView == null) {
        break missingId;
      }

      id = R.id.megaContainer;
      LinearLayout megaContainer = ViewBindings.findChildViewById(rootView, id);
      if (megaContainer == null) {
        break missingId;
      }

      id = R.id.megaReferencialPriceTextView;
      TextView megaReferencialPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (megaReferencialPriceTextView == null) {
        break missingId;
      }

      id = R.id.megaStickersTagTextView;
      TextView megaStickersTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (megaStickersTagTextView == null) {
        break missingId;
      }

      id = R.id.megaStickersTextView;
      TextView megaStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (megaStickersTextView == null) {
        break missingId;
      }

      id = R.id.multiplierTextView;
      TextView multiplierTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiplierTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceCencoAndMegaContainer;
      LinearLayout priceCencoAndMegaContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceCencoAndMegaContainer == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.primeContainer;
      LinearLayout primeContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeContainer == null) {
        break missingId;
      }

      id = R.id.principalContainerPrincipalFeatures;
      LinearLayout principalContainerPrincipalFeatures = ViewBindings.findChildViewById(rootView, id);
      if (principalContainerPrincipalFeatures == null) {
        break missingId;
      }

      id = R.id.principalFeaturesListContainer;
      LinearLayout principalFeaturesListContainer = ViewBindings.findChildViewById(rootView, id);
      if (principalFeaturesListContainer == null) {
        break missingId;
      }

      id = R.id.productsDetailTabLayout;
      // Looked up as a plain View because it is handed whole to the nested binding. This null
      // check proves only that the outer view exists; its inner views are resolved by
      // LayoutProductDetailTabBinding.bind.
      View productsDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsDetailTabLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises therefore
      // appears before progressBar and the later views are checked, and this method's own message
      // is not produced.
      LayoutProductDetailTabBinding binding_productsDetailTabLayout = LayoutProductDetailTabBinding.bind(productsDetailTabLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      // The inferred EditText cast applies here. A plain TextView under quantityTextView throws
      // ClassCastException at this line, not the missing-view exception.
      EditText quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvLeftTags;
      RecyclerView rvLeftTags = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftTags == null) {
        break missingId;
      }

      id = R.id.rvRightTags;
      RecyclerView rvRightTags = ViewBindings.findChildViewById(rootView, id);
      if (rvRightTags == null) {
        break missingId;
      }

      // Each RecyclerView lookup is independent. Finding recyclerView, rvLeftTags or rvRightTags
      // says nothing about whether this one exists.
      id = R.id.rvTypDelivery;
      RecyclerView rvTypDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvTypDelivery == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.specificationsArrowImageView;
      ImageView specificationsArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (specificationsArrowImageView == null) {
        break missingId;
      }

      id = R.id.specificationsContainer;
      ConstraintLayout specificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (specificationsContainer == null) {
        break missingId;
      }

      id = R.id.specificationsTagTextView;
      TextView specificationsTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTagTextView == null) {
        break missingId;
      }

      id = R.id.specificationsTitleContainer;
      ConstraintLayout specificationsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTitleContainer == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDeliveryBy;
      TextView tvDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBy == null) {
        break missingId;
      }

      id = R.id.tvFirstWeightEquivalents;
      AppCompatTextView tvFirstWeightEquivalents = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeightEquivalents == null) {
        break missingId;
      }

      id = R.id.tvKg;
      TextView tvKg = ViewBindings.findChildViewById(rootView, id);
      if (tvKg == null) {
        break missingId;
      }

      id = R.id.tvPrimePrice;
      TextView tvPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimePrice == null) {
        break missingId;
      }

      id = R.id.tvWeightEquivalents;
      AppCompatTextView tvWeightEquivalents = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightEquivalents == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. Once it passes, every required id was present and of a compatible
      // class.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup passed. Arguments are matched to the constructor by
      // position, and many share a type such as TextView, so swapping two of them still compiles
      // but fills the wrong fields. The root is passed both as rootView and as
      // containerProductDetail.
      return new FragmentProductDetailBinding((ConstraintLayout) rootView, addButton, addContainer,
          addProgressBar, addToListContainer, addToListImageView, addToListTagTextView,
          arrowImageView, cardVirtualBonus, cartImageView, cartItemsQuantityContainer,
          cencoCardImageView, cencoPriceTextView, norvilioCardContainer,
          certificatesCollapseTextView, certificatesContainer, certificatesRecyclerContainer,
          certificatesRecyclerView, certificatesTagTextView, certificatesTitleContainer,
          codeReference, containerProductDetail, decrementButton, descriptionArrowImageView,
          descriptionContainer, descriptionTagTextView, descriptionTextView,
          descriptionTitleContainer, dotsIndicator, finalPriceTextView,
          firstWeightEquivalentsContainer, generalPriceContainer, guidelineBottom, guidelineTop,
          incrementButton, itemsQuantityTextView, itemsValueTextView, ivWongPrime,
          labelViewPromotionConditions, lineSeparator, llDeliveryBy, mainFeaturesCollapseTextView,
          mainFeaturesTagTextView, mainFeaturesText, mainFeaturesTitleContainer,
          megaBonusTagTextView, megaBonusTextView, megaContainer, megaReferencialPriceTextView,
          megaStickersTagTextView, megaStickersTextView, multiplierTextView, nameTextView,
          priceCencoAndMegaContainer, priceTextView, primeContainer,
          principalContainerPrincipalFeatures, principalFeaturesListContainer,
          binding_productsDetailTabLayout, progressBar, quantityTextView, recyclerView, rvLeftTags,
          rvRightTags, rvTypDelivery, scrollView, shareButton, specificationsArrowImageView,
          specificationsContainer, specificationsTagTextView, specificationsTitleContainer,
          tvBrand, tvDeliveryBy, tvFirstWeightEquivalents, tvKg, tvPrimePrice, tvWeightEquivalents,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this as an unchecked exception from bind or inflate, and nothing here catches
    // it. Views found before the failure are discarded because the constructor never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
