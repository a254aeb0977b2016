/*
 * Binds a list of dashboard sections into hallway tiles and turns a tap on a tile into a
 * navigation request. Each bound holder gets a click listener on its image. The listener first
 * records a select_promotion analytics event for the tile's slot. It then branches on the
 * section's type string and sends a matching CommunicationAction through the callback supplied by
 * the host. The collection, image and page types build a Category from the section's name and
 * parameter, prime waits for remote configuration to choose between a dialog and a website, and
 * event checks the stored session for guest users first.
 */
package com.norvilio.pe.wong.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.viewholder.FavoriteHallwayViewHolder
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite

/**
 * The adapter never alters sectionsList, and backgroundColor is forwarded unchanged into
 * product-list requests so the opened screen receives this strip's colour.
 */
class FavoriteHallwaysAdapter(
    val context: Context,
    private val sectionsList: List<Sections> = ArrayList(),
    val communication: CommunicationCallback,
    private val backgroundColor: String
) : RecyclerView.Adapter<FavoriteHallwayViewHolder>() {

    /**
     * Created on first access, and it is read only in the event branch, so building the adapter
     * does not touch stored preferences.
     */
    private val preferences: Preferences by lazy { Preferences(context) }
    private val tracking = EventTrackingAnalytics()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteHallwayViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_favorites_hallways,
            null,
            false
        )
        return FavoriteHallwayViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: FavoriteHallwayViewHolder, position: Int) {

        holder.bind(sectionsList[position])
        holder.ivFavoriteHallways.setOnClickListener {
            // Tracking runs before the type check, so every tap is recorded even when the type
            // matches no branch; the slot is 1-based, e.g. the tile at position 2 is reported as
            // slot 3.
            trackingEventFirebase(
                "select_promotion",
                sectionsList[position].name,
                sectionsList[position].image,
                (position + 1)
            )
            when {
                // The section's parameter serves as both the image and the filter of a synthetic
                // Category, a null parameter becomes an empty string, and id and list order are
                // fixed at 0.
                sectionsList[position].type == "collection" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowProductsFragment(
                            Category(
                                id = 0,
                                name = sectionsList[position].name,
                                categoryListOrder = 0,
                                image = sectionsList[position].parameter ?: "",
                                filter = sectionsList[position].parameter ?: ""
                            ),
                            backgroundEvent = backgroundColor
                        )
                    )
                }
                sectionsList[position].type == "image" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowImagePage(
                            subCategory = Category(
                                id = 0,
                                name = sectionsList[position].name,
                                categoryListOrder = 0,
                                image = sectionsList[position].parameter ?: "",
                                filter = sectionsList[position].parameter ?: ""
                            ),
                            section = sectionsList[position]
                        )
                    )
                }
                sectionsList[position].type == "page" -> {
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowWebPage(
                            subCategory = Category(
                                id = 0,
                                name = sectionsList[position].name,
                                categoryListOrder = 0,
                                image = sectionsList[position].parameter ?: "",
                                filter = sectionsList[position].parameter ?: ""
                            ),
                            section = sectionsList[position]
                        )
                    )
                }
                sectionsList[position].type == "prime" -> {
                    var isFeaturePrime = false
                    // The choice is made in the callback given to fetchRemoteConfig; if dataSetUp
                    // is null there, the tap has no further effect, and a null
                    // isEnableFeaturePrime counts as false and leads to the website.
                    RemoteConfigManager.fetchRemoteConfig {
                        if(RemoteConfigManager.dataSetUp != null) {
                            isFeaturePrime = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime ?: false
                            if (isFeaturePrime) {
                                communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
                            } else {
                                context.openCencoPrimeWebsite()
                            }
                        }
                    }
                }
                sectionsList[position].type == "event" -> {
                    // Guests get the guest dialog instead of loading the event; signed-in users
                    // get OnEventLoad, with a null parameter or background replaced by an empty
                    // string.
                    if (preferences.isGuestUser) {
                        showGuestDialog()
                    } else {
                        communication.onFragmentEvent(
                            CommunicationAction.OnEventLoad(
                                eventParameter = (sectionsList[position].parameter ?: ""),
                                eventName = sectionsList[position].name,
                                activeGeo = sectionsList[position].activeGeo,
                                backgroundEvent = (sectionsList[position].background ?: "")
                            )
                        )
                    }
                }
            }
        }
    }

    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    override fun getItemCount(): Int = sectionsList.size

    /**
     * The promotion id joins three string resources: the home promo id, the middle-dash string and
     * the circular-buttons id; the slot text is the slot string followed by the number and is
     * passed as both of the last two arguments.
     */
    private fun trackingEventFirebase(type: String, name: String, image: String, slot: Int) {
        tracking.createPromotionEventAnalytics(
            type,
            context.getString(R.string.home_promo_id) + context.getString(R.string.middle_dash_char) + context.getString(R.string.circular_buttons_promo_id),
            name,
            image,
            context.getString(R.string.slot) + slot,
            context.getString(R.string.slot) + slot,
        )
    }

}
