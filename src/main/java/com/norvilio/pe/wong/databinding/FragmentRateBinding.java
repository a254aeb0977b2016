/*
 * Holds the views of the fragment_rate layout, among them a buy button, a header, title and
 * thank-you texts, two guidelines and five vote images. Inflating builds the tree and hands it to
 * bind. bind looks each view up by id in a fixed order and only then builds the holder through the
 * private constructor. If any view is absent, bind stops at the first one and throws, naming it by
 * resource name, so a holder never has a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final ConstraintLayout containerVotes;

  /**
   * Guidelines are views too, so they must be present among the root's descendants like any
   * visible widget.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageRate;

  /**
   * In this layout the view is a LinearLayout, although the same id is a RelativeLayout in the
   * products layout; each binding assigns it to its own type.
   */
  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TextView textRateType;

  @NonNull
  public final TextView textSubTitleThanks;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleRate;

  @NonNull
  public final AppCompatImageView textVoted;

  /**
   * vote1 through vote5 are separate fields, each found and checked on its own.
   */
  @NonNull
  public final ImageView vote1;

  @NonNull
  public final ImageView vote2;

  @NonNull
  public final ImageView vote3;

  @NonNull
  public final ImageView vote4;

  @NonNull
  public final ImageView vote5;

  /**
   * Only bind calls this, after all lookups have succeeded.
   */
  private FragmentRateBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBuy,
      @NonNull ConstraintLayout containerVotes, @NonNull Guideline guideline13,
      @NonNull Guideline guideline15, @NonNull ImageView imageArrow, @NonNull ImageView imageRate,
      @NonNull LinearLayout lnHeader, @NonNull TextView textRateType,
      @NonNull TextView textSubTitleThanks, @NonNull TextView textTitle,
      @NonNull TextView textTitleRate, @NonNull AppCompatImageView textVoted,
      @NonNull ImageView vote1, @NonNull ImageView vote2, @NonNull ImageView vote3,
      @NonNull ImageView vote4, @NonNull ImageView vote5) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.containerVotes = containerVotes;
    this.guideline13 = guideline13;
    this.guideline15 = guideline15;
    this.imageArrow = imageArrow;
    this.imageRate = imageRate;
    this.lnHeader = lnHeader;
    this.textRateType = textRateType;
    this.textSubTitleThanks = textSubTitleThanks;
    this.textTitle = textTitle;
    this.textTitleRate = textTitleRate;
    this.textVoted = textVoted;
    this.vote1 = vote1;
    this.vote2 = vote2;
    this.vote3 = vote3;
    this.vote4 = vote4;
    this.vote5 = vote5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params on the file's root are not applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; adding the view is
    // left to the next step.
    View root = inflater.inflate(R.layout.fragment_rate, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails at this call, so that combination needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, because the constructor call casts it, and the
   * search for children leaves out the view itself.
   */
  @NonNull
  public static FragmentRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When two or more views are missing, only the one searched first is reported. For example, if
    // vote_2 and vote_5 are both absent, the break happens at vote_2 and its name goes into the
    // message.
    missingId: {
      id = R.id.button_buy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.container_votes;
      ConstraintLayout containerVotes = ViewBindings.findChildViewById(rootView, id);
      if (containerVotes == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_rate;
      ImageView imageRate = ViewBindings.findChildViewById(rootView, id);
      if (imageRate == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.text_rate_type;
      TextView textRateType = ViewBindings.findChildViewById(rootView, id);
      if (textRateType == null) {
        break missingId;
      }

      id = R.id.text_sub_title_thanks;
      TextView textSubTitleThanks = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitleThanks == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_rate;
      TextView textTitleRate = ViewBindings.findChildViewById(rootView, id);
      if (textTitleRate == null) {
        break missingId;
      }

      id = R.id.text_voted;
      // The view found here must be an AppCompatImageView; a view of another class under this id
      // fails with ClassCastException at this assignment, not with a missing-view error.
      AppCompatImageView textVoted = ViewBindings.findChildViewById(rootView, id);
      if (textVoted == null) {
        break missingId;
      }

      id = R.id.vote_1;
      ImageView vote1 = ViewBindings.findChildViewById(rootView, id);
      if (vote1 == null) {
        break missingId;
      }

      id = R.id.vote_2;
      ImageView vote2 = ViewBindings.findChildViewById(rootView, id);
      if (vote2 == null) {
        break missingId;
      }

      id = R.id.vote_3;
      ImageView vote3 = ViewBindings.findChildViewById(rootView, id);
      if (vote3 == null) {
        break missingId;
      }

      id = R.id.vote_4;
      ImageView vote4 = ViewBindings.findChildViewById(rootView, id);
      if (vote4 == null) {
        break missingId;
      }

      id = R.id.vote_5;
      ImageView vote5 = ViewBindings.findChildViewById(rootView, id);
      if (vote5 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned a view; the root is stored as rootView
      // and the rest go in the constructor's order.
      return new FragmentRateBinding((ConstraintLayout) rootView, buttonBuy, containerVotes,
          guideline13, guideline15, imageArrow, imageRate, lnHeader, textRateType,
          textSubTitleThanks, textTitle, textTitleRate, textVoted, vote1, vote2, vote3, vote4,
          vote5);
    }
    // The id left over from the failed step is turned into its full resource name, such as
    // package:id/vote_2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
