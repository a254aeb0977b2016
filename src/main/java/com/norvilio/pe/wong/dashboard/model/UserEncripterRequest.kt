/*
 * Wraps one password string, serialized by Gson under the key "password".
 */
package com.norvilio.pe.wong.dashboard.model

import com.google.gson.annotations.SerializedName

data class UserEncripterRequest(
    @SerializedName("password") val password: String
)
