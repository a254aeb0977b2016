/*
 * Wraps the fragment_orders layout, giving typed access to its views plus a nested binding for an
 * included card. inflate builds the tree and passes the root to bind, which looks up each id in
 * turn. If a view is absent, bind throws with the resource name of the first missing id. The
 * primeBanner entry is different: its root is found like any other view and then bound through
 * LayoutCardPrimeSubscribeBinding.bind, so callers reach the card's contents through that nested
 * binding object.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmptyFound;

  @NonNull
  public final LinearLayout llEmptySells;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Holds the nested card's binding rather than the card view, so the card view itself is not a
   * field of this class.
   */
  @NonNull
  public final LayoutCardPrimeSubscribeBinding primeBanner;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView titleTextView;

  /**
   * Thirteen parameters taken by position; bind passes binding_primeBanner, not the raw banner
   * view, in the primeBanner slot.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull AppCompatButton btnBuy,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llEmptyFound, @NonNull LinearLayout llEmptySells,
      @NonNull ImageView loadingImageView, @NonNull LayoutCardPrimeSubscribeBinding primeBanner,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rvOrders,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.btnBuy = btnBuy;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llEmptyFound = llEmptyFound;
    this.llEmptySells = llEmptySells;
    this.loadingImageView = loadingImageView;
    this.primeBanner = primeBanner;
    this.progressBar = progressBar;
    this.rvOrders = rvOrders;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnBuy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llEmptyFound;
      LinearLayout llEmptyFound = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFound == null) {
        break missingId;
      }

      id = R.id.llEmptySells;
      LinearLayout llEmptySells = ViewBindings.findChildViewById(rootView, id);
      if (llEmptySells == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.primeBanner;
      // Typed as plain View because only its presence matters here; typed access to the card comes
      // from the nested binding built next.
      View primeBanner = ViewBindings.findChildViewById(rootView, id);
      if (primeBanner == null) {
        break missingId;
      }
      // Runs only after the banner view was found, so it never receives null; anything it throws
      // is not caught here and propagates unchanged, bypassing this method's missing-id message.
      LayoutCardPrimeSubscribeBinding binding_primeBanner = LayoutCardPrimeSubscribeBinding.bind(primeBanner);

      // id is reassigned after the nested bind returns, so a later failure still reports the id
      // that was actually missing.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, arrowImageView, btnBuy,
          clSearch, etSearch, ivSearch, llEmptyFound, llEmptySells, loadingImageView,
          binding_primeBanner, progressBar, rvOrders, titleTextView);
    }
    // For example, with every view through loadingImageView present but primeBanner absent, id
    // holds R.id.primeBanner and the message ends in id/primeBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
