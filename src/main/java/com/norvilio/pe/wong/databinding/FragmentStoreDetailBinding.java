/*
 * Holds typed references to the views of the store detail layout, so callers can reach them
 * without doing their own id lookups. A caller gets an instance from inflate, which inflates
 * R.layout.fragment_store_detail and passes its root to bind, or by calling bind directly on a
 * root that is already inflated. bind looks up thirty-six required views one at a time. It either
 * builds the binding from all of them or throws a NullPointerException naming the first id it
 * could not find. Every field is final, so each one refers to the same view for the whole life of
 * the binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Implements ViewBinding, so code that works on any binding can reach the root through getRoot.
 * The only constructor is private and is called only from bind after every lookup has succeeded,
 * so no public field of an existing instance is null.
 */
public final class FragmentStoreDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind,
   * already cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCall;

  @NonNull
  public final ConstraintLayout containerRoute;

  @NonNull
  public final ConstraintLayout containerShare;

  @NonNull
  public final CardView containerStoreMainDetails;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ImageView imageLocation;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final ImageView imagePhoneRinging;

  @NonNull
  public final ImageView imageRoute;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCall;

  /**
   * Each weekday has a label view and a matching ...Time view. Both members of every pair are
   * required, so a layout that drops either one fails in bind.
   */
  @NonNull
  public final TextView textFriday;

  @NonNull
  public final TextView textFridayTime;

  @NonNull
  public final TextView textMonday;

  @NonNull
  public final TextView textMondayTime;

  @NonNull
  public final TextView textNameStore;

  @NonNull
  public final TextView textOpenStatus;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRoute;

  @NonNull
  public final TextView textSaturday;

  @NonNull
  public final TextView textSaturdayTime;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textSunday;

  @NonNull
  public final TextView textSundayTime;

  @NonNull
  public final TextView textThursday;

  @NonNull
  public final TextView textThursdayTime;

  @NonNull
  public final TextView textTimeDetail;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTuesday;

  @NonNull
  public final TextView textTuesdayTime;

  @NonNull
  public final TextView textWednesday;

  @NonNull
  public final TextView textWednesdayTime;

  /**
   * Private and reached only from bind, so every argument has already been checked for null. It
   * stores references and does no lookups of its own. Most parameters share the TextView type, so
   * the argument order here must match the call in bind: swapping two of them would still compile
   * and would bind the wrong views.
   */
  private FragmentStoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCall, @NonNull ConstraintLayout containerRoute,
      @NonNull ConstraintLayout containerShare, @NonNull CardView containerStoreMainDetails,
      @NonNull ImageView imageArrow, @NonNull ImageView imageClock, @NonNull ImageView imageLocation,
      @NonNull ImageView imagePhone, @NonNull ImageView imagePhoneRinging,
      @NonNull ImageView imageRoute, @NonNull ImageView imageShare, @NonNull ImageView imageStore,
      @NonNull LinearLayout lnHeader, @NonNull TextView textAddress, @NonNull TextView textCall,
      @NonNull TextView textFriday, @NonNull TextView textFridayTime,
      @NonNull TextView textMonday, @NonNull TextView textMondayTime,
      @NonNull TextView textNameStore, @NonNull TextView textOpenStatus,
      @NonNull TextView textPhone, @NonNull TextView textRoute,
      @NonNull TextView textSaturday, @NonNull TextView textSaturdayTime,
      @NonNull TextView textShare, @NonNull TextView textSunday, @NonNull TextView textSundayTime,
      @NonNull TextView textThursday, @NonNull TextView textThursdayTime,
      @NonNull TextView textTimeDetail, @NonNull TextView textTitle,
      @NonNull TextView textTuesday, @NonNull TextView textTuesdayTime,
      @NonNull TextView textWednesday, @NonNull TextView textWednesdayTime) {
    // These assignments are the only writes to the final fields, so the references never change
    // after construction.
    this.rootView = rootView;
    this.containerCall = containerCall;
    this.containerRoute = containerRoute;
    this.containerShare = containerShare;
    this.containerStoreMainDetails = containerStoreMainDetails;
    this.imageArrow = imageArrow;
    this.imageClock = imageClock;
    this.imageLocation = imageLocation;
    this.imagePhone = imagePhone;
    this.imagePhoneRinging = imagePhoneRinging;
    this.imageRoute = imageRoute;
    this.imageShare = imageShare;
    this.imageStore = imageStore;
    this.lnHeader = lnHeader;
    this.textAddress = textAddress;
    this.textCall = textCall;
    this.textFriday = textFriday;
    this.textFridayTime = textFridayTime;
    this.textMonday = textMonday;
    this.textMondayTime = textMondayTime;
    this.textNameStore = textNameStore;
    this.textOpenStatus = textOpenStatus;
    this.textPhone = textPhone;
    this.textRoute = textRoute;
    this.textSaturday = textSaturday;
    this.textSaturdayTime = textSaturdayTime;
    this.textShare = textShare;
    this.textSunday = textSunday;
    this.textSundayTime = textSundayTime;
    this.textThursday = textThursday;
    this.textThursdayTime = textThursdayTime;
    this.textTimeDetail = textTimeDetail;
    this.textTitle = textTitle;
    this.textTuesday = textTuesday;
    this.textTuesdayTime = textTuesdayTime;
    this.textWednesday = textWednesday;
    this.textWednesdayTime = textWednesdayTime;
  }

  /**
   * Returns the top view, narrowed to ConstraintLayout from the View type that ViewBinding
   * declares. The cast already happened once in bind, so this call cannot fail.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Because no parent is given, the root's
   * layout_ attributes are not turned into LayoutParams, and the view is not added anywhere; the
   * caller must attach it.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, the code
   * calls parent.addView directly, and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams that suit the
    // parent's type without attaching the view. Attaching is done separately below so that bind
    // always receives the inflated layout root. If the inflater attached the view itself, it would
    // return the parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the LayoutParams that were built during
      // inflation.
      parent.addView(root);
    }
    // bind runs whether or not the view was attached. If the layout lacks a required view, the
    // exception is thrown after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every required id somewhere beneath it.
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, but
   * not rootView itself.
   */
  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed check jump to the single throw below with id already set,
    // so one throw serves all thirty-six checks. The return at the end of the block is the only
    // way out when every view is found.
    missingId: {
      // id is assigned before each search, so when several views are absent the message names the
      // first one in this order. For example, if both text_phone and text_title are missing, the
      // exception names text_phone, because its check comes first.
      id = R.id.container_call;
      ConstraintLayout containerCall = ViewBindings.findChildViewById(rootView, id);
      if (containerCall == null) {
        break missingId;
      }

      id = R.id.container_route;
      ConstraintLayout containerRoute = ViewBindings.findChildViewById(rootView, id);
      if (containerRoute == null) {
        break missingId;
      }

      id = R.id.container_share;
      ConstraintLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_store_main_details;
      // The generic lookup returns whatever view has this id, and the assignment casts it to
      // CardView. A view of another type under this id therefore fails with ClassCastException,
      // not with the missing-view message.
      CardView containerStoreMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerStoreMainDetails == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_clock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      id = R.id.image_location;
      ImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.image_phone_ringing;
      ImageView imagePhoneRinging = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneRinging == null) {
        break missingId;
      }

      id = R.id.image_route;
      ImageView imageRoute = ViewBindings.findChildViewById(rootView, id);
      if (imageRoute == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_store;
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.ln_header;
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      // The checks follow the alphabetical order of the id names, the same order as the field
      // declarations. They do not follow where the views sit in the layout.
      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_call;
      TextView textCall = ViewBindings.findChildViewById(rootView, id);
      if (textCall == null) {
        break missingId;
      }

      id = R.id.text_friday;
      TextView textFriday = ViewBindings.findChildViewById(rootView, id);
      if (textFriday == null) {
        break missingId;
      }

      id = R.id.text_friday_time;
      TextView textFridayTime = ViewBindings.findChildViewById(rootView, id);
      if (textFridayTime == null) {
        break missingId;
      }

      id = R.id.text_monday;
      TextView textMonday = ViewBindings.findChildViewById(rootView, id);
      if (textMonday == null) {
        break missingId;
      }

      id = R.id.text_monday_time;
      TextView textMondayTime = ViewBindings.findChildViewById(rootView, id);
      if (textMondayTime == null) {
        break missingId;
      }

      id = R.id.text_name_store;
      TextView textNameStore = ViewBindings.findChildViewById(rootView, id);
      if (textNameStore == null) {
        break missingId;
      }

      id = R.id.text_open_status;
      TextView textOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOpenStatus == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_route;
      TextView textRoute = ViewBindings.findChildViewById(rootView, id);
      if (textRoute == null) {
        break missingId;
      }

      id = R.id.text_saturday;
      TextView textSaturday = ViewBindings.findChildViewById(rootView, id);
      if (textSaturday == null) {
        break missingId;
      }

      id = R.id.text_saturday_time;
      TextView textSaturdayTime = ViewBindings.findChildViewById(rootView, id);
      if (textSaturdayTime == null) {
        break missingId;
      }

      id = R.id.text_share;
      TextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      id = R.id.text_sunday;
      TextView textSunday = ViewBindings.findChildViewById(rootView, id);
      if (textSunday == null) {
        break missingId;
      }

      id = R.id.text_sunday_time;
      TextView textSundayTime = ViewBindings.findChildViewById(rootView, id);
      if (textSundayTime == null) {
        break missingId;
      }

      id = R.id.text_thursday;
      TextView textThursday = ViewBindings.findChildViewById(rootView, id);
      if (textThursday == null) {
        break missingId;
      }

      id = R.id.text_thursday_time;
      TextView textThursdayTime = ViewBindings.findChildViewById(rootView, id);
      if (textThursdayTime == null) {
        break missingId;
      }

      id = R.id.text_time_detail;
      TextView textTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDetail == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_tuesday;
      TextView textTuesday = ViewBindings.findChildViewById(rootView, id);
      if (textTuesday == null) {
        break missingId;
      }

      id = R.id.text_tuesday_time;
      TextView textTuesdayTime = ViewBindings.findChildViewById(rootView, id);
      if (textTuesdayTime == null) {
        break missingId;
      }

      id = R.id.text_wednesday;
      TextView textWednesday = ViewBindings.findChildViewById(rootView, id);
      if (textWednesday == null) {
        break missingId;
      }

      id = R.id.text_wednesday_time;
      TextView textWednesdayTime = ViewBindings.findChildViewById(rootView, id);
      if (textWednesdayTime == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups have found a view. rootView is cast here, last,
      // so a root of the wrong type throws ClassCastException only for a layout that otherwise has
      // every required id.
      return new FragmentStoreDetailBinding((ConstraintLayout) rootView, containerCall,
          containerRoute, containerShare, containerStoreMainDetails, imageArrow, imageClock,
          imageLocation, imagePhone, imagePhoneRinging, imageRoute, imageShare, imageStore,
          lnHeader, textAddress, textCall, textFriday, textFridayTime, textMonday, textMondayTime,
          textNameStore, textOpenStatus, textPhone, textRoute, textSaturday, textSaturdayTime,
          textShare, textSunday, textSundayTime, textThursday, textThursdayTime, textTimeDetail,
          textTitle, textTuesday, textTuesdayTime, textWednesday, textWednesdayTime);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into the full package:type/entry name, and it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever holds a binding with absent
    // views. The message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
