/*
 * Binds the nav_header_main layout. inflate creates the view tree and passes its root to bind,
 * which fetches text views, image views and linear layouts by id and stores them, with the root,
 * in public final fields. bind checks the ids in declaration order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it, so a built instance never holds a
 * null view. The private constructor means instances come only from bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field has exactly the name of the id it is bound from, since none of these ids contains
   * an underscore.
   */
  @NonNull
  public final TextView emailMenu;

  @NonNull
  public final ImageView ivAddressHome;

  @NonNull
  public final ImageView ivBonusPointsHome;

  @NonNull
  public final ImageView ivCloseMenu;

  @NonNull
  public final ImageView ivDiscountHome;

  /**
   * The six sideBarLinearLayout fields differ only by suffix. Each is a separate id, checked on
   * its own in bind.
   */
  @NonNull
  public final LinearLayout sideBarLinearLayout;

  @NonNull
  public final LinearLayout sideBarLinearLayout0;

  @NonNull
  public final LinearLayout sideBarLinearLayout2;

  @NonNull
  public final LinearLayout sideBarLinearLayout3;

  @NonNull
  public final LinearLayout sideBarLinearLayout4;

  @NonNull
  public final LinearLayout sideBarLinearLayout5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDiscountHome;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvKmHome;

  @NonNull
  public final TextView tvPointsHome;

  @NonNull
  public final TextView tvPointsLabel;

  @NonNull
  public final TextView tvWongHome;

  @NonNull
  public final TextView usernameMenu;

  /**
   * Private, so every instance comes from bind after all of these views have been found. The
   * constructor only stores the references.
   */
  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emailMenu,
      @NonNull ImageView ivAddressHome, @NonNull ImageView ivBonusPointsHome,
      @NonNull ImageView ivCloseMenu, @NonNull ImageView ivDiscountHome,
      @NonNull LinearLayout sideBarLinearLayout, @NonNull LinearLayout sideBarLinearLayout0,
      @NonNull LinearLayout sideBarLinearLayout2, @NonNull LinearLayout sideBarLinearLayout3,
      @NonNull LinearLayout sideBarLinearLayout4, @NonNull LinearLayout sideBarLinearLayout5,
      @NonNull TextView textView, @NonNull TextView tvDiscountHome, @NonNull TextView tvDiscountLabel,
      @NonNull TextView tvKmHome, @NonNull TextView tvPointsHome, @NonNull TextView tvPointsLabel,
      @NonNull TextView tvWongHome, @NonNull TextView usernameMenu) {
    this.rootView = rootView;
    this.emailMenu = emailMenu;
    this.ivAddressHome = ivAddressHome;
    this.ivBonusPointsHome = ivBonusPointsHome;
    this.ivCloseMenu = ivCloseMenu;
    this.ivDiscountHome = ivDiscountHome;
    this.sideBarLinearLayout = sideBarLinearLayout;
    this.sideBarLinearLayout0 = sideBarLinearLayout0;
    this.sideBarLinearLayout2 = sideBarLinearLayout2;
    this.sideBarLinearLayout3 = sideBarLinearLayout3;
    this.sideBarLinearLayout4 = sideBarLinearLayout4;
    this.sideBarLinearLayout5 = sideBarLinearLayout5;
    this.textView = textView;
    this.tvDiscountHome = tvDiscountHome;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvKmHome = tvKmHome;
    this.tvPointsHome = tvPointsHome;
    this.tvPointsLabel = tvPointsLabel;
    this.tvWongHome = tvWongHome;
    this.usernameMenu = usernameMenu;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the header root stays detached and gets no parent-derived layout params.
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent is used only for layout params.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Labelled block: each failed lookup breaks out to the error path after the block, and only a
    // full pass reaches the return inside it.
    missingId: {
      // The order of lookups decides which id is reported: with both ivCloseMenu and tvKmHome
      // missing, the message names ivCloseMenu.
      id = R.id.emailMenu;
      // findChildViewById searches below rootView, not rootView itself. A found view of the wrong
      // class fails the implicit cast at this assignment with ClassCastException.
      TextView emailMenu = ViewBindings.findChildViewById(rootView, id);
      if (emailMenu == null) {
        break missingId;
      }

      id = R.id.ivAddressHome;
      ImageView ivAddressHome = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressHome == null) {
        break missingId;
      }

      id = R.id.ivBonusPointsHome;
      ImageView ivBonusPointsHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusPointsHome == null) {
        break missingId;
      }

      id = R.id.ivCloseMenu;
      ImageView ivCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMenu == null) {
        break missingId;
      }

      id = R.id.ivDiscountHome;
      ImageView ivDiscountHome = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountHome == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout;
      LinearLayout sideBarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout == null) {
        break missingId;
      }

      // Ids are matched exactly, not by prefix, so a layout that has sideBarLinearLayout but lacks
      // sideBarLinearLayout0 still breaks here.
      id = R.id.sideBarLinearLayout0;
      LinearLayout sideBarLinearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout0 == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout2;
      LinearLayout sideBarLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout3;
      LinearLayout sideBarLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout4;
      LinearLayout sideBarLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout5;
      LinearLayout sideBarLinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDiscountHome;
      TextView tvDiscountHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHome == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvKmHome;
      TextView tvKmHome = ViewBindings.findChildViewById(rootView, id);
      if (tvKmHome == null) {
        break missingId;
      }

      id = R.id.tvPointsHome;
      TextView tvPointsHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsHome == null) {
        break missingId;
      }

      id = R.id.tvPointsLabel;
      TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsLabel == null) {
        break missingId;
      }

      id = R.id.tvWongHome;
      TextView tvWongHome = ViewBindings.findChildViewById(rootView, id);
      if (tvWongHome == null) {
        break missingId;
      }

      id = R.id.usernameMenu;
      TextView usernameMenu = ViewBindings.findChildViewById(rootView, id);
      if (usernameMenu == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most share a type, so a swap
      // compiles but puts the wrong view in a field.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, emailMenu, ivAddressHome,
          ivBonusPointsHome, ivCloseMenu, ivDiscountHome, sideBarLinearLayout, sideBarLinearLayout0,
          sideBarLinearLayout2, sideBarLinearLayout3, sideBarLinearLayout4, sideBarLinearLayout5,
          textView, tvDiscountHome, tvDiscountLabel, tvKmHome, tvPointsHome, tvPointsLabel,
          tvWongHome, usernameMenu);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package:id/entry
    // name, such as one ending in id/usernameMenu, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
