/*
 * Gives typed access to the seven child views of the fragment_modify_order_address layout. inflate
 * creates the tree, optionally adds it to a parent, and hands the root to bind. bind looks up
 * every ID in order and either fills the private constructor or throws, naming the first absent
 * view. getRoot returns the ConstraintLayout root that all fields sit under.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentModifyOrderAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRV;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final AppCompatButton newAddressButton;

  /**
   * progressBar is a ConstraintLayout, not a ProgressBar. loadingImageView is a separate field, so
   * showing loading state may involve both.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView titleTextView;

  private FragmentModifyOrderAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRV, @NonNull ImageView arrowBackImageView,
      @NonNull AppCompatButton btnContinue, @NonNull ImageView loadingImageView,
      @NonNull AppCompatButton newAddressButton, @NonNull ConstraintLayout progressBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressRV = addressRV;
    this.arrowBackImageView = arrowBackImageView;
    this.btnContinue = btnContinue;
    this.loadingImageView = loadingImageView;
    this.newAddressButton = newAddressButton;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // done by addView, so bind always receives the layout root; this requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modify_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the failed view. For example,
    // if addressRV and arrowBackImageView are found but btnContinue is not, the message names
    // btnContinue and the remaining IDs are never checked.
    missingId: {
      id = R.id.addressRV;
      RecyclerView addressRV = ViewBindings.findChildViewById(rootView, id);
      if (addressRV == null) {
        break missingId;
      }

      id = R.id.arrowBackImageView;
      ImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.newAddressButton;
      AppCompatButton newAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentModifyOrderAddressBinding((ConstraintLayout) rootView, addressRV,
          arrowBackImageView, btnContinue, loadingImageView, newAddressButton, progressBar,
          titleTextView);
    }
    // The resource name includes the package and type, such as "…:id/btnContinue", so the message
    // points to the exact view. An ID unknown to the app's resources makes this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
