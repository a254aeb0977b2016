/*
 * Keeps typed, final references to the views of the fragment_summary_prime layout, so callers read
 * fields instead of searching the view tree. Both inflate methods build the tree from
 * R.layout.fragment_summary_prime and pass its root to bind. bind looks up each required ID
 * beneath that root in a fixed order and stops at the first one it cannot find. If every lookup
 * succeeds, it passes the views to the private constructor, which stores them. Adding, removing or
 * renaming a view therefore means matching edits to the field list, the constructor parameters,
 * the lookups in bind and the constructor call, all in the same order.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root view through
 * getRoot. The constructor is private, so inflate or bind are the only ways to get an instance,
 * and each instance is tied to one view tree.
 */
public final class FragmentSummaryPrimeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton even though its name says image view. findChildViewById is generic, so
   * the cast happens when bind assigns the result, and a layout element of another class under
   * R.id.arrowImageView makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton arrowImageView;

  /**
   * benefits1 to benefits6 are six separate TextViews, each bound from its own R.id.benefitsN. All
   * six are required, so a layout without any one of them makes bind throw instead of leaving a
   * null field.
   */
  @NonNull
  public final TextView benefits1;

  @NonNull
  public final TextView benefits2;

  @NonNull
  public final TextView benefits3;

  @NonNull
  public final TextView benefits4;

  @NonNull
  public final TextView benefits5;

  @NonNull
  public final TextView benefits6;

  /**
   * Typed as AppCompatButton, so the element under R.id.btnAplicarCupon must be that class or a
   * subclass. A plain Button in the layout would fail the cast in bind.
   */
  @NonNull
  public final AppCompatButton btnAplicarCupon;

  @NonNull
  public final AppCompatButton btnCancelPrime;

  /**
   * This field and the following ConstraintLayout fields up to couponContainer are required
   * containers. Each layout element behind them must be a ConstraintLayout or a subclass to pass
   * the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clMaxCards;

  @NonNull
  public final ConstraintLayout containerAhorro;

  @NonNull
  public final ConstraintLayout containerBeneficioOnBoarding;

  @NonNull
  public final ConstraintLayout containerBeneficios;

  @NonNull
  public final ConstraintLayout containerSummary;

  @NonNull
  public final ConstraintLayout containerSuscripcion;

  @NonNull
  public final ConstraintLayout containerTarjeta;

  @NonNull
  public final ConstraintLayout couponContainer;

  /**
   * Typed only as View, like dividerSuscripcion and the primeLine fields below. Any widget class
   * under these IDs binds without a cast failure, and callers get only the methods of View.
   */
  @NonNull
  public final View dividerAhorro;

  @NonNull
  public final View dividerSuscripcion;

  /**
   * Typed as the material TextInputLayout. Its partner etCuponEnter is bound by its own ID, not
   * reached through this field, so each of the two IDs must exist somewhere beneath the root.
   */
  @NonNull
  public final TextInputLayout etCupon;

  /**
   * Typed as TextInputEditText, so the element under R.id.etCuponEnter must be that material class
   * or a subclass.
   */
  @NonNull
  public final TextInputEditText etCuponEnter;

  @NonNull
  public final TextView headersubtitle;

  @NonNull
  public final TextView headersubtitleCoupon;

  /**
   * Despite its name, this is typed as an ImageView, not a TextView, so text methods are not
   * available on it.
   */
  @NonNull
  public final ImageView headertitle;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  /**
   * The field name is camelCase, while the resource it comes from is R.id.info_coupon. Search for
   * the snake_case ID when matching this field to the layout.
   */
  @NonNull
  public final CardView infoCoupon;

  @NonNull
  public final ImageView ivBenefits;

  @NonNull
  public final ImageView ivBenefits6;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInfoCoupon;

  /**
   * Typed as ImageButton, unlike the other iv-prefixed fields, which are ImageViews. A plain
   * ImageView under R.id.ivStatusCoupon would fail the cast in bind.
   */
  @NonNull
  public final ImageButton ivStatusCoupon;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * The three primeLineActive and three primeLineInactive fields are plain Views bound from six
   * distinct IDs. Each is required on its own.
   */
  @NonNull
  public final View primeLineActive;

  @NonNull
  public final View primeLineActive2;

  @NonNull
  public final View primeLineActive3;

  @NonNull
  public final View primeLineInactive;

  @NonNull
  public final View primeLineInactive2;

  @NonNull
  public final View primeLineInactive3;

  /**
   * Typed as ConstraintLayout, not as a ProgressBar widget. Only container and View methods can be
   * called on it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextView responseCoupon;

  /**
   * Only the RecyclerView itself is bound. Nothing here attaches an adapter or a layout manager,
   * so the caller has to set both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvCards;

  /**
   * The field starts with t instead of tv because it mirrors the spelling of R.id.tValorFill,
   * which bind uses for the lookup.
   */
  @NonNull
  public final TextView tValorFill;

  @NonNull
  public final TextView tvAcumulado;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvAhorradoEnvio;

  @NonNull
  public final TextView tvAhorradoEnvioFill;

  @NonNull
  public final TextView tvAhorradoOfertasEnvio;

  @NonNull
  public final TextView tvAhorradoOfertasEnvioFill;

  @NonNull
  public final TextView tvAhorroEstimado;

  @NonNull
  public final TextView tvAhorros;

  @NonNull
  public final TextView tvBeneficiosOferta;

  /**
   * The spelling follows R.id.tvBenficios exactly. The lookup in bind uses that constant, so the
   * field and the ID have to be renamed together.
   */
  @NonNull
  public final TextView tvBenficios;

  @NonNull
  public final TextView tvEnvio;

  @NonNull
  public final TextView tvEnvioFill;

  @NonNull
  public final TextView tvFechaTermino;

  @NonNull
  public final TextView tvFechaTerminoFill;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoCoupon;

  @NonNull
  public final TextView tvLinkSuscripcion;

  @NonNull
  public final TextView tvMetodoPago;

  @NonNull
  public final TextView tvPeriodo;

  @NonNull
  public final TextView tvPeriodoFill;

  @NonNull
  public final TextView tvPuntosEnvio;

  @NonNull
  public final TextView tvPuntosEnvioFill;

  @NonNull
  public final TextView tvSuscripcion;

  @NonNull
  public final TextView tvTarjeta;

  @NonNull
  public final TextView tvTarjetaFill;

  @NonNull
  public final TextView tvTarjetaFillPred;

  @NonNull
  public final TextView tvValor;

  private FragmentSummaryPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull TextView benefits1, @NonNull TextView benefits2,
      @NonNull TextView benefits3, @NonNull TextView benefits4, @NonNull TextView benefits5,
      @NonNull TextView benefits6, @NonNull AppCompatButton btnAplicarCupon,
      @NonNull AppCompatButton btnCancelPrime, @NonNull ConstraintLayout clMaxCards,
      @NonNull ConstraintLayout containerAhorro, @NonNull ConstraintLayout containerBeneficioOnBoarding,
      @NonNull ConstraintLayout containerBeneficios, @NonNull ConstraintLayout containerSummary,
      @NonNull ConstraintLayout containerSuscripcion, @NonNull ConstraintLayout containerTarjeta,
      @NonNull ConstraintLayout couponContainer, @NonNull View dividerAhorro,
      @NonNull View dividerSuscripcion, @NonNull TextInputLayout etCupon,
      @NonNull TextInputEditText etCuponEnter, @NonNull TextView headersubtitle,
      @NonNull TextView headersubtitleCoupon, @NonNull ImageView headertitle,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20, @NonNull CardView infoCoupon,
      @NonNull ImageView ivBenefits, @NonNull ImageView ivBenefits6, @NonNull ImageView ivInfo,
      @NonNull ImageView ivInfoCoupon, @NonNull ImageButton ivStatusCoupon,
      @NonNull ImageView loadingImageView, @NonNull View primeLineActive,
      @NonNull View primeLineActive2, @NonNull View primeLineActive3,
      @NonNull View primeLineInactive, @NonNull View primeLineInactive2,
      @NonNull View primeLineInactive3, @NonNull ConstraintLayout progressBar,
      @NonNull TextView responseCoupon, @NonNull RecyclerView rvCards, @NonNull TextView tValorFill,
      @NonNull TextView tvAcumulado, @NonNull TextView tvAddCard, @NonNull TextView tvAhorradoEnvio,
      @NonNull TextView tvAhorradoEnvioFill, @NonNull TextView tvAhorradoOfertasEnvio,
      @NonNull TextView tvAhorradoOfertasEnvioFill, @NonNull TextView tvAhorroEstimado,
      @NonNull TextView tvAhorros, @NonNull TextView tvBeneficiosOferta,
      @NonNull TextView tvBenficios, @NonNull TextView tvEnvio, @NonNull TextView tvEnvioFill,
      @NonNull TextView tvFechaTermino, @NonNull TextView tvFechaTerminoFill,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoCoupon,
      @NonNull TextView tvLinkSuscripcion, @NonNull TextView tvMetodoPago,
      @NonNull TextView tvPeriodo, @NonNull TextView tvPeriodoFill,
      @NonNull TextView tvPuntosEnvio, @NonNull TextView tvPuntosEnvioFill,
      @NonNull TextView tvSuscripcion, @NonNull TextView tvTarjeta,
      @NonNull TextView tvTarjetaFill, @NonNull TextView tvTarjetaFillPred,
      @NonNull TextView tvValor) {
    // Each field is assigned exactly once here. Being final, none can be replaced later; a fresh
    // binding must be built to point at other views.
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.benefits1 = benefits1;
    this.benefits2 = benefits2;
    this.benefits3 = benefits3;
    this.benefits4 = benefits4;
    this.benefits5 = benefits5;
    this.benefits6 = benefits6;
    this.btnAplicarCupon = btnAplicarCupon;
    this.btnCancelPrime = btnCancelPrime;
    this.clMaxCards = clMaxCards;
    this.containerAhorro = containerAhorro;
    this.containerBeneficioOnBoarding = containerBeneficioOnBoarding;
    this.containerBeneficios = containerBeneficios;
    this.containerSummary = containerSummary;
    this.containerSuscripcion = containerSuscripcion;
    this.containerTarjeta = containerTarjeta;
    this.couponContainer = couponContainer;
    this.dividerAhorro = dividerAhorro;
    this.dividerSuscripcion = dividerSuscripcion;
    this.etCupon = etCupon;
    this.etCuponEnter = etCuponEnter;
    this.headersubtitle = headersubtitle;
    this.headersubtitleCoupon = headersubtitleCoupon;
    this.headertitle = headertitle;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.infoCoupon = infoCoupon;
    this.ivBenefits = ivBenefits;
    this.ivBenefits6 = ivBenefits6;
    this.ivInfo = ivInfo;
    this.ivInfoCoupon = ivInfoCoupon;
    this.ivStatusCoupon = ivStatusCoupon;
    this.loadingImageView = loadingImageView;
    this.primeLineActive = primeLineActive;
    this.primeLineActive2 = primeLineActive2;
    this.primeLineActive3 = primeLineActive3;
    this.primeLineInactive = primeLineInactive;
    this.primeLineInactive2 = primeLineInactive2;
    this.primeLineInactive3 = primeLineInactive3;
    this.progressBar = progressBar;
    this.responseCoupon = responseCoupon;
    this.rvCards = rvCards;
    this.tValorFill = tValorFill;
    this.tvAcumulado = tvAcumulado;
    this.tvAddCard = tvAddCard;
    this.tvAhorradoEnvio = tvAhorradoEnvio;
    this.tvAhorradoEnvioFill = tvAhorradoEnvioFill;
    this.tvAhorradoOfertasEnvio = tvAhorradoOfertasEnvio;
    this.tvAhorradoOfertasEnvioFill = tvAhorradoOfertasEnvioFill;
    this.tvAhorroEstimado = tvAhorroEstimado;
    this.tvAhorros = tvAhorros;
    this.tvBeneficiosOferta = tvBeneficiosOferta;
    this.tvBenficios = tvBenficios;
    this.tvEnvio = tvEnvio;
    this.tvEnvioFill = tvEnvioFill;
    this.tvFechaTermino = tvFechaTermino;
    this.tvFechaTerminoFill = tvFechaTerminoFill;
    this.tvInfo = tvInfo;
    this.tvInfoCoupon = tvInfoCoupon;
    this.tvLinkSuscripcion = tvLinkSuscripcion;
    this.tvMetodoPago = tvMetodoPago;
    this.tvPeriodo = tvPeriodo;
    this.tvPeriodoFill = tvPeriodoFill;
    this.tvPuntosEnvio = tvPuntosEnvio;
    this.tvPuntosEnvioFill = tvPuntosEnvioFill;
    this.tvSuscripcion = tvSuscripcion;
    this.tvTarjeta = tvTarjeta;
    this.tvTarjetaFill = tvTarjetaFill;
    this.tvTarjetaFillPred = tvTarjetaFillPred;
    this.tvValor = tvValor;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get a ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which is the view that inflate created, so the
    // caller can attach it or return it as a fragment's view.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching. The root then gets no layout
   * parameters from a parent until it is added to one.
   */
  @NonNull
  public static FragmentSummaryPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This is valid only because the three-argument method
    // touches parent only when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentSummaryPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the inflated view. Passing the parent still
    // lets its LayoutParams apply to the new root.
    View root = inflater.inflate(R.layout.fragment_summary_prime, parent, false);
    // Attaching by hand after inflating gives the same visible result as attaching during
    // inflation, but root stays the layout's own top view for bind.
    if (attachToParent) {
      // Adds the root as the last child of parent. The root must not already have a parent, and
      // after inflating with false it does not.
      parent.addView(root);
    }
    // bind receives the inflated top view, not the parent, so the ID lookups search the new
    // subtree. That keeps views with the same IDs elsewhere in parent out of the search.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, such as one a fragment already inflated. It
   * throws instead of returning a partly filled object. A missing ID causes NullPointerException.
   * A view of the wrong class causes ClassCastException. A root that is not a ConstraintLayout
   * also causes ClassCastException, at the constructor call.
   */
  @NonNull
  public static FragmentSummaryPrimeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step sets it before the lookup, so when a lookup fails it
    // still names the view that was not found.
    int id;
    // A labeled block serves as a single exit for every failed lookup. A break jumps to the error
    // code after the block, and the normal path leaves through the return inside it.
    missingId: {
      // R.id.arrowImageView is the first ID checked. If several views are missing, only the first
      // one in this order is reported.
      id = R.id.arrowImageView;
      // findChildViewById searches the views beneath rootView for the ID. The generic return is
      // cast to ImageButton when assigned, so a view of the wrong class throws here instead of
      // breaking.
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists beneath the root, so the method goes to
      // the error path with id still holding the missing ID.
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.benefits1;
      TextView benefits1 = ViewBindings.findChildViewById(rootView, id);
      if (benefits1 == null) {
        break missingId;
      }

      id = R.id.benefits2;
      TextView benefits2 = ViewBindings.findChildViewById(rootView, id);
      if (benefits2 == null) {
        break missingId;
      }

      id = R.id.benefits3;
      TextView benefits3 = ViewBindings.findChildViewById(rootView, id);
      if (benefits3 == null) {
        break missingId;
      }

      id = R.id.benefits4;
      TextView benefits4 = ViewBindings.findChildViewById(rootView, id);
      if (benefits4 == null) {
        break missingId;
      }

      id = R.id.benefits5;
      TextView benefits5 = ViewBindings.findChildViewById(rootView, id);
      if (benefits5 == null) {
        break missingId;
      }

      id = R.id.benefits6;
      TextView benefits6 = ViewBindings.findChildViewById(rootView, id);
      if (benefits6 == null) {
        break missingId;
      }

      id = R.id.btnAplicarCupon;
      AppCompatButton btnAplicarCupon = ViewBindings.findChildViewById(rootView, id);
      if (btnAplicarCupon == null) {
        break missingId;
      }

      id = R.id.btnCancelPrime;
      AppCompatButton btnCancelPrime = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPrime == null) {
        break missingId;
      }

      id = R.id.clMaxCards;
      ConstraintLayout clMaxCards = ViewBindings.findChildViewById(rootView, id);
      if (clMaxCards == null) {
        break missingId;
      }

      id = R.id.containerAhorro;
      ConstraintLayout containerAhorro = ViewBindings.findChildViewById(rootView, id);
      if (containerAhorro == null) {
        break missingId;
      }

      id = R.id.containerBeneficioOnBoarding;
      ConstraintLayout containerBeneficioOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (containerBeneficioOnBoarding == null) {
        break missingId;
      }

      id = R.id.containerBeneficios;
      ConstraintLayout containerBeneficios = ViewBindings.findChildViewById(rootView, id);
      if (containerBeneficios == null) {
        break missingId;
      }

      id = R.id.containerSummary;
      ConstraintLayout containerSummary = ViewBindings.findChildViewById(rootView, id);
      if (containerSummary == null) {
        break missingId;
      }

      id = R.id.containerSuscripcion;
      ConstraintLayout containerSuscripcion = ViewBindings.findChildViewById(rootView, id);
      if (containerSuscripcion == null) {
        break missingId;
      }

      id = R.id.containerTarjeta;
      ConstraintLayout containerTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (containerTarjeta == null) {
        break missingId;
      }

      id = R.id.couponContainer;
      ConstraintLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.dividerAhorro;
      View dividerAhorro = ViewBindings.findChildViewById(rootView, id);
      if (dividerAhorro == null) {
        break missingId;
      }

      id = R.id.dividerSuscripcion;
      View dividerSuscripcion = ViewBindings.findChildViewById(rootView, id);
      if (dividerSuscripcion == null) {
        break missingId;
      }

      // The TextInputLayout and the TextInputEditText that follow are two independent lookups. The
      // failing one is the one reported.
      id = R.id.etCupon;
      TextInputLayout etCupon = ViewBindings.findChildViewById(rootView, id);
      if (etCupon == null) {
        break missingId;
      }

      id = R.id.etCuponEnter;
      TextInputEditText etCuponEnter = ViewBindings.findChildViewById(rootView, id);
      if (etCuponEnter == null) {
        break missingId;
      }

      id = R.id.headersubtitle;
      TextView headersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitle == null) {
        break missingId;
      }

      id = R.id.headersubtitleCoupon;
      TextView headersubtitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (headersubtitleCoupon == null) {
        break missingId;
      }

      id = R.id.headertitle;
      ImageView headertitle = ViewBindings.findChildViewById(rootView, id);
      if (headertitle == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      // The one lookup whose ID constant, R.id.info_coupon, is spelled differently from its field
      // name. An error message for this view shows info_coupon.
      id = R.id.info_coupon;
      CardView infoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (infoCoupon == null) {
        break missingId;
      }

      id = R.id.ivBenefits;
      ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits == null) {
        break missingId;
      }

      id = R.id.ivBenefits6;
      ImageView ivBenefits6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBenefits6 == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoCoupon;
      ImageView ivInfoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCoupon == null) {
        break missingId;
      }

      id = R.id.ivStatusCoupon;
      ImageButton ivStatusCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCoupon == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.primeLineActive;
      View primeLineActive = ViewBindings.findChildViewById(rootView, id);
      if (primeLineActive == null) {
        break missingId;
      }

      id = R.id.primeLineActive2;
      View primeLineActive2 = ViewBindings.findChildViewById(rootView, id);
      if (primeLineActive2 == null) {
        break missingId;
      }

      id = R.id.primeLineActive3;
      View primeLineActive3 = ViewBindings.findChildViewById(rootView, id);
      if (primeLineActive3 == null) {
        break missingId;
      }

      id = R.id.primeLineInactive;
      View primeLineInactive = ViewBindings.findChildViewById(rootView, id);
      if (primeLineInactive == null) {
        break missingId;
      }

      id = R.id.primeLineInactive2;
      View primeLineInactive2 = ViewBindings.findChildViewById(rootView, id);
      if (primeLineInactive2 == null) {
        break missingId;
      }

      id = R.id.primeLineInactive3;
      View primeLineInactive3 = ViewBindings.findChildViewById(rootView, id);
      if (primeLineInactive3 == null) {
        break missingId;
      }

      // Declared as ConstraintLayout here, matching the field. The cast fails if the layout uses a
      // progress widget under this ID.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.responseCoupon;
      TextView responseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (responseCoupon == null) {
        break missingId;
      }

      // Fails with ClassCastException if the element under R.id.rvCards is not a RecyclerView,
      // which happens before the null check runs.
      id = R.id.rvCards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tValorFill;
      TextView tValorFill = ViewBindings.findChildViewById(rootView, id);
      if (tValorFill == null) {
        break missingId;
      }

      id = R.id.tvAcumulado;
      TextView tvAcumulado = ViewBindings.findChildViewById(rootView, id);
      if (tvAcumulado == null) {
        break missingId;
      }

      id = R.id.tvAddCard;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tvAhorradoEnvio;
      TextView tvAhorradoEnvio = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorradoEnvio == null) {
        break missingId;
      }

      id = R.id.tvAhorradoEnvioFill;
      TextView tvAhorradoEnvioFill = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorradoEnvioFill == null) {
        break missingId;
      }

      id = R.id.tvAhorradoOfertasEnvio;
      TextView tvAhorradoOfertasEnvio = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorradoOfertasEnvio == null) {
        break missingId;
      }

      id = R.id.tvAhorradoOfertasEnvioFill;
      TextView tvAhorradoOfertasEnvioFill = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorradoOfertasEnvioFill == null) {
        break missingId;
      }

      id = R.id.tvAhorroEstimado;
      TextView tvAhorroEstimado = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorroEstimado == null) {
        break missingId;
      }

      id = R.id.tvAhorros;
      TextView tvAhorros = ViewBindings.findChildViewById(rootView, id);
      if (tvAhorros == null) {
        break missingId;
      }

      id = R.id.tvBeneficiosOferta;
      TextView tvBeneficiosOferta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiosOferta == null) {
        break missingId;
      }

      id = R.id.tvBenficios;
      TextView tvBenficios = ViewBindings.findChildViewById(rootView, id);
      if (tvBenficios == null) {
        break missingId;
      }

      id = R.id.tvEnvio;
      TextView tvEnvio = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvio == null) {
        break missingId;
      }

      id = R.id.tvEnvioFill;
      TextView tvEnvioFill = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvioFill == null) {
        break missingId;
      }

      id = R.id.tvFechaTermino;
      TextView tvFechaTermino = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaTermino == null) {
        break missingId;
      }

      id = R.id.tvFechaTerminoFill;
      TextView tvFechaTerminoFill = ViewBindings.findChildViewById(rootView, id);
      if (tvFechaTerminoFill == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoCoupon;
      TextView tvInfoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCoupon == null) {
        break missingId;
      }

      id = R.id.tvLinkSuscripcion;
      TextView tvLinkSuscripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSuscripcion == null) {
        break missingId;
      }

      id = R.id.tvMetodoPago;
      TextView tvMetodoPago = ViewBindings.findChildViewById(rootView, id);
      if (tvMetodoPago == null) {
        break missingId;
      }

      id = R.id.tvPeriodo;
      TextView tvPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodo == null) {
        break missingId;
      }

      id = R.id.tvPeriodoFill;
      TextView tvPeriodoFill = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodoFill == null) {
        break missingId;
      }

      id = R.id.tvPuntosEnvio;
      TextView tvPuntosEnvio = ViewBindings.findChildViewById(rootView, id);
      if (tvPuntosEnvio == null) {
        break missingId;
      }

      id = R.id.tvPuntosEnvioFill;
      TextView tvPuntosEnvioFill = ViewBindings.findChildViewById(rootView, id);
      if (tvPuntosEnvioFill == null) {
        break missingId;
      }

      id = R.id.tvSuscripcion;
      TextView tvSuscripcion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuscripcion == null) {
        break missingId;
      }

      id = R.id.tvTarjeta;
      TextView tvTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (tvTarjeta == null) {
        break missingId;
      }

      id = R.id.tvTarjetaFill;
      TextView tvTarjetaFill = ViewBindings.findChildViewById(rootView, id);
      if (tvTarjetaFill == null) {
        break missingId;
      }

      id = R.id.tvTarjetaFillPred;
      TextView tvTarjetaFillPred = ViewBindings.findChildViewById(rootView, id);
      if (tvTarjetaFillPred == null) {
        break missingId;
      }

      // The last required lookup. Getting past its null check means every earlier lookup also
      // succeeded, because each failure breaks out before reaching later lines.
      id = R.id.tvValor;
      TextView tvValor = ViewBindings.findChildViewById(rootView, id);
      if (tvValor == null) {
        break missingId;
      }

      // Reached only when all lookups found a view. The root is cast to ConstraintLayout here, so
      // a root of another class fails at this point even though every child lookup passed.
      return new FragmentSummaryPrimeBinding((ConstraintLayout) rootView, arrowImageView, benefits1,
          benefits2, benefits3, benefits4, benefits5, benefits6, btnAplicarCupon, btnCancelPrime,
          clMaxCards, containerAhorro, containerBeneficioOnBoarding, containerBeneficios,
          containerSummary, containerSuscripcion, containerTarjeta, couponContainer, dividerAhorro,
          dividerSuscripcion, etCupon, etCuponEnter, headersubtitle, headersubtitleCoupon,
          headertitle, imageView16, imageView17, imageView18, imageView19, imageView20, infoCoupon,
          ivBenefits, ivBenefits6, ivInfo, ivInfoCoupon, ivStatusCoupon, loadingImageView,
          primeLineActive, primeLineActive2, primeLineActive3, primeLineInactive,
          primeLineInactive2, primeLineInactive3, progressBar, responseCoupon, rvCards, tValorFill,
          tvAcumulado, tvAddCard, tvAhorradoEnvio, tvAhorradoEnvioFill, tvAhorradoOfertasEnvio,
          tvAhorradoOfertasEnvioFill, tvAhorroEstimado, tvAhorros, tvBeneficiosOferta, tvBenficios,
          tvEnvio, tvEnvioFill, tvFechaTermino, tvFechaTerminoFill, tvInfo, tvInfoCoupon,
          tvLinkSuscripcion, tvMetodoPago, tvPeriodo, tvPeriodoFill, tvPuntosEnvio,
          tvPuntosEnvioFill, tvSuscripcion, tvTarjeta, tvTarjetaFill, tvTarjetaFillPred, tvValor);
    }
    // Only reached by a break, with id holding the first missing ID. getResourceName turns the
    // integer into a package:type/entry name, for example a name ending in id/tvValor, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message is the fixed prefix
    // followed by the resource name. Callers that catch failures by type must catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
