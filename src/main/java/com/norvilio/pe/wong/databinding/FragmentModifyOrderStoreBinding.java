/*
 * Gives typed access to the nine child views of the fragment_modify_order_store layout. It uses
 * ids such as progressBar, titleTextView and arrowImageView that also appear in the other
 * bindings, but each instance resolves them only inside its own root. The inflate overloads create
 * the tree, and bind resolves each child in order, then either builds an instance or throws naming
 * the first missing id. The fields are final and stay tied to the tree passed to bind.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentModifyOrderStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView containerBtn;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Typed as ConstraintLayout, not ProgressBar, so only View and ViewGroup methods are available
   * on it. A cast to ProgressBar would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final ScrollView scrollviewstores;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Parameters are positional. arrowImageView and loadingImageView share a type, as do
   * titleTextView and tvDescription, so swapping either pair would compile and bind the wrong
   * views.
   */
  private FragmentModifyOrderStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton btnContinue,
      @NonNull CardView containerBtn, @NonNull ImageView loadingImageView,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rvStores,
      @NonNull ScrollView scrollviewstores, @NonNull TextView titleTextView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.btnContinue = btnContinue;
    this.containerBtn = containerBtn;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.rvStores = rvStores;
    this.scrollviewstores = scrollviewstores;
    this.titleTextView = titleTextView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyOrderStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyOrderStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than the parent, which
    // the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.fragment_modify_order_store, parent, false);
    // parent must be non-null when attachToParent is true. Because the root is added before bind
    // runs, a missing child leaves the root attached when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyOrderStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a null result exits the block with id naming the absent view.
    // For example, if containerBtn were missing, the lookups stop right after btnContinue and the
    // exception names containerBtn.
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.containerBtn;
      CardView containerBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerBtn == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.scrollviewstores;
      ScrollView scrollviewstores = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewstores == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires a ConstraintLayout root,
      // and the arguments must match the constructor's parameter order.
      return new FragmentModifyOrderStoreBinding((ConstraintLayout) rootView, arrowImageView,
          btnContinue, containerBtn, loadingImageView, progressBar, rvStores, scrollviewstores,
          titleTextView, tvDescription);
    }
    // getResourceName gives the id's package:type/entry name. The unchecked exception lets a
    // layout missing a required view fail here instead of when a field is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
