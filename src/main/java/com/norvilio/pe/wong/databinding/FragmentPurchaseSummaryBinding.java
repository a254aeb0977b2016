/*
 * Holds typed references to the views of the fragment_purchase_summary layout, so a screen can
 * reach each one without searching by id again. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up every required child by id in one fixed
 * order, wraps the primeBanner subtree in its own LayoutCardPrimeSubscribeBinding, and only then
 * calls the private constructor. If any lookup returns null, bind throws instead of building a
 * partial object, so each public field is set once and is never null. The root must be a
 * ConstraintLayout, because bind casts it after all lookups succeed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Instances are immutable: every field is final and only the private constructor assigns them, so
 * an instance is a fixed set of references into one inflated tree. Those references keep the tree
 * reachable for as long as the binding is held, so a holder that outlives its views also keeps
 * them in memory.
 */
public final class FragmentPurchaseSummaryBinding implements ViewBinding {
  /**
   * The view passed to bind, after the cast to ConstraintLayout. It is private and exposed only
   * through getRoot, so the ViewBinding contract has a single root to return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billingInformationContainer;

  /**
   * Declared as ImageView, so any ImageView subclass found under this id is accepted. A view of an
   * unrelated class under the id makes bind fail with a ClassCastException instead.
   */
  @NonNull
  public final ImageView billingInformationExpandArrow;

  /**
   * billingInformationExpandable and billingInformationTitleContainer are separate
   * ConstraintLayouts with separate ids. This class sets no visibility and attaches no listeners
   * on either of them, the arrow or the title, so any behaviour linking them belongs to the
   * holder.
   */
  @NonNull
  public final ConstraintLayout billingInformationExpandable;

  @NonNull
  public final TextView billingInformationTitle;

  @NonNull
  public final ConstraintLayout billingInformationTitleContainer;

  /**
   * bottomContainer is a CardView, while bottomContainer1, 2 and 3 are ConstraintLayouts. Each has
   * its own id and its own lookup, so none is found through another, and each may sit anywhere
   * under the root.
   */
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

  /**
   * Bound as a plain View, so only View methods are available without a cast. bind accepts any
   * view class under this id; only a missing id makes it fail.
   */
  @NonNull
  public final View bottomGuideView;

  @NonNull
  public final ConstraintLayout boxDeliveryMethod;

  @NonNull
  public final ConstraintLayout boxReference;

  @NonNull
  public final ConstraintLayout boxState;

  /**
   * An AppCompatButton, like continueButton and doTrackingButton. This class attaches no
   * listeners, so pressing any of them does nothing here until the holder sets a click listener.
   */
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final TextView businessAddressTag;

  @NonNull
  public final TextView businessAddressValue;

  @NonNull
  public final TextView businessNameTag;

  @NonNull
  public final TextView businessNameValue;

  /**
   * Typed as CardView; the field name is the layout id unchanged.
   */
  @NonNull
  public final CardView cad;

  /**
   * Each *TagTextView field pairs with a same-named field without Tag, such as
   * collaboratorDiscountTextView. This class fills neither, so both show the layout's own text
   * until the holder sets them.
   */
  @NonNull
  public final TextView collaboratorDiscountTagTextView;

  @NonNull
  public final TextView collaboratorDiscountTextView;

  @NonNull
  public final TextView confirmedDateTextView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView couponsDiscountTagTextView;

  @NonNull
  public final TextView couponsDiscountTextView;

  /**
   * Its id in the layout is delivery_method_title, not the field name, so searching the layout or
   * R.id for deliveryMethodTitle finds nothing.
   */
  @NonNull
  public final TextView deliveryMethodTitle;

  /**
   * Nothing in this class assigns an adapter, and a RecyclerView without an adapter shows no rows.
   * The holder must set one before the list shows anything.
   */
  @NonNull
  public final RecyclerView deliveryMethodsRecyclerView;

  @NonNull
  public final AppCompatButton doTrackingButton;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final ImageView expandArrow;

  /**
   * Despite its name, it is bound as a ConstraintLayout, so Button-specific methods are not
   * available on it. Any click handling goes through View.setOnClickListener.
   */
  @NonNull
  public final ConstraintLayout expandButton;

  @NonNull
  public final View guideView;

  @NonNull
  public final ConstraintLayout helpContainer;

  @NonNull
  public final ImageView helpExpandArrow;

  @NonNull
  public final ConstraintLayout helpExpandable;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final ConstraintLayout helpTitleContainer;

  /**
   * Reachable only through the layout id imageView5. The name says nothing about what the image
   * is, so read the layout before relying on its content.
   */
  @NonNull
  public final ImageView imageView5;

