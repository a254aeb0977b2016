/*
 * Binds the fragment_my_address layout: a RecyclerView, two AppCompatButtons, two ImageViews, a
 * nested ConstraintLayout and a TextView, all required. Either inflate overload hands the new tree
 * to bind. bind finds each child by id and returns a ready object, or throws with the name of the
 * first missing id. The object keeps no state beyond these view references.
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

public final class FragmentMyAddressBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot. bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRV;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final AppCompatButton endButton;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final AppCompatButton newAddressButton;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView titleTextView;

  private FragmentMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRV, @NonNull ImageView arrowBackImageView,
      @NonNull AppCompatButton endButton, @NonNull ImageView loadingImageView,
      @NonNull AppCompatButton newAddressButton, @NonNull ConstraintLayout progressBar,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressRV = addressRV;
    this.arrowBackImageView = arrowBackImageView;
    this.endButton = endButton;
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
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind searches for children.
    // Attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
    // parent must not be null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups, each guarded by a null check. If, say, endButton is missing, the block is
    // left with id equal to R.id.endButton, and loadingImageView and the views after it are not
    // looked up.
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

      id = R.id.endButton;
      AppCompatButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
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

      // Every lookup has succeeded by this point. A root that is not a ConstraintLayout throws
      // ClassCastException in the cast.
      return new FragmentMyAddressBinding((ConstraintLayout) rootView, addressRV, arrowBackImageView,
          endButton, loadingImageView, newAddressButton, progressBar, titleTextView);
    }
    // Converts the id that broke out of the block into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
