/*
 * Wraps the activity_main layout, whose root is a DrawerLayout, and gives typed references to its
 * named child views. Either inflate overload inflates the layout, attaches it to a parent only on
 * request, and then calls bind. bind looks up each required child by id, top to bottom, and stops
 * at the first one that is missing with a NullPointerException naming that id. When every lookup
 * succeeds, bind passes all the views to the private constructor, which stores them in final
 * fields. The root and the drawerLayout field hold the same object, because both come from casting
 * the view given to bind.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Instances exist only through bind, since the constructor is private. Each field is final and is
 * set once, so a binding keeps pointing at the views of one inflated tree. If the layout is
 * inflated again, a new binding is needed for the new tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public drawerLayout field, because bind
   * passes the cast rootView as this and also casts it for drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Looked up with R.id.arrowImageView. Like every public field here, it is non-null once bind
   * returns, because bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final ImageView arrowImageView;

  /**
   * The numeric suffixes in these names come straight from the layout ids and are not an index.
   * The arrow views have suffixes 2 to 6 and 10 but none for 7 to 9, so don't loop over them by
   * number.
   */
  @NonNull
  public final ImageView arrowImageView10;

  @NonNull
  public final ImageView arrowImageView2;

  @NonNull
  public final ImageView arrowImageView3;

  @NonNull
  public final ImageView arrowImageView4;

  @NonNull
  public final ImageView arrowImageView5;

  @NonNull
  public final ImageView arrowImageView6;

  @NonNull
  public final ImageView arrowImageViewAsk;

  @NonNull
  public final ImageView arrowImageViewLegals;

  /**
   * Named differently from the other arrow views, but found and stored the same way, with
   * R.id.arrowProfilePrime.
   */
  @NonNull
  public final ImageView arrowProfilePrime;

  /**
   * Declared as AppCompatButton, so the layout element with id btnCall must be that class or a
   * subclass. A plain Button would fail with a ClassCastException at the lookup in bind, not
   * through the missing-view path.
   */
  @NonNull
  public final AppCompatButton btnCall;

  /**
   * The collapsed-layout group has suffixes 2 to 6, 10 and 11, a different set from the arrow and
   * icon groups. A suffix shared between groups does not show that the views belong together.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed10;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed11;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed2;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed3;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed4;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed5;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsed6;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsedAsk;

  @NonNull
  public final ConstraintLayout constraintLayoutCollapsedLegals;

  /**
   * The CardView fields use camelCase names, but bind finds them with snake_case ids, so this one
   * comes from R.id.cv_address. Search the layout XML by the snake_case form.
   */
  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final CardView cvAsks;

  @NonNull
  public final CardView cvComplaintBook;

  @NonNull
  public final CardView cvLegals;

  @NonNull
  public final CardView cvLists;

  @NonNull
  public final CardView cvMyProfile;

  @NonNull
  public final CardView cvPrime;

  @NonNull
  public final CardView cvPrivacyPolicies;

  @NonNull
  public final CardView cvShoppingHistory;

  @NonNull
  public final CardView cvStickersMega;

  @NonNull
  public final CardView cvWongLocals;

  /**
   * Not a child lookup. bind fills it by casting the root view itself, so it is identical to
   * getRoot() and to rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Found by R.id.fragmentContainer. Only the container view is held here; this class attaches no
   * fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView iconImageView10;

  @NonNull
  public final ImageView iconImageView2;

  @NonNull
  public final ImageView iconImageView3;

  @NonNull
  public final ImageView iconImageView4;

  @NonNull
  public final ImageView iconImageView5;

  @NonNull
  public final ImageView iconImageView6;

  @NonNull
  public final ImageView iconImageViewAsk;

  @NonNull
  public final ImageView iconImageViewLegals;

  /**
   * Typed AppCompatImageView rather than ImageView, so the layout must declare that class or a
   * subclass for id ivBannerMega.
   */
  @NonNull
  public final AppCompatImageView ivBannerMega;

  @NonNull
  public final ImageView ivCloseMenu;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivPrimeProfile;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final LinearLayout llOrderId;

  @NonNull
  public final LinearLayout logoutHomeLinearLayout;

  /**
   * Comes from the snake_case id R.id.navigation_nested, unlike most non-card fields, whose ids
   * match their names.
   */
  @NonNull
  public final NestedScrollView navigationNested;

  /**
   * A Material NavigationView found among the root's descendants by R.id.navigationView. It is a
   * separate object from the DrawerLayout root.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * The only ProgressBar field. Its id is the all-lowercase R.id.pbbonuspoint.
   */
  @NonNull
  public final ProgressBar pbbonuspoint;

  /**
   * Typed ConstraintLayout despite its name, because bind looks it up as one. Code that treats it
   * as a ProgressBar will not compile against this field.
   */
  @NonNull
  public final ConstraintLayout progressBarVersion;

  @NonNull
  public final LinearLayout sideBarLinearLayout;

  /**
   * A different view from sideBarLinearLayout. The trailing 0 is part of its id,
   * R.id.sideBarLinearLayout0.
   */
  @NonNull
  public final LinearLayout sideBarLinearLayout0;

  @NonNull
  public final ConstraintLayout sideBarTicketsMega;

  @NonNull
  public final LinearLayout supportClientLinearLayout;

  /**
   * Bound from the generic id R.id.textView. That id must stay unique in the layout, or the lookup
   * returns whichever match the search meets first.
   */
  @NonNull
  public final TextView textView;

  /**
   * The title group uses the same suffix set as the icon group (none, 2 to 6, 10, Ask, Legals).
   * The names match, but the code does not link the two groups.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextView10;

  @NonNull
  public final TextView titleTextView2;

  @NonNull
  public final TextView titleTextView3;

  @NonNull
  public final TextView titleTextView4;

  @NonNull
  public final TextView titleTextView5;

  @NonNull
  public final TextView titleTextView6;

  @NonNull
  public final TextView titleTextViewAsk;

  @NonNull
  public final TextView titleTextViewLegals;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDescriptionStickers;

  @NonNull
  public final TextView tvNumberOfStickers;

  /**
   * Sits inside nothing this class knows about. llOrderId is stored separately, and bind checks
   * each id on its own, so the nesting in the layout does not affect binding.
   */
  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvWantBePrime;

  @NonNull
  public final TextView txtPrime;

  @NonNull
  public final LinearLayout userBonus;

  @NonNull
  public final LinearLayout userPrimeContainer;

  /**
   * The last view looked up in bind. Reaching its check without a break means every earlier lookup
   * succeeded.
   */
  @NonNull
  public final TextView usernameMenu;

  /**
   * Called only from bind, with arguments in exactly this order. Many neighbouring parameters
   * share a type (for example, the runs of ImageView and TextView), so swapping two arguments in
   * the call would still compile but would wire the wrong view to a field. Keep this list and the
   * call in bind in step when adding or removing a view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull ImageView arrowImageView10, @NonNull ImageView arrowImageView2,
      @NonNull ImageView arrowImageView3, @NonNull ImageView arrowImageView4,
      @NonNull ImageView arrowImageView5, @NonNull ImageView arrowImageView6,
      @NonNull ImageView arrowImageViewAsk, @NonNull ImageView arrowImageViewLegals,
      @NonNull ImageView arrowProfilePrime, @NonNull AppCompatButton btnCall,
      @NonNull ConstraintLayout constraintLayoutCollapsed,
      @NonNull ConstraintLayout constraintLayoutCollapsed10,
      @NonNull ConstraintLayout constraintLayoutCollapsed11,
      @NonNull ConstraintLayout constraintLayoutCollapsed2,
      @NonNull ConstraintLayout constraintLayoutCollapsed3,
      @NonNull ConstraintLayout constraintLayoutCollapsed4,
      @NonNull ConstraintLayout constraintLayoutCollapsed5,
      @NonNull ConstraintLayout constraintLayoutCollapsed6,
      @NonNull ConstraintLayout constraintLayoutCollapsedAsk,
      @NonNull ConstraintLayout constraintLayoutCollapsedLegals, @NonNull CardView cvAddress,
      @NonNull CardView cvAsks, @NonNull CardView cvComplaintBook, @NonNull CardView cvLegals,
      @NonNull CardView cvLists, @NonNull CardView cvMyProfile, @NonNull CardView cvPrime,
      @NonNull CardView cvPrivacyPolicies, @NonNull CardView cvShoppingHistory,
      @NonNull CardView cvStickersMega, @NonNull CardView cvWongLocals,
      @NonNull DrawerLayout drawerLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView iconImageView, @NonNull ImageView iconImageView10,
      @NonNull ImageView iconImageView2, @NonNull ImageView iconImageView3,
      @NonNull ImageView iconImageView4, @NonNull ImageView iconImageView5,
      @NonNull ImageView iconImageView6, @NonNull ImageView iconImageViewAsk,
      @NonNull ImageView iconImageViewLegals, @NonNull AppCompatImageView ivBannerMega,
      @NonNull ImageView ivCloseMenu, @NonNull ImageView ivLogout,
      @NonNull ImageView ivPrime, @NonNull ImageView ivPrimeProfile,
      @NonNull ImageView ivSupport, @NonNull LinearLayout llOrderId,
      @NonNull LinearLayout logoutHomeLinearLayout, @NonNull NestedScrollView navigationNested,
      @NonNull NavigationView navigationView, @NonNull ProgressBar pbbonuspoint,
      @NonNull ConstraintLayout progressBarVersion, @NonNull LinearLayout sideBarLinearLayout,
      @NonNull LinearLayout sideBarLinearLayout0,
      @NonNull ConstraintLayout sideBarTicketsMega,
      @NonNull LinearLayout supportClientLinearLayout, @NonNull TextView textView,
      @NonNull TextView titleTextView, @NonNull TextView titleTextView10,
      @NonNull TextView titleTextView2, @NonNull TextView titleTextView3,
      @NonNull TextView titleTextView4, @NonNull TextView titleTextView5,
      @NonNull TextView titleTextView6, @NonNull TextView titleTextViewAsk,
      @NonNull TextView titleTextViewLegals, @NonNull TextView tvBonus,
      @NonNull TextView tvDescriptionStickers, @NonNull TextView tvNumberOfStickers,
      @NonNull TextView tvOrderId, @NonNull TextView tvVersionCode,
      @NonNull TextView tvWantBePrime, @NonNull TextView txtPrime,
      @NonNull LinearLayout userBonus, @NonNull LinearLayout userPrimeContainer,
      @NonNull TextView usernameMenu) {
    // rootView and drawerLayout are assigned separately but receive the same object from bind, so
    // either can be used to open or close the drawer.
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.arrowImageView10 = arrowImageView10;
    this.arrowImageView2 = arrowImageView2;
    this.arrowImageView3 = arrowImageView3;
    this.arrowImageView4 = arrowImageView4;
    this.arrowImageView5 = arrowImageView5;
    this.arrowImageView6 = arrowImageView6;
    this.arrowImageViewAsk = arrowImageViewAsk;
    this.arrowImageViewLegals = arrowImageViewLegals;
    this.arrowProfilePrime = arrowProfilePrime;
    this.btnCall = btnCall;
    this.constraintLayoutCollapsed = constraintLayoutCollapsed;
    this.constraintLayoutCollapsed10 = constraintLayoutCollapsed10;
    this.constraintLayoutCollapsed11 = constraintLayoutCollapsed11;
    this.constraintLayoutCollapsed2 = constraintLayoutCollapsed2;
    this.constraintLayoutCollapsed3 = constraintLayoutCollapsed3;
    this.constraintLayoutCollapsed4 = constraintLayoutCollapsed4;
    this.constraintLayoutCollapsed5 = constraintLayoutCollapsed5;
    this.constraintLayoutCollapsed6 = constraintLayoutCollapsed6;
    this.constraintLayoutCollapsedAsk = constraintLayoutCollapsedAsk;
    this.constraintLayoutCollapsedLegals = constraintLayoutCollapsedLegals;
    this.cvAddress = cvAddress;
    this.cvAsks = cvAsks;
    this.cvComplaintBook = cvComplaintBook;
    this.cvLegals = cvLegals;
    this.cvLists = cvLists;
    this.cvMyProfile = cvMyProfile;
    this.cvPrime = cvPrime;
    this.cvPrivacyPolicies = cvPrivacyPolicies;
    this.cvShoppingHistory = cvShoppingHistory;
    this.cvStickersMega = cvStickersMega;
    this.cvWongLocals = cvWongLocals;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.iconImageView = iconImageView;
    this.iconImageView10 = iconImageView10;
    this.iconImageView2 = iconImageView2;
    this.iconImageView3 = iconImageView3;
    this.iconImageView4 = iconImageView4;
    this.iconImageView5 = iconImageView5;
    this.iconImageView6 = iconImageView6;
    this.iconImageViewAsk = iconImageViewAsk;
    this.iconImageViewLegals = iconImageViewLegals;
    this.ivBannerMega = ivBannerMega;
    this.ivCloseMenu = ivCloseMenu;
    this.ivLogout = ivLogout;
    this.ivPrime = ivPrime;
    this.ivPrimeProfile = ivPrimeProfile;
    this.ivSupport = ivSupport;
    this.llOrderId = llOrderId;
    this.logoutHomeLinearLayout = logoutHomeLinearLayout;
    this.navigationNested = navigationNested;
    this.navigationView = navigationView;
    this.pbbonuspoint = pbbonuspoint;
    this.progressBarVersion = progressBarVersion;
    this.sideBarLinearLayout = sideBarLinearLayout;
    this.sideBarLinearLayout0 = sideBarLinearLayout0;
    this.sideBarTicketsMega = sideBarTicketsMega;
    this.supportClientLinearLayout = supportClientLinearLayout;
    this.textView = textView;
    this.titleTextView = titleTextView;
    this.titleTextView10 = titleTextView10;
    this.titleTextView2 = titleTextView2;
    this.titleTextView3 = titleTextView3;
    this.titleTextView4 = titleTextView4;
    this.titleTextView5 = titleTextView5;
    this.titleTextView6 = titleTextView6;
    this.titleTextViewAsk = titleTextViewAsk;
    this.titleTextViewLegals = titleTextViewLegals;
    this.tvBonus = tvBonus;
    this.tvDescriptionStickers = tvDescriptionStickers;
    this.tvNumberOfStickers = tvNumberOfStickers;
    this.tvOrderId = tvOrderId;
    this.tvVersionCode = tvVersionCode;
    this.tvWantBePrime = tvWantBePrime;
    this.txtPrime = txtPrime;
    this.userBonus = userBonus;
    this.userPrimeContainer = userPrimeContainer;
    this.usernameMenu = usernameMenu;
  }

  /**
   * Returns DrawerLayout instead of View, which the ViewBinding interface allows because Java
   * permits a narrower return type on an override. Callers get drawer methods without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // This is the view to add to a window or parent. It is the whole inflated tree, not one of the
    // child fields.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. The inflated root is left
   * detached and has no parent layout to build its layout params from.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false keeps the attach branch in the overload from ever running here, so
    // the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since the attach step calls
   * parent.addView directly. When parent is non-null but attachToParent is false, parent only
   * supplies layout params during inflation.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. With false,
    // LayoutInflater returns the inflated root rather than the parent, and bind needs that root to
    // cast it to DrawerLayout and search its children.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind runs. If bind then throws for a missing view, the root
      // has already been added to the parent.
      parent.addView(root);
    }
    // Returns whatever bind produces, so a layout missing any required id makes both inflate
    // overloads throw as well.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a DrawerLayout that holds every required id among its
   * descendants. Lookups run in source order, so the first missing id in that order is the one
   * reported, even if later ones are also absent. A root that is not a DrawerLayout fails with a
   * ClassCastException at the drawerLayout cast, but only after all lookups above that point have
   * succeeded.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A labeled block gives all 78 lookups one shared failure exit. The only way to leave the
    // block normally is the return at its end, so code after the block runs only when a break
    // fired.
    missingId: {
      // id is assigned before each lookup, not after, so that when a break fires it still holds
      // the id that failed. For example, if cv_legals were absent, every lookup before it would
      // succeed, id would hold R.id.cv_legals, and the message would end in that resource's name.
      id = R.id.arrowImageView;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared local type, so a view with the right id but an incompatible class throws
      // ClassCastException here instead of taking the missing-view break.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.arrowImageView10;
      ImageView arrowImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView10 == null) {
        break missingId;
      }

      id = R.id.arrowImageView2;
      ImageView arrowImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView2 == null) {
        break missingId;
      }

      id = R.id.arrowImageView3;
      ImageView arrowImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView3 == null) {
        break missingId;
      }

      id = R.id.arrowImageView4;
      ImageView arrowImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView4 == null) {
        break missingId;
      }

      id = R.id.arrowImageView5;
      ImageView arrowImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView5 == null) {
        break missingId;
      }

      id = R.id.arrowImageView6;
      ImageView arrowImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView6 == null) {
        break missingId;
      }

      id = R.id.arrowImageViewAsk;
      ImageView arrowImageViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewAsk == null) {
        break missingId;
      }

      id = R.id.arrowImageViewLegals;
      ImageView arrowImageViewLegals = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageViewLegals == null) {
        break missingId;
      }

      id = R.id.arrowProfilePrime;
      ImageView arrowProfilePrime = ViewBindings.findChildViewById(rootView, id);
      if (arrowProfilePrime == null) {
        break missingId;
      }

      // The lookup is typed AppCompatButton, matching the field, so the layout's btnCall element
      // must be one.
      id = R.id.btnCall;
      AppCompatButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed;
      ConstraintLayout constraintLayoutCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed10;
      ConstraintLayout constraintLayoutCollapsed10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed10 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed11;
      ConstraintLayout constraintLayoutCollapsed11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed11 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed2;
      ConstraintLayout constraintLayoutCollapsed2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed3;
      ConstraintLayout constraintLayoutCollapsed3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed3 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed4;
      ConstraintLayout constraintLayoutCollapsed4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed4 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed5;
      ConstraintLayout constraintLayoutCollapsed5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed5 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsed6;
      ConstraintLayout constraintLayoutCollapsed6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsed6 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsedAsk;
      ConstraintLayout constraintLayoutCollapsedAsk = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsedAsk == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCollapsedLegals;
      ConstraintLayout constraintLayoutCollapsedLegals = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCollapsedLegals == null) {
        break missingId;
      }

      // From here the card ids switch to snake_case (cv_address, cv_asks and so on), while the
      // locals and fields stay camelCase.
      id = R.id.cv_address;
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.cv_asks;
      CardView cvAsks = ViewBindings.findChildViewById(rootView, id);
      if (cvAsks == null) {
        break missingId;
      }

      id = R.id.cv_complaint_book;
      CardView cvComplaintBook = ViewBindings.findChildViewById(rootView, id);
      if (cvComplaintBook == null) {
        break missingId;
      }

      id = R.id.cv_legals;
      CardView cvLegals = ViewBindings.findChildViewById(rootView, id);
      if (cvLegals == null) {
        break missingId;
      }

      id = R.id.cv_lists;
      CardView cvLists = ViewBindings.findChildViewById(rootView, id);
      if (cvLists == null) {
        break missingId;
      }

      id = R.id.cv_my_profile;
      CardView cvMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvMyProfile == null) {
        break missingId;
      }

      id = R.id.cv_prime;
      CardView cvPrime = ViewBindings.findChildViewById(rootView, id);
      if (cvPrime == null) {
        break missingId;
      }

      id = R.id.cv_privacy_policies;
      CardView cvPrivacyPolicies = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyPolicies == null) {
        break missingId;
      }

      id = R.id.cv_shopping_history;
      CardView cvShoppingHistory = ViewBindings.findChildViewById(rootView, id);
      if (cvShoppingHistory == null) {
        break missingId;
      }

      id = R.id.cv_stickers_mega;
      CardView cvStickersMega = ViewBindings.findChildViewById(rootView, id);
      if (cvStickersMega == null) {
        break missingId;
      }

      id = R.id.cv_wong_locals;
      CardView cvWongLocals = ViewBindings.findChildViewById(rootView, id);
      if (cvWongLocals == null) {
        break missingId;
      }

      // This step sets no id and does no lookup, because the drawer is the root itself. A failed
      // cast here throws ClassCastException, not the missing-view exception, and id still holds
      // R.id.cv_wong_locals from the previous step.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume after the cast. A missing fragment container is reported by its own id,
      // R.id.fragmentContainer.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView10;
      ImageView iconImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView10 == null) {
        break missingId;
      }

      id = R.id.iconImageView2;
      ImageView iconImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView2 == null) {
        break missingId;
      }

      id = R.id.iconImageView3;
      ImageView iconImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView3 == null) {
        break missingId;
      }

      id = R.id.iconImageView4;
      ImageView iconImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView4 == null) {
        break missingId;
      }

      id = R.id.iconImageView5;
      ImageView iconImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView5 == null) {
        break missingId;
      }

      id = R.id.iconImageView6;
      ImageView iconImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView6 == null) {
        break missingId;
      }

      id = R.id.iconImageViewAsk;
      ImageView iconImageViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewAsk == null) {
        break missingId;
      }

      id = R.id.iconImageViewLegals;
      ImageView iconImageViewLegals = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewLegals == null) {
        break missingId;
      }

      // Typed AppCompatImageView, unlike the other image lookups around it, which use ImageView.
      id = R.id.ivBannerMega;
      AppCompatImageView ivBannerMega = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerMega == null) {
        break missingId;
      }

      id = R.id.ivCloseMenu;
      ImageView ivCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseMenu == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivPrime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.ivPrimeProfile;
      ImageView ivPrimeProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivPrimeProfile == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      ImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.llOrderId;
      LinearLayout llOrderId = ViewBindings.findChildViewById(rootView, id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.logoutHomeLinearLayout;
      LinearLayout logoutHomeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutHomeLinearLayout == null) {
        break missingId;
      }

      // One of the few non-card ids in snake_case. The id is navigation_nested, while the local is
      // navigationNested.
      id = R.id.navigation_nested;
      NestedScrollView navigationNested = ViewBindings.findChildViewById(rootView, id);
      if (navigationNested == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pbbonuspoint;
      ProgressBar pbbonuspoint = ViewBindings.findChildViewById(rootView, id);
      if (pbbonuspoint == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout, which fixes the type of the progressBarVersion field.
      id = R.id.progressBarVersion;
      ConstraintLayout progressBarVersion = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVersion == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout;
      LinearLayout sideBarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout == null) {
        break missingId;
      }

      id = R.id.sideBarLinearLayout0;
      LinearLayout sideBarLinearLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (sideBarLinearLayout0 == null) {
        break missingId;
      }

      id = R.id.sideBarTicketsMega;
      ConstraintLayout sideBarTicketsMega = ViewBindings.findChildViewById(rootView, id);
      if (sideBarTicketsMega == null) {
        break missingId;
      }

      id = R.id.supportClientLinearLayout;
      LinearLayout supportClientLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportClientLinearLayout == null) {
        break missingId;
      }

      // The generic textView id is checked like any other. Its position in this sequence only
      // decides which id gets reported when several are missing.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView10;
      TextView titleTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView10 == null) {
        break missingId;
      }

      id = R.id.titleTextView2;
      TextView titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      id = R.id.titleTextView3;
      TextView titleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView3 == null) {
        break missingId;
      }

      id = R.id.titleTextView4;
      TextView titleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView4 == null) {
        break missingId;
      }

      id = R.id.titleTextView5;
      TextView titleTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView5 == null) {
        break missingId;
      }

      id = R.id.titleTextView6;
      TextView titleTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView6 == null) {
        break missingId;
      }

      id = R.id.titleTextViewAsk;
      TextView titleTextViewAsk = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewAsk == null) {
        break missingId;
      }

      id = R.id.titleTextViewLegals;
      TextView titleTextViewLegals = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewLegals == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDescriptionStickers;
      TextView tvDescriptionStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionStickers == null) {
        break missingId;
      }

      id = R.id.tvNumberOfStickers;
      TextView tvNumberOfStickers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfStickers == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.tvWantBePrime;
      TextView tvWantBePrime = ViewBindings.findChildViewById(rootView, id);
      if (tvWantBePrime == null) {
        break missingId;
      }

      id = R.id.txtPrime;
      TextView txtPrime = ViewBindings.findChildViewById(rootView, id);
      if (txtPrime == null) {
        break missingId;
      }

      id = R.id.userBonus;
      LinearLayout userBonus = ViewBindings.findChildViewById(rootView, id);
      if (userBonus == null) {
        break missingId;
      }

      id = R.id.userPrimeContainer;
      LinearLayout userPrimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPrimeContainer == null) {
        break missingId;
      }

      // Final lookup. If it fails, the message names R.id.usernameMenu.
      id = R.id.usernameMenu;
      TextView usernameMenu = ViewBindings.findChildViewById(rootView, id);
      if (usernameMenu == null) {
        break missingId;
      }

      // Casts rootView again for the root field, while drawerLayout holds the same object from the
      // earlier cast. The argument order must match the constructor's parameter list exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, arrowImageView, arrowImageView10,
          arrowImageView2, arrowImageView3, arrowImageView4, arrowImageView5, arrowImageView6,
          arrowImageViewAsk, arrowImageViewLegals, arrowProfilePrime, btnCall,
          constraintLayoutCollapsed, constraintLayoutCollapsed10, constraintLayoutCollapsed11,
          constraintLayoutCollapsed2, constraintLayoutCollapsed3, constraintLayoutCollapsed4,
          constraintLayoutCollapsed5, constraintLayoutCollapsed6, constraintLayoutCollapsedAsk,
          constraintLayoutCollapsedLegals, cvAddress, cvAsks, cvComplaintBook, cvLegals, cvLists,
          cvMyProfile, cvPrime, cvPrivacyPolicies, cvShoppingHistory, cvStickersMega, cvWongLocals,
          drawerLayout, fragmentContainer, iconImageView, iconImageView10, iconImageView2,
          iconImageView3, iconImageView4, iconImageView5, iconImageView6, iconImageViewAsk,
          iconImageViewLegals, ivBannerMega, ivCloseMenu, ivLogout, ivPrime, ivPrimeProfile,
          ivSupport, llOrderId, logoutHomeLinearLayout, navigationNested, navigationView,
          pbbonuspoint, progressBarVersion, sideBarLinearLayout, sideBarLinearLayout0,
          sideBarTicketsMega, supportClientLinearLayout, textView, titleTextView, titleTextView10,
          titleTextView2, titleTextView3, titleTextView4, titleTextView5, titleTextView6,
          titleTextViewAsk, titleTextViewLegals, tvBonus, tvDescriptionStickers,
          tvNumberOfStickers, tvOrderId, tvVersionCode, tvWantBePrime, txtPrime, userBonus,
          userPrimeContainer, usernameMenu);
    }
    // Reached only by a break, with id holding the failed lookup. getResourceName gives the full
    // resource name, in the form package:id/entry, so the message names the exact layout id to
    // look for.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning a partly filled binding, so no caller
    // ever sees a binding with a null field. Callers that want to handle a layout mismatch must
    // catch this type, or the ClassCastException from a wrong view class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
