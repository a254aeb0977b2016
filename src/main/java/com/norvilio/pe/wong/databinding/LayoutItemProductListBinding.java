/*
 * Holds the product list item layout's sixteen child views beside its ConstraintLayout root.
 * inflate loads the layout without attaching, adds it to the parent if asked, then calls bind.
 * bind looks each view up in a fixed order and either builds the binding through the private
 * constructor or throws, naming the first absent id. Some ids are snake case, such as
 * iv_delete_list, while their fields are camel case, such as ivDeleteList, so the field name is
 * not the id used in the layout.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout editListActionsContainer;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it; removing
   * it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton ivDeleteList;

  @NonNull
  public final AppCompatImageButton ivDeleteQuantity;

  @NonNull
  public final AppCompatImageView ivEditList;

  /**
   * lessTv and plusTv are ImageViews despite the suffix, so text methods cannot be called on them.
   */
  @NonNull
  public final ImageView lessTv;

  @NonNull
  public final ImageView plusTv;

  @NonNull
  public final AppCompatTextView productDesc;

  @NonNull
  public final ImageView productImg;

  /**
   * productImgBig and productNameBig are views separate from productImg and productName; bind
   * requires both pairs, whichever one a caller shows.
   */
  @NonNull
  public final ImageView productImgBig;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView productNameBig;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final LinearLayout quantityProductActionsContainer;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final AppCompatButton saveChangesBtn;

  /**
   * Same-typed arguments sit side by side, such as ivDeleteList and ivDeleteQuantity or productImg
   * and productImgBig, so a wrong argument order would still compile and swap them.
   */
  private LayoutItemProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout editListActionsContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton ivDeleteList, @NonNull AppCompatImageButton ivDeleteQuantity,
      @NonNull AppCompatImageView ivEditList, @NonNull ImageView lessTv, @NonNull ImageView plusTv,
      @NonNull AppCompatTextView productDesc, @NonNull ImageView productImg,
      @NonNull ImageView productImgBig, @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView productNameBig, @NonNull TextView productPriceTv,
      @NonNull LinearLayout quantityProductActionsContainer, @NonNull TextView quantityTv,
      @NonNull AppCompatButton saveChangesBtn) {
    this.rootView = rootView;
    this.editListActionsContainer = editListActionsContainer;
    this.guideline = guideline;
    this.ivDeleteList = ivDeleteList;
    this.ivDeleteQuantity = ivDeleteQuantity;
    this.ivEditList = ivEditList;
    this.lessTv = lessTv;
    this.plusTv = plusTv;
    this.productDesc = productDesc;
    this.productImg = productImg;
    this.productImgBig = productImgBig;
    this.productName = productName;
    this.productNameBig = productNameBig;
    this.productPriceTv = productPriceTv;
    this.quantityProductActionsContainer = quantityProductActionsContainer;
    this.quantityTv = quantityTv;
    this.saveChangesBtn = saveChangesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored ConstraintLayout, the view a caller attaches to the screen.
    return rootView;
  }

  @NonNull
  public static LayoutItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in XML are ignored until the root
    // is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.layout_item_product_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is absent, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids; the root must be a ConstraintLayout, or the
   * cast at the return throws ClassCastException.
   */
  @NonNull
  public static LayoutItemProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every null check breaks out to the throw below; only a full run of lookups reaches the
    // return inside this block.
    missingId: {
      id = R.id.editListActionsContainer;
      LinearLayout editListActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (editListActionsContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The id constant keeps the snake-case name, so renaming the id in the layout changes this
      // constant, not the field.
      id = R.id.iv_delete_list;
      AppCompatImageButton ivDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteList == null) {
        break missingId;
      }

      id = R.id.iv_delete_quantity;
      AppCompatImageButton ivDeleteQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteQuantity == null) {
        break missingId;
      }

      id = R.id.iv_edit_list;
      AppCompatImageView ivEditList = ViewBindings.findChildViewById(rootView, id);
      if (ivEditList == null) {
        break missingId;
      }

      id = R.id.lessTv;
      ImageView lessTv = ViewBindings.findChildViewById(rootView, id);
      if (lessTv == null) {
        break missingId;
      }

      id = R.id.plusTv;
      ImageView plusTv = ViewBindings.findChildViewById(rootView, id);
      if (plusTv == null) {
        break missingId;
      }

      id = R.id.productDesc;
      AppCompatTextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productImgBig;
      ImageView productImgBig = ViewBindings.findChildViewById(rootView, id);
      if (productImgBig == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNameBig;
      AppCompatTextView productNameBig = ViewBindings.findChildViewById(rootView, id);
      if (productNameBig == null) {
        break missingId;
      }

      id = R.id.productPriceTv;
      TextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.quantityProductActionsContainer;
      LinearLayout quantityProductActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityProductActionsContainer == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen views exist.
      id = R.id.saveChangesBtn;
      AppCompatButton saveChangesBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveChangesBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root cast happens only after every
      // lookup has succeeded.
      return new LayoutItemProductListBinding((ConstraintLayout) rootView, editListActionsContainer,
          guideline, ivDeleteList, ivDeleteQuantity, ivEditList, lessTv, plusTv, productDesc,
          productImg, productImgBig, productName, productNameBig, productPriceTv,
          quantityProductActionsContainer, quantityTv, saveChangesBtn);
    }
    // Example: if iv_edit_list is absent, id holds R.id.iv_edit_list, and the message ends in
    // id/iv_edit_list; getResourceName throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind and every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
