/*
 * Binds the fragment_event_details layout to typed references for ten required child views,
 * including three constraint guidelines. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and always passes the layout's root to bind. bind looks up each
 * id in turn and constructs the holder only if all are present; otherwise it throws, naming the
 * first id not found.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentEventDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAgenda;

  /**
   * Guidelines are View subclasses, so they are looked up and required like any other child;
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTitle;

  /**
   * Private so that instances come only from bind, after every argument was found.
   */
  private FragmentEventDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAgenda,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12, @NonNull Guideline guideline14,
      @NonNull ImageView imageArrow, @NonNull ImageView imageBackground,
      @NonNull LinearLayout lnHeader, @NonNull TextView textTitle, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailTitle) {
    this.rootView = rootView;
    this.btAgenda = btAgenda;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline14 = guideline14;
    this.imageArrow = imageArrow;
    this.imageBackground = imageBackground;
    this.lnHeader = lnHeader;
    this.textTitle = textTitle;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the returned view. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of the block with id still set to that lookup's id, which the error
    // path then reports.
    missingId: {
      // Ids in snake case such as bt_agenda map to camel-case fields such as btAgenda; the layout
      // must declare the snake-case name.
      id = R.id.bt_agenda;
      Button btAgenda = ViewBindings.findChildViewById(rootView, id);
      if (btAgenda == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires a ConstraintLayout root, or
      // it throws ClassCastException.
      return new FragmentEventDetailsBinding((ConstraintLayout) rootView, btAgenda, guideline11,
          guideline12, guideline14, imageArrow, imageBackground, lnHeader, textTitle, tvDetail,
          tvDetailTitle);
    }
    // For example, if tv_detail is missing, id equals R.id.tv_detail, and the message carries its
    // resource name in package:id/tv_detail form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
