/*
 * Binds campaign sections into offer tiles and turns taps into navigation through the host's
 * CommunicationCallback. Like FavoriteHallwaysAdapter, each tap first records a select_promotion
 * event with a 1-based slot and then dispatches on the section type. A collection tap also reports
 * a personalization click and opens a product list carrying backgroundColor. The image type opens
 * an image page, diary and map open their event screens, and rate shows a CameraDialog. Any other
 * type only produces the analytics event.
 */
package com.norvilio.pe.wong.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.ui.OnClickAdapter
import com.norvilio.pe.wong.dashboard.ui.PromosFragment
import com.norvilio.pe.wong.dashboard.viewholder.PromoViewHolder
import com.norvilio.pe.wong.expo.CameraDialog
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization

class PromosAdapter(
    private val context: Context,
    private val sectionsList: List<Sections> = ArrayList(),
    private val backgroundColor: String,
    private val communication: CommunicationCallback
) : RecyclerView.Adapter<PromoViewHolder>() {

    private var onClickAdapter: OnClickAdapter? = null
    private val tracking = EventTrackingAnalytics()

    /**
     * The assignment to an OnClickAdapter field compiles only because PromosFragment implements
     * that interface.
     */
    fun setOnClickAdapter(fragment: PromosFragment) {
        this.onClickAdapter = fragment
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_offer,
            null,
            false
        )
        return PromoViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        holder.bind(sectionsList[position])

        holder.ivCampaign.setOnClickListener {
            trackingEventFirebase(
                "select_promotion",
                sectionsList[position].name,
                sectionsList[position].image,
                (position + 1)
            )
            // Unlike FavoriteHallwaysAdapter's if-chain, this uses a subject when, so each type
            // string is compared once and a null or unknown type falls through silently.
            val eventTag = sectionsList[position].name
            when (sectionsList[position].type) {
                "collection" -> {
                    // The personalization call receives the parameter as the category value, or an
                    // empty string when the parameter is null.
                    EventTrackingPersonalization.trackCategoryButtonClick(sectionsList[position].name, sectionsList[position].parameter ?: "")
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
                "image" -> {
                    // Unlike the collection branch, this Category gets an empty filter, and only
                    // its image carries the parameter.
                    communication.onFragmentEvent(
                        CommunicationAction.OnShowImagePage(
                            subCategory = Category(
                                id = 0,
                                name = sectionsList[position].name,
                                categoryListOrder = 0,
                                image = sectionsList[position].parameter ?: "",
                                filter = ""
                            ),
                            section = sectionsList[position]
                        )
                    )
                }
                "diary" -> {
                    communication.onFragmentEvent(CommunicationAction.OnShowEventDiaryFragment)
                }
                "map" -> {
                    communication.onFragmentEvent(CommunicationAction.OnShowEventMapFragment)
                }
                "rate" -> {
                    // Shown directly from the adapter instead of through a CommunicationAction,
                    // and built with the adapter's context and the same callback.
                    CameraDialog(context, communication).show()
                }
            }
        }

    }

    /**
     * Uses the same id scheme as the hallway tiles but ends in the campaign-buttons promo id,
     * which keeps these taps apart in analytics; e.g. the first tile reports the slot string
     * followed by 1.
     */
    private fun trackingEventFirebase(type: String, name: String, image: String, slot: Int) {
        tracking.createPromotionEventAnalytics(
            type,
            context.getString(R.string.home_promo_id) + context.getString(R.string.middle_dash_char) + context.getString(R.string.campaigns_buttons_promo_id),
            name,
            image,
            context.getString(R.string.slot) + slot,
            context.getString(R.string.slot) + slot,
        )
    }

    override fun getItemCount(): Int = sectionsList.size

}
