/*
 * Holds typed references to the ten views of the fragment_virtual_bonus layout under a
 * ConstraintLayout root, so callers reach them as fields instead of calling findViewById. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up every view by id in a
 * fixed order, then either returns a fully populated instance or throws. No field is ever null
 * once an instance exists, and the object keeps no other state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentVirtualBonusBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout; it
   * is the same object bind received and cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImageViewBonus;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivCaritaGrande;

  @NonNull
  public final LinearLayoutCompat layoutVirtualCard;

  @NonNull
  public final LinearLayout linearFreeBonus;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitleVirtualBonus;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewCircleOne;

  @NonNull
  public final View viewCircleTwo;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every lookup
   * has returned non-null, and each argument is stored unchanged.
   */
  private FragmentVirtualBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImageViewBonus, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivCaritaGrande, @NonNull LinearLayoutCompat layoutVirtualCard,
      @NonNull LinearLayout linearFreeBonus, @NonNull TextView tvCardNumber,
      @NonNull TextView tvTitleVirtualBonus, @NonNull TextView tvUsername,
      @NonNull View viewCircleOne, @NonNull View viewCircleTwo) {
    this.rootView = rootView;
    this.arrowBackImageViewBonus = arrowBackImageViewBonus;
    this.ivBarCode = ivBarCode;
    this.ivCaritaGrande = ivCaritaGrande;
    this.layoutVirtualCard = layoutVirtualCard;
    this.linearFreeBonus = linearFreeBonus;
    this.tvCardNumber = tvCardNumber;
    this.tvTitleVirtualBonus = tvTitleVirtualBonus;
    this.tvUsername = tvUsername;
    this.viewCircleOne = viewCircleOne;
    this.viewCircleTwo = viewCircleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false, so attaching is left to the next step. With the one-argument overload the parent
    // is null, and the root's layout_ attributes are not resolved against any parent.
    View root = inflater.inflate(R.layout.fragment_virtual_bonus, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualBonusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose lookup
      // failed, and the lookup order decides which id is reported. If ivBarCode and tvUsername
      // were both absent, the message would name ivBarCode, and tvUsername would never be
      // searched.
      id = R.id.arrowBackImageViewBonus;
      ImageView arrowBackImageViewBonus = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageViewBonus == null) {
        break missingId;
      }

      id = R.id.ivBarCode;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.ivCaritaGrande;
      ImageView ivCaritaGrande = ViewBindings.findChildViewById(rootView, id);
      if (ivCaritaGrande == null) {
        break missingId;
      }

      id = R.id.layoutVirtualCard;
      LinearLayoutCompat layoutVirtualCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualCard == null) {
        break missingId;
      }

      id = R.id.linearFreeBonus;
      LinearLayout linearFreeBonus = ViewBindings.findChildViewById(rootView, id);
      if (linearFreeBonus == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvTitleVirtualBonus;
      TextView tvTitleVirtualBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVirtualBonus == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewCircleOne;
      View viewCircleOne = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleOne == null) {
        break missingId;
      }

      id = R.id.viewCircleTwo;
      View viewCircleTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all ten children were found.
      return new FragmentVirtualBonusBinding((ConstraintLayout) rootView, arrowBackImageViewBonus,
          ivBarCode, ivCaritaGrande, layoutVirtualCard, linearFreeBonus, tvCardNumber,
          tvTitleVirtualBonus, tvUsername, viewCircleOne, viewCircleTwo);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
