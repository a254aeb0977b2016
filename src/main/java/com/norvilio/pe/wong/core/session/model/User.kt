/*
 * Models the signed-in user's profile as Gson reads it from JSON, with each property bound to the
 * key in its @SerializedName, so Kotlin names can change without changing the wire format.
 */
package com.norvilio.pe.wong.core.session.model

import com.google.gson.annotations.SerializedName
import com.norvilio.pe.wong.address.model.Address

/**
 * Only document, prime, regionId and the two terms flags are nullable. Gson fills fields by
 * reflection, so a missing key can still leave null in a property declared non-null. The false
 * defaults on the terms flags apply only when Kotlin calls the constructor. This class has no
 * no-argument constructor, so Gson skips the constructor, and absent keys read as null. The
 * property addressess maps to the key addresses. As a data class, equals and copy cover every
 * property, including the token and cookie list.
 */
data class User(
        @SerializedName("userProfileId") val userProfileId: String,
        @SerializedName("displayName") val displayName: String,
        @SerializedName("fullName") val fullName: String,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("phoneNumber") val phoneNumber: String,
        @SerializedName("id") val id: String,
        @SerializedName("document") val document: String?,
        @SerializedName("socialNetworkId") val socialNetworkId: String,
        @SerializedName("email") val email: String,
        @SerializedName("profilePicture") val profilePicture: String,
        @SerializedName("favoriteAddressId") val favoriteAddressId: String,
        @SerializedName("birthDate") val birthDate: Long,
        @SerializedName("creationDate") val creationDate: String,
        @SerializedName("modified") val modified: Boolean,
        @SerializedName("gender") val gender: String,
        @SerializedName("documentType") val documentType: Int,
        @SerializedName("attributes") val attributes: String,
        @SerializedName("favorites") val favorites: Favorites,
        @SerializedName("configuration") val configuration: String,
        @SerializedName("deliveryMode") val deliveryMode: String,
        @SerializedName("salesChannel") val salesChannel: String,
        @SerializedName("store") val store: String,
        @SerializedName("userIdMd5") val userIdMd5: String,
        @SerializedName("addresses") val addressess: List<Address>,
        @SerializedName("cookies") val cookies: List<Cookie>,
        @SerializedName("orderId") val orderId: String,
        @SerializedName("tokenjwt") val tokenjwt: String,
        @SerializedName("defaultAddress") val defaultAddress: UserDefaultAddress,
        @SerializedName("storeAddress") val storeAddress: UserStoreAddress,
        @SerializedName("prime") val prime: Prime?,
        @SerializedName("regionId") val regionId: String?,
        @SerializedName("isAcceptedTermsPrivacy") val isAcceptedTermsPrivacy: Boolean? = false,
        @SerializedName("isAcceptedAdditionalPurposes") val isAcceptedAdditionalPurposes: Boolean? = false
)
