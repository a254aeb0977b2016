/*
 * Gives typed access to five views of the fragment_delivery_address layout, one of them a Google
 * Maps MapView, behind a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, which finds each view by id in order and builds the binding only when all are present,
 * otherwise throwing with the missing id's name. The binding only holds the MapView reference; it
 * forwards none of the lifecycle calls the Maps SDK expects that view to receive.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.gms.maps.MapView;

public final class FragmentDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final Button goBackButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView titleTextView;

  private FragmentDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressEditText, @NonNull Button goBackButton, @NonNull MapView mapView,
      @NonNull AppCompatButton nextButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.goBackButton = goBackButton;
    this.mapView = mapView;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then attaches through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out with id still set to the view being sought; since the block ends in
    // a return, the code after it runs only when a view is missing.
    missingId: {
      id = R.id.addressEditText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root is cast to ConstraintLayout here, so
      // a different root type throws ClassCastException.
      return new FragmentDeliveryAddressBinding((ConstraintLayout) rootView, addressEditText,
          goBackButton, mapView, nextButton, titleTextView);
    }
    // Example: if mapView is absent, the first two lookups succeed, the third breaks with id equal
    // to R.id.mapView, and the message names a resource ending in id/mapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
