/*
 * Wraps the dialog_add_gift layout: a NestedScrollView root plus thirteen child views, among them
 * a progress bar, two buttons, a checkbox, an edit text, a RecyclerView and several text and image
 * views. The two inflate overloads produce the root view and pass it to bind. bind looks up every
 * child in a fixed order and then calls the private constructor, which stores each reference in a
 * final field. A missing child stops creation with a NullPointerException that carries that
 * child's resource name, so a usable binding never holds a null view.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogAddGiftBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the NestedScrollView type for callers that need
   * scrolling calls.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every child field below, it is assigned once in the constructor and checked non-null by
   * bind, so callers can use it directly.
   */
  @NonNull
  public final ProgressBar addProgressBar;

  @NonNull
  public final AppCompatButton btnAddComment;

  @NonNull
  public final AppCompatButton btnNextItem;

  /**
   * Looked up by the id buttonsConstainers, spelled as it stands, so the field and id names must
   * match any rename together.
   */
  @NonNull
  public final LinearLayoutCompat buttonsConstainers;

  @NonNull
  public final CheckBox chkGift;

  @NonNull
  public final ConstraintLayout containerComments;

  @NonNull
  public final AppCompatEditText edtComments;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final RecyclerView rvProductGift;

  @NonNull
  public final TextView tvChangeListName;

  @NonNull
  public final AppCompatTextView tvCounterChars;

  @NonNull
  public final TextView tvWarningClose;

  /**
   * Arguments are positional and several share a type, such as btnAddComment and btnNextItem.
   * Swapping two of them in bind would compile but bind each field to the wrong view.
   */
  private DialogAddGiftBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar addProgressBar, @NonNull AppCompatButton btnAddComment,
      @NonNull AppCompatButton btnNextItem, @NonNull LinearLayoutCompat buttonsConstainers,
      @NonNull CheckBox chkGift, @NonNull ConstraintLayout containerComments,
      @NonNull AppCompatEditText edtComments, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivInformation, @NonNull RecyclerView rvProductGift,
      @NonNull TextView tvChangeListName, @NonNull AppCompatTextView tvCounterChars,
      @NonNull TextView tvWarningClose) {
    this.rootView = rootView;
    this.addProgressBar = addProgressBar;
    this.btnAddComment = btnAddComment;
    this.btnNextItem = btnNextItem;
    this.buttonsConstainers = buttonsConstainers;
    this.chkGift = chkGift;
    this.containerComments = containerComments;
    this.edtComments = edtComments;
    this.ivClose = ivClose;
    this.ivInformation = ivInformation;
    this.rvProductGift = rvProductGift;
    this.tvChangeListName = tvChangeListName;
    this.tvCounterChars = tvCounterChars;
    this.tvWarningClose = tvWarningClose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot to a container, or hands
    // it to a dialog, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated NestedScrollView; attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.dialog_add_gift, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in field order and the first null exits the block. If both chkGift and
    // tvWarningClose are missing, id holds R.id.chkGift and only that name reaches the exception.
    missingId: {
      id = R.id.addProgressBar;
      ProgressBar addProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addProgressBar == null) {
        break missingId;
      }

      id = R.id.btnAddComment;
      AppCompatButton btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnNextItem;
      AppCompatButton btnNextItem = ViewBindings.findChildViewById(rootView, id);
      if (btnNextItem == null) {
        break missingId;
      }

      id = R.id.buttonsConstainers;
      LinearLayoutCompat buttonsConstainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonsConstainers == null) {
        break missingId;
      }

      id = R.id.chkGift;
      CheckBox chkGift = ViewBindings.findChildViewById(rootView, id);
      if (chkGift == null) {
        break missingId;
      }

      id = R.id.containerComments;
      ConstraintLayout containerComments = ViewBindings.findChildViewById(rootView, id);
      if (containerComments == null) {
        break missingId;
      }

      id = R.id.edtComments;
      AppCompatEditText edtComments = ViewBindings.findChildViewById(rootView, id);
      if (edtComments == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInformation;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.rvProductGift;
      RecyclerView rvProductGift = ViewBindings.findChildViewById(rootView, id);
      if (rvProductGift == null) {
        break missingId;
      }

      // Uses the snake_case id tv_change_list_name, unlike the camel-case ids around it; the field
      // name is its camel-case form.
      id = R.id.tv_change_list_name;
      TextView tvChangeListName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeListName == null) {
        break missingId;
      }

      id = R.id.tvCounterChars;
      AppCompatTextView tvCounterChars = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChars == null) {
        break missingId;
      }

      id = R.id.tvWarningClose;
      TextView tvWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningClose == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast then requires the inflated root
      // to be a NestedScrollView, or a ClassCastException is thrown.
      return new DialogAddGiftBinding((NestedScrollView) rootView, addProgressBar, btnAddComment,
          btnNextItem, buttonsConstainers, chkGift, containerComments, edtComments, ivClose,
          ivInformation, rvProductGift, tvChangeListName, tvCounterChars, tvWarningClose);
    }
    // Resolves the last attempted id to its full resource name so the failure message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
