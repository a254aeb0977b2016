/*
 * Holds direct references to the views of the product item layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they already hold. bind finds all
 * thirty-three child views in a fixed order and passes them, with the root, to the private
 * constructor. Because bind throws at the first absent view instead of returning, every public
 * field of a built instance refers to a real view. The instance holds these references and no
 * other state.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemProductBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is final and set once in the constructor, so a binding always points at
   * the views found when it was bound; binding a different root needs a new bind call.
   */
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final CardView addContainer;

  @NonNull
  public final AppCompatButton btnChangQuantity;

  @NonNull
  public final AppCompatImageView cardVirtualBonus;

  @NonNull
  public final ImageView cencoCardImageView;

  @NonNull
  public final TextView cencoPriceTextView;

  @NonNull
  public final ConstraintLayout norvilioCardContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerTagPromotional;

  @NonNull
  public final ImageView decrementButton;

  @NonNull
  public final TextView finalPriceTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView incrementButton;

  @NonNull
  public final AppCompatImageView ivWongPrime;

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
  public final ConstraintLayout priceWithoutDiscountContainer;

  @NonNull
  public final TextView priceWithoutDiscountTextView;

  @NonNull
  public final LinearLayout primeContainer;

  @NonNull
  public final TextView quantityTextView;

  /**
   * rvLeftTags and rvRightTags are only found here; nothing in this class sets an adapter or
   * layout manager on them, so they show nothing until a caller does.
   */
  @NonNull
  public final RecyclerView rvLeftTags;

  @NonNull
  public final RecyclerView rvRightTags;

  @NonNull
  public final LinearLayout samplingContainer;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPrimePrice;

  @NonNull
  public final TextView tvSamplingPrice;

  @NonNull
  public final TextView tvSamplingRealPrice;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind. Many arguments share a type (TextView, ImageView,
   * ConstraintLayout), so swapping two of the same type would still compile and bind the wrong
   * view to a field.
   */
  private LayoutItemProductBinding(@NonNull CardView rootView, @NonNull ImageButton addButton,
      @NonNull CardView addContainer, @NonNull AppCompatButton btnChangQuantity,
      @NonNull AppCompatImageView cardVirtualBonus, @NonNull ImageView cencoCardImageView,
      @NonNull TextView cencoPriceTextView, @NonNull ConstraintLayout norvilioCardContainer,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerTagPromotional,
      @NonNull ImageView decrementButton, @NonNull TextView finalPriceTextView,
      @NonNull ImageView imageView, @NonNull ImageView incrementButton,
      @NonNull AppCompatImageView ivWongPrime, @NonNull TextView megaBonusTextView,
      @NonNull LinearLayout megaContainer, @NonNull TextView megaReferencialPriceTextView,
      @NonNull TextView megaStickersTagTextView, @NonNull TextView megaStickersTextView,
      @NonNull TextView multiplierTextView, @NonNull TextView nameTextView,
      @NonNull ConstraintLayout priceWithoutDiscountContainer,
      @NonNull TextView priceWithoutDiscountTextView, @NonNull LinearLayout primeContainer,
      @NonNull TextView quantityTextView, @NonNull RecyclerView rvLeftTags,
      @NonNull RecyclerView rvRightTags, @NonNull LinearLayout samplingContainer,
      @NonNull TextView tvBrand, @NonNull TextView tvPrimePrice,
      @NonNull TextView tvSamplingPrice, @NonNull TextView tvSamplingRealPrice,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addContainer = addContainer;
    this.btnChangQuantity = btnChangQuantity;
    this.cardVirtualBonus = cardVirtualBonus;
    this.cencoCardImageView = cencoCardImageView;
    this.cencoPriceTextView = cencoPriceTextView;
    this.norvilioCardContainer = norvilioCardContainer;
    this.container = container;
    this.containerTagPromotional = containerTagPromotional;
    this.decrementButton = decrementButton;
    this.finalPriceTextView = finalPriceTextView;
    this.imageView = imageView;
    this.incrementButton = incrementButton;
    this.ivWongPrime = ivWongPrime;
    this.megaBonusTextView = megaBonusTextView;
    this.megaContainer = megaContainer;
    this.megaReferencialPriceTextView = megaReferencialPriceTextView;
    this.megaStickersTagTextView = megaStickersTagTextView;
    this.megaStickersTextView = megaStickersTextView;
    this.multiplierTextView = multiplierTextView;
    this.nameTextView = nameTextView;
    this.priceWithoutDiscountContainer = priceWithoutDiscountContainer;
    this.priceWithoutDiscountTextView = priceWithoutDiscountTextView;
    this.primeContainer = primeContainer;
    this.quantityTextView = quantityTextView;
    this.rvLeftTags = rvLeftTags;
    this.rvRightTags = rvRightTags;
    this.samplingContainer = samplingContainer;
    this.tvBrand = tvBrand;
    this.tvPrimePrice = tvPrimePrice;
    this.tvSamplingPrice = tvSamplingPrice;
    this.tvSamplingRealPrice = tvSamplingRealPrice;
    this.view2 = view2;
  }

  /**
   * Returns the stored CardView, the top of the bound hierarchy and the view a caller attaches to
   * the screen.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout parameters declared on the root in XML; the
   * root only gets LayoutParams when it is later added to a ViewGroup.
   */
  @NonNull
  public static LayoutItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; a non-null parent is still used to build layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.layout_item_product, parent, false);
    // Attaching is done by hand instead; attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is absent, bind throws even though the root may already have been added to
    // parent above, and it stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only a root from inflate; the root itself
   * must be a CardView, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static LayoutItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed null check breaks out to the throw below, while success returns from inside the
    // block, so the code after the block runs only when some view is missing.
    missingId: {
      id = R.id.addButton;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches; the result takes the type of the variable, so a view with this id but
      // another class throws ClassCastException.
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addContainer;
      CardView addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      // Example: if btnChangQuantity is absent, id already holds R.id.btnChangQuantity when the
      // break fires, so the message names that entry, and none of the later views are looked up.
      id = R.id.btnChangQuantity;
      AppCompatButton btnChangQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btnChangQuantity == null) {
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

      // The order of these steps decides which id is reported when several are absent; reordering
      // them changes only the failure message, not a successful result.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerTagPromotional;
      ConstraintLayout containerTagPromotional = ViewBindings.findChildViewById(rootView, id);
      if (containerTagPromotional == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageView decrementButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.finalPriceTextView;
      TextView finalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceTextView == null) {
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

      id = R.id.ivWongPrime;
      AppCompatImageView ivWongPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivWongPrime == null) {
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

      id = R.id.priceWithoutDiscountContainer;
      ConstraintLayout priceWithoutDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscountContainer == null) {
        break missingId;
      }

      id = R.id.priceWithoutDiscountTextView;
      TextView priceWithoutDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscountTextView == null) {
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

      id = R.id.rvRightTags;
      RecyclerView rvRightTags = ViewBindings.findChildViewById(rootView, id);
      if (rvRightTags == null) {
        break missingId;
      }

      id = R.id.samplingContainer;
      LinearLayout samplingContainer = ViewBindings.findChildViewById(rootView, id);
      if (samplingContainer == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvPrimePrice;
      TextView tvPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimePrice == null) {
        break missingId;
      }

      id = R.id.tvSamplingPrice;
      TextView tvSamplingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingPrice == null) {
        break missingId;
      }

      id = R.id.tvSamplingRealPrice;
      TextView tvSamplingRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingRealPrice == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all thirty-three views were found.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast here, not checked
      // earlier, so a wrong root type fails only after every lookup has succeeded.
      return new LayoutItemProductBinding((CardView) rootView, addButton, addContainer,
          btnChangQuantity, cardVirtualBonus, cencoCardImageView, cencoPriceTextView,
          norvilioCardContainer, container, containerTagPromotional, decrementButton,
          finalPriceTextView, imageView, incrementButton, ivWongPrime, megaBonusTextView,
          megaContainer, megaReferencialPriceTextView, megaStickersTagTextView,
          megaStickersTextView, multiplierTextView, nameTextView, priceWithoutDiscountContainer,
          priceWithoutDiscountTextView, primeContainer, quantityTextView, rvLeftTags, rvRightTags,
          samplingContainer, tvBrand, tvPrimePrice, tvSamplingPrice, tvSamplingRealPrice, view2);
    }
    // getResourceName turns the int id into a package:type/entry string so the message names the
    // view; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
