/*
 * Gson model for versionCode. The field is nullable, so a missing or null key yields null.
 */
package com.norvilio.pe.wong.registration.model

import com.google.gson.annotations.SerializedName

data class PackageResponse(
  @SerializedName("versionCode")
  val versionCode: Int?
)
