/*
 * Holds typed references to the views of the fragment_detail_order layout, so callers reach each
 * one through a field instead of doing their own id lookups. The two inflate overloads build the
 * view tree from that layout resource and pass its root to bind. bind looks up each id under the
 * root in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. If every lookup succeeds, the private constructor stores the results, so every
 * public field of a built binding is set once and is non-null. One entry, primeBanner, is held as
 * its own LayoutCardPrimeSubscribeBinding rather than as a raw view.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor is private, so instances come only from bind, either directly or through the
 * inflate overloads that end in bind.
 */
public final class FragmentDetailOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it is given to
   * that class. It is the only private field and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in name order, with uppercase sorting before lowercase (personalInfoBox
   * precedes personalInformationContainer). The constructor parameters, the assignments, the
   * lookups in bind and the final constructor call all follow the same order, so they stay easy to
   * match up.
   */
  @NonNull
  public final ImageButton arrowBackView;

  /**
   * First of five views sharing the billingInformation prefix: Container, ExpandArrow, Expandable,
   * Title and TitleContainer. The help, paymentMethod and personalInformation prefixes below
   * repeat the same five-part set with the same types. Each of those twenty views is found by its
   * own id, and none is optional.
   */
  @NonNull
  public final ConstraintLayout billingInformationContainer;

  @NonNull
  public final ImageView billingInformationExpandArrow;

  @NonNull
  public final ConstraintLayout billingInformationExpandable;

  @NonNull
  public final TextView billingInformationTitle;

  @NonNull
  public final ConstraintLayout billingInformationTitleContainer;

  /**
   * bottomContainer is a CardView, while bottomContainer1 to bottomContainer3 are
   * ConstraintLayouts and bottomContainerButton is another CardView. Each is found by its own id
   * directly under the root's tree, and this class records no parent-child relation among them.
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
   * Typed as plain View, like guideView, so bind accepts any view class under that id. Only the
   * View API is available on it without a further cast.
   */
  @NonNull
  public final View bottomGuideView;

  /**
   * Six AppCompatButton fields share the btn prefix. continueButton is a seventh of the same type,
   * placed further down by its name. This class attaches no listeners to any of them.
   */
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnCancelOrderDetail;

  @NonNull
  public final AppCompatButton btnCreateList;

  @NonNull
  public final AppCompatButton btnGetVoucher;

  @NonNull
  public final AppCompatButton btnModifyOrder;

  @NonNull
  public final AppCompatButton btnReplyOrder;

  /**
   * Each of these pairs is split into a Tag view and a Value view with separate ids:
   * businessAddress, businessName and the rucTag/rucValue pair further down. Both halves of a pair
   * must exist, or bind throws.
   */
  @NonNull
  public final TextView businessAddressTag;

  @NonNull
  public final TextView businessAddressValue;

  @NonNull
  public final TextView businessNameTag;

  @NonNull
  public final TextView businessNameValue;

  /**
   * Declared as LinearLayout, the type bind requests for this id. The field and the id use the
   * same spelling, so a rename has to change both the layout and this file.
   */
  @NonNull
  public final LinearLayout clMagagmentOrder;

  /**
   * Seven names come as a TagTextView plus TextView pair: collaboratorDiscount, couponsDiscount,
   * onlineDiscount, shipping, subtotal, totalDiscount and totalToPay. This class only finds the
   * views; it sets no text on any of them.
   */
  @NonNull
  public final TextView collaboratorDiscountTagTextView;

  @NonNull
  public final TextView collaboratorDiscountTextView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView couponsDiscountTagTextView;

  @NonNull
  public final TextView couponsDiscountTextView;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final ImageView expandArrow;

  /**
   * Typed as ConstraintLayout, not as a button class, so only the ViewGroup and View APIs are
   * available on it without a cast. expandArrow above is a separate ImageView with its own id.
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

  @NonNull
  public final ImageView imageView5;

  /**
   * The field name is the camelCase form of the resource id invoice_info_box used in bind.
   * personalInfoBox comes from personal_info_box the same way, while the other ids are spelled
   * exactly like their fields.
   */
  @NonNull
  public final LinearLayout invoiceInfoBox;

  @NonNull
  public final ImageView ivCash;

  /**
   * Three views carry the PaymentName suffix: an ImageView, the LinearLayout llPaymentName and the
   * TextView tvPaymentName. tvPaymentType is a separate TextView. All four are looked up
   * independently, so the layout must still contain each one even if some are nested inside
   * others.
   */
  @NonNull
  public final ImageView ivPaymentName;

  @NonNull
  public final LinearLayout llPaymentName;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout magmentOrderContainer;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView onlineDiscountTagTextView;

  @NonNull
  public final TextView onlineDiscountTextView;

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
   * Holds the nested binding, not a view. bind finds the included view by id and wraps it with
   * LayoutCardPrimeSubscribeBinding.bind, so the included layout's own children are reached
   * through this object rather than through fields here.
   */
  @NonNull
  public final LayoutCardPrimeSubscribeBinding primeBanner;

  /**
   * Typed as ConstraintLayout, the class bind requests for this id, so ProgressBar methods are not
   * available on it. loadingImageView is a separate ImageView.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView rucTag;

  @NonNull
  public final TextView rucValue;

  /**
   * Only found here. This class sets no adapter or layout manager on it, so that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView shippingTagTextView;

  @NonNull
  public final TextView shippingTextView;

  @NonNull
  public final TextView subtotalTagTextView;

  @NonNull
  public final TextView subtotalTextView;

  /**
   * ScrollView found by id like the rest. It is not the root; the root is always the
   * ConstraintLayout in rootView.
   */
  @NonNull
  public final ScrollView svDetail;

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

  @NonNull
  public final TextView tvManagmentOrder;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentType;

  private FragmentDetailOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowBackView, @NonNull ConstraintLayout billingInformationContainer,
      @NonNull ImageView billingInformationExpandArrow,
      @NonNull ConstraintLayout billingInformationExpandable,
      @NonNull TextView billingInformationTitle,
      @NonNull ConstraintLayout billingInformationTitleContainer, @NonNull CardView bottomContainer,
      @NonNull ConstraintLayout bottomContainer1, @NonNull ConstraintLayout bottomContainer2,
      @NonNull ConstraintLayout bottomContainer3, @NonNull CardView bottomContainerButton,
      @NonNull View bottomGuideView, @NonNull AppCompatButton btnCall,
      @NonNull AppCompatButton btnCancelOrderDetail, @NonNull AppCompatButton btnCreateList,
      @NonNull AppCompatButton btnGetVoucher, @NonNull AppCompatButton btnModifyOrder,
      @NonNull AppCompatButton btnReplyOrder, @NonNull TextView businessAddressTag,
      @NonNull TextView businessAddressValue, @NonNull TextView businessNameTag,
      @NonNull TextView businessNameValue, @NonNull LinearLayout clMagagmentOrder,
      @NonNull TextView collaboratorDiscountTagTextView,
      @NonNull TextView collaboratorDiscountTextView, @NonNull AppCompatButton continueButton,
      @NonNull TextView couponsDiscountTagTextView, @NonNull TextView couponsDiscountTextView,
      @NonNull TextView emailValue, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout expandButton, @NonNull View guideView,
      @NonNull ConstraintLayout helpContainer, @NonNull ImageView helpExpandArrow,
      @NonNull ConstraintLayout helpExpandable, @NonNull TextView helpTitle,
      @NonNull ConstraintLayout helpTitleContainer, @NonNull ImageView imageView5,
      @NonNull LinearLayout invoiceInfoBox, @NonNull ImageView ivCash,
      @NonNull ImageView ivPaymentName, @NonNull LinearLayout llPaymentName,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout magmentOrderContainer,
      @NonNull TextView nameValue, @NonNull TextView onlineDiscountTagTextView,
      @NonNull TextView onlineDiscountTextView, @NonNull ConstraintLayout paymentMethodContainer,
      @NonNull ImageView paymentMethodExpandArrow,
      @NonNull ConstraintLayout paymentMethodExpandable, @NonNull TextView paymentMethodTitle,
      @NonNull ConstraintLayout paymentMethodTitleContainer, @NonNull LinearLayout personalInfoBox,
      @NonNull ConstraintLayout personalInformationContainer,
      @NonNull ImageView personalInformationExpandArrow,
      @NonNull ConstraintLayout personalInformationExpandable,
      @NonNull TextView personalInformationTitle,
      @NonNull ConstraintLayout personalInformationTitleContainer, @NonNull TextView phoneValue,
      @NonNull LayoutCardPrimeSubscribeBinding primeBanner,
      @NonNull ConstraintLayout progressBar, @NonNull TextView rucTag,
      @NonNull TextView rucValue, @NonNull RecyclerView rvOrders,
      @NonNull TextView shippingTagTextView, @NonNull TextView shippingTextView,
      @NonNull TextView subtotalTagTextView, @NonNull TextView subtotalTextView,
      @NonNull ScrollView svDetail, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView titleTextView,
      @NonNull TextView totalDiscountTagTextView, @NonNull TextView totalDiscountTextView,
      @NonNull TextView totalToPayTagTextView, @NonNull TextView totalToPayTextView,
      @NonNull TextView tvManagmentOrder, @NonNull TextView tvPaymentName,
      @NonNull TextView tvPaymentType) {
    // Plain reference stores. No view is copied, so the fields and the live view tree share the
    // same objects.
    this.rootView = rootView;
    this.arrowBackView = arrowBackView;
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
    this.btnCall = btnCall;
    this.btnCancelOrderDetail = btnCancelOrderDetail;
    this.btnCreateList = btnCreateList;
    this.btnGetVoucher = btnGetVoucher;
    this.btnModifyOrder = btnModifyOrder;
    this.btnReplyOrder = btnReplyOrder;
    this.businessAddressTag = businessAddressTag;
    this.businessAddressValue = businessAddressValue;
    this.businessNameTag = businessNameTag;
    this.businessNameValue = businessNameValue;
    this.clMagagmentOrder = clMagagmentOrder;
    this.collaboratorDiscountTagTextView = collaboratorDiscountTagTextView;
    this.collaboratorDiscountTextView = collaboratorDiscountTextView;
    this.continueButton = continueButton;
    this.couponsDiscountTagTextView = couponsDiscountTagTextView;
    this.couponsDiscountTextView = couponsDiscountTextView;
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
    this.ivPaymentName = ivPaymentName;
    this.llPaymentName = llPaymentName;
    this.loadingImageView = loadingImageView;
    this.magmentOrderContainer = magmentOrderContainer;
    this.nameValue = nameValue;
    this.onlineDiscountTagTextView = onlineDiscountTagTextView;
    this.onlineDiscountTextView = onlineDiscountTextView;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodExpandArrow = paymentMethodExpandArrow;
    this.paymentMethodExpandable = paymentMethodExpandable;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethodTitleContainer = paymentMethodTitleContainer;
    this.personalInfoBox = personalInfoBox;
    this.personalInformationContainer = personalInformationContainer;
    this.personalInformationExpandArrow = personalInformationExpandArrow;
    this.personalInformationExpandable = personalInformationExpandable;
    this.personalInformationTitle = personalInformationTitle;
    this.personalInformationTitleContainer = personalInformationTitleContainer;
    this.phoneValue = phoneValue;
    this.primeBanner = primeBanner;
    this.progressBar = progressBar;
    this.rucTag = rucTag;
    this.rucValue = rucValue;
    this.rvOrders = rvOrders;
    this.shippingTagTextView = shippingTagTextView;
    this.shippingTextView = shippingTextView;
    this.subtotalTagTextView = subtotalTagTextView;
    this.subtotalTextView = subtotalTextView;
    this.svDetail = svDetail;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleTextView = titleTextView;
    this.totalDiscountTagTextView = totalDiscountTagTextView;
    this.totalDiscountTextView = totalDiscountTextView;
    this.totalToPayTagTextView = totalToPayTagTextView;
    this.totalToPayTextView = totalToPayTextView;
    this.tvManagmentOrder = tvManagmentOrder;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentType = tvPaymentType;
  }

  /**
   * Returns the same ConstraintLayout instance bind received. Every other field is a view found
   * under this root by id.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that delegates with a null parent and no attaching. The returned root is
   * not in any view tree, so the caller has to add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With a parent and false, the root is built for
   * that parent but left unattached.
   */
  @NonNull
  public static FragmentDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets LayoutInflater create layout params suited to it, and with false the call returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_detail_order, parent, false);
    // Attaching is done by hand after inflation. A null parent combined with attachToParent true
    // throws NullPointerException on this call, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView inside a labeled block. Each step records the id it is
   * about to search, so a failed search can leave the block and report exactly that id. It returns
   * a binding only when every lookup succeeds; otherwise it throws at the end of the method.
   */
  @NonNull
  public static FragmentDetailOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is assigned before each search, on
    // leaving the block it names the first view that was not found.
    int id;
    // The block ends in a return, so control reaches the statements after it only through break
    // missingId, that is, only when a view is missing.
    missingId: {
      // The lookups run in field-name order, and the method stops at the first failure. If both
      // btnCall and emailValue are absent, the message names btnCall, because it is checked
      // earlier and nothing after it runs.
      id = R.id.arrowBackView;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is not found. A view of an unexpected class under this id fails with ClassCastException
      // at this assignment instead of returning null.
      ImageButton arrowBackView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackView == null) {
        break missingId;
      }

      id = R.id.billingInformationContainer;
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

      id = R.id.bottomGuideView;
      // Requested as plain View, so any view class with this id satisfies the check. Only its
      // absence sends control to the error path.
      View bottomGuideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideView == null) {
        break missingId;
      }

      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancelOrderDetail;
      AppCompatButton btnCancelOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrderDetail == null) {
        break missingId;
      }

      id = R.id.btnCreateList;
      AppCompatButton btnCreateList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateList == null) {
        break missingId;
      }

      id = R.id.btnGetVoucher;
      AppCompatButton btnGetVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVoucher == null) {
        break missingId;
      }

      id = R.id.btnModifyOrder;
      AppCompatButton btnModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOrder == null) {
        break missingId;
      }

      id = R.id.btnReplyOrder;
      AppCompatButton btnReplyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyOrder == null) {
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

      id = R.id.clMagagmentOrder;
      LinearLayout clMagagmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (clMagagmentOrder == null) {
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

      // The resource id is written in snake case, while the local variable and field use
      // camelCase. personal_info_box further down follows the same rule.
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

      id = R.id.ivPaymentName;
      ImageView ivPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentName == null) {
        break missingId;
      }

      id = R.id.llPaymentName;
      LinearLayout llPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentName == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.magmentOrderContainer;
      ConstraintLayout magmentOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (magmentOrderContainer == null) {
        break missingId;
      }

      id = R.id.nameValue;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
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

      id = R.id.primeBanner;
      // Looked up as a plain View because it is wrapped in its own binding class on the next step
      // rather than stored directly.
      View primeBanner = ViewBindings.findChildViewById(rootView, id);
      if (primeBanner == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Anything it throws propagates from here,
      // before a missing progressBar or any later id would be reported.
      LayoutCardPrimeSubscribeBinding binding_primeBanner = LayoutCardPrimeSubscribeBinding.bind(primeBanner);

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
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

      id = R.id.svDetail;
      ScrollView svDetail = ViewBindings.findChildViewById(rootView, id);
      if (svDetail == null) {
        break missingId;
      }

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

      id = R.id.tvManagmentOrder;
      TextView tvManagmentOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvManagmentOrder == null) {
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

      // Reached only after every lookup has found a view. The cast of rootView happens here, so a
      // root that is not a ConstraintLayout fails with ClassCastException only after all child
      // lookups have passed.
      return new FragmentDetailOrderBinding((ConstraintLayout) rootView, arrowBackView,
          billingInformationContainer, billingInformationExpandArrow, billingInformationExpandable,
          billingInformationTitle, billingInformationTitleContainer, bottomContainer, bottomContainer1,
          bottomContainer2, bottomContainer3, bottomContainerButton, bottomGuideView, btnCall,
          btnCancelOrderDetail, btnCreateList, btnGetVoucher, btnModifyOrder, btnReplyOrder,
          businessAddressTag, businessAddressValue, businessNameTag, businessNameValue,
          clMagagmentOrder, collaboratorDiscountTagTextView, collaboratorDiscountTextView,
          continueButton, couponsDiscountTagTextView, couponsDiscountTextView, emailValue,
          expandArrow, expandButton, guideView, helpContainer, helpExpandArrow, helpExpandable,
          helpTitle, helpTitleContainer, imageView5, invoiceInfoBox, ivCash, ivPaymentName,
          llPaymentName, loadingImageView, magmentOrderContainer, nameValue, onlineDiscountTagTextView,
          onlineDiscountTextView, paymentMethodContainer, paymentMethodExpandArrow,
          paymentMethodExpandable, paymentMethodTitle, paymentMethodTitleContainer, personalInfoBox,
          personalInformationContainer, personalInformationExpandArrow, personalInformationExpandable,
          personalInformationTitle, personalInformationTitleContainer, phoneValue, binding_primeBanner,
          progressBar, rucTag, rucValue, rvOrders, shippingTagTextView, shippingTextView,
          subtotalTagTextView, subtotalTextView, svDetail, textView4, textView5, textView6, textView7,
          titleTextView, totalDiscountTagTextView, totalDiscountTextView, totalToPayTagTextView,
          totalToPayTextView, tvManagmentOrder, tvPaymentName, tvPaymentType);
    }
    // Reached only through break missingId, with id holding the first absent view. getResourceName
    // turns the numeric id into its package:type/entry resource name, so the message shows the
    // name written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // throws clause. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
