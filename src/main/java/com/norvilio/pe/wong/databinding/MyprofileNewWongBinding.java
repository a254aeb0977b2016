/*
 * Holds typed references to the views of the myprofile_new_wong layout: text inputs and their
 * TextInputLayouts, two check boxes, a button, an image button, guidelines, linear layouts and
 * text views. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up each view by id in a fixed order and calls the private constructor only if every lookup
 * succeeds. Because instances come only from bind, each public final field refers to a view that
 * exists under the bound root. The first id that cannot be found aborts binding with a
 * NullPointerException that names it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MyprofileNewWongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field name is its view id with underscores dropped and the following letter capitalised:
   * R.id.Apellido_ET gives ApellidoET, and R.id.btn_save gives btnSave.
   */
  @NonNull
  public final TextInputEditText ApellidoET;

  @NonNull
  public final TextInputEditText CorreoET;

  @NonNull
  public final TextInputEditText DniET;

  @NonNull
  public final TextInputEditText FechaET;

  @NonNull
  public final TextInputEditText NombreET;

  @NonNull
  public final TextInputEditText NumeroET;

  /**
   * The Perfil_ ids are bound as TextInputLayout. If the view found under one of them has another
   * class, the implicit cast at its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout PerfilApellido;

  @NonNull
  public final TextInputLayout PerfilCorreo;

  @NonNull
  public final TextInputLayout PerfilDni;

  @NonNull
  public final TextInputLayout PerfilFecha;

  @NonNull
  public final TextInputLayout PerfilNombre;

  @NonNull
  public final TextInputLayout PerfilNumero;

  @NonNull
  public final TextInputLayout PerfilSexo;

  @NonNull
  public final TextInputEditText SexoET;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final CheckBox chkAdditionalPurposesContactabilidad;

  @NonNull
  public final CheckBox chkTermsAndConditionsContactabilidad;

  /**
   * Guidelines are ConstraintLayout helper views, but bind still requires both of them, so a
   * layout without one makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final LinearLayout lnBackbuttonMyProfile;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final TextView titleTextViewWebView;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvAdditionalPurposesProfile;

  @NonNull
  public final TextView tvContactabilidadTermsAnConditionsProfile;

  @NonNull
  public final TextView tvDeleteAccount;

  /**
   * Private, so the only caller is bind, which null-checks every argument first. The constructor
   * itself only stores the references.
   */
  private MyprofileNewWongBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText ApellidoET, @NonNull TextInputEditText CorreoET,
      @NonNull TextInputEditText DniET, @NonNull TextInputEditText FechaET,
      @NonNull TextInputEditText NombreET, @NonNull TextInputEditText NumeroET,
      @NonNull TextInputLayout PerfilApellido, @NonNull TextInputLayout PerfilCorreo,
      @NonNull TextInputLayout PerfilDni, @NonNull TextInputLayout PerfilFecha,
      @NonNull TextInputLayout PerfilNombre, @NonNull TextInputLayout PerfilNumero,
      @NonNull TextInputLayout PerfilSexo, @NonNull TextInputEditText SexoET,
      @NonNull ImageView arrowImageView, @NonNull AppCompatButton btnSave,
      @NonNull CheckBox chkAdditionalPurposesContactabilidad,
      @NonNull CheckBox chkTermsAndConditionsContactabilidad, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageButton ivDelete,
      @NonNull LinearLayout lnBackbuttonMyProfile, @NonNull LinearLayout lnEdit,
      @NonNull TextView titleTextViewWebView, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvAdditionalPurposesProfile,
      @NonNull TextView tvContactabilidadTermsAnConditionsProfile,
      @NonNull TextView tvDeleteAccount) {
    this.rootView = rootView;
    this.ApellidoET = ApellidoET;
    this.CorreoET = CorreoET;
    this.DniET = DniET;
    this.FechaET = FechaET;
    this.NombreET = NombreET;
    this.NumeroET = NumeroET;
    this.PerfilApellido = PerfilApellido;
    this.PerfilCorreo = PerfilCorreo;
    this.PerfilDni = PerfilDni;
    this.PerfilFecha = PerfilFecha;
    this.PerfilNombre = PerfilNombre;
    this.PerfilNumero = PerfilNumero;
    this.PerfilSexo = PerfilSexo;
    this.SexoET = SexoET;
    this.arrowImageView = arrowImageView;
    this.btnSave = btnSave;
    this.chkAdditionalPurposesContactabilidad = chkAdditionalPurposesContactabilidad;
    this.chkTermsAndConditionsContactabilidad = chkTermsAndConditionsContactabilidad;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDelete = ivDelete;
    this.lnBackbuttonMyProfile = lnBackbuttonMyProfile;
    this.lnEdit = lnEdit;
    this.titleTextViewWebView = titleTextViewWebView;
    this.toolbarContainer = toolbarContainer;
    this.tvAdditionalPurposesProfile = tvAdditionalPurposesProfile;
    this.tvContactabilidadTermsAnConditionsProfile = tvContactabilidadTermsAnConditionsProfile;
    this.tvDeleteAccount = tvDeleteAccount;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static MyprofileNewWongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyprofileNewWongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. parent only supplies layout params here, and a null
    // parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.myprofile_new_wong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MyprofileNewWongBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    // Labelled block: a failed lookup breaks out to the error path after the block and skips the
    // constructor, while a full pass returns from inside it.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one. For example, with both Correo_ET and Sexo_ET absent, the error reports
      // Correo_ET.
      id = R.id.Apellido_ET;
      // findChildViewById searches the descendants of rootView, not rootView itself. If the view
      // it finds is not a TextInputEditText, the implicit cast at this assignment throws
      // ClassCastException.
      TextInputEditText ApellidoET = ViewBindings.findChildViewById(rootView, id);
      if (ApellidoET == null) {
        break missingId;
      }

      id = R.id.Correo_ET;
      TextInputEditText CorreoET = ViewBindings.findChildViewById(rootView, id);
      if (CorreoET == null) {
        break missingId;
      }

      id = R.id.Dni_ET;
      TextInputEditText DniET = ViewBindings.findChildViewById(rootView, id);
      if (DniET == null) {
        break missingId;
      }

      id = R.id.Fecha_ET;
      TextInputEditText FechaET = ViewBindings.findChildViewById(rootView, id);
      if (FechaET == null) {
        break missingId;
      }

      id = R.id.Nombre_ET;
      TextInputEditText NombreET = ViewBindings.findChildViewById(rootView, id);
      if (NombreET == null) {
        break missingId;
      }

      id = R.id.Numero_ET;
      TextInputEditText NumeroET = ViewBindings.findChildViewById(rootView, id);
      if (NumeroET == null) {
        break missingId;
      }

      id = R.id.Perfil_Apellido;
      TextInputLayout PerfilApellido = ViewBindings.findChildViewById(rootView, id);
      if (PerfilApellido == null) {
        break missingId;
      }

      id = R.id.Perfil_Correo;
      TextInputLayout PerfilCorreo = ViewBindings.findChildViewById(rootView, id);
      if (PerfilCorreo == null) {
        break missingId;
      }

      id = R.id.Perfil_Dni;
      TextInputLayout PerfilDni = ViewBindings.findChildViewById(rootView, id);
      if (PerfilDni == null) {
        break missingId;
      }

      id = R.id.Perfil_Fecha;
      TextInputLayout PerfilFecha = ViewBindings.findChildViewById(rootView, id);
      if (PerfilFecha == null) {
        break missingId;
      }

      id = R.id.Perfil_Nombre;
      TextInputLayout PerfilNombre = ViewBindings.findChildViewById(rootView, id);
      if (PerfilNombre == null) {
        break missingId;
      }

      id = R.id.Perfil_Numero;
      TextInputLayout PerfilNumero = ViewBindings.findChildViewById(rootView, id);
      if (PerfilNumero == null) {
        break missingId;
      }

      id = R.id.Perfil_Sexo;
      TextInputLayout PerfilSexo = ViewBindings.findChildViewById(rootView, id);
      if (PerfilSexo == null) {
        break missingId;
      }

      id = R.id.Sexo_ET;
      TextInputEditText SexoET = ViewBindings.findChildViewById(rootView, id);
      if (SexoET == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // This lookup uses the id btn_save but fills the field btnSave, so the names in this method
      // follow the ids, not the fields.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chkAdditionalPurposesContactabilidad;
      CheckBox chkAdditionalPurposesContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (chkAdditionalPurposesContactabilidad == null) {
        break missingId;
      }

      id = R.id.chkTermsAndConditionsContactabilidad;
      CheckBox chkTermsAndConditionsContactabilidad = ViewBindings.findChildViewById(rootView, id);
      if (chkTermsAndConditionsContactabilidad == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // iv_delete must be an ImageButton here, not just an ImageView; a plain ImageView under this
      // id fails the implicit cast.
      id = R.id.iv_delete;
      ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ln_backbuttonMyProfile;
      LinearLayout lnBackbuttonMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnBackbuttonMyProfile == null) {
        break missingId;
      }

      id = R.id.ln_edit;
      LinearLayout lnEdit = ViewBindings.findChildViewById(rootView, id);
      if (lnEdit == null) {
        break missingId;
      }

      id = R.id.titleTextViewWebView;
      TextView titleTextViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextViewWebView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tvAdditionalPurposesProfile;
      TextView tvAdditionalPurposesProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalPurposesProfile == null) {
        break missingId;
      }

      id = R.id.tvContactabilidadTermsAnConditionsProfile;
      TextView tvContactabilidadTermsAnConditionsProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvContactabilidadTermsAnConditionsProfile == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so a swap
      // compiles but stores the wrong view in a field.
      return new MyprofileNewWongBinding((ConstraintLayout) rootView, ApellidoET, CorreoET, DniET,
          FechaET, NombreET, NumeroET, PerfilApellido, PerfilCorreo, PerfilDni, PerfilFecha,
          PerfilNombre, PerfilNumero, PerfilSexo, SexoET, arrowImageView, btnSave,
          chkAdditionalPurposesContactabilidad, chkTermsAndConditionsContactabilidad, guidelineEnd,
          guidelineStart, ivDelete, lnBackbuttonMyProfile, lnEdit, titleTextViewWebView,
          toolbarContainer, tvAdditionalPurposesProfile, tvContactabilidadTermsAnConditionsProfile,
          tvDeleteAccount);
    }
    // id holds the lookup that failed. getResourceName turns it into a package:type/entry name,
    // such as one ending in id/Dni_ET, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
