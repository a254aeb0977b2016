/*
 * Binds the fragment_page layout to typed fields: a ConstraintLayout root holding a LinearLayout,
 * an ImageButton, an ImageView, a TextView and a WebView. inflate inflates the layout and passes
 * its root to bind, which looks up all five children by id and fails on the first one absent; bind
 * can also be called on a view inflated elsewhere. The private constructor only stores references,
 * so every field is non-null once an instance exists.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton here, so the layout must declare this id as an ImageButton or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final ImageView ivParameter;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WebView wvPage;

  private FragmentPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull ImageView ivParameter,
      @NonNull LinearLayout lnHeader, @NonNull TextView titleTextView, @NonNull WebView wvPage) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.ivParameter = ivParameter;
    this.lnHeader = lnHeader;
    this.titleTextView = titleTextView;
    this.wvPage = wvPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out with id naming that view, so later
    // views are not checked and only one missing id is reported.
    missingId: {
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.ivParameter;
      ImageView ivParameter = ViewBindings.findChildViewById(rootView, id);
      if (ivParameter == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wvPage;
      WebView wvPage = ViewBindings.findChildViewById(rootView, id);
      if (wvPage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentPageBinding((ConstraintLayout) rootView, arrowImageView, ivParameter,
          lnHeader, titleTextView, wvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
