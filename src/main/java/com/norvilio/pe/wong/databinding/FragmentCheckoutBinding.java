/*
 * Wraps the inflated checkout layout in one object that hands out typed references to its views,
 * so callers reach each widget through a final field instead of repeated ID lookups. A caller
 * either uses an inflate overload, which builds the tree from R.layout.fragment_checkout and
 * passes its root to bind, or calls bind directly on a tree it already has. bind looks up every
 * required child by ID in a fixed order and wraps three included sub-layouts in their own binding
 * classes. Only when every lookup succeeds does it hand the results to the private constructor. If
 * any view is missing, nothing is returned and the method throws with the resource name of the
 * first ID it could not find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * The constructor is private and bind is the only code that calls it, either directly or through
 * inflate. Every reference is final and set exactly once, so a binding never changes after it is
 * built.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. It is private, but the same object is also exposed
   * publicly as fragmentContainer, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks every looked-up view against null before the constructor runs. A caller holding a
   * binding can therefore use these fields without null checks for as long as it keeps the
   * binding.
   */
  @NonNull
  public final LinearLayout additionalPurposesContactabilidadContainerCheckout;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final CardView bottomContainer;

  @NonNull
  public final ConstraintLayout bottomContainer1;

  @NonNull
  public final ConstraintLayout bottomContainer2;

  @NonNull
  public final ConstraintLayout bottomContainer3;

  @NonNull
  public final CardView bottomContainerButton;

  @NonNull
  public final ConstraintLayout bottomContainerMega;

  /**
   * Typed as plain View rather than a widget subclass. bind accepts any view class under this ID,
   * and callers get only View methods through this field.
   */
  @NonNull
  public final View bottomGuideView;

  @NonNull
  public final TextView norvilioCardTagTextView;

  @NonNull
  public final TextView norvilioCardTextView;

  /**
   * A ConstraintLayout Guideline is looked up like any other widget. Removing it from the layout
   * makes bind throw, even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline chipsGuideline;

  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidadCheckout;

  @NonNull
  public final CheckBox chkTermsAndConditionsContactabilidadCheckout;

  @NonNull
  public final TextView collaboratorDiscountTagTextView;

  @NonNull
  public final TextView collaboratorDiscountTextView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final LinearLayout contactabilidadContainer;

  @NonNull
  public final TextView couponsDiscountTagTextView;

  @NonNull
  public final TextView couponsDiscountTextView;

  @NonNull
  public final CardView curtainCardView;

  @NonNull
  public final CardView deliveryCardView;

  @NonNull
  public final TextView deliveryDescription;

  @NonNull
  public final AppCompatButton deliveryDetailEditButton;

  @NonNull
  public final AppCompatButton deliveryEditButton;

  @NonNull
  public final ImageView deliveryImageView;

  @NonNull
  public final ConstraintLayout deliveryMethodsDetailContainer;

  @NonNull
  public final ImageView deliveryStatus;

  @NonNull
  public final TextView deliveryTitle;

  @NonNull
  public final ConstraintLayout deliveryToContainer;

  @NonNull
  public final ImageView deliveryToImageView;

  @NonNull
  public final TextView deliveryToTextView;

  /**
   * Holds the binding object of an included layout, not a View. bind finds the include's root
   * under R.id.errorService and wraps it with LayoutError500Binding.bind, so the included views
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutError500Binding errorService;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ConstraintLayout expandButton;

  /**
   * Not found by an ID lookup. bind stores the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  /**
   * Like bottomGuideView, held as a plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View guideView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView identificationCardView;

  @NonNull
  public final TextView identificationDescription;

  @NonNull
  public final AppCompatButton identificationEditButton;

  @NonNull
  public final ImageView identificationImageView;

  @NonNull
  public final ImageView identificationStatus;

  @NonNull
  public final TextView identificationTitle;

  @NonNull
  public final ImageView imgFruits;

  @NonNull
  public final ImageView imgPrimeLogo;

  @NonNull
  public final ImageView ivPrimeFreeShippingCheckout;

  @NonNull
  public final LinearLayout llAlertDelivery;

  @NonNull
  public final LinearLayout llAlertIdentication;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout megaDetailContainer;

  @NonNull
  public final TextView methodsDescription;

  /**
   * A second nested binding, built the same way as errorService but from the view found under
   * R.id.notNetwork.
   */
  @NonNull
  public final LayoutNotNetworkBinding notNetwork;

  @NonNull
  public final TextView onlineDiscountTagTextView;

  @NonNull
  public final TextView onlineDiscountTextView;

  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final ImageView paymentStatus;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ConstraintLayout pickupFromContainer;

  @NonNull
  public final ImageView pickupFromImageView;

  @NonNull
  public final TextView pickupFromTextView;

  /**
   * A third nested binding, made by LayoutCardPrimeSubscribeBinding.bind from the view found under
   * R.id.primeBanner.
   */
  @NonNull
  public final LayoutCardPrimeSubscribeBinding primeBanner;

  @NonNull
  public final ConstraintLayout primeContainerTotalizerCheckout;

  @NonNull
  public final ConstraintLayout primeSavingsBanner;

  @NonNull
  public final TextView primeTotalizerCheckout;

  /**
   * Typed ConstraintLayout, not ProgressBar. bind casts whatever sits under R.id.progressBar to
   * ConstraintLayout, so the layout must keep a ConstraintLayout under this ID. The field that
   * actually holds a ProgressBar widget is totalProgressBar.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * The binding holds only the RecyclerView and sets no adapter or layout manager. The caller must
   * attach both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView samplingDiscountTagTextView;

  @NonNull
  public final TextView samplingDiscountTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shippingTagTextView;

  @NonNull
  public final TextView shippingTextView;

  @NonNull
  public final TextView subtotalMegaTagTextView;

  @NonNull
  public final TextView subtotalMegaTextView;

  @NonNull
  public final TextView subtotalTagTextView;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalBonusPointsTagTextView;

  @NonNull
  public final TextView totalBonusPointsTextView;

  @NonNull
  public final TextView totalDiscountTagTextView;

  @NonNull
  public final TextView totalDiscountTextView;

  @NonNull
  public final ProgressBar totalProgressBar;

  @NonNull
  public final TextView totalStickersTagTextView;

  @NonNull
  public final TextView totalStickersTextView;

  @NonNull
  public final TextView totalToPayTagTextView;

  @NonNull
  public final TextView totalToPayTextView;

  @NonNull
  public final TextView tvAdditionalPurposesCheckout;

  @NonNull
  public final TextView tvAhorras;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditionsCheckout;

  @NonNull
  public final TextView tvNormative1;

  @NonNull
  public final TextView tvNormative2;

  @NonNull
  public final TextView tvPrimeAmount;

  @NonNull
  public final TextView yapeDiscountTagTextView;

  @NonNull
  public final TextView yapeDiscountTextView;

  /**
   * Arguments arrive strictly by position from the single call at the end of bind. Long runs of
   * neighbouring parameters share a type, mostly TextView, so swapping two of them in the
   * signature or in that call still compiles and silently puts the wrong widget in a field. Any
   * change to the field list has to be mirrored here, in the assignments below and in bind's call,
   * all in the same order.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout additionalPurposesContactabilidadContainerCheckout,
      @NonNull ImageView arrowImageView, @NonNull CardView bottomContainer,
      @NonNull ConstraintLayout bottomContainer1, @NonNull ConstraintLayout bottomContainer2,
      @NonNull ConstraintLayout bottomContainer3, @NonNull CardView bottomContainerButton,
      @NonNull ConstraintLayout bottomContainerMega, @NonNull View bottomGuideView,
      @NonNull TextView norvilioCardTagTextView, @NonNull TextView norvilioCardTextView,
      @NonNull Guideline chipsGuideline,
      @NonNull CheckBox chkAdditionalPurposesContactabilidadCheckout,
      @NonNull CheckBox chkTermsAndConditionsContactabilidadCheckout,
      @NonNull TextView collaboratorDiscountTagTextView,
      @NonNull TextView collaboratorDiscountTextView, @NonNull AppCompatButton confirmButton,
      @NonNull LinearLayout contactabilidadContainer,
      @NonNull TextView couponsDiscountTagTextView, @NonNull TextView couponsDiscountTextView,
      @NonNull CardView curtainCardView, @NonNull CardView deliveryCardView,
      @NonNull TextView deliveryDescription, @NonNull AppCompatButton deliveryDetailEditButton,
      @NonNull AppCompatButton deliveryEditButton, @NonNull ImageView deliveryImageView,
      @NonNull ConstraintLayout deliveryMethodsDetailContainer,
      @NonNull ImageView deliveryStatus, @NonNull TextView deliveryTitle,
      @NonNull ConstraintLayout deliveryToContainer, @NonNull ImageView deliveryToImageView,
      @NonNull TextView deliveryToTextView, @NonNull LayoutError500Binding errorService,
      @NonNull ImageView expandArrow, @NonNull ConstraintLayout expandButton,
      @NonNull ConstraintLayout fragmentContainer, @NonNull View guideView,
      @NonNull Guideline guideline, @NonNull CardView identificationCardView,
      @NonNull TextView identificationDescription,
      @NonNull AppCompatButton identificationEditButton,
      @NonNull ImageView identificationImageView, @NonNull ImageView identificationStatus,
      @NonNull TextView identificationTitle, @NonNull ImageView imgFruits,
      @NonNull ImageView imgPrimeLogo, @NonNull ImageView ivPrimeFreeShippingCheckout,
      @NonNull LinearLayout llAlertDelivery, @NonNull LinearLayout llAlertIdentication,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout megaDetailContainer,
      @NonNull TextView methodsDescription, @NonNull LayoutNotNetworkBinding notNetwork,
      @NonNull TextView onlineDiscountTagTextView, @NonNull TextView onlineDiscountTextView,
      @NonNull CardView paymentCardView, @NonNull ConstraintLayout paymentContainer,
      @NonNull TextView paymentDescription, @NonNull ImageView paymentImageView,
      @NonNull ImageView paymentStatus, @NonNull TextView paymentTitle,
      @NonNull ConstraintLayout pickupFromContainer, @NonNull ImageView pickupFromImageView,
      @NonNull TextView pickupFromTextView, @NonNull LayoutCardPrimeSubscribeBinding primeBanner,
      @NonNull ConstraintLayout primeContainerTotalizerCheckout,
      @NonNull ConstraintLayout primeSavingsBanner, @NonNull TextView primeTotalizerCheckout,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvPayments, @NonNull TextView samplingDiscountTagTextView,
      @NonNull TextView samplingDiscountTextView, @NonNull NestedScrollView scrollView,
      @NonNull TextView shippingTagTextView, @NonNull TextView shippingTextView,
      @NonNull TextView subtotalMegaTagTextView, @NonNull TextView subtotalMegaTextView,
      @NonNull TextView subtotalTagTextView, @NonNull TextView subtotalTextView,
      @NonNull TextView titleTextView, @NonNull TextView totalBonusPointsTagTextView,
      @NonNull TextView totalBonusPointsTextView, @NonNull TextView totalDiscountTagTextView,
      @NonNull TextView totalDiscountTextView, @NonNull ProgressBar totalProgressBar,
      @NonNull TextView totalStickersTagTextView, @NonNull TextView totalStickersTextView,
      @NonNull TextView totalToPayTagTextView, @NonNull TextView totalToPayTextView,
      @NonNull TextView tvAdditionalPurposesCheckout, @NonNull TextView tvAhorras,
      @NonNull TextView tvCon,
      @NonNull TextView tvContactabilidadTermsAnConditionsCheckout,
      @NonNull TextView tvNormative1, @NonNull TextView tvNormative2,
      @NonNull TextView tvPrimeAmount, @NonNull TextView yapeDiscountTagTextView,
      @NonNull TextView yapeDiscountTextView) {
    // Each reference is stored unchanged. No view is looked up, copied or modified here, so
    // building the binding has no effect on the view tree.
    this.rootView = rootView;
    this.additionalPurposesContactabilidadContainerCheckout = additionalPurposesContactabilidadContainerCheckout;
    this.arrowImageView = arrowImageView;
    this.bottomContainer = bottomContainer;
    this.bottomContainer1 = bottomContainer1;
    this.bottomContainer2 = bottomContainer2;
    this.bottomContainer3 = bottomContainer3;
    this.bottomContainerButton = bottomContainerButton;
    this.bottomContainerMega = bottomContainerMega;
    this.bottomGuideView = bottomGuideView;
    this.norvilioCardTagTextView = norvilioCardTagTextView;
    this.norvilioCardTextView = norvilioCardTextView;
    this.chipsGuideline = chipsGuideline;
    this.chkAdditionalPurposesContactabilidadCheckout = chkAdditionalPurposesContactabilidadCheckout;
    this.chkTermsAndConditionsContactabilidadCheckout = chkTermsAndConditionsContactabilidadCheckout;
    this.collaboratorDiscountTagTextView = collaboratorDiscountTagTextView;
    this.collaboratorDiscountTextView = collaboratorDiscountTextView;
    this.confirmButton = confirmButton;
    this.contactabilidadContainer = contactabilidadContainer;
    this.couponsDiscountTagTextView = couponsDiscountTagTextView;
    this.couponsDiscountTextView = couponsDiscountTextView;
    this.curtainCardView = curtainCardView;
    this.deliveryCardView = deliveryCardView;
    this.deliveryDescription = deliveryDescription;
    this.deliveryDetailEditButton = deliveryDetailEditButton;
    this.deliveryEditButton = deliveryEditButton;
    this.deliveryImageView = deliveryImageView;
    this.deliveryMethodsDetailContainer = deliveryMethodsDetailContainer;
    this.deliveryStatus = deliveryStatus;
    this.deliveryTitle = deliveryTitle;
    this.deliveryToContainer = deliveryToContainer;
    this.deliveryToImageView = deliveryToImageView;
    this.deliveryToTextView = deliveryToTextView;
    // Receives the nested binding rather than the raw include view, as notNetwork and primeBanner
    // do further down.
    this.errorService = errorService;
    this.expandArrow = expandArrow;
    this.expandButton = expandButton;
    // This is the same object as rootView, because bind supplies the one cast root for both
    // parameters.
    this.fragmentContainer = fragmentContainer;
    this.guideView = guideView;
    this.guideline = guideline;
    this.identificationCardView = identificationCardView;
    this.identificationDescription = identificationDescription;
    this.identificationEditButton = identificationEditButton;
    this.identificationImageView = identificationImageView;
    this.identificationStatus = identificationStatus;
    this.identificationTitle = identificationTitle;
    this.imgFruits = imgFruits;
    this.imgPrimeLogo = imgPrimeLogo;
    this.ivPrimeFreeShippingCheckout = ivPrimeFreeShippingCheckout;
    this.llAlertDelivery = llAlertDelivery;
    this.llAlertIdentication = llAlertIdentication;
    this.loadingImageView = loadingImageView;
    this.megaDetailContainer = megaDetailContainer;
    this.methodsDescription = methodsDescription;
    this.notNetwork = notNetwork;
    this.onlineDiscountTagTextView = onlineDiscountTagTextView;
    this.onlineDiscountTextView = onlineDiscountTextView;
    this.paymentCardView = paymentCardView;
    this.paymentContainer = paymentContainer;
    this.paymentDescription = paymentDescription;
    this.paymentImageView = paymentImageView;
    this.paymentStatus = paymentStatus;
    this.paymentTitle = paymentTitle;
    this.pickupFromContainer = pickupFromContainer;
    this.pickupFromImageView = pickupFromImageView;
    this.pickupFromTextView = pickupFromTextView;
    this.primeBanner = primeBanner;
    this.primeContainerTotalizerCheckout = primeContainerTotalizerCheckout;
    this.primeSavingsBanner = primeSavingsBanner;
    this.primeTotalizerCheckout = primeTotalizerCheckout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rvPayments = rvPayments;
    this.samplingDiscountTagTextView = samplingDiscountTagTextView;
    this.samplingDiscountTextView = samplingDiscountTextView;
    this.scrollView = scrollView;
    this.shippingTagTextView = shippingTagTextView;
    this.shippingTextView = shippingTextView;
    this.subtotalMegaTagTextView = subtotalMegaTagTextView;
    this.subtotalMegaTextView = subtotalMegaTextView;
    this.subtotalTagTextView = subtotalTagTextView;
    this.subtotalTextView = subtotalTextView;
    this.titleTextView = titleTextView;
    this.totalBonusPointsTagTextView = totalBonusPointsTagTextView;
    this.totalBonusPointsTextView = totalBonusPointsTextView;
    this.totalDiscountTagTextView = totalDiscountTagTextView;
    this.totalDiscountTextView = totalDiscountTextView;
    this.totalProgressBar = totalProgressBar;
    this.totalStickersTagTextView = totalStickersTagTextView;
    this.totalStickersTextView = totalStickersTextView;
    this.totalToPayTagTextView = totalToPayTagTextView;
    this.totalToPayTextView = totalToPayTextView;
    this.tvAdditionalPurposesCheckout = tvAdditionalPurposesCheckout;
    this.tvAhorras = tvAhorras;
    this.tvCon = tvCon;
    this.tvContactabilidadTermsAnConditionsCheckout = tvContactabilidadTermsAnConditionsCheckout;
    this.tvNormative1 = tvNormative1;
    this.tvNormative2 = tvNormative2;
    this.tvPrimeAmount = tvPrimeAmount;
    this.yapeDiscountTagTextView = yapeDiscountTagTextView;
    this.yapeDiscountTextView = yapeDiscountTextView;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ConstraintLayout through a covariant return type, so
   * callers need no cast. It returns the view bind received, which is also the object in
   * fragmentContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, LayoutInflater has no container to resolve the
   * root's XML layout attributes against, so the root gets no layout parameters from them. The
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies the root's layout parameters during inflation;
   * attachToParent decides whether the root is then added to it. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater.inflate would return
    // parent instead of the inflated root, and bind needs the layout's own root. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // The root is added before bind runs. If bind then throws for a missing ID, the inflated root
    // has already been attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding an existing tree go through
    // exactly the same lookups.
    return bind(root);
  }

  /**
   * Builds the binding from a tree the caller already has, or from one produced by inflate.
   * rootView must be a ConstraintLayout that contains a view of a compatible class for every
   * required ID. The IDs are checked in a fixed order, and the first missing one stops the method
   * with a NullPointerException that names it. A view of the wrong class surfaces instead as a
   * ClassCastException at the assignment that fails.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break. At that point it
    // holds the ID being searched when the lookups stopped, which the code after the block turns
    // back into a name.
    int id;
    // A labeled block used as one shared exit for every failed lookup. Each null check breaks out
    // of it, skipping the constructor call, and control falls through to the throw. Success leaves
    // through the return inside the block, so the code after the block runs only on failure.
    missingId: {
      // Each lookup follows the same three steps in order: record the ID in id, search below
      // rootView, and break on null. Recording first is what makes the error name the right view;
      // if confirmButton is absent, id equals R.id.confirmButton at the break. If rootView is not
      // a ViewGroup, findChildViewById returns null for everything, so this first ID is the one
      // reported.
      id = R.id.additionalPurposesContactabilidadContainerCheckout;
      // findChildViewById is generic in its return type, so the declared type of the local decides
      // the cast, which Java applies on this assignment. A view of another class under this ID
      // therefore throws ClassCastException here rather than going through the missing-ID path.
      LinearLayout additionalPurposesContactabilidadContainerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (additionalPurposesContactabilidadContainerCheckout == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // When a later step breaks, the views already found are simply dropped. Lookups only read
      // the tree, so a failed bind leaves rootView exactly as it was.
      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer1;
      ConstraintLayout bottomContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer1 == null) {
        break missingId;
      }

      id = R.id.bottomContainer2;
      ConstraintLayout bottomContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer2 == null) {
        break missingId;
      }

      id = R.id.bottomContainer3;
      ConstraintLayout bottomContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer3 == null) {
        break missingId;
      }

      id = R.id.bottomContainerButton;
      CardView bottomContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerButton == null) {
        break missingId;
      }

      id = R.id.bottomContainerMega;
      ConstraintLayout bottomContainerMega = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerMega == null) {
        break missingId;
      }

      id = R.id.bottomGuideView;
      // The local is a plain View, so only the absence of this ID can make this step fail; its
      // class never can.
      View bottomGuideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideView == null) {
        break missingId;
      }

      id = R.id.norvilioCardTagTextView;
      TextView norvilioCardTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (norvilioCardTagTextView == null) {
        break missingId;
      }

      id = R.id.norvilioCardTextView;
      TextView norvilioCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (norvilioCardTextView == null) {
        break missingId;
      }

      id = R.id.chipsGuideline;
      // Guidelines must be present like any widget. If the layout drops this one, every bind call
      // fails here with its ID.
      Guideline chipsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chipsGuideline == null) {
        break missingId;
      }

      id = R.id.chkAdditionalPurposesContactabilidadCheckout;
      CheckBox chkAdditionalPurposesContactabilidadCheckout = ViewBindings.findChildViewById(rootView, id);
      if (chkAdditionalPurposesContactabilidadCheckout == null) {
        break missingId;
      }

      id = R.id.chkTermsAndConditionsContactabilidadCheckout;
      CheckBox chkTermsAndConditionsContactabilidadCheckout = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsAndConditionsContactabilidadCheckout == null) {
        break missingId;
      }

      id = R.id.collaboratorDiscountTagTextView;
      TextView collaboratorDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorDiscountTagTextView == null) {
        break missingId;
      }

      id = R.id.collaboratorDiscountTextView;
      TextView collaboratorDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (collaboratorDiscountTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contactabilidadContainer;
      LinearLayout contactabilidadContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactabilidadContainer == null) {
        break missingId;
      }

      id = R.id.couponsDiscountTagTextView;
      TextView couponsDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscountTagTextView == null) {
        break missingId;
      }

      id = R.id.couponsDiscountTextView;
      TextView couponsDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponsDiscountTextView == null) {
        break missingId;
      }

      id = R.id.curtainCardView;
      CardView curtainCardView = ViewBindings.findChildViewById(rootView, id);
      if (curtainCardView == null) {
        break missingId;
      }

      id = R.id.deliveryCardView;
      CardView deliveryCardView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCardView == null) {
        break missingId;
      }

      id = R.id.deliveryDescription;
      TextView deliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescription == null) {
        break missingId;
      }

      id = R.id.deliveryDetailEditButton;
      AppCompatButton deliveryDetailEditButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailEditButton == null) {
        break missingId;
      }

      id = R.id.deliveryEditButton;
      AppCompatButton deliveryEditButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEditButton == null) {
        break missingId;
      }

      id = R.id.deliveryImageView;
      ImageView deliveryImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImageView == null) {
        break missingId;
      }

      id = R.id.deliveryMethodsDetailContainer;
      ConstraintLayout deliveryMethodsDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsDetailContainer == null) {
        break missingId;
      }

      id = R.id.deliveryStatus;
      ImageView deliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatus == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      TextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.deliveryToContainer;
      ConstraintLayout deliveryToContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToContainer == null) {
        break missingId;
      }

      id = R.id.deliveryToImageView;
      ImageView deliveryToImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToImageView == null) {
        break missingId;
      }

      id = R.id.deliveryToTextView;
      TextView deliveryToTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryToTextView == null) {
        break missingId;
      }

      // For an included layout, the include's root is first found here as a plain View, like any
      // other required child, and only then wrapped.
      id = R.id.errorService;
      View errorService = ViewBindings.findChildViewById(rootView, id);
      if (errorService == null) {
        break missingId;
      }
      // LayoutError500Binding.bind runs its own lookups inside this subtree. Any exception it
      // raises propagates straight out of this method, and the remaining lookups below never run.
      LayoutError500Binding binding_errorService = LayoutError500Binding.bind(errorService);

      id = R.id.expandArrow;
      ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ConstraintLayout expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById looks only among rootView's
      // descendants and would never match the root's own ID. The root is taken directly instead.
      // This cast throws ClassCastException if rootView is not a ConstraintLayout, but only once
      // the lookups above have succeeded, so a missing earlier view is reported first.
      ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.identificationCardView;
      CardView identificationCardView = ViewBindings.findChildViewById(rootView, id);
      if (identificationCardView == null) {
        break missingId;
      }

      id = R.id.identificationDescription;
      TextView identificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (identificationDescription == null) {
        break missingId;
      }

      id = R.id.identificationEditButton;
      AppCompatButton identificationEditButton = ViewBindings.findChildViewById(rootView, id);
      if (identificationEditButton == null) {
        break missingId;
      }

      id = R.id.identificationImageView;
      ImageView identificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (identificationImageView == null) {
        break missingId;
      }

      id = R.id.identificationStatus;
      ImageView identificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (identificationStatus == null) {
        break missingId;
      }

      id = R.id.identificationTitle;
      TextView identificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationTitle == null) {
        break missingId;
      }

      id = R.id.imgFruits;
      ImageView imgFruits = ViewBindings.findChildViewById(rootView, id);
      if (imgFruits == null) {
        break missingId;
      }

      id = R.id.imgPrimeLogo;
      ImageView imgPrimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgPrimeLogo == null) {
        break missingId;
      }

      id = R.id.ivPrimeFreeShippingCheckout;
      ImageView ivPrimeFreeShippingCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeFreeShippingCheckout == null) {
        break missingId;
      }

      id = R.id.llAlertDelivery;
      LinearLayout llAlertDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llAlertDelivery == null) {
        break missingId;
      }

      id = R.id.llAlertIdentication;
      LinearLayout llAlertIdentication = ViewBindings.findChildViewById(rootView, id);
      if (llAlertIdentication == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.megaDetailContainer;
      ConstraintLayout megaDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (megaDetailContainer == null) {
        break missingId;
      }

      id = R.id.methodsDescription;
      TextView methodsDescription = ViewBindings.findChildViewById(rootView, id);
      if (methodsDescription == null) {
        break missingId;
      }

      id = R.id.notNetwork;
      View notNetwork = ViewBindings.findChildViewById(rootView, id);
      if (notNetwork == null) {
        break missingId;
      }
      // Same two-step pattern as errorService: the include root must exist under R.id.notNetwork
      // before LayoutNotNetworkBinding.bind wraps it.
      LayoutNotNetworkBinding binding_notNetwork = LayoutNotNetworkBinding.bind(notNetwork);

      id = R.id.onlineDiscountTagTextView;
      TextView onlineDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineDiscountTagTextView == null) {
        break missingId;
      }

      id = R.id.onlineDiscountTextView;
      TextView onlineDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineDiscountTextView == null) {
        break missingId;
      }

      id = R.id.paymentCardView;
      CardView paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentImageView;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.paymentStatus;
      ImageView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.pickupFromContainer;
      ConstraintLayout pickupFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupFromContainer == null) {
        break missingId;
      }

      id = R.id.pickupFromImageView;
      ImageView pickupFromImageView = ViewBindings.findChildViewById(rootView, id);
      if (pickupFromImageView == null) {
        break missingId;
      }

      id = R.id.pickupFromTextView;
      TextView pickupFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupFromTextView == null) {
        break missingId;
      }

      id = R.id.primeBanner;
      View primeBanner = ViewBindings.findChildViewById(rootView, id);
      if (primeBanner == null) {
        break missingId;
      }
      // The wrapper, not the raw primeBanner view, is what reaches the constructor, so the public
      // field gives access to the included layout's own views.
      LayoutCardPrimeSubscribeBinding binding_primeBanner = LayoutCardPrimeSubscribeBinding.bind(primeBanner);

      id = R.id.primeContainerTotalizerCheckout;
      ConstraintLayout primeContainerTotalizerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (primeContainerTotalizerCheckout == null) {
        break missingId;
      }

      id = R.id.primeSavingsBanner;
      ConstraintLayout primeSavingsBanner = ViewBindings.findChildViewById(rootView, id);
      if (primeSavingsBanner == null) {
        break missingId;
      }

      id = R.id.primeTotalizerCheckout;
      TextView primeTotalizerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (primeTotalizerCheckout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The local is typed ConstraintLayout, so the view under R.id.progressBar must be a
      // ConstraintLayout or a subclass of it, or this assignment throws ClassCastException.
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.samplingDiscountTagTextView;
      TextView samplingDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (samplingDiscountTagTextView == null) {
        break missingId;
      }

      id = R.id.samplingDiscountTextView;
      TextView samplingDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (samplingDiscountTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The type is NestedScrollView, which a plain ScrollView is not. A ScrollView placed under
      // this ID would fail the cast on this assignment.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shippingTagTextView;
      TextView shippingTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTagTextView == null) {
        break missingId;
      }

      id = R.id.shippingTextView;
      TextView shippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextView == null) {
        break missingId;
      }

      id = R.id.subtotalMegaTagTextView;
      TextView subtotalMegaTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalMegaTagTextView == null) {
        break missingId;
      }

      id = R.id.subtotalMegaTextView;
      TextView subtotalMegaTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalMegaTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTagTextView;
      TextView subtotalTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTagTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalBonusPointsTagTextView;
      TextView totalBonusPointsTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusPointsTagTextView == null) {
        break missingId;
      }

      id = R.id.totalBonusPointsTextView;
      TextView totalBonusPointsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBonusPointsTextView == null) {
        break missingId;
      }

      id = R.id.totalDiscountTagTextView;
      TextView totalDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTagTextView == null) {
        break missingId;
      }

      id = R.id.totalDiscountTextView;
      TextView totalDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscountTextView == null) {
        break missingId;
      }

      id = R.id.totalProgressBar;
      // This is the only lookup typed ProgressBar, and any ProgressBar subclass satisfies it.
      ProgressBar totalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (totalProgressBar == null) {
        break missingId;
      }

      id = R.id.totalStickersTagTextView;
      TextView totalStickersTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalStickersTagTextView == null) {
        break missingId;
      }

      id = R.id.totalStickersTextView;
      TextView totalStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalStickersTextView == null) {
        break missingId;
      }

      id = R.id.totalToPayTagTextView;
      TextView totalToPayTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayTagTextView == null) {
        break missingId;
      }

      id = R.id.totalToPayTextView;
      TextView totalToPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayTextView == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPurposesCheckout;
      TextView tvAdditionalPurposesCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPurposesCheckout == null) {
        break missingId;
      }

      id = R.id.tvAhorras;
      TextView tvAhorras = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorras == null) {
        break missingId;
      }

      id = R.id.tvCon;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditionsCheckout;
      TextView tvContactabilidadTermsAnConditionsCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditionsCheckout == null) {
        break missingId;
      }

      id = R.id.tvNormative1;
      TextView tvNormative1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormative1 == null) {
        break missingId;
      }

      id = R.id.tvNormative2;
      TextView tvNormative2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNormative2 == null) {
        break missingId;
      }

      id = R.id.tvPrimeAmount;
      TextView tvPrimeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeAmount == null) {
        break missingId;
      }

      id = R.id.yapeDiscountTagTextView;
      TextView yapeDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (yapeDiscountTagTextView == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required ID was found, so
      // no view argument passed to the constructor is null.
      id = R.id.yapeDiscountTextView;
      TextView yapeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (yapeDiscountTextView == null) {
        break missingId;
      }

      // The cast repeats the one that produced fragmentContainer, so the root is passed twice:
      // once as rootView and once as fragmentContainer. Arguments are positional and must follow
      // the constructor's parameter order exactly. The three nested bindings take the places of
      // their raw include views.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView,
          additionalPurposesContactabilidadContainerCheckout, arrowImageView, bottomContainer,
          bottomContainer1, bottomContainer2, bottomContainer3, bottomContainerButton,
          bottomContainerMega, bottomGuideView, norvilioCardTagTextView, norvilioCardTextView,
          chipsGuideline, chkAdditionalPurposesContactabilidadCheckout,
          chkTermsAndConditionsContactabilidadCheckout, collaboratorDiscountTagTextView,
          collaboratorDiscountTextView, confirmButton, contactabilidadContainer,
          couponsDiscountTagTextView, couponsDiscountTextView, curtainCardView, deliveryCardView,
          deliveryDescription, deliveryDetailEditButton, deliveryEditButton, deliveryImageView,
          deliveryMethodsDetailContainer, deliveryStatus, deliveryTitle, deliveryToContainer,
          deliveryToImageView, deliveryToTextView, binding_errorService, expandArrow, expandButton,
          fragmentContainer, guideView, guideline, identificationCardView,
          identificationDescription, identificationEditButton, identificationImageView,
          identificationStatus, identificationTitle, imgFruits, imgPrimeLogo,
          ivPrimeFreeShippingCheckout, llAlertDelivery, llAlertIdentication, loadingImageView,
          megaDetailContainer, methodsDescription, binding_notNetwork, onlineDiscountTagTextView,
          onlineDiscountTextView, paymentCardView, paymentContainer, paymentDescription,
          paymentImageView, paymentStatus, paymentTitle, pickupFromContainer, pickupFromImageView,
          pickupFromTextView, binding_primeBanner, primeContainerTotalizerCheckout,
          primeSavingsBanner, primeTotalizerCheckout, progressBar, recyclerView, rvPayments,
          samplingDiscountTagTextView, samplingDiscountTextView, scrollView, shippingTagTextView,
          shippingTextView, subtotalMegaTagTextView, subtotalMegaTextView, subtotalTagTextView,
          subtotalTextView, titleTextView, totalBonusPointsTagTextView, totalBonusPointsTextView,
          totalDiscountTagTextView, totalDiscountTextView, totalProgressBar,
          totalStickersTagTextView, totalStickersTextView, totalToPayTagTextView,
          totalToPayTextView, tvAdditionalPurposesCheckout, tvAhorras, tvCon,
          tvContactabilidadTermsAnConditionsCheckout, tvNormative1, tvNormative2, tvPrimeAmount,
          yapeDiscountTagTextView, yapeDiscountTextView);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns that
    // integer into the full resource name of the form package:type/entry, so the message points at
    // the view in the layout rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to recover must
    // catch that type. For example, a layout lacking only tvPrimeAmount, with every earlier ID
    // present, produces a message ending in id/tvPrimeAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
