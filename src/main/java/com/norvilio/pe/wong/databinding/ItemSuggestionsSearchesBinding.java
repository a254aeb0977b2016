/*
 * Binds the suggestion item layout: a ConstraintLayout root holding one TextView. inflate creates
 * the views and passes the root to bind, which finds that single child by id and builds the
 * binding, or throws naming it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemSuggestionsSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSuggestionWord;

  private ItemSuggestionsSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSuggestionWord) {
    this.rootView = rootView;
    this.tvSuggestionWord = tvSuggestionWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionsSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionsSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; addView below attaches it when
    // asked.
    View root = inflater.inflate(R.layout.item_suggestions_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionsSearchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With one child there is only one id that can end up in the message.
      id = R.id.tvSuggestionWord;
      TextView tvSuggestionWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSuggestionsSearchesBinding((ConstraintLayout) rootView, tvSuggestionWord);
    }
    // getResourceName turns the id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
