/*
 * Holds typed references to the ten required views of the stores layout under its root
 * ConstraintLayout, among them a MapView from Google Maps and a RecyclerView. inflate builds the
 * layout from R.layout.fragment_stores and hands its root to bind, or a caller can call bind
 * directly on a root that is already inflated. bind finds each view by id in a fixed order, then
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.gms.maps.MapView;

public final class FragmentStoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonList;

  @NonNull
  public final AppCompatButton buttonMap;

  /**
   * A Guideline is a View, so it is looked up and checked like the other views even though it
   * draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * The binding holds only the reference and forwards no MapView lifecycle calls, so whoever owns
   * the binding must forward them.
   */
  @NonNull
  public final MapView mapStores;

  /**
   * Held as a ConstraintLayout, the type that bind casts the view with id progressBar to.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerStores;

  @NonNull
  public final TextView textTitle;

  private FragmentStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonList, @NonNull AppCompatButton buttonMap,
      @NonNull Guideline guideline, @NonNull ImageView imageArrow, @NonNull LinearLayout lnHeader,
      @NonNull ImageView loadingImageView, @NonNull MapView mapStores,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView recyclerStores,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonList = buttonList;
    this.buttonMap = buttonMap;
    this.guideline = guideline;
    this.imageArrow = imageArrow;
    this.lnHeader = lnHeader;
    this.loadingImageView = loadingImageView;
    this.mapStores = mapStores;
    this.progressBar = progressBar;
    this.recyclerStores = recyclerStores;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so LayoutParams are built, but not attached. Attaching happens below,
    // so bind receives the layout root. If attachToParent is true and parent is null, the addView
    // call throws.
    View root = inflater.inflate(R.layout.fragment_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order, so when several ids are absent the message names the first.
      // For example, with both button_map and recycler_stores absent, it names button_map.
      id = R.id.button_list;
      AppCompatButton buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.button_map;
      AppCompatButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.map_stores;
      MapView mapStores = ViewBindings.findChildViewById(rootView, id);
      if (mapStores == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_stores;
      RecyclerView recyclerStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStores == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentStoresBinding((ConstraintLayout) rootView, buttonList, buttonMap,
          guideline, imageArrow, lnHeader, loadingImageView, mapStores, progressBar,
          recyclerStores, textTitle);
    }
    // Builds the message from the resource name of the id left behind by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
