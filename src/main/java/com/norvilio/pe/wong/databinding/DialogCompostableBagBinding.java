/*
 * Binds the dialog_compostable_bag layout to typed fields, so callers can reach its twelve child
 * views without doing their own lookups. Either inflate overload reads the layout and passes the
 * root to bind. bind finds each child by id, casts the root to LinearLayout and builds one
 * immutable instance through the private constructor. All public fields and getRoot point into
 * that one view tree. If any listed id is missing from the layout, bind throws instead of
 * returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogCompostableBagBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, after its cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addButton;

  @NonNull
  public final TextView bagsSavePlanetDescription;

  @NonNull
  public final TextView bagsTooltiptext;

  @NonNull
  public final AppCompatButton endButton;

  @NonNull
  public final ImageView iconBag;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView tvCompostableBagsSubTitle;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument is
   * non-null.
   */
  private DialogCompostableBagBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addButton, @NonNull TextView bagsSavePlanetDescription,
      @NonNull TextView bagsTooltiptext, @NonNull AppCompatButton endButton,
      @NonNull ImageView iconBag, @NonNull LinearLayout linearLayout4, @NonNull TextView minus,
      @NonNull TextView plus, @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull TextView productQuantity, @NonNull TextView tvCompostableBagsSubTitle) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bagsSavePlanetDescription = bagsSavePlanetDescription;
    this.bagsTooltiptext = bagsTooltiptext;
    this.endButton = endButton;
    this.iconBag = iconBag;
    this.linearLayout4 = linearLayout4;
    this.minus = minus;
    this.plus = plus;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
    this.tvCompostableBagsSubTitle = tvCompostableBagsSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompostableBagBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-based layout params and stays detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompostableBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent (when given) only shapes the root's layout
    // params; attaching is done separately in the next step.
    View root = inflater.inflate(R.layout.dialog_compostable_bag, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent makes this
      // call throw NullPointerException.
      parent.addView(root);
    }
    // Binding happens after any attach, so the fields refer to the same tree that parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static DialogCompostableBagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A normal pass reaches the return inside this labeled block, while any break skips past it to
    // the throw, leaving id set to the id that failed.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches below rootView, and its generic return lets the result be typed
      // as AppCompatButton without an explicit cast.
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bagsSavePlanetDescription;
      TextView bagsSavePlanetDescription = ViewBindings.findChildViewById(rootView, id);
      if (bagsSavePlanetDescription == null) {
        break missingId;
      }

      id = R.id.bagsTooltiptext;
      TextView bagsTooltiptext = ViewBindings.findChildViewById(rootView, id);
      if (bagsTooltiptext == null) {
        break missingId;
      }

      id = R.id.endButton;
      AppCompatButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.iconBag;
      ImageView iconBag = ViewBindings.findChildViewById(rootView, id);
      if (iconBag == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.tv_compostable_bags_sub_title;
      TextView tvCompostableBagsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompostableBagsSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogCompostableBagBinding((LinearLayout) rootView, addButton,
          bagsSavePlanetDescription, bagsTooltiptext, endButton, iconBag, linearLayout4, minus,
          plus, productName, productPrice, productQuantity, tvCompostableBagsSubTitle);
    }
    // This line runs only after a break; id names the first missing view in check order, so if
    // minus and plus are both absent, only minus is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
