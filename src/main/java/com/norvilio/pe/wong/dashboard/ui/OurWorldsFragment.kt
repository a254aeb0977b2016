/*
 * Shows a two-column grid of sections and routes each tap according to the section's type. When
 * the view is created, it records a "view_promotion" analytics event for every section, and each
 * tap records a "select_promotion" event. The sections, position and background colour are read
 * lazily from the arguments. Injection in onAttach supplies the factory used in onViewCreated.
 * Collection, image and page taps and the guest dialog go through tapWorl, while prime and event
 * taps call communication directly or open a website.
 */
package com.norvilio.pe.wong.dashboard.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.ui.adapter.OurWorldsAdapter
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.FragmentOurWorldsBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The sections, position and background color are kept in the arguments, so the system can
 * recreate the fragment after a rotation or process death. Both callers hand the activity each tap
 * action, so a recreated instance does the same.
 */
class OurWorldsFragment() : CommunicationFragment(), OnClickAdapter {

    constructor(section: List<Sections>, position: Int, backgroundColor: String, tapWorl: (CommunicationAction) -> Unit) : this() {
        arguments = Bundle().apply {
            putParcelableArrayList("section", ArrayList(section))
            putInt("position", position)
            putString("backgroundColor", backgroundColor)
        }
        this.tapWorl = tapWorl
    }

    /**
     * requireArguments throws when there are no arguments, and !! throws when "section" is absent;
     * the first read happens in onViewCreated.
     */
    private val section: List<Sections> by lazy { requireArguments().getParcelableArrayList<Sections>("section")!! }
    private val position: Int by lazy { requireArguments().getInt("position") }
    /**
     * A missing colour becomes an empty string, which is passed on as backgroundEvent for
     * collection taps.
     */
    private val backgroundColor: String by lazy { requireArguments().getString("backgroundColor").orEmpty() }
    /**
     * By default each action is forwarded to communication.onFragmentEvent.
     */
    private var tapWorl: (CommunicationAction) -> Unit = { communication.onFragmentEvent(it) }

    private var _binding: FragmentOurWorldsBinding? = null

    private var ourWorldsAdapter: OurWorldsAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding: FragmentOurWorldsBinding get() = _binding!!
    lateinit var viewModel: BannerViewModel

    private val tracking = EventTrackingAnalytics()

    private val preferences by lazy {
        Preferences(requireContext())
    }

    companion object {
        const val SPAN_COUNT = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This adapter starts with an empty list and is replaced in setUpRecyclerView by one
        // holding the sections.
        ourWorldsAdapter = OurWorldsAdapter(requireContext(), mutableListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOurWorldsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initAnalyticsViewEvent()
    }

    private fun initViewModel(){
        // The factory must already be injected, which onAttach does before any view callback runs.
        viewModel = ViewModelProvider(this, viewModelFactory)[BannerViewModel::class.java]
        setUpRecyclerView(section)
    }

    /**
     * Inits Analytics View Event.
     */
    private fun initAnalyticsViewEvent() {
        // Slots are numbered position + 1 + index, so with position 2 the sections get slots "3",
        // "4" and so on, and each image gets the CMS base URL as a prefix.
        section.forEachIndexed { index, section ->
            val position = (position + 1) + index
            trackingEventFirebase("view_promotion", section.name, Constants.CMS_BASE_URL + section.image ,  position.toString())
        }
    }

    private fun setUpRecyclerView(section:List<Sections>) {
        ourWorldsAdapter = OurWorldsAdapter(requireContext(), section)
        ourWorldsAdapter?.setOnClickAdapter(this)
        binding.rvWorlds.apply {
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            adapter = ourWorldsAdapter
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onImageClick(section: Sections,position:Int?) {
        // This throws if the adapter passes a null position. The slot is multiplied here, unlike
        // the additive view slot: adapter position 1 in fragment position 2 gives (1+1)*(2+1) = 6.
        // The image is sent without the CMS prefix.
        val calculatePosition = (position!! + 1)  * (this.position + 1)
        trackingEventFirebase("select_promotion", section.name, section.image, calculatePosition.toString())
        EventTrackingPersonalization.trackPromotionalBannerClick(
            section.name,
            section.parameter ?: ""
        )
        // There is no else branch, so an unrecognised type only produces the tracking calls above.
        when {
            section.type == "collection" -> {
                EventTrackingPersonalization.trackCategoryButtonClick(
                    section.name,
                    section.parameter ?: ""
                )
                // A null parameter becomes an empty string, used for both categoriesIds and
                // filter, and the id is always 0.
                tapWorl.invoke(
                    CommunicationAction.OnShowProductsFragment(
                        Category(
                                id = 0,
                                name = section.name,
                                categoriesIds = section.parameter ?: "",
                                filter = section.parameter ?: ""
                        ), backgroundEvent = backgroundColor
                    )
                )
            }
            section.type == "image" -> {
                tapWorl.invoke(
                    CommunicationAction.OnShowImagePage(
                        Category(
                                id = 0,
                                name = section.name,
                                categoriesIds = section.parameter ?: "",
                                filter = section.parameter ?: ""
                        ), section
                    )
                )

            }
            section.type == "page" -> {
                tapWorl.invoke(
                    CommunicationAction.OnShowWebPage(
                        Category(
                            id = 0,
                            name = section.name,
                            categoriesIds = section.parameter ?: "",
                            filter = section.parameter ?: ""
                        ), section
                    )
                )
            }
            section.type == "prime" -> {
                var isNativePrime = false
                // The branch is chosen inside the callback; if dataSetUp is null, the tap does
                // nothing further.
                RemoteConfigManager.fetchRemoteConfig {
                    if (RemoteConfigManager.dataSetUp != null) {
                        // A null flag counts as false, which opens the website instead of the
                        // native dialog.
                        isNativePrime = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime ?: false
                        if (isNativePrime) {
                            communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
                        } else {
                            activity?.openCencoPrimeWebsite()
                        }
                    }
                }
            }
            section.type == "event" -> {
                // Guests get the guest dialog through tapWorl instead of loading the event.
                if(preferences.isGuestUser){
                    showGuestDialog()
                }else {
                    communication.onFragmentEvent(
                        CommunicationAction.OnEventLoad(
                            section.parameter ?: "",
                            eventName = section.name,
                            section.activeGeo,
                            section.background ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun showGuestDialog() {
        tapWorl.invoke(CommunicationAction.OnShowGuestDialog)
    }

    override fun onDestroyView() {
        // Detaching the adapter first keeps the RecyclerView from holding it; the order matters
        // because binding throws once _binding is null.
        binding.rvWorlds.adapter = null
        ourWorldsAdapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The promotion id joins three string resources. Both creativeSlot and locationId are the slot
     * string followed by the position.
     */
    private fun trackingEventFirebase(eventType: String, sectionName: String?, sectionImage: String?, position :String){
        tracking.createPromotionEventAnalytics(
            eventType = eventType,
            promotionId =  getString(R.string.home_promo_id) + getString(R.string.middle_dash_char) + getString(R.string.our_worlds_buttons_promo_id),
            promotionName = sectionName ?: "",
            creativeName = sectionImage ?: "",
            creativeSlot = getString(R.string.slot) + position,
            locationId = getString(R.string.slot) + position)
    }

}
