/*
 * Fills a RecyclerView with Section items, building a different view holder for each section's
 * intType and binding that section to it. updateSections replaces the whole list, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder then read that same list by position.
 * The holders share the fragment as lifecycle owner along with the given view models, callbacks
 * and backgroundEvent string. Several branches call fragment.requireContext(), so those holders
 * can only be created while the fragment is attached.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationCallback
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel.HomeViewModel
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewholderv2.ExclusivePromosSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewholderv2.FavoritesHallwaysSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewholderv2.HeaderSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewholderv2.OursWorldsSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewholderv2.PrimeSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewholderv2.PromosSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewholderv2.RecentlyOrderSectionViewHolder
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.dashboard.viewmodel.RecommendedProductsViewModel
import com.norvilio.pe.wong.databinding.FragmentExclusivePromosBinding
import com.norvilio.pe.wong.databinding.FragmentHeaderBinding
import com.norvilio.pe.wong.databinding.FragmentPrimeBinding
import com.norvilio.pe.wong.databinding.FragmentSectionPromoBinding
import com.norvilio.pe.wong.databinding.ItemFavoritesHallwaysSectionBinding
import com.norvilio.pe.wong.databinding.ItemOursWorldsSectionBinding
import com.norvilio.pe.wong.databinding.ItemRecommendedProductSectionBinding

class EventFragmentProductsAdapter(
    private val fragment: Fragment,
    private val bannerViewModel: BannerViewModel,
    private val recommendedProductsViewModel: RecommendedProductsViewModel,
    private val homeViewModel: HomeViewModel,
    private val onHandleEvent: (CommunicationAction) -> Unit,
    private val backgroundEvent: String,
    private val communication: CommunicationCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changed only by updateSections; addAll copies the elements in, so later changes to the
     * caller's list do not show until updateSections is called again.
     */
    private val sections: MutableList<Section> = mutableListOf()

    /**
     * The section's intType is passed through unchanged as the view type, so the keys in
     * onCreateViewHolder's when must match those values.
     */
    override fun getItemViewType(position: Int): Int {
        return sections[position].intType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not listed here falls to the else branch; for example, intType 6 or 7
        // builds a PrimeSectionViewHolder.
        return when (viewType) {
            // Types 0 and 2 build a HeaderSectionViewHolder with identical arguments, so both
            // types render the same way; the trailing lambda is left empty here and in every
            // branch that passes one.
            0 -> HeaderSectionViewHolder(
                FragmentHeaderBinding.inflate(inflater, parent, false),
                fragment, bannerViewModel, fragment as LifecycleOwner,
                { onHandleEvent(it) }, {})
            // Unlike the header, this holder is given the communication callback and
            // backgroundEvent instead of onHandleEvent.
            1 -> PromosSectionViewHolder(
                FragmentSectionPromoBinding.inflate(inflater, parent, false),
                bannerViewModel, fragment as LifecycleOwner, fragment.requireContext(),
                backgroundEvent, communication, {})
            2 -> HeaderSectionViewHolder(
                FragmentHeaderBinding.inflate(inflater, parent, false),
                fragment, bannerViewModel, fragment as LifecycleOwner,
                { onHandleEvent(it) }, {})
            3 -> OursWorldsSectionViewHolder(
                ItemOursWorldsSectionBinding.inflate(inflater, parent, false),
                fragment, bannerViewModel, backgroundEvent,
                fragment as LifecycleOwner, { onHandleEvent(it) }, {})
            // This holder is inflated with the recommended-product binding and gets its data from
            // recommendedProductsViewModel.
            4 -> RecentlyOrderSectionViewHolder(
                ItemRecommendedProductSectionBinding.inflate(inflater, parent, false),
                fragment.requireContext(), recommendedProductsViewModel,
                fragment as LifecycleOwner, communication, {})
            5 -> FavoritesHallwaysSectionViewHolder(
                ItemFavoritesHallwaysSectionBinding.inflate(inflater, parent, false),
                fragment.requireContext(), homeViewModel, fragment as LifecycleOwner,
                communication, backgroundEvent, {})
            8 -> ExclusivePromosSectionViewHolder(
                FragmentExclusivePromosBinding.inflate(inflater, parent, false),
                fragment, bannerViewModel, fragment as LifecycleOwner,
                backgroundEvent, { onHandleEvent(it) }, {})

            else -> PrimeSectionViewHolder(
                FragmentPrimeBinding.inflate(inflater, parent, false),
                fragment
            ) { onHandleEvent.invoke(it) }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        // The branch is chosen by the holder's runtime class, not by the view type, and
        // PrimeSectionViewHolder.bind takes no argument, so its section's data is not passed on.
        when (holder) {
            is HeaderSectionViewHolder -> holder.bind(section)
            is PromosSectionViewHolder -> holder.bind(section)
            is ExclusivePromosSectionViewHolder -> holder.bind(section)
            is OursWorldsSectionViewHolder -> holder.bind(section)
            is RecentlyOrderSectionViewHolder -> holder.bind(section)
            is FavoritesHallwaysSectionViewHolder -> holder.bind(section)
            is PrimeSectionViewHolder -> holder.bind()
        }
    }

    /**
     * Stays 0 until updateSections is first called with a non-empty list.
     */
    override fun getItemCount(): Int = sections.size

    /**
     * Clears the list before adding the new sections, and notifyDataSetChanged then redraws every
     * row without item animations. Passing an empty list empties the RecyclerView.
     */
    fun updateSections(newSections: List<Section>) {
        sections.clear()
        sections.addAll(newSections)
        notifyDataSetChanged()
    }
}
