/*
 * Binds the views of the layout_item_multiple_delete layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass the
 * resulting tree to bind. bind looks up nineteen descendant views by id in a fixed order and
 * passes them, with the root, to the private constructor. The first lookup that finds nothing ends
 * the search, and bind throws a NullPointerException naming that id, so an instance exists only
 * when every view is present. The root view is also stored as the container field, which means the
 * layout's top element must be a LinearLayout.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemMultipleDeleteBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); bind assigns the same object to container, so both
   * return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar addProgressBar;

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
   * This is not a looked-up child: bind stores the root view itself here, so container and
   * getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTagTextView;

  @NonNull
  public final TextView priceTagTextViewBis;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CardView radioButtonCard;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final TextView subTotalTag;

  @NonNull
  public final TextView subTotalTextView;

  @NonNull
  public final TextView subTotalTv;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument really
   * is non-null as annotated.
   */
  private LayoutItemMultipleDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar addProgressBar, @NonNull ImageView cencoCardImageView,
      @NonNull ImageView cencoCardImageViewBis, @NonNull TextView cencoPriceTextView,
      @NonNull TextView cencoPriceTextViewBis,
      @NonNull ConstraintLayout norvilioCardContainer,
      @NonNull ConstraintLayout norvilioCardContainerBis, @NonNull LinearLayout container,
      @NonNull ImageView imageView, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView nameTextView, @NonNull TextView priceTagTextView,
      @NonNull TextView priceTagTextViewBis, @NonNull CardView productCard,
      @NonNull RadioButton radioButton, @NonNull CardView radioButtonCard,
      @NonNull ImageView separator, @NonNull TextView subTotalTag, @NonNull TextView subTotalTextView,
      @NonNull TextView subTotalTv) {
    this.rootView = rootView;
    this.addProgressBar = addProgressBar;
    this.cencoCardImageView = cencoCardImageView;
    this.cencoCardImageViewBis = cencoCardImageViewBis;
    this.cencoPriceTextView = cencoPriceTextView;
    this.cencoPriceTextViewBis = cencoPriceTextViewBis;
    this.norvilioCardContainer = norvilioCardContainer;
    this.norvilioCardContainerBis = norvilioCardContainerBis;
    this.container = container;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.nameTextView = nameTextView;
    this.priceTagTextView = priceTagTextView;
    this.priceTagTextViewBis = priceTagTextViewBis;
    this.productCard = productCard;
    this.radioButton = radioButton;
    this.radioButtonCard = radioButtonCard;
    this.separator = separator;
    this.subTotalTag = subTotalTag;
    this.subTotalTextView = subTotalTextView;
    this.subTotalTv = subTotalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMultipleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMultipleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still lets the parent
    // shape the layout params, whether or not the view is attached.
    View root = inflater.inflate(R.layout.layout_item_multiple_delete, parent, false);
    // A true flag with a null parent fails at parent.addView with a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMultipleDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // return at the end is reached only when all nineteen lookups succeed.
    missingId: {
      id = R.id.addProgressBar;
      ProgressBar addProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addProgressBar == null) {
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

      // The cast runs here, after seven lookups. If the root is not a LinearLayout, this throws
      // ClassCastException even when a later view is also missing, so that missing view is never
      // reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemContainer;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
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

      // The layout id is written with an underscore (product_card), while the field uses the
      // camel-cased name productCard.
      id = R.id.product_card;
      CardView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonCard;
      CardView radioButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCard == null) {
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

      // rootView is cast again for the private root field. This cast cannot fail, because the
      // identical cast already succeeded at the container step.
      return new LayoutItemMultipleDeleteBinding((LinearLayout) rootView, addProgressBar,
          cencoCardImageView, cencoCardImageViewBis, cencoPriceTextView, cencoPriceTextViewBis,
          norvilioCardContainer, norvilioCardContainerBis, container, imageView, itemContainer,
          nameTextView, priceTagTextView, priceTagTextViewBis, productCard, radioButton,
          radioButtonCard, separator, subTotalTag, subTotalTextView, subTotalTv);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing separator is reported as a name ending in id/separator rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
