/*
 * Binds a recommended-products item layout: a ConstraintLayout root with an ImageView, a nested
 * ConstraintLayout held as progressBar, a RecyclerView and a title text view. The inflate
 * overloads build the views and defer to bind, which resolves the four children in field order and
 * stops at the first one absent, throwing with its resource name.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemRecomendadosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Typed as ConstraintLayout; the lookup in bind is cast to this type, so a view with this id of
   * another type fails with ClassCastException there instead of reaching the missing-view message.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvRecommendedProduct;

  @NonNull
  public final AppCompatTextView tvTitleSectionRecomendado;

  private ItemRecomendadosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView rvRecommendedProduct,
      @NonNull AppCompatTextView tvTitleSectionRecomendado) {
    this.rootView = rootView;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.rvRecommendedProduct = rvRecommendedProduct;
    this.tvTitleSectionRecomendado = tvTitleSectionRecomendado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomendadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomendadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is returned unattached unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_recomendados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomendadosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // If this lookup fails, id already holds rvRecommendedProduct, not progressBar, because each
      // id is written just before its own lookup; the views found earlier are dropped along with
      // the exception.
      id = R.id.rvRecommendedProduct;
      RecyclerView rvRecommendedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendedProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleSectionRecomendado;
      AppCompatTextView tvTitleSectionRecomendado = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionRecomendado == null) {
        break missingId;
      }

      return new ItemRecomendadosBinding((ConstraintLayout) rootView, loadingImageView,
          progressBar, rvRecommendedProduct, tvTitleSectionRecomendado);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
