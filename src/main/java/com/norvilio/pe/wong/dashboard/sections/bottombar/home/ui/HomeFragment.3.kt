package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.LocationListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.BannerAction
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.BannerCampaign
import com.norvilio.pe.wong.dashboard.model.BannerExclusive
import com.norvilio.pe.wong.dashboard.model.BannerPrime
import com.norvilio.pe.wong.dashboard.model.BannerWorlds
import com.norvilio.pe.wong.dashboard.model.Destacados
import com.norvilio.pe.wong.dashboard.model.Productos
import com.norvilio.pe.wong.dashboard.model.Recommended
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.enums.SectionType

class HomeFragment : CommunicationFragment(), MainActivity.MainProduct, LocationListener {

    private var adapter: HomeAdapter? = null
    private lateinit var sections: List<Section>
    private var dataListSections: MutableList<Any> = mutableListOf()

    private val loadedSections = mutableSetOf<String>()

    private fun setupVisibleItemsListener() {
        binding.rvHomeSection.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) return

                // Track the visible range + 2 items beyond
                val visibilityRange = (lastVisibleItem + 2).coerceAtMost(sections.size - 1)

                for (i in firstVisibleItem..visibilityRange) {
                    // firstVisibleItem can exceed sections.size - 1 when the adapter holds more
                    // rows than sections, which leaves the range empty or out of bounds; this
                    // guard skips such indices.
                    if (i < 0 || i >= sections.size) continue

                    val section = sections[i]
                    // The key combines type, id and parameter name, so two sections sharing a type
                    // and id but differing in parameter are loaded separately. A missing parameter
                    // contributes an empty name.
                    val sectionKey =
                        "${section.type}_${section.id}_${section.parameter?.name.orEmpty()}"

                    // Only load data if it hasn't been loaded before
                    if (!loadedSections.contains(sectionKey)) {
                        // The key is recorded before loading starts, so each section is requested
                        // at most once for the fragment's lifetime, even if the load later fails.
                        loadedSections.add(sectionKey)
                        loadSectionData(section)
                    }
                }
            }
        })
    }

    // Load data for a specific section based on its type
    private fun loadSectionData(section: Section) {
        // The view model is asked to load every section, including types that have no branch in
        // the when below.
        viewModel.loadSectionsScroll(section)
        when (section.type) {

            SectionType.HEADER.typeInService -> observeHeaderData(section)
            SectionType.PRIME.typeInService -> {
                updatePrimeSection()
            }

            SectionType.EXCLUSIVE_PROMOS.typeInService -> {
                section.height.let {
                    // An exclusive-promos section with a height of 1 to 162 is shown through the
                    // header banner path rather than as an exclusive banner. A height of zero or
                    // less, or above 162, uses the exclusive path.
                    if (it in 1..162) {
                        observeHeaderData(section)
                    } else {
                        observeExclusivePromosData(section)
                    }
                }
            }

            SectionType.PROMOS.typeInService -> observeBannerData(section)

            SectionType.OURS_WORLDS.typeInService -> observeOursWorldsData(section)

            SectionType.RECENTLY_ORDER.typeInService -> observeRecommendedData(section)
            SectionType.FAVORITES_HALLWAYS.typeInService -> observeFeaturedData(section)
            SectionType.HALLWAYS.typeInService -> {
                observeProductsData(section)
            }
        }
    }

    private fun observeHeaderData(section: Section) {
        viewModel.getHeaderPromos().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerAction.OnFetchBanner -> {
                    // Only the first Banner placeholder is replaced. If the list has no Banner
                    // item, the response is dropped and nothing is inserted.
                    val index = dataListSections.indexOfFirst { data -> data is Banner }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        // The placeholder is swapped with a remove and then an insert at the same
                        // index, so the adapter always sees the list size it expects between the
                        // two notifications.
                        adapter?.notifyItemRemoved(index)
                        dataListSections.add(
                            index,
                            Banner(state.myBannerResponse.sections)
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * This builds a fixed single-entry list in place of fetched data, so the prime section does
     * not wait on any request.
     */
    private fun updatePrimeSection() {
        val sectionBanner = mutableListOf<Sections>()
        sectionBanner.add(
            Sections(
                "",
                "",
                "",
                "",
                "",
                "prime",
                false,
                true
            )
        )
        val index = dataListSections.indexOfFirst { data -> data is BannerPrime }
        if (index != -1) {
            dataListSections.removeAt(index)
            adapter?.notifyItemRemoved(index)
            // The new BannerPrime takes the place of the first existing BannerPrime. Without a
            // placeholder in the list, nothing is added.
            dataListSections.add(index, BannerPrime(sections = sectionBanner))
            adapter?.notifyItemInserted(index)
        }
    }

    private fun observeExclusivePromosData(section: Section) {
        viewModel.getExclusivePromos().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerAction.OnFetchBanner -> {
                    val index =
                        dataListSections.indexOfFirst { data -> data is BannerExclusive }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        dataListSections.add(
                            index,
                            BannerExclusive(
                                sections = state.myBannerResponse.sections,
                                height = section.height
                            )
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeBannerData(section: Section) {
        viewModel.bannerOutcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    val index =
                        dataListSections.indexOfFirst { data -> data is BannerCampaign }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)
                        dataListSections.add(
                            index,

                            BannerCampaign(
                                onSuccessPROMOS(
                                    outcome.data as BannerAction
                                )
                            )
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeOursWorldsData(section: Section) {
        viewModel.bannerOursWorlds.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerAction.OnFetchBanner -> {
                    val index = dataListSections.indexOfFirst { data -> data is BannerWorlds }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)

                        // Entries with the same image are reduced to the first one, so a world
                        // image appears at most once.
                        val listExtra = state.myBannerResponse.sections.distinctBy {
                            it.image
                        }.toMutableList()

                        // The section's parameter name is used as the title when present, falling
                        // back to the fixed heading.
                        val title = section.parameter?.name ?: "¡Nuestros Mundos!"
                        dataListSections.add(
                            index,
                            BannerWorlds(
                                listExtra,
                                title
                            )
                        )
                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeRecommendedData(section: Section) {
        viewModel.outcomeRecomendado.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Outcome.Success -> {
                    // The cast assumes a successful recommended outcome always carries
                    // ProductsActions. Any other type throws ClassCastException.
                    val outcome = state.data as ProductsActions
                    val index = dataListSections.indexOfFirst { data -> data is Recommended }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)

                        dataListSections.add(
                            index,
                            Recommended(outcome, section, section.parameter!!.name)
                        )

                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeFeaturedData(section: Section) {
        viewModel.featuredOutCome.observe(viewLifecycleOwner) { serviceState ->
            when (serviceState) {
                is Outcome.Success -> {
                    // The cast assumes a successful featured outcome always carries HomeActions.
                    val outcome = serviceState.data as HomeActions
                    val index = dataListSections.indexOfFirst { data -> data is Destacados }
                    if (index != -1) {
                        dataListSections.removeAt(index)
                        adapter?.notifyItemRemoved(index)

                        dataListSections.add(
                            index,
                            Destacados(
                                home = onSuccessDESTACADOS(outcome),
                                title = "Destacados",
                            )
                        )

                        adapter?.notifyItemInserted(index)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeProductsData(section: Section) {
        val productsLiveData =
            viewModel.getProductsLiveData(section.parameter!!.name)
        if (productsLiveData != null) {
            productsLiveData.observe(viewLifecycleOwner) { products ->
                val indexSection = dataListSections.indexOfFirst { data ->
                    data is Productos &&
                            data.sections.parameter!!.name == section.parameter!!.name
                }

                if (indexSection != -1) {
                    dataListSections.removeAt(indexSection)
                    dataListSections.add(
                        indexSection,
                        Productos(
                            null,
                            section,
                            products.toMutableList()
                        )
                    )
                    // The row is replaced in place and reported as changed, not removed and
                    // inserted, because the list size stays the same.
                    adapter?.notifyItemChanged(indexSection)
                }
            }
        }
    }

}
