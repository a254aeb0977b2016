/*
 * Holds typed references to the views of the item_event_list layout: a card, an inner container, a
 * circular image, an arrow icon and three text views. Callers either use one of the inflate
 * overloads, which end in bind, or pass an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and builds an instance only when all seven are present. The
 * root itself must be a ConstraintLayout. All fields are final and set once in the private
 * constructor, so a binding always refers to the single view tree it was built from.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEventListBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and is handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEvent;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imageEvent;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView textDetailEvent;

  @NonNull
  public final TextView textEventHours;

  @NonNull
  public final TextView textTitleEvent;

  private ItemEventListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardEvent,
      @NonNull ConstraintLayout container, @NonNull CircleImageView imageEvent,
      @NonNull ImageView ivArrowRight, @NonNull TextView textDetailEvent,
      @NonNull TextView textEventHours, @NonNull TextView textTitleEvent) {
    this.rootView = rootView;
    this.cardEvent = cardEvent;
    this.container = container;
    this.imageEvent = imageEvent;
    this.ivArrowRight = ivArrowRight;
    this.textDetailEvent = textDetailEvent;
    this.textEventHours = textEventHours;
    this.textTitleEvent = textTitleEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attachment, the inflater gives the returned root no layout params from a
   * parent.
   */
  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and the inflater
    // returns the layout's own root rather than parent, which is what bind needs to see. Attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below, with id
    // still holding the id that was not found. Lookups stop at the first missing view, so only one
    // view is ever reported.
    missingId: {
      id = R.id.card_event;
      CardView cardEvent = ViewBindings.findChildViewById(rootView, id);
      if (cardEvent == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_event;
      CircleImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.text_detail_event;
      TextView textDetailEvent = ViewBindings.findChildViewById(rootView, id);
      if (textDetailEvent == null) {
        break missingId;
      }

      id = R.id.text_event_hours;
      TextView textEventHours = ViewBindings.findChildViewById(rootView, id);
      if (textEventHours == null) {
        break missingId;
      }

      id = R.id.text_title_event;
      TextView textTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEvent == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeed. The cast requires the layout
      // root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemEventListBinding((ConstraintLayout) rootView, cardEvent, container,
          imageEvent, ivArrowRight, textDetailEvent, textEventHours, textTitleEvent);
    }
    // Turns the numeric id into its full resource name. For example, if card_event is found but
    // container is not, id still holds R.id.container and the message names that entry. The local
    // String may share the label's name because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
