/*
 * Sends events to Firebase Analytics through one FirebaseAnalytics instance taken when the object
 * is built. Each log method packs its arguments into a fresh Bundle under fixed keys. It then
 * calls logEvent with a fixed event name or, for promotions, the name the caller gives.
 * productItemListFirebase differs: it only returns an item Bundle, which is Parcelable and so fits
 * the array that removeFromCartAnalytics takes.
 */
package com.norvilio.pe.wong.firebase.service

import android.os.Bundle
import android.os.Parcelable

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class EventTrackingAnalytics {
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The items go under the standard items parameter, and primeStatus goes under the custom
     * ProductType key, in a single remove_from_cart event.
     */
    fun removeFromCartAnalytics(removedItems: Array<Parcelable>, primeStatus: String) {
        val params = Bundle().apply {
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                removedItems
            )
            putString("ProductType", primeStatus)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, params)
    }

    fun createUsabilityEventAnalytics(
        category: String,
        action : String,
        label : String,
        contactability:String?=null,
        extraEvent:String?=null,
        message:String?=null,
        extraData :  Map<String,String> = mapOf(),
    ) {
        val params = Bundle().apply {
            putString("categoria", category)
            putString("accion", action)
            putString("etiqueta", label)
        }
        // Extra entries are added after the three base keys, so an extraData key such as categoria
        // replaces the value set above.
        extraData.onEach {
            params.putString(it.key, it.value)
        }


        // The message is stored only when extraEvent is causa_error or espacio, under that same
        // key; any other value, including null, adds nothing. This step runs last, so it overrides
        // an extraData entry with the same key.
        if (extraEvent == "causa_error") {
            params.putString(extraEvent, message)
        } else if (extraEvent == "espacio") {
            params.putString(extraEvent, message)
        }

        firebaseAnalytics.logEvent("event_interactive", params)
    }

    fun createUsabilityEventAnalyticsYape(
        category: String,
        action : String,
        label : String
    ) {
        val params = Bundle().apply {
            putString("categoria", category)
            putString("accion", action)
            putString("etiqueta", label)
        }
        firebaseAnalytics.logEvent("purchase_yape", params)
    }

    fun createMessageEventAnalytics(
        action : String,
        detail : String,
        api : String,
        internalCode : String,
        orderForm : String,
        client : String
    ) {
        val params = Bundle().apply {
            putString("accion", action)
            putString("detalle", detail)
            putString("api", api)
            putString("codigo_interno", internalCode)
            putString("orderForm", orderForm)
            putString("cliente", client)
        }
        firebaseAnalytics.logEvent("event_interactive", params)
    }

    fun createPromotionEventAnalytics(
        eventType: String,
        promotionId: String,
        promotionName: String,
        creativeName: String,
        creativeSlot: String,
        locationId: String,
    ) {
        val params = Bundle().apply {
            putString("promotion_id", promotionId)
            putString("promotion_name", promotionName)
            putString("creative_name", creativeName)
            putString("creative_slot", creativeSlot)
            // An empty locationId leaves location_id out of the event instead of sending an empty
            // value.
            if (locationId.isNotEmpty()) {
                putString("location_id", locationId)
            }
        }
        firebaseAnalytics.logEvent(eventType, params)
    }

    /**
     * Only builds and returns the item Bundle; nothing is logged here.
     */
    fun productItemListFirebase(
        skuId: String,
        productName: String,
        category: String,
        brand: String,
        price: String,
        isDataToDelete: Boolean,
        quantity: String,
        listId: String,
        listName: String
    ): Bundle {
        val param = Bundle().apply {
            putString("item_id", skuId)
            putString("item_name", productName)
            putString("item_category", category)
            putString("item_brand", brand)
            putString("price", price)
            if (isDataToDelete) {
                putString("item_list_id", listId)
                putString("item_list_name", listName)
                putLong("quantity", quantity.toLong())
                putString("currency", "PEN")
                putDouble("value", quantity.toDouble() * price.toDouble())

            }
        }
        return param
    }

    /**
     * Sets the Analytics user id, which Firebase attaches to events logged afterwards.
     */
    fun trackPrimeUser(userId: String) {
        firebaseAnalytics.run {
            setUserId(userId)
        }
    }

}