  /**
   * Its layout id is invoice_info_box. Like personal_info_box, paymentYapeInfoBox and state_box,
   * it is bound as a LinearLayout.
   */
  @NonNull
  public final LinearLayout invoiceInfoBox;

  @NonNull
  public final ImageView ivCash;

  /**
   * An AppCompatImageView, a narrower type than the ImageView used for the other images. If the
   * view under this id is not an AppCompatImageView, bind fails at this lookup with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView ivPayAttention;

  @NonNull
  public final ImageView ivPaymentName;

  @NonNull
  public final ImageView ivPrimeFreeShippingCheckout;

  @NonNull
  public final ImageView ivYapeExpandArrow;

  @NonNull
  public final LinearLayout llPaymentName;

  @NonNull
  public final TextView nameValue;

  /**
   * The layout ids next_steps_text and next_steps_title use underscores; nextStepsText and
   * nextStepsTitle are their camel-case forms.
   */
  @NonNull
  public final TextView nextStepsText;

  @NonNull
  public final TextView nextStepsTitle;

  @NonNull
  public final TextView onlineDiscountTagTextView;

  @NonNull
  public final TextView onlineDiscountTextView;

  /**
   * The second of three RecyclerViews. As with deliveryMethodsRecyclerView, no adapter is set
   * here.
   */
  @NonNull
  public final RecyclerView ordersReferenceNumbersRecyclerView;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final ImageView paymentMethodExpandArrow;

  @NonNull
  public final ConstraintLayout paymentMethodExpandable;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final ConstraintLayout paymentMethodTitleContainer;

  /**
   * paymentYapeContainer and the paymentYape fields after it are separate lookups. Finding the
   * container guarantees nothing about the views the holder expects inside it.
   */
  @NonNull
  public final ConstraintLayout paymentYapeContainer;

  @NonNull
  public final TextView paymentYapeDisclaimer;

  @NonNull
  public final ConstraintLayout paymentYapeExpandable;

  @NonNull
  public final TextView paymentYapeFechaHora;

  @NonNull
  public final TextView paymentYapeImporte;

  @NonNull
  public final LinearLayout paymentYapeInfoBox;

  @NonNull
  public final TextView paymentYapeMarcaTarjeta;

  @NonNull
  public final TextView paymentYapeMoneda;

  @NonNull
  public final TextView paymentYapeNumPedido;

  @NonNull
  public final TextView paymentYapeTarjeta;

  @NonNull
  public final ConstraintLayout paymentYapeTitleContainer;

  @NonNull
  public final LinearLayout personalInfoBox;

  @NonNull
  public final ConstraintLayout personalInformationContainer;

  @NonNull
  public final ImageView personalInformationExpandArrow;

  @NonNull
  public final ConstraintLayout personalInformationExpandable;

  @NonNull
  public final TextView personalInformationTitle;

  @NonNull
  public final ConstraintLayout personalInformationTitleContainer;

  @NonNull
  public final TextView phoneValue;

  /**
   * Not a view but a nested binding over the subtree whose root has the id primeBanner. Its views
   * are reached through this object, and its root view through primeBanner.getRoot().
   */
  @NonNull
  public final LayoutCardPrimeSubscribeBinding primeBanner;

  @NonNull
  public final ConstraintLayout primeContainerTotalizerSummary;

  @NonNull
  public final TextView primeTotalizerCheckout;

  @NonNull
  public final ImageView productsExpandArrow;

  @NonNull
  public final ConstraintLayout productsInfoContainer;

  @NonNull
  public final ConstraintLayout productsInfoExpandable;

  /**
   * Named like a title but bound as a ConstraintLayout, so TextView methods such as setText cannot
   * be called on it.
   */
  @NonNull
  public final ConstraintLayout productsInfoTitle;

  /**
   * The third RecyclerView; this class also leaves it without an adapter.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final TextView productsTitle;

  /**
   * Its layout id is reference_title, not the field name.
   */
  @NonNull
  public final TextView referenceTitle;

  @NonNull
  public final TextView rucTag;

  @NonNull
  public final TextView rucValue;

  @NonNull
  public final TextView samplingDiscountTagTextView;

  @NonNull
  public final TextView samplingDiscountTextView;

  @NonNull
  public final TextView shippingTagTextView;

  @NonNull
  public final TextView shippingTextView;

  /**
   * Its layout id is state_box, and stateTitle below uses state_title; both differ from the field
   * names.
   */
  @NonNull
  public final LinearLayout stateBox;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final TextView subtotalTagTextView;

  @NonNull
  public final TextView subtotalTextView;

