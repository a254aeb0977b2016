/*
 * Binds the views of the cart item layout to typed fields so callers can reach each child without
 * repeated lookups. Callers get an instance in one of two ways: through inflate, which inflates
 * the layout and then delegates to bind, or by calling bind directly on a view tree inflated
 * elsewhere. bind fetches each required child by ID and stops at the first one not found with a
 * NullPointerException naming that ID. Otherwise it passes every view to the private constructor,
 * which only stores them. Once built, the instance is a fixed set of final references into one
 * view tree, with getRoot returning the top CardView.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Instances exist only through bind, since the constructor is private; every field is set once and
 * never reassigned, so a binding stays tied to the single view tree it was built from.
 */
public final class LayoutItemCartBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as the public container
   * field, because bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar addProgressBar;

  @NonNull
  public final View buttonShowDetails;

  @NonNull
  public final AppCompatImageView cardVirtualBonus;

  @NonNull
  public final ImageView cencoCardImageView;

  @NonNull
  public final ImageView cencoCardImageViewBis;

  @NonNull
  public final TextView cencoPriceTextView;

  @NonNull
  public final TextView cencoPriceTextViewBis;

  @NonNull
  public final ConstraintLayout norvilioCardContainer;

  @NonNull
  public final ConstraintLayout norvilioCardContainerBis;

  /**
   * Not found by an ID lookup: bind casts the root view itself to CardView and stores it here, so
   * this field and getRoot return one object.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ConstraintLayout containerSampling;

  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivAddGift;

  @NonNull
  public final AppCompatImageView ivWongPrime;

  @NonNull
  public final LinearLayout llDeliveryBy;

  @NonNull
  public final TextView megaBonusTagTextView;

  @NonNull
  public final TextView megaBonusTextView;

  @NonNull
  public final LinearLayout megaContainer;

  @NonNull
  public final TextView megaStickersTagTextView;

  @NonNull
  public final TextView megaStickersTextView;

  @NonNull
  public final ImageView messageImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final LinearLayout priceAndDiscountsContainer;

  @NonNull
  public final LinearLayout priceGeneralContainer;

  @NonNull
  public final TextView priceSampling;

  @NonNull
  public final TextView priceSamplingReal;

  @NonNull
  public final TextView priceTagTextView;

  @NonNull
  public final TextView priceTagTextViewBis;

  @NonNull
  public final LinearLayout primeContainer;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Only located here; this class sets no adapter or layout manager on it, so the caller must
   * supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView rvLeftTags;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView subTotalTag;

  @NonNull
  public final TextView subTotalTextView;

  @NonNull
  public final TextView subTotalTv;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ImageView trashCanImageView;

  @NonNull
  public final ImageView trashDelete;

  @NonNull
  public final TextView tvDeliveryBy;

  @NonNull
  public final TextView tvPrimePrice;

  /**
   * Filled from the resource ID view_background, so a missing view is reported under that
   * snake_case name rather than the field name.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  /**
   * Plain assignment of already-resolved views; it checks nothing itself and relies on bind having
   * rejected any null before calling it.
   */
  private LayoutItemCartBinding(@NonNull CardView rootView,
      @NonNull ProgressBar addProgressBar, @NonNull View buttonShowDetails,
      @NonNull AppCompatImageView cardVirtualBonus, @NonNull ImageView cencoCardImageView,
      @NonNull ImageView cencoCardImageViewBis, @NonNull TextView cencoPriceTextView,
      @NonNull TextView cencoPriceTextViewBis, @NonNull ConstraintLayout norvilioCardContainer,
      @NonNull ConstraintLayout norvilioCardContainerBis, @NonNull CardView container,
      @NonNull ConstraintLayout containerSampling, @NonNull ImageView decrementButton,
      @NonNull ImageView imageView, @NonNull ImageView incrementButton,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView ivAddGift,
      @NonNull AppCompatImageView ivWongPrime, @NonNull LinearLayout llDeliveryBy,
      @NonNull TextView megaBonusTagTextView, @NonNull TextView megaBonusTextView,
      @NonNull LinearLayout megaContainer, @NonNull TextView megaStickersTagTextView,
      @NonNull TextView megaStickersTextView, @NonNull ImageView messageImageView,
      @NonNull TextView nameTextView, @NonNull LinearLayout priceAndDiscountsContainer,
      @NonNull LinearLayout priceGeneralContainer, @NonNull TextView priceSampling,
      @NonNull TextView priceSamplingReal, @NonNull TextView priceTagTextView,
      @NonNull TextView priceTagTextViewBis, @NonNull LinearLayout primeContainer,
      @NonNull TextView quantityTextView, @NonNull RecyclerView rvLeftTags,
      @NonNull ImageView separator, @NonNull TextView subTotalTag,
      @NonNull TextView subTotalTextView, @NonNull TextView subTotalTv,
      @NonNull TextView textView19, @NonNull ImageView trashCanImageView,
      @NonNull ImageView trashDelete, @NonNull TextView tvDeliveryBy,
      @NonNull TextView tvPrimePrice, @NonNull RelativeLayout viewBackground) {
    this.rootView = rootView;
    this.addProgressBar = addProgressBar;
    this.buttonShowDetails = buttonShowDetails;
    this.cardVirtualBonus = cardVirtualBonus;
    this.cencoCardImageView = cencoCardImageView;
    this.cencoCardImageViewBis = cencoCardImageViewBis;
    this.cencoPriceTextView = cencoPriceTextView;
    this.cencoPriceTextViewBis = cencoPriceTextViewBis;
    this.norvilioCardContainer = norvilioCardContainer;
    this.norvilioCardContainerBis = norvilioCardContainerBis;
    this.container = container;
    this.containerSampling = containerSampling;
    this.decrementButton = decrementButton;
    this.imageView = imageView;
    this.incrementButton = incrementButton;
    this.itemContainer = itemContainer;
    this.ivAddGift = ivAddGift;
    this.ivWongPrime = ivWongPrime;
    this.llDeliveryBy = llDeliveryBy;
    this.megaBonusTagTextView = megaBonusTagTextView;
    this.megaBonusTextView = megaBonusTextView;
    this.megaContainer = megaContainer;
    this.megaStickersTagTextView = megaStickersTagTextView;
    this.megaStickersTextView = megaStickersTextView;
    this.messageImageView = messageImageView;
    this.nameTextView = nameTextView;
    this.priceAndDiscountsContainer = priceAndDiscountsContainer;
    this.priceGeneralContainer = priceGeneralContainer;
    this.priceSampling = priceSampling;
    this.priceSamplingReal = priceSamplingReal;
    this.priceTagTextView = priceTagTextView;
    this.priceTagTextViewBis = priceTagTextViewBis;
    this.primeContainer = primeContainer;
    this.quantityTextView = quantityTextView;
    this.rvLeftTags = rvLeftTags;
    this.separator = separator;
    this.subTotalTag = subTotalTag;
    this.subTotalTextView = subTotalTextView;
    this.subTotalTv = subTotalTv;
    this.textView19 = textView19;
    this.trashCanImageView = trashCanImageView;
    this.trashDelete = trashDelete;
    this.tvDeliveryBy = tvDeliveryBy;
    this.tvPrimePrice = tvPrimePrice;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the outermost CardView of the item, the view to add to a parent or hand to whatever
   * holds this row.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent; use the three-argument form when a parent is available.
   */
  @NonNull
  public static LayoutItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the method calls parent.addView on
   * it; with false, parent may be null and serves only as a source of layout params.
   */
  @NonNull
  public static LayoutItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.layout_item_cart, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated CardView, which bind needs
    // to cast and search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any child missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must be a CardView or the casts throw
   * ClassCastException. Each typed lookup also fails with ClassCastException if the found view is
   * not of the declared type, e.g. a plain ImageView where AppCompatImageView is expected.
   */
  @NonNull
  public static LayoutItemCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block is the only path to failure: a successful pass returns from inside it, so
    // reaching the code after the block means some lookup hit break and id still holds the ID that
    // was not found.
    missingId: {
      // id is updated before each lookup and never after, so on break it names exactly the failed
      // one; for example, if addProgressBar is found but buttonShowDetails is not, id equals
      // R.id.buttonShowDetails when control leaves the block.
      id = R.id.addProgressBar;
      ProgressBar addProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addProgressBar == null) {
        break missingId;
      }

      id = R.id.buttonShowDetails;
      View buttonShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowDetails == null) {
        break missingId;
      }

      id = R.id.cardVirtualBonus;
      AppCompatImageView cardVirtualBonus = ViewBindings.findChildViewById(rootView, id);
      if (cardVirtualBonus == null) {
        break missingId;
      }

      id = R.id.cencoCardImageView;
      ImageView cencoCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cencoCardImageView == null) {
        break missingId;
      }

      id = R.id.cencoCardImageViewBis;
      ImageView cencoCardImageViewBis = ViewBindings.findChildViewById(rootView, id);
      if (cencoCardImageViewBis == null) {
        break missingId;
      }

      id = R.id.cencoPriceTextView;
      TextView cencoPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cencoPriceTextView == null) {
        break missingId;
      }

      id = R.id.cencoPriceTextViewBis;
      TextView cencoPriceTextViewBis = ViewBindings.findChildViewById(rootView, id);
      if (cencoPriceTextViewBis == null) {
        break missingId;
      }

      id = R.id.norvilioCardContainer;
      ConstraintLayout norvilioCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (norvilioCardContainer == null) {
        break missingId;
      }

      id = R.id.norvilioCardContainerBis;
      ConstraintLayout norvilioCardContainerBis = ViewBindings.findChildViewById(rootView, id);
      if (norvilioCardContainerBis == null) {
        break missingId;
      }

      // The root is bound by a direct cast instead of a lookup, so no id is assigned for it, and a
      // non-CardView root fails here with ClassCastException rather than through the missing-ID
      // path.
      CardView container = (CardView) rootView;

      id = R.id.containerSampling;
      ConstraintLayout containerSampling = ViewBindings.findChildViewById(rootView, id);
      if (containerSampling == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageView incrementButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivAddGift;
      ImageView ivAddGift = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGift == null) {
        break missingId;
      }

      id = R.id.ivWongPrime;
      AppCompatImageView ivWongPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivWongPrime == null) {
        break missingId;
      }

      id = R.id.llDeliveryBy;
      LinearLayout llDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryBy == null) {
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

      id = R.id.messageImageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceAndDiscountsContainer;
      LinearLayout priceAndDiscountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceAndDiscountsContainer == null) {
        break missingId;
      }

      id = R.id.priceGeneralContainer;
      LinearLayout priceGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceGeneralContainer == null) {
        break missingId;
      }

      id = R.id.priceSampling;
      TextView priceSampling = ViewBindings.findChildViewById(rootView, id);
      if (priceSampling == null) {
        break missingId;
      }

      id = R.id.priceSamplingReal;
      TextView priceSamplingReal = ViewBindings.findChildViewById(rootView, id);
      if (priceSamplingReal == null) {
        break missingId;
      }

      id = R.id.priceTagTextView;
      TextView priceTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTagTextView == null) {
        break missingId;
      }

      id = R.id.priceTagTextViewBis;
      TextView priceTagTextViewBis = ViewBindings.findChildViewById(rootView, id);
      if (priceTagTextViewBis == null) {
        break missingId;
      }

      id = R.id.primeContainer;
      LinearLayout primeContainer = ViewBindings.findChildViewById(rootView, id);
      if (primeContainer == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.rvLeftTags;
      RecyclerView rvLeftTags = ViewBindings.findChildViewById(rootView, id);
      if (rvLeftTags == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subTotalTag;
      TextView subTotalTag = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTag == null) {
        break missingId;
      }

      id = R.id.subTotalTextView;
      TextView subTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTextView == null) {
        break missingId;
      }

      id = R.id.subTotalTv;
      TextView subTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTv == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.trashCanImageView;
      ImageView trashCanImageView = ViewBindings.findChildViewById(rootView, id);
      if (trashCanImageView == null) {
        break missingId;
      }

      id = R.id.trashDelete;
      ImageView trashDelete = ViewBindings.findChildViewById(rootView, id);
      if (trashDelete == null) {
        break missingId;
      }

      id = R.id.tvDeliveryBy;
      TextView tvDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryBy == null) {
        break missingId;
      }

      id = R.id.tvPrimePrice;
      TextView tvPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimePrice == null) {
        break missingId;
      }

      // Last lookup; its resource name is view_background, so if this is the only missing view,
      // the message ends with id/view_background.
      id = R.id.view_background;
      RelativeLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every argument the constructor gets
      // is non-null; the root is cast a second time here and passed alongside container, which is
      // the same object.
      return new LayoutItemCartBinding((CardView) rootView, addProgressBar, buttonShowDetails,
          cardVirtualBonus, cencoCardImageView, cencoCardImageViewBis, cencoPriceTextView,
          cencoPriceTextViewBis, norvilioCardContainer, norvilioCardContainerBis, container,
          containerSampling, decrementButton, imageView, incrementButton, itemContainer, ivAddGift,
          ivWongPrime, llDeliveryBy, megaBonusTagTextView, megaBonusTextView, megaContainer,
          megaStickersTagTextView, megaStickersTextView, messageImageView, nameTextView,
          priceAndDiscountsContainer, priceGeneralContainer, priceSampling, priceSamplingReal,
          priceTagTextView, priceTagTextViewBis, primeContainer, quantityTextView, rvLeftTags,
          separator, subTotalTag, subTotalTextView, subTotalTv, textView19, trashCanImageView,
          trashDelete, tvDeliveryBy, tvPrimePrice, viewBackground);
    }
    // getResourceName yields the qualified name in package:type/entry form, ending in
    // id/tvPrimePrice when tvPrimePrice was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced by the compiler to handle it; it signals a
    // layout that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
