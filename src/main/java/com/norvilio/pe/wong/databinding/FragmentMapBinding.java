/*
 * Gives typed access to the views of the fragment_map layout, so callers can use them without
 * looking each one up by ID. inflate builds the view tree from R.layout.fragment_map, adds it to a
 * parent if asked, and passes the root to bind. bind looks up each of the 38 child IDs in a fixed
 * order. If all are found, it builds the binding through the private constructor; otherwise it
 * throws for the first ID it could not find. All fields are final and point into that one inflated
 * tree, whose ConstraintLayout root getRoot returns.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class. The public fields give the typed access.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final TextView coordinatesTextView;

  /**
   * The field names do not match the types here. departmentSpinner is the TextInputLayout wrapper,
   * and the editable text is in departmentTextView. The district and province fields follow the
   * same pairing.
   */
  @NonNull
  public final TextInputLayout departmentSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView departmentTextView;

  @NonNull
  public final TextInputLayout districtSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView districtTextView;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final AppCompatButton goBackButton;

  /**
   * Like every other field, each of these buttons is required. bind throws if any of them is
   * absent from the layout.
   */
  @NonNull
  public final ImageButton ibDepartment;

  @NonNull
  public final ImageButton ibDistrict;

  @NonNull
  public final ImageButton ibNumber;

  @NonNull
  public final ImageButton ibProvince;

  @NonNull
  public final ImageButton ibReference;

  @NonNull
  public final ImageButton ibStreet;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llMessagePin;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView mapPin;

  /**
   * This is only the container view. The fragment it hosts is not part of the binding and must be
   * reached through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final ConstraintLayout nestedConstraintLayout;

  /**
   * number is the input field and numberTextInput is its TextInputLayout. reference and
   * referenceTextInput pair up the same way, and so do street and streetEditText, even though
   * streetEditText is a layout, not an edit text.
   */
  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final TextInputLayout numberTextInput;

  /**
   * progress is the actual ProgressBar. The field named progressBar below is a ConstraintLayout,
   * so take care not to swap them when showing or hiding loading state.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextInputLayout provinceSpinner;

  @NonNull
  public final AppCompatAutoCompleteTextView provinceTextView;

  @NonNull
  public final TextInputEditText reference;

  @NonNull
  public final TextInputLayout referenceTextInput;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final SearchView search;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final NestedScrollView searchResultsContainer;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputLayout streetEditText;

  @NonNull
  public final TextView titleTextView;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImageView,
      @NonNull Button btnAdd, @NonNull ConstraintLayout clForm,
      @NonNull TextView coordinatesTextView, @NonNull TextInputLayout departmentSpinner,
      @NonNull AppCompatAutoCompleteTextView departmentTextView,
      @NonNull TextInputLayout districtSpinner,
      @NonNull AppCompatAutoCompleteTextView districtTextView,
      @NonNull AppCompatButton enterButton, @NonNull AppCompatButton goBackButton,
      @NonNull ImageButton ibDepartment, @NonNull ImageButton ibDistrict,
      @NonNull ImageButton ibNumber, @NonNull ImageButton ibProvince,
      @NonNull ImageButton ibReference, @NonNull ImageButton ibStreet,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llMessagePin, @NonNull ImageView loadingImageView,
      @NonNull ImageView mapPin, @NonNull FragmentContainerView mapView,
      @NonNull ConstraintLayout nestedConstraintLayout, @NonNull TextInputEditText number,
      @NonNull TextInputLayout numberTextInput, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout progressBar, @NonNull TextInputLayout provinceSpinner,
      @NonNull AppCompatAutoCompleteTextView provinceTextView, @NonNull TextInputEditText reference,
      @NonNull TextInputLayout referenceTextInput, @NonNull ScrollView scrollViewForm,
      @NonNull SearchView search, @NonNull RecyclerView searchResults,
      @NonNull NestedScrollView searchResultsContainer, @NonNull TextInputEditText street,
      @NonNull TextInputLayout streetEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.btnAdd = btnAdd;
    this.clForm = clForm;
    this.coordinatesTextView = coordinatesTextView;
    this.departmentSpinner = departmentSpinner;
    this.departmentTextView = departmentTextView;
    this.districtSpinner = districtSpinner;
    this.districtTextView = districtTextView;
    this.enterButton = enterButton;
    this.goBackButton = goBackButton;
    this.ibDepartment = ibDepartment;
    this.ibDistrict = ibDistrict;
    this.ibNumber = ibNumber;
    this.ibProvince = ibProvince;
    this.ibReference = ibReference;
    this.ibStreet = ibStreet;
    this.linearLayout = linearLayout;
    this.llAdd = llAdd;
    this.llMessagePin = llMessagePin;
    this.loadingImageView = loadingImageView;
    this.mapPin = mapPin;
    this.mapView = mapView;
    this.nestedConstraintLayout = nestedConstraintLayout;
    this.number = number;
    this.numberTextInput = numberTextInput;
    this.progress = progress;
    this.progressBar = progressBar;
    this.provinceSpinner = provinceSpinner;
    this.provinceTextView = provinceTextView;
    this.reference = reference;
    this.referenceTextInput = referenceTextInput;
    this.scrollViewForm = scrollViewForm;
    this.search = search;
    this.searchResults = searchResults;
    this.searchResultsContainer = searchResultsContainer;
    this.street = street;
    this.streetEditText = streetEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build LayoutParams for the root from the parent
    // type. The caller must attach the returned root itself, for example as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent without attaching it. Inflating with true would return the parent instead of the
    // layout root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The lookups run in declaration order, and any null result breaks straight to the throw
    // below. For example, if arrowImageView is found but btnAdd is not, id equals R.id.btnAdd at
    // the break. The message then names btnAdd, and no later lookups run.
    missingId: {
      id = R.id.arrowImageView;
      // The generic result is cast to the type of the variable it is assigned to. A view of a
      // different class under this ID therefore fails with a ClassCastException, not with the
      // missing-view error.
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.coordinatesTextView;
      TextView coordinatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatesTextView == null) {
        break missingId;
      }

      id = R.id.departmentSpinner;
      TextInputLayout departmentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (departmentSpinner == null) {
        break missingId;
      }

      id = R.id.departmentTextView;
      AppCompatAutoCompleteTextView departmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (departmentTextView == null) {
        break missingId;
      }

      id = R.id.districtSpinner;
      TextInputLayout districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.districtTextView;
      AppCompatAutoCompleteTextView districtTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtTextView == null) {
        break missingId;
      }

      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      AppCompatButton goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      // Resource IDs with underscores map to camelCase fields: R.id.ib_department fills
      // ibDepartment, and likewise for the other ib_ IDs.
      id = R.id.ib_department;
      ImageButton ibDepartment = ViewBindings.findChildViewById(rootView, id);
      if (ibDepartment == null) {
        break missingId;
      }

      id = R.id.ib_district;
      ImageButton ibDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ibDistrict == null) {
        break missingId;
      }

      id = R.id.ib_number;
      ImageButton ibNumber = ViewBindings.findChildViewById(rootView, id);
      if (ibNumber == null) {
        break missingId;
      }

      id = R.id.ib_province;
      ImageButton ibProvince = ViewBindings.findChildViewById(rootView, id);
      if (ibProvince == null) {
        break missingId;
      }

      id = R.id.ib_reference;
      ImageButton ibReference = ViewBindings.findChildViewById(rootView, id);
      if (ibReference == null) {
        break missingId;
      }

      id = R.id.ib_street;
      ImageButton ibStreet = ViewBindings.findChildViewById(rootView, id);
      if (ibStreet == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llMessagePin;
      LinearLayout llMessagePin = ViewBindings.findChildViewById(rootView, id);
      if (llMessagePin == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.mapPin;
      ImageView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.mapView;
      FragmentContainerView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nestedConstraintLayout;
      ConstraintLayout nestedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.numberTextInput;
      TextInputLayout numberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (numberTextInput == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The view for R.id.progressBar is a ConstraintLayout, so a ProgressBar with this ID would
      // fail the assignment cast.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provinceSpinner;
      TextInputLayout provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.provinceTextView;
      AppCompatAutoCompleteTextView provinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (provinceTextView == null) {
        break missingId;
      }

      id = R.id.reference;
      TextInputEditText reference = ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.referenceTextInput;
      TextInputLayout referenceTextInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceTextInput == null) {
        break missingId;
      }

      id = R.id.scrollViewForm;
      ScrollView scrollViewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchResults;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      id = R.id.searchResultsContainer;
      NestedScrollView searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      TextInputLayout streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. A complete tree under a root of
      // another type still fails here, with a ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, arrowImageView, btnAdd, clForm,
          coordinatesTextView, departmentSpinner, departmentTextView, districtSpinner,
          districtTextView, enterButton, goBackButton, ibDepartment, ibDistrict, ibNumber,
          ibProvince, ibReference, ibStreet, linearLayout, llAdd, llMessagePin, loadingImageView,
          mapPin, mapView, nestedConstraintLayout, number, numberTextInput, progress, progressBar,
          provinceSpinner, provinceTextView, reference, referenceTextInput, scrollViewForm, search,
          searchResults, searchResultsContainer, street, streetEditText, titleTextView);
    }
    // getResourceName gives a full name such as "com.norvilio.pe.wong:id/mapPin", so the exception
    // names the missing view. It throws Resources.NotFoundException if id is not a resource of
    // this app.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. The label
    // and this string share the name missingId, which Java allows because labels have their own
    // namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
