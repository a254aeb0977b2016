/*
 * Binds the item_date_modifyorder layout, exposing a CardView, a nested ConstraintLayout and two
 * TextViews found under a ConstraintLayout root. Both inflate overloads delegate to bind, which
 * looks each view up by ID in field order and throws a NullPointerException naming the first ID
 * not found, so a returned binding always has every field set.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Binding for R.layout.item_date_modifyorder.
 */
public final class ItemDateModifyorderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewModify;

  /**
   * A container distinct from rootView, though both share the ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout containerDateModify;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  private ItemDateModifyorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewModify, @NonNull ConstraintLayout containerDateModify,
      @NonNull TextView tvDate, @NonNull TextView tvDate2) {
    this.rootView = rootView;
    this.cardViewModify = cardViewModify;
    this.containerDateModify = containerDateModify;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateModifyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateModifyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does it only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_date_modifyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateModifyorderBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvDate2 is absent, the first three lookups succeed, the last one breaks with id
    // equal to R.id.tvDate2, and the message names that resource.
    missingId: {
      id = R.id.cardViewModify;
      CardView cardViewModify = ViewBindings.findChildViewById(rootView, id);
      if (cardViewModify == null) {
        break missingId;
      }

      id = R.id.containerDateModify;
      ConstraintLayout containerDateModify = ViewBindings.findChildViewById(rootView, id);
      if (containerDateModify == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new ItemDateModifyorderBinding((ConstraintLayout) rootView, cardViewModify,
          containerDateModify, tvDate, tvDate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
