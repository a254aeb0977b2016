/*
 * Binds the layout_item_my_list layout, whose root is a ConstraintLayout, to fourteen typed
 * fields. inflate builds the view tree and passes it to bind, which looks up each descendant by id
 * in a fixed order. bind stops at the first view it cannot find and reports that view's resource
 * name in a NullPointerException. Only a complete set reaches the private constructor, so every
 * public field of an instance is non-null. The fields mix plain widgets with AppCompat ones, and
 * each lookup's declared type must match the element in the layout, or the assignment fails with
 * ClassCastException.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemMyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addCartActionsContainer;

  @NonNull
  public final RadioButton addCartToList;

  @NonNull
  public final ImageView addProduct;

  @NonNull
  public final LinearLayout addProductActionsContainer;

  @NonNull
  public final LinearLayout editListActionsContainer;

  /**
   * A Guideline is a ConstraintLayout positioning helper, yet it is bound like any other view, so
   * the layout must still contain it or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as AppCompatImageButton, unlike the neighbouring AppCompatImageView fields, so the
   * layout element with this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageButton ivDeleteList;

  @NonNull
  public final AppCompatImageView ivEditList;

  @NonNull
  public final AppCompatImageView ivListDetail;

  @NonNull
  public final TextView lessTv;

  @NonNull
  public final TextView plusTv;

  @NonNull
  public final LinearLayout quantityProductActionsContainer;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final AppCompatTextView tvListName;

  /**
   * Called only from bind once all fourteen lookups have succeeded, so no argument is null.
   */
  private LayoutItemMyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCartActionsContainer, @NonNull RadioButton addCartToList,
      @NonNull ImageView addProduct, @NonNull LinearLayout addProductActionsContainer,
      @NonNull LinearLayout editListActionsContainer, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton ivDeleteList, @NonNull AppCompatImageView ivEditList,
      @NonNull AppCompatImageView ivListDetail, @NonNull TextView lessTv, @NonNull TextView plusTv,
      @NonNull LinearLayout quantityProductActionsContainer, @NonNull TextView quantityTv,
      @NonNull AppCompatTextView tvListName) {
    this.rootView = rootView;
    this.addCartActionsContainer = addCartActionsContainer;
    this.addCartToList = addCartToList;
    this.addProduct = addProduct;
    this.addProductActionsContainer = addProductActionsContainer;
    this.editListActionsContainer = editListActionsContainer;
    this.guideline = guideline;
    this.ivDeleteList = ivDeleteList;
    this.ivEditList = ivEditList;
    this.ivListDetail = ivListDetail;
    this.lessTv = lessTv;
    this.plusTv = plusTv;
    this.quantityProductActionsContainer = quantityProductActionsContainer;
    this.quantityTv = quantityTv;
    this.tvListName = tvListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, so the parent still shapes its
    // layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_item_my_list, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup jumps past the return with id left at the missing view's id. The code after
    // the block then turns that id into a readable name.
    missingId: {
      id = R.id.addCartActionsContainer;
      LinearLayout addCartActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCartActionsContainer == null) {
        break missingId;
      }

      id = R.id.addCartToList;
      RadioButton addCartToList = ViewBindings.findChildViewById(rootView, id);
      if (addCartToList == null) {
        break missingId;
      }

      id = R.id.addProduct;
      ImageView addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.addProductActionsContainer;
      LinearLayout addProductActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addProductActionsContainer == null) {
        break missingId;
      }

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

      // The ids iv_delete_list and iv_edit_list use underscores while their fields are
      // camel-cased; every other id here matches its field name exactly.
      id = R.id.iv_delete_list;
      AppCompatImageButton ivDeleteList = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteList == null) {
        break missingId;
      }

      id = R.id.iv_edit_list;
      AppCompatImageView ivEditList = ViewBindings.findChildViewById(rootView, id);
      if (ivEditList == null) {
        break missingId;
      }

      id = R.id.ivListDetail;
      AppCompatImageView ivListDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivListDetail == null) {
        break missingId;
      }

      id = R.id.lessTv;
      TextView lessTv = ViewBindings.findChildViewById(rootView, id);
      if (lessTv == null) {
        break missingId;
      }

      id = R.id.plusTv;
      TextView plusTv = ViewBindings.findChildViewById(rootView, id);
      if (plusTv == null) {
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

      id = R.id.tvListName;
      AppCompatTextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      // The root cast is the only step that rejects a root that is not a ConstraintLayout. It runs
      // after all fourteen lookups, so a missing view is reported before a wrong root type.
      return new LayoutItemMyListBinding((ConstraintLayout) rootView, addCartActionsContainer,
          addCartToList, addProduct, addProductActionsContainer, editListActionsContainer,
          guideline, ivDeleteList, ivEditList, ivListDetail, lessTv, plusTv,
          quantityProductActionsContainer, quantityTv, tvListName);
    }
    // getResourceName maps the int id to its package:type/entry form. For example, a missing
    // quantityTv shows up as a name ending in id/quantityTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