  /**
   * textView4 through textView7 are reachable only by these ids. Their names say nothing about
   * their content.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalDiscountTagTextView;

  @NonNull
  public final TextView totalDiscountTextView;

  @NonNull
  public final TextView totalToPayTagTextView;

  @NonNull
  public final TextView totalToPayTextView;

  /**
   * An AppCompatTextView, unlike the plain TextView type used for the other text fields. The same
   * ClassCastException rule as for ivPayAttention applies at its lookup.
   */
  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Spelled with a lower-case p, matching the id R.id.tvpaymentYapeTitle that bind searches for.
   */
  @NonNull
  public final TextView tvpaymentYapeTitle;

  @NonNull
  public final TextView yapeDiscountTagTextView;

  @NonNull
  public final TextView yapeDiscountTextView;

  /**
   * Private, so only bind can create instances, which means every argument has already passed its
   * null check. Many parameters share a type, mostly TextView, so an argument moved out of order
   * would still compile but put one view into another's field. The order here and in bind's call
   * must stay in step.
   */
  private FragmentPurchaseSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billingInformationContainer,
      @NonNull ImageView billingInformationExpandArrow,
      @NonNull ConstraintLayout billingInformationExpandable,
      @NonNull TextView billingInformationTitle,
      @NonNull ConstraintLayout billingInformationTitleContainer,
      @NonNull CardView bottomContainer, @NonNull ConstraintLayout bottomContainer1,
      @NonNull ConstraintLayout bottomContainer2, @NonNull ConstraintLayout bottomContainer3,
      @NonNull CardView bottomContainerButton, @NonNull View bottomGuideView,
      @NonNull ConstraintLayout boxDeliveryMethod, @NonNull ConstraintLayout boxReference,
      @NonNull ConstraintLayout boxState, @NonNull AppCompatButton btnCall,
      @NonNull TextView businessAddressTag, @NonNull TextView businessAddressValue,
      @NonNull TextView businessNameTag, @NonNull TextView businessNameValue, @NonNull CardView cad,
      @NonNull TextView collaboratorDiscountTagTextView,
      @NonNull TextView collaboratorDiscountTextView, @NonNull TextView confirmedDateTextView,
      @NonNull AppCompatButton continueButton, @NonNull TextView couponsDiscountTagTextView,
      @NonNull TextView couponsDiscountTextView, @NonNull TextView deliveryMethodTitle,
      @NonNull RecyclerView deliveryMethodsRecyclerView, @NonNull AppCompatButton doTrackingButton,
      @NonNull TextView emailValue, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout expandButton, @NonNull View guideView,
      @NonNull ConstraintLayout helpContainer, @NonNull ImageView helpExpandArrow,
      @NonNull ConstraintLayout helpExpandable, @NonNull TextView helpTitle,
      @NonNull ConstraintLayout helpTitleContainer, @NonNull ImageView imageView5,
      @NonNull LinearLayout invoiceInfoBox, @NonNull ImageView ivCash,
      @NonNull AppCompatImageView ivPayAttention, @NonNull ImageView ivPaymentName,
      @NonNull ImageView ivPrimeFreeShippingCheckout, @NonNull ImageView ivYapeExpandArrow,
      @NonNull LinearLayout llPaymentName, @NonNull TextView nameValue,
      @NonNull TextView nextStepsText, @NonNull TextView nextStepsTitle,
      @NonNull TextView onlineDiscountTagTextView, @NonNull TextView onlineDiscountTextView,
      @NonNull RecyclerView ordersReferenceNumbersRecyclerView,
      @NonNull ConstraintLayout paymentMethodContainer, @NonNull ImageView paymentMethodExpandArrow,
      @NonNull ConstraintLayout paymentMethodExpandable, @NonNull TextView paymentMethodTitle,
      @NonNull ConstraintLayout paymentMethodTitleContainer,
      @NonNull ConstraintLayout paymentYapeContainer, @NonNull TextView paymentYapeDisclaimer,
      @NonNull ConstraintLayout paymentYapeExpandable, @NonNull TextView paymentYapeFechaHora,
      @NonNull TextView paymentYapeImporte, @NonNull LinearLayout paymentYapeInfoBox,
      @NonNull TextView paymentYapeMarcaTarjeta, @NonNull TextView paymentYapeMoneda,
      @NonNull TextView paymentYapeNumPedido, @NonNull TextView paymentYapeTarjeta,
      @NonNull ConstraintLayout paymentYapeTitleContainer, @NonNull LinearLayout personalInfoBox,
      @NonNull ConstraintLayout personalInformationContainer,
      @NonNull ImageView personalInformationExpandArrow,
      @NonNull ConstraintLayout personalInformationExpandable,
      @NonNull TextView personalInformationTitle,
      @NonNull ConstraintLayout personalInformationTitleContainer, @NonNull TextView phoneValue,
      @NonNull LayoutCardPrimeSubscribeBinding primeBanner,
      @NonNull ConstraintLayout primeContainerTotalizerSummary,
      @NonNull TextView primeTotalizerCheckout, @NonNull ImageView productsExpandArrow,
      @NonNull ConstraintLayout productsInfoContainer,
      @NonNull ConstraintLayout productsInfoExpandable,
      @NonNull ConstraintLayout productsInfoTitle, @NonNull RecyclerView productsRecyclerView,
      @NonNull TextView productsTitle, @NonNull TextView referenceTitle, @NonNull TextView rucTag,
      @NonNull TextView rucValue, @NonNull TextView samplingDiscountTagTextView,
      @NonNull TextView samplingDiscountTextView, @NonNull TextView shippingTagTextView,
      @NonNull TextView shippingTextView, @NonNull LinearLayout stateBox,
      @NonNull TextView stateTitle, @NonNull TextView subtotalTagTextView,
      @NonNull TextView subtotalTextView, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView titleTextView,
      @NonNull TextView totalDiscountTagTextView, @NonNull TextView totalDiscountTextView,
      @NonNull TextView totalToPayTagTextView, @NonNull TextView totalToPayTextView,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPaymentType, @NonNull TextView tvpaymentYapeTitle,
      @NonNull TextView yapeDiscountTagTextView, @NonNull TextView yapeDiscountTextView) {
    // The constructor only assigns fields. It does no lookups, no null checks and no view changes,
    // so all validation lives in bind.
    this.rootView = rootView;
    this.billingInformationContainer = billingInformationContainer;
    this.billingInformationExpandArrow = billingInformationExpandArrow;
    this.billingInformationExpandable = billingInformationExpandable;
    this.billingInformationTitle = billingInformationTitle;
    this.billingInformationTitleContainer = billingInformationTitleContainer;
    this.bottomContainer = bottomContainer;
    this.bottomContainer1 = bottomContainer1;
    this.bottomContainer2 = bottomContainer2;
    this.bottomContainer3 = bottomContainer3;
    this.bottomContainerButton = bottomContainerButton;
    this.bottomGuideView = bottomGuideView;
    this.boxDeliveryMethod = boxDeliveryMethod;
    this.boxReference = boxReference;
    this.boxState = boxState;
    this.btnCall = btnCall;
    this.businessAddressTag = businessAddressTag;
    this.businessAddressValue = businessAddressValue;
    this.businessNameTag = businessNameTag;
    this.businessNameValue = businessNameValue;
    this.cad = cad;
    this.collaboratorDiscountTagTextView = collaboratorDiscountTagTextView;
    this.collaboratorDiscountTextView = collaboratorDiscountTextView;
    this.confirmedDateTextView = confirmedDateTextView;
    this.continueButton = continueButton;
    this.couponsDiscountTagTextView = couponsDiscountTagTextView;
    this.couponsDiscountTextView = couponsDiscountTextView;
    this.deliveryMethodTitle = deliveryMethodTitle;
    this.deliveryMethodsRecyclerView = deliveryMethodsRecyclerView;
    this.doTrackingButton = doTrackingButton;
    this.emailValue = emailValue;
    this.expandArrow = expandArrow;
    this.expandButton = expandButton;
    this.guideView = guideView;
    this.helpContainer = helpContainer;
    this.helpExpandArrow = helpExpandArrow;
    this.helpExpandable = helpExpandable;
    this.helpTitle = helpTitle;
    this.helpTitleContainer = helpTitleContainer;
    this.imageView5 = imageView5;
    this.invoiceInfoBox = invoiceInfoBox;
    this.ivCash = ivCash;
    this.ivPayAttention = ivPayAttention;
    this.ivPaymentName = ivPaymentName;
    this.ivPrimeFreeShippingCheckout = ivPrimeFreeShippingCheckout;
    this.ivYapeExpandArrow = ivYapeExpandArrow;
    this.llPaymentName = llPaymentName;
    this.nameValue = nameValue;
    this.nextStepsText = nextStepsText;
    this.nextStepsTitle = nextStepsTitle;
    this.onlineDiscountTagTextView = onlineDiscountTagTextView;
    this.onlineDiscountTextView = onlineDiscountTextView;
    this.ordersReferenceNumbersRecyclerView = ordersReferenceNumbersRecyclerView;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodExpandArrow = paymentMethodExpandArrow;
    this.paymentMethodExpandable = paymentMethodExpandable;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodTitleContainer = paymentMethodTitleContainer;
    this.paymentYapeContainer = paymentYapeContainer;
    this.paymentYapeDisclaimer = paymentYapeDisclaimer;
    this.paymentYapeExpandable = paymentYapeExpandable;
    this.paymentYapeFechaHora = paymentYapeFechaHora;
    this.paymentYapeImporte = paymentYapeImporte;
    this.paymentYapeInfoBox = paymentYapeInfoBox;
    this.paymentYapeMarcaTarjeta = paymentYapeMarcaTarjeta;
    this.paymentYapeMoneda = paymentYapeMoneda;
    this.paymentYapeNumPedido = paymentYapeNumPedido;
    this.paymentYapeTarjeta = paymentYapeTarjeta;
    this.paymentYapeTitleContainer = paymentYapeTitleContainer;
    this.personalInfoBox = personalInfoBox;
    this.personalInformationContainer = personalInformationContainer;
    this.personalInformationExpandArrow = personalInformationExpandArrow;
    this.personalInformationExpandable = personalInformationExpandable;
    this.personalInformationTitle = personalInformationTitle;
    this.personalInformationTitleContainer = personalInformationTitleContainer;
    this.phoneValue = phoneValue;
    // Stores the nested binding object, not a View; bind has already built it from the primeBanner
    // subtree.
    this.primeBanner = primeBanner;
    this.primeContainerTotalizerSummary = primeContainerTotalizerSummary;
    this.primeTotalizerCheckout = primeTotalizerCheckout;
    this.productsExpandArrow = productsExpandArrow;
    this.productsInfoContainer = productsInfoContainer;
    this.productsInfoExpandable = productsInfoExpandable;
    this.productsInfoTitle = productsInfoTitle;
    this.productsRecyclerView = productsRecyclerView;
    this.productsTitle = productsTitle;
    this.referenceTitle = referenceTitle;
    this.rucTag = rucTag;
    this.rucValue = rucValue;
    this.samplingDiscountTagTextView = samplingDiscountTagTextView;
    this.samplingDiscountTextView = samplingDiscountTextView;
    this.shippingTagTextView = shippingTagTextView;
    this.shippingTextView = shippingTextView;
    this.stateBox = stateBox;
    this.stateTitle = stateTitle;
    this.subtotalTagTextView = subtotalTagTextView;
    this.subtotalTextView = subtotalTextView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleTextView = titleTextView;
    this.totalDiscountTagTextView = totalDiscountTagTextView;
    this.totalDiscountTextView = totalDiscountTextView;
    this.totalToPayTagTextView = totalToPayTagTextView;
    this.totalToPayTextView = totalToPayTextView;
    this.tvDescription = tvDescription;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentType = tvPaymentType;
    this.tvpaymentYapeTitle = tvpaymentYapeTitle;
    this.yapeDiscountTagTextView = yapeDiscountTagTextView;
    this.yapeDiscountTextView = yapeDiscountTextView;
  }

  /**
   * Returns the same root on every call. This is the view a host adds to the screen, and every
   * public field refers to a view inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have
   * nothing to resolve against, so the caller sets layout params when it adds the root somewhere.
   */
  @NonNull
  public static FragmentPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentPurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is passed only so the
    // inflater can build matching layout params for the root, and the explicit addView below does
    // the attaching. As a result, the returned view is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_purchase_summary, parent, false);
    // Adding happens before bind, but bind searches only the root's own subtree, so the lookups
    // give the same result either way. If bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when an id is missing. Throws ClassCastException when a found view
   * is not of its field's type or the root is not a ConstraintLayout. Searches cover the views
   * under rootView, and if two views share an id, the first match found is used. Visibility is not
   * checked, so a GONE view still satisfies its lookup.
   */
  @NonNull
  public static FragmentPurchaseSummaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block is a single failure exit. Every failed check breaks out to the code after
    // the block, while success leaves only through the return at its end, so reaching the code
    // after the block always means a lookup failed.
    missingId: {
      // Each search starts again from rootView rather than from a container found earlier. Where a
      // view sits in the hierarchy does not matter, only that it is somewhere under the root.
      id = R.id.billingInformationContainer;
      // findChildViewById is generic, so its result type comes from the local variable. The cast
      // runs at this assignment, which is where a wrong view class shows up as a
      // ClassCastException.
      ConstraintLayout billingInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationContainer == null) {
        break missingId;
      }

      id = R.id.billingInformationExpandArrow;
      ImageView billingInformationExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationExpandArrow == null) {
        break missingId;
      }

      id = R.id.billingInformationExpandable;
      ConstraintLayout billingInformationExpandable = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationExpandable == null) {
        break missingId;
      }

      id = R.id.billingInformationTitle;
      TextView billingInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationTitle == null) {
        break missingId;
      }

      id = R.id.billingInformationTitleContainer;
      ConstraintLayout billingInformationTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingInformationTitleContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Worked case: if every view up to bottomContainer exists but bottomContainer1 does not, id
      // holds R.id.bottomContainer1 when the break runs. The message then names bottomContainer1,
      // and none of the later ids is searched.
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

      // Declared as a plain View, so any class under bottomGuideView passes; this check fails only
      // when the id is missing.
      id = R.id.bottomGuideView;
      View bottomGuideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideView == null) {
        break missingId;
      }

      id = R.id.boxDeliveryMethod;
      ConstraintLayout boxDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (boxDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.boxReference;
      ConstraintLayout boxReference = ViewBindings.findChildViewById(rootView, id);
      if (boxReference == null) {
        break missingId;
      }

      id = R.id.boxState;
      ConstraintLayout boxState = ViewBindings.findChildViewById(rootView, id);
      if (boxState == null) {
        break missingId;
      }

      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.businessAddressTag;
      TextView businessAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (businessAddressTag == null) {
        break missingId;
      }

      id = R.id.businessAddressValue;
      TextView businessAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (businessAddressValue == null) {
        break missingId;
      }

      id = R.id.businessNameTag;
      TextView businessNameTag = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTag == null) {
        break missingId;
      }

      id = R.id.businessNameValue;
      TextView businessNameValue = ViewBindings.findChildViewById(rootView, id);
      if (businessNameValue == null) {
        break missingId;
      }

      id = R.id.cad;
      CardView cad = ViewBindings.findChildViewById(rootView, id);
      if (cad == null) {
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

      id = R.id.confirmedDateTextView;
      TextView confirmedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmedDateTextView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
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

      // Searches R.id.delivery_method_title for the field deliveryMethodTitle; the id and the
      // field name differ in case and underscores.
      id = R.id.delivery_method_title;
      TextView deliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodTitle == null) {
        break missingId;
      }

      // The RecyclerView is found but left empty; nothing in this method touches its adapter or
      // layout manager.
      id = R.id.deliveryMethodsRecyclerView;
      RecyclerView deliveryMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.doTrackingButton;
      AppCompatButton doTrackingButton = ViewBindings.findChildViewById(rootView, id);
      if (doTrackingButton == null) {
        break missingId;
      }

      id = R.id.emailValue;
      TextView emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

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

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      ConstraintLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.helpExpandArrow;
      ImageView helpExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (helpExpandArrow == null) {
        break missingId;
      }

      id = R.id.helpExpandable;
      ConstraintLayout helpExpandable = ViewBindings.findChildViewById(rootView, id);
      if (helpExpandable == null) {
        break missingId;
      }

      id = R.id.helpTitle;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.helpTitleContainer;
      ConstraintLayout helpTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleContainer == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.invoice_info_box;
      LinearLayout invoiceInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoBox == null) {
        break missingId;
      }

      id = R.id.ivCash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      // Searched as AppCompatImageView. A view under this id that is only an ImageView fails at
      // the cast in this assignment with a ClassCastException, before the null check runs.
      id = R.id.ivPayAttention;
      AppCompatImageView ivPayAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAttention == null) {
        break missingId;
      }

      id = R.id.ivPaymentName;
      ImageView ivPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentName == null) {
        break missingId;
      }

      id = R.id.ivPrimeFreeShippingCheckout;
      ImageView ivPrimeFreeShippingCheckout = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeFreeShippingCheckout == null) {
        break missingId;
      }

      id = R.id.ivYapeExpandArrow;
      ImageView ivYapeExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivYapeExpandArrow == null) {
        break missingId;
      }

      id = R.id.llPaymentName;
      LinearLayout llPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentName == null) {
        break missingId;
      }

      id = R.id.nameValue;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.next_steps_text;
      TextView nextStepsText = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsText == null) {
        break missingId;
      }

      id = R.id.next_steps_title;
      TextView nextStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsTitle == null) {
        break missingId;
      }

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

      id = R.id.ordersReferenceNumbersRecyclerView;
      RecyclerView ordersReferenceNumbersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersReferenceNumbersRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      ConstraintLayout paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodExpandArrow;
      ImageView paymentMethodExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodExpandArrow == null) {
        break missingId;
      }

      id = R.id.paymentMethodExpandable;
      ConstraintLayout paymentMethodExpandable = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodExpandable == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleContainer;
      ConstraintLayout paymentMethodTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleContainer == null) {
        break missingId;
      }

      // The paymentYape lookups are independent of one another. A missing paymentYapeTarjeta fails
      // the whole bind even though paymentYapeContainer was found.
      id = R.id.paymentYapeContainer;
      ConstraintLayout paymentYapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeContainer == null) {
        break missingId;
      }

      id = R.id.paymentYapeDisclaimer;
      TextView paymentYapeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeDisclaimer == null) {
        break missingId;
      }

      id = R.id.paymentYapeExpandable;
      ConstraintLayout paymentYapeExpandable = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeExpandable == null) {
        break missingId;
      }

      id = R.id.paymentYapeFechaHora;
      TextView paymentYapeFechaHora = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeFechaHora == null) {
        break missingId;
      }

      id = R.id.paymentYapeImporte;
      TextView paymentYapeImporte = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeImporte == null) {
        break missingId;
      }

      id = R.id.paymentYapeInfoBox;
      LinearLayout paymentYapeInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeInfoBox == null) {
        break missingId;
      }

      id = R.id.paymentYapeMarcaTarjeta;
      TextView paymentYapeMarcaTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeMarcaTarjeta == null) {
        break missingId;
      }

      id = R.id.paymentYapeMoneda;
      TextView paymentYapeMoneda = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeMoneda == null) {
        break missingId;
      }

      id = R.id.paymentYapeNumPedido;
      TextView paymentYapeNumPedido = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeNumPedido == null) {
        break missingId;
      }

      id = R.id.paymentYapeTarjeta;
      TextView paymentYapeTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeTarjeta == null) {
        break missingId;
      }

      id = R.id.paymentYapeTitleContainer;
      ConstraintLayout paymentYapeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentYapeTitleContainer == null) {
        break missingId;
      }

      id = R.id.personal_info_box;
      LinearLayout personalInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoBox == null) {
        break missingId;
      }

      id = R.id.personalInformationContainer;
      ConstraintLayout personalInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationContainer == null) {
        break missingId;
      }

      id = R.id.personalInformationExpandArrow;
      ImageView personalInformationExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationExpandArrow == null) {
        break missingId;
      }

      id = R.id.personalInformationExpandable;
      ConstraintLayout personalInformationExpandable = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationExpandable == null) {
        break missingId;
      }

      id = R.id.personalInformationTitle;
      TextView personalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTitle == null) {
        break missingId;
      }

      id = R.id.personalInformationTitleContainer;
      ConstraintLayout personalInformationTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTitleContainer == null) {
        break missingId;
      }

      id = R.id.phoneValue;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the nested binding
      // below resolves its inner views.
      id = R.id.primeBanner;
      View primeBanner = ViewBindings.findChildViewById(rootView, id);
      if (primeBanner == null) {
        break missingId;
      }
      // LayoutCardPrimeSubscribeBinding.bind searches inside the primeBanner subtree, not the
      // whole root. It runs before the remaining lookups, so any exception it throws passes out of
      // this method and the later ids are never searched.
      LayoutCardPrimeSubscribeBinding binding_primeBanner = LayoutCardPrimeSubscribeBinding.bind(primeBanner);

      id = R.id.primeContainerTotalizerSummary;
      ConstraintLayout primeContainerTotalizerSummary = ViewBindings.findChildViewById(rootView, id);
      if (primeContainerTotalizerSummary == null) {
        break missingId;
      }

      id = R.id.primeTotalizerCheckout;
      TextView primeTotalizerCheckout = ViewBindings.findChildViewById(rootView, id);
      if (primeTotalizerCheckout == null) {
        break missingId;
      }

      id = R.id.productsExpandArrow;
      ImageView productsExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (productsExpandArrow == null) {
        break missingId;
      }

      id = R.id.productsInfoContainer;
      ConstraintLayout productsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsInfoContainer == null) {
        break missingId;
      }

      id = R.id.productsInfoExpandable;
      ConstraintLayout productsInfoExpandable = ViewBindings.findChildViewById(rootView, id);
      if (productsInfoExpandable == null) {
        break missingId;
      }

      // productsInfoTitle is searched as a ConstraintLayout, so a TextView under this id would
      // fail the cast despite the name.
      id = R.id.productsInfoTitle;
      ConstraintLayout productsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsInfoTitle == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productsTitle;
      TextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.reference_title;
      TextView referenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (referenceTitle == null) {
        break missingId;
      }

      id = R.id.rucTag;
      TextView rucTag = ViewBindings.findChildViewById(rootView, id);
      if (rucTag == null) {
        break missingId;
      }

      id = R.id.rucValue;
      TextView rucValue = ViewBindings.findChildViewById(rootView, id);
      if (rucValue == null) {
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

      // The ids state_box and state_title, as spelled in the layout, fill the fields stateBox and
      // stateTitle.
      id = R.id.state_box;
      LinearLayout stateBox = ViewBindings.findChildViewById(rootView, id);
      if (stateBox == null) {
        break missingId;
      }

      id = R.id.state_title;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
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

      // textView4 to textView7 are searched in ascending order, so if several are missing, the
      // message names the lowest-numbered one.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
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

      // tvDescription is searched as AppCompatTextView, the narrower type, with the same cast rule
      // as ivPayAttention.
      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPaymentName;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvpaymentYapeTitle;
      TextView tvpaymentYapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvpaymentYapeTitle == null) {
        break missingId;
      }

      id = R.id.yapeDiscountTagTextView;
      TextView yapeDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (yapeDiscountTagTextView == null) {
        break missingId;
      }

      // The last lookup. Passing its check means every required view was found, which is the only
      // way to reach the return below.
      id = R.id.yapeDiscountTextView;
      TextView yapeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (yapeDiscountTextView == null) {
        break missingId;
      }

      // The cast of rootView happens here, after all searches, so a root that is not a
      // ConstraintLayout is reported only once every child has been found. The arguments follow
      // the constructor's parameter order one to one, and binding_primeBanner fills the
      // primeBanner slot.
      return new FragmentPurchaseSummaryBinding((ConstraintLayout) rootView,
          billingInformationContainer, billingInformationExpandArrow, billingInformationExpandable,
          billingInformationTitle, billingInformationTitleContainer, bottomContainer,
          bottomContainer1, bottomContainer2, bottomContainer3, bottomContainerButton,
          bottomGuideView, boxDeliveryMethod, boxReference, boxState, btnCall, businessAddressTag,
          businessAddressValue, businessNameTag, businessNameValue, cad,
          collaboratorDiscountTagTextView, collaboratorDiscountTextView, confirmedDateTextView,
          continueButton, couponsDiscountTagTextView, couponsDiscountTextView, deliveryMethodTitle,
          deliveryMethodsRecyclerView, doTrackingButton, emailValue, expandArrow, expandButton,
          guideView, helpContainer, helpExpandArrow, helpExpandable, helpTitle, helpTitleContainer,
          imageView5, invoiceInfoBox, ivCash, ivPayAttention, ivPaymentName,
          ivPrimeFreeShippingCheckout, ivYapeExpandArrow, llPaymentName, nameValue,
          nextStepsText, nextStepsTitle, onlineDiscountTagTextView, onlineDiscountTextView,
          ordersReferenceNumbersRecyclerView, paymentMethodContainer, paymentMethodExpandArrow,
          paymentMethodExpandable, paymentMethodTitle, paymentMethodTitleContainer,
          paymentYapeContainer, paymentYapeDisclaimer, paymentYapeExpandable, paymentYapeFechaHora,
          paymentYapeImporte, paymentYapeInfoBox, paymentYapeMarcaTarjeta, paymentYapeMoneda,
          paymentYapeNumPedido, paymentYapeTarjeta, paymentYapeTitleContainer, personalInfoBox,
          personalInformationContainer, personalInformationExpandArrow,
          personalInformationExpandable, personalInformationTitle, personalInformationTitleContainer,
          phoneValue, binding_primeBanner, primeContainerTotalizerSummary, primeTotalizerCheckout,
          productsExpandArrow, productsInfoContainer, productsInfoExpandable, productsInfoTitle,
          productsRecyclerView, productsTitle, referenceTitle, rucTag, rucValue,
          samplingDiscountTagTextView, samplingDiscountTextView, shippingTagTextView,
          shippingTextView, stateBox, stateTitle, subtotalTagTextView, subtotalTextView, textView4,
          textView5, textView6, textView7, titleTextView, totalDiscountTagTextView,
          totalDiscountTextView, totalToPayTagTextView, totalToPayTextView, tvDescription,
          tvPaymentName, tvPaymentType, tvpaymentYapeTitle, yapeDiscountTagTextView,
          yapeDiscountTextView);
    }
    // Reached only through a break, with id holding the failed search's id. getResourceName turns
    // that int into the resource's full name, in the form package:type/entry, so the message names
    // the view readably rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended. No partial binding is returned, and
    // views found before the failure are left unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
