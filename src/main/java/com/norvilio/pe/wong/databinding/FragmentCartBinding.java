/*
 * Wraps the cart screen's inflated view tree and holds a typed, non-null reference to each of its
 * named child views, so callers reach them as fields instead of searching by id each time. Control
 * enters through inflate, which builds the tree from R.layout.fragment_cart and passes its root to
 * bind. bind looks up every required child by resource id, in field order, and hands two included
 * sub-layouts to their own binding classes. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference once in a final field. If any view is absent,
 * bind throws instead of returning a partial object.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances exist only through bind, directly or by way of either inflate overload, because the
 * constructor is private. Every public field is final and set exactly once, so a binding always
 * reflects the tree it was built from. After a new inflation, the caller needs a new binding
 * rather than reusing an old one.
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to ConstraintLayout in bind and exposed only through getRoot. Any
   * view passed to bind must therefore be a ConstraintLayout, or the cast at construction throws
   * ClassCastException after all child lookups have already run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCouponsButton;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Declared as CardView, so CardView methods are available without a cast. The view with id
   * bottomContainer must be a CardView or a subclass of it; otherwise the assignment in bind
   * throws ClassCastException.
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

  @NonNull
  public final ConstraintLayout bottomContainerMega;

  /**
   * Typed only as View, so callers get the base View API. Anything more specific needs an explicit
   * cast that this class does not perform.
   */
  @NonNull
  public final View bottomGuideView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageButton btnClosePrimeBanner;

  @NonNull
  public final MaterialCardView campaignCard;

  @NonNull
  public final ImageView campaignExpandArrow;

  @NonNull
  public final LinearLayout campaignExpandableContainer;

  @NonNull
  public final LinearLayout campaignHeaderContainer;

  @NonNull
  public final View campaignRedLine;

  @NonNull
  public final LinearLayout cardCampaignContainer;

  @NonNull
  public final CardView cardMegaContainer;

  @NonNull
  public final TextView norvilioCardTagTextView;

  @NonNull
  public final TextView norvilioCardTextView;

  @NonNull
  public final ConstraintLayout clShipping;

  @NonNull
  public final TextView collaboratorDiscountTagTextView;

  @NonNull
  public final TextView collaboratorDiscountTextView;

  /**
   * Typed as AppCompatButton, while btnBuy is a plain Button. The layout must supply a view of at
   * least that class under id continueButton, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView couponsDiscountTagTextView;

  @NonNull
  public final TextView couponsDiscountTextView;

  /**
   * Not a view but a nested binding over an included layout. bind creates it with
   * LayoutError500Binding.bind from the container found under id errorService, and the views
   * inside that layout are reached through this object.
   */
  @NonNull
  public final LayoutError500Binding errorService;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final ConstraintLayout expandButton;

  @NonNull
  public final View guideView;

  @NonNull
  public final ImageView imgFruits;

  @NonNull
  public final ImageView imgPrimeLogo;

  /**
   * Field name and resource id differ in spelling: bind looks this view up with R.id.info_header.
   * Renaming the field or the layout id must keep that lookup in step with the layout.
   */
  @NonNull
  public final CardView infoHeader;

  @NonNull
  public final ImageView ivEmptyCart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPrimeFreeShipping;

  @NonNull
  public final LinearLayout linearRecyclerViewContainer;

  @NonNull
  public final LinearLayout llEmptyCart;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextView megaCardTitle;

  @NonNull
  public final ConstraintLayout megaDetailContainer;

  @NonNull
  public final ImageView menu1ImageView;

  @NonNull
  public final ImageView menu2ImageView;

  /**
   * Nested binding over a second included layout, built in bind from the view found under id
   * notNetwork, like errorService.
   */
  @NonNull
  public final LayoutNotNetworkBinding notNetwork;

  @NonNull
  public final TextView onlineDiscountTagTextView;

  @NonNull
  public final TextView onlineDiscountTextView;

  @NonNull
  public final ConstraintLayout primeContainerTotalizer;

  @NonNull
  public final ConstraintLayout primeSavingsBanner;

  @NonNull
  public final TextView primeTotalizer;

  /**
   * The three RecyclerView fields are only located here. This class sets no adapter, layout
   * manager, listener or text on any view, so all configuration belongs to the code that holds the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCartCampaign;

  @NonNull
  public final RecyclerView rvMega;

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

  /**
   * Typed as NestedScrollView, so the scroll-specific API is available directly on this field.
   */
  @NonNull
  public final NestedScrollView svContainer;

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

  /**
   * Held as ProgressBar. Nothing here sets its visibility or progress; it keeps whatever state the
   * layout gives it until a caller changes it.
   */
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
  public final ImageView totalizerLoadingImageView;

  @NonNull
  public final TextView tvAhorras;

  @NonNull
  public final TextView tvCampaignTitle;

  @NonNull
  public final TextView tvCon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNormative1;

  @NonNull
  public final TextView tvNormative2;

  @NonNull
  public final TextView tvPrimeAmount;

  /**
   * Plain View like guideView and campaignRedLine. bind only requires that the id exists, since
   * any view type satisfies the assignment.
   */
  @NonNull
  public final View vShadow;

  @NonNull
  public final TextView yapeDiscountTagTextView;

  @NonNull
  public final TextView yapeDiscountTextView;

  /**
   * Takes one argument per field, in field order. Many neighbouring parameters share a type, such
   * as the pairs of TextViews, so a swapped argument in bind would still compile but wire the
   * wrong view into a field.
   */
  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCouponsButton,
      @NonNull ImageView arrowImageView, @NonNull CardView bottomContainer,
      @NonNull ConstraintLayout bottomContainer1, @NonNull ConstraintLayout bottomContainer2,
      @NonNull ConstraintLayout bottomContainer3, @NonNull CardView bottomContainerButton,
      @NonNull ConstraintLayout bottomContainerMega, @NonNull View bottomGuideView,
      @NonNull Button btnBuy, @NonNull ImageButton btnClosePrimeBanner,
      @NonNull MaterialCardView campaignCard, @NonNull ImageView campaignExpandArrow,
      @NonNull LinearLayout campaignExpandableContainer,
      @NonNull LinearLayout campaignHeaderContainer, @NonNull View campaignRedLine,
      @NonNull LinearLayout cardCampaignContainer, @NonNull CardView cardMegaContainer,
      @NonNull TextView norvilioCardTagTextView, @NonNull TextView norvilioCardTextView,
      @NonNull ConstraintLayout clShipping, @NonNull TextView collaboratorDiscountTagTextView,
      @NonNull TextView collaboratorDiscountTextView, @NonNull AppCompatButton continueButton,
      @NonNull TextView couponsDiscountTagTextView, @NonNull TextView couponsDiscountTextView,
      @NonNull LayoutError500Binding errorService, @NonNull ImageView expandArrow,
      @NonNull ConstraintLayout expandButton, @NonNull View guideView,
      @NonNull ImageView imgFruits, @NonNull ImageView imgPrimeLogo, @NonNull CardView infoHeader,
      @NonNull ImageView ivEmptyCart, @NonNull ImageView ivInfo,
      @NonNull ImageView ivPrimeFreeShipping, @NonNull LinearLayout linearRecyclerViewContainer,
      @NonNull LinearLayout llEmptyCart, @NonNull ImageView loadingImageView,
      @NonNull TextView megaCardTitle, @NonNull ConstraintLayout megaDetailContainer,
      @NonNull ImageView menu1ImageView, @NonNull ImageView menu2ImageView,
      @NonNull LayoutNotNetworkBinding notNetwork, @NonNull TextView onlineDiscountTagTextView,
      @NonNull TextView onlineDiscountTextView, @NonNull ConstraintLayout primeContainerTotalizer,
      @NonNull ConstraintLayout primeSavingsBanner, @NonNull TextView primeTotalizer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCartCampaign,
      @NonNull RecyclerView rvMega, @NonNull TextView shippingTagTextView,
      @NonNull TextView shippingTextView, @NonNull TextView subtotalMegaTagTextView,
      @NonNull TextView subtotalMegaTextView, @NonNull TextView subtotalTagTextView,
      @NonNull TextView subtotalTextView, @NonNull NestedScrollView svContainer,
      @NonNull TextView titleTextView, @NonNull TextView totalBonusPointsTagTextView,
      @NonNull TextView totalBonusPointsTextView, @NonNull TextView totalDiscountTagTextView,
      @NonNull TextView totalDiscountTextView, @NonNull ProgressBar totalProgressBar,
      @NonNull TextView totalStickersTagTextView, @NonNull TextView totalStickersTextView,
      @NonNull TextView totalToPayTagTextView, @NonNull TextView totalToPayTextView,
      @NonNull ImageView totalizerLoadingImageView, @NonNull TextView tvAhorras,
      @NonNull TextView tvCampaignTitle, @NonNull TextView tvCon, @NonNull TextView tvInfo,
      @NonNull TextView tvNormative1, @NonNull TextView tvNormative2,
      @NonNull TextView tvPrimeAmount, @NonNull View vShadow,
      @NonNull TextView yapeDiscountTagTextView, @NonNull TextView yapeDiscountTextView) {
    // Each assignment stores the reference exactly as received. No view is copied, checked or
    // configured here, because bind has already done the null checks.
    this.rootView = rootView;
    this.addCouponsButton = addCouponsButton;
    this.arrowImageView = arrowImageView;
    this.bottomContainer = bottomContainer;
    this.bottomContainer1 = bottomContainer1;
    this.bottomContainer2 = bottomContainer2;
    this.bottomContainer3 = bottomContainer3;
    this.bottomContainerButton = bottomContainerButton;
    this.bottomContainerMega = bottomContainerMega;
    this.bottomGuideView = bottomGuideView;
    this.btnBuy = btnBuy;
    this.btnClosePrimeBanner = btnClosePrimeBanner;
    this.campaignCard = campaignCard;
    this.campaignExpandArrow = campaignExpandArrow;
    this.campaignExpandableContainer = campaignExpandableContainer;
    this.campaignHeaderContainer = campaignHeaderContainer;
    this.campaignRedLine = campaignRedLine;
    this.cardCampaignContainer = cardCampaignContainer;
    this.cardMegaContainer = cardMegaContainer;
    this.norvilioCardTagTextView = norvilioCardTagTextView;
    this.norvilioCardTextView = norvilioCardTextView;
    this.clShipping = clShipping;
    this.collaboratorDiscountTagTextView = collaboratorDiscountTagTextView;
    this.collaboratorDiscountTextView = collaboratorDiscountTextView;
    this.continueButton = continueButton;
    this.couponsDiscountTagTextView = couponsDiscountTagTextView;
    this.couponsDiscountTextView = couponsDiscountTextView;
    this.errorService = errorService;
    this.expandArrow = expandArrow;
    this.expandButton = expandButton;
    this.guideView = guideView;
    this.imgFruits = imgFruits;
    this.imgPrimeLogo = imgPrimeLogo;
    this.infoHeader = infoHeader;
    this.ivEmptyCart = ivEmptyCart;
    this.ivInfo = ivInfo;
    this.ivPrimeFreeShipping = ivPrimeFreeShipping;
    this.linearRecyclerViewContainer = linearRecyclerViewContainer;
    this.llEmptyCart = llEmptyCart;
    this.loadingImageView = loadingImageView;
    this.megaCardTitle = megaCardTitle;
    this.megaDetailContainer = megaDetailContainer;
    this.menu1ImageView = menu1ImageView;
    this.menu2ImageView = menu2ImageView;
    this.notNetwork = notNetwork;
    this.onlineDiscountTagTextView = onlineDiscountTagTextView;
    this.onlineDiscountTextView = onlineDiscountTextView;
    this.primeContainerTotalizer = primeContainerTotalizer;
    this.primeSavingsBanner = primeSavingsBanner;
    this.primeTotalizer = primeTotalizer;
    this.recyclerView = recyclerView;
    this.rvCartCampaign = rvCartCampaign;
    this.rvMega = rvMega;
    this.shippingTagTextView = shippingTagTextView;
    this.shippingTextView = shippingTextView;
    this.subtotalMegaTagTextView = subtotalMegaTagTextView;
    this.subtotalMegaTextView = subtotalMegaTextView;
    this.subtotalTagTextView = subtotalTagTextView;
    this.subtotalTextView = subtotalTextView;
    this.svContainer = svContainer;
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
    this.totalizerLoadingImageView = totalizerLoadingImageView;
    this.tvAhorras = tvAhorras;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvCon = tvCon;
    this.tvInfo = tvInfo;
    this.tvNormative1 = tvNormative1;
    this.tvNormative2 = tvNormative2;
    this.tvPrimeAmount = tvPrimeAmount;
    this.vShadow = vShadow;
    this.yapeDiscountTagTextView = yapeDiscountTagTextView;
    this.yapeDiscountTextView = yapeDiscountTextView;
  }

  /**
   * Returns the same ConstraintLayout that bind received. A host places this view on screen, and
   * every other field refers to a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
   * build layout parameters for the root from the layout file, so the caller must supply them when
   * adding the view somewhere.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when the caller asks for attachment. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // Attachment is done by hand after inflation, so the parent still receives the view. A null
    // parent together with attachToParent set to true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object's root is the layout root
    // whether or not it was added to a parent.
    return bind(root);
  }

  /**
   * The caller must pass the root of a fragment_cart tree. Passing a descendant or an unrelated
   * view makes some lookup fail and ends in the exception below, unless every required id happens
   * to exist beneath it.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be named in the error below.
    int id;
    // Labeled block: each failed lookup leaves through break, which skips the constructor call and
    // falls to the error code after the block with id still holding the failing resource. The
    // return inside the block is the only successful exit.
    missingId: {
      id = R.id.addCouponsButton;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // nothing has that id. The result is assigned to a typed local, so a match of an unexpected
      // class throws ClassCastException right here rather than a null-based error.
      TextView addCouponsButton = ViewBindings.findChildViewById(rootView, id);
      if (addCouponsButton == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      // Lookups run in field order, and the first failure stops the rest. For example, if both
      // btnBuy and rvMega were absent, the exception would name btnBuy, because its lookup comes
      // first and the break skips every later one.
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
      View bottomGuideView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideView == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnClosePrimeBanner;
      ImageButton btnClosePrimeBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePrimeBanner == null) {
        break missingId;
      }

      id = R.id.campaignCard;
      MaterialCardView campaignCard = ViewBindings.findChildViewById(rootView, id);
      if (campaignCard == null) {
        break missingId;
      }

      id = R.id.campaignExpandArrow;
      ImageView campaignExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (campaignExpandArrow == null) {
        break missingId;
      }

      id = R.id.campaignExpandableContainer;
      LinearLayout campaignExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignExpandableContainer == null) {
        break missingId;
      }

      id = R.id.campaignHeaderContainer;
      LinearLayout campaignHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderContainer == null) {
        break missingId;
      }

      id = R.id.campaignRedLine;
      View campaignRedLine = ViewBindings.findChildViewById(rootView, id);
      if (campaignRedLine == null) {
        break missingId;
      }

      id = R.id.cardCampaignContainer;
      LinearLayout cardCampaignContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardCampaignContainer == null) {
        break missingId;
      }

      id = R.id.cardMegaContainer;
      CardView cardMegaContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardMegaContainer == null) {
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

      id = R.id.clShipping;
      ConstraintLayout clShipping = ViewBindings.findChildViewById(rootView, id);
      if (clShipping == null) {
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

      id = R.id.errorService;
      // Held as a plain View because only its presence is checked here. Its children are resolved
      // by the nested binding built on the next line.
      View errorService = ViewBindings.findChildViewById(rootView, id);
      if (errorService == null) {
        break missingId;
      }
      // Runs as soon as the container is found, before any later lookup. A failure inside
      // LayoutError500Binding.bind therefore surfaces from this call, and the remaining lookups in
      // this method are never reached.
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

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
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

      // Uses the resource id info_header rather than a camelCase id. If this view is missing, the
      // error message names info_header, not infoHeader.
      id = R.id.info_header;
      CardView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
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

      id = R.id.ivPrimeFreeShipping;
      ImageView ivPrimeFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeFreeShipping == null) {
        break missingId;
      }

      id = R.id.linearRecyclerViewContainer;
      LinearLayout linearRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.llEmptyCart;
      LinearLayout llEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyCart == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.megaCardTitle;
      TextView megaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (megaCardTitle == null) {
        break missingId;
      }

      id = R.id.megaDetailContainer;
      ConstraintLayout megaDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (megaDetailContainer == null) {
        break missingId;
      }

      id = R.id.menu1ImageView;
      ImageView menu1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (menu1ImageView == null) {
        break missingId;
      }

      id = R.id.menu2ImageView;
      ImageView menu2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (menu2ImageView == null) {
        break missingId;
      }

      id = R.id.notNetwork;
      View notNetwork = ViewBindings.findChildViewById(rootView, id);
      if (notNetwork == null) {
        break missingId;
      }
      // Same pattern as the error layout: the included container must exist first, and its own
      // views are then resolved by LayoutNotNetworkBinding.bind before the remaining lookups in
      // this method continue.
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

      id = R.id.primeContainerTotalizer;
      ConstraintLayout primeContainerTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (primeContainerTotalizer == null) {
        break missingId;
      }

      id = R.id.primeSavingsBanner;
      ConstraintLayout primeSavingsBanner = ViewBindings.findChildViewById(rootView, id);
      if (primeSavingsBanner == null) {
        break missingId;
      }

      id = R.id.primeTotalizer;
      TextView primeTotalizer = ViewBindings.findChildViewById(rootView, id);
      if (primeTotalizer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvCartCampaign;
      RecyclerView rvCartCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rvCartCampaign == null) {
        break missingId;
      }

      id = R.id.rvMega;
      RecyclerView rvMega = ViewBindings.findChildViewById(rootView, id);
      if (rvMega == null) {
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

      id = R.id.svContainer;
      // NestedScrollView must match the layout's class for this id, or the typed assignment throws
      // ClassCastException.
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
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

      id = R.id.totalizerLoadingImageView;
      ImageView totalizerLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (totalizerLoadingImageView == null) {
        break missingId;
      }

      id = R.id.tvAhorras;
      TextView tvAhorras = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorras == null) {
        break missingId;
      }

      id = R.id.tvCampaignTitle;
      TextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tvCon;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      id = R.id.yapeDiscountTagTextView;
      TextView yapeDiscountTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (yapeDiscountTagTextView == null) {
        break missingId;
      }

      id = R.id.yapeDiscountTextView;
      TextView yapeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (yapeDiscountTextView == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null. The two included layouts
      // are passed as their binding objects, not as the raw container views, which matches the
      // constructor's parameter types.
      return new FragmentCartBinding((ConstraintLayout) rootView, addCouponsButton, arrowImageView,
          bottomContainer, bottomContainer1, bottomContainer2, bottomContainer3,
          bottomContainerButton, bottomContainerMega, bottomGuideView, btnBuy, btnClosePrimeBanner,
          campaignCard, campaignExpandArrow, campaignExpandableContainer, campaignHeaderContainer,
          campaignRedLine, cardCampaignContainer, cardMegaContainer, norvilioCardTagTextView,
          norvilioCardTextView, clShipping, collaboratorDiscountTagTextView,
          collaboratorDiscountTextView, continueButton, couponsDiscountTagTextView,
          couponsDiscountTextView, binding_errorService, expandArrow, expandButton, guideView,
          imgFruits, imgPrimeLogo, infoHeader, ivEmptyCart, ivInfo, ivPrimeFreeShipping,
          linearRecyclerViewContainer, llEmptyCart, loadingImageView, megaCardTitle,
          megaDetailContainer, menu1ImageView, menu2ImageView, binding_notNetwork,
          onlineDiscountTagTextView, onlineDiscountTextView, primeContainerTotalizer,
          primeSavingsBanner, primeTotalizer, recyclerView, rvCartCampaign, rvMega,
          shippingTagTextView, shippingTextView, subtotalMegaTagTextView, subtotalMegaTextView,
          subtotalTagTextView, subtotalTextView, svContainer, titleTextView,
          totalBonusPointsTagTextView, totalBonusPointsTextView, totalDiscountTagTextView,
          totalDiscountTextView, totalProgressBar, totalStickersTagTextView, totalStickersTextView,
          totalToPayTagTextView, totalToPayTextView, totalizerLoadingImageView, tvAhorras,
          tvCampaignTitle, tvCon, tvInfo, tvNormative1, tvNormative2, tvPrimeAmount, vShadow,
          yapeDiscountTagTextView, yapeDiscountTextView);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // Resources.getResourceName turns that number into a package:type/entry string. For example, a
    // missing btnBuy yields text ending in id/btnBuy. If the id itself is unknown to the
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a missing reference. Any layout
    // variant that drops one of these ids makes every bind on it throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
