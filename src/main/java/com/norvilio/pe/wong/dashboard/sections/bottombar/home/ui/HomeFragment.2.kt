package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.location.LocationListener
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.model.Banner
import com.norvilio.pe.wong.dashboard.model.BannerCampaign
import com.norvilio.pe.wong.dashboard.model.BannerExclusive
import com.norvilio.pe.wong.dashboard.model.BannerPrime
import com.norvilio.pe.wong.dashboard.model.BannerWorlds
import com.norvilio.pe.wong.dashboard.model.Campaign
import com.norvilio.pe.wong.dashboard.model.Destacados
import com.norvilio.pe.wong.dashboard.model.Productos
import com.norvilio.pe.wong.dashboard.model.Recommended
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.enums.SectionType
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils

class HomeFragment :
    CommunicationFragment(),
    MainActivity.MainProduct,
    LocationListener {

    private var backgroundEvent: String? = null
    private var adapter: HomeAdapter? = null
    private lateinit var sections: List<Section>
    private var loadedSectionsCounts = 0
    private val loadedSections = mutableSetOf<String>()
    private lateinit var activityMainBinding: ActivityMainBinding
    private var dataListSections: MutableList<Any> = mutableListOf()
    internal fun notifyAllAdapters() {
        // Notificar a todos los adaptadores anidados que los datos han cambiado
        adapter?.let { adapter ->
            // Actualizar ProductsAdapters (Categorías, Faltantes, Recomendados, Exclusivos)
            adapter.updateAllProductsAdapters()

            // Actualizar CampaignAdapter
            adapter.updateCampaignAdapter()

            // Actualizar RecommendedProductsAdapter
            adapter.updateRecommendedProductsAdapter()
        }
    }

    /**
     * Product ids that are not integers are dropped. If none remain, the adapters are not touched.
     */
    internal fun notifyADaptersWithProductIds(removedProducts: List<Product>) {

        // Obtener los IDs de los productos a validar
        var productIdsToValidate = removedProducts.mapNotNull { it.productId.toIntOrNull() }

        if (productIdsToValidate.isNotEmpty()) {
            adapter?.updateProductsAdaptersWithProductIds(productIdsToValidate)
        }
    }
    /**
     * Each one-shot flag in Constants is cleared before its action runs, so the action happens
     * once per set, not on every resume.
     */
    override fun onResume() {
        super.onResume()

        Utils.deleteCurrentsSpecification()
        Utils.deleteCurrentsBrands()



        if (Constants.processPrime){
            Constants.processPrime = false
            setData()
        }
        NavigationManager.trackScreen("HomeFragment")

        // Only one of the two reset-password flows runs per resume. useResetPasswordPrime wins if
        // both flags are set, and showResetSuccesFragment stays set for the next resume.
        if (Constants.useResetPasswordPrime) {
            Constants.useResetPasswordPrime = false
            getPreferences().setFromProfile(true)
            communication.onFragmentEvent(CommunicationAction.OnShowChangePasswordProfile)
        } else if (Constants.showResetSuccesFragment) {
            Constants.showResetSuccesFragment = false
            getPreferences().setFromProfile(false)
            val drawerLayout: DrawerLayout? = activityMainBinding.drawerLayout
            communication.onFragmentEvent(CommunicationAction.OnShowMyProfile())
            drawerLayout?.closeDrawer(GravityCompat.START)
        }

        if (Constants.finishPasswordChanged) {
            Constants.finishPasswordChanged = false
            communication.onFragmentEvent(CommunicationAction.OnShowMyProfile())
        }
        if (Constants.suscripciontCancelled) {
            Constants.suscripciontCancelled = false
            viewModel.refreshUser()
        }
    }

    /**
     * Observers are attached before the requests so that results are caught and saved to
     * preferences. Each list is requested only while its stored copy is empty.
     */
    private fun getPreferencesPrime() {
        setObserversPrime()
        if (getPreferences().getDepartments().isEmpty()) {
            primeViewModel.getDepartments()
        }
        if (getPreferences().getProvinces().isEmpty()) {
            primeViewModel.getProvinces()
        }
        if (getPreferences().getDistricts().isEmpty()) {
            primeViewModel.getDistricts()
        }
        if (getPreferences().getDocuments().isEmpty()) {
            primeViewModel.getTypeDocuments()
        }
    }

    /**
     * Only successful results with non-null data are saved. Failures and loading states are
     * ignored, so the stored list stays empty and is requested again next time.
     */
    private fun setObserversPrime() {
        primeViewModel.departmentsResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { getPreferences().saveDepartment(it) }

                else -> Unit
            }
        }
        primeViewModel.provincesResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { getPreferences().saveProvinces(it) }

                else -> Unit
            }
        }
        primeViewModel.districtsResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { getPreferences().saveDistricts(it) }

                else -> Unit
            }
        }
        primeViewModel.documentResult.observe(viewLifecycleOwner) {
            when (it) {

                is Outcome.Success -> it.data.data.data?.let { getPreferences().saveDocuments(it) }

                else -> Unit
            }
        }
    }

    private fun setPreferences() {
        // An empty event id means the default home. Any other id switches the header and status
        // bar to the red_wine color.
        if (getPreferences().getEventId() == "") {
            setScreenName("Home (inicio)", requireContext())
        } else {
            setScreenName("Submundo: fdrawerButtonvino - Físico", requireContext())
            val color: Int =
                if (Utils.isOlderApiAndroid(Build.VERSION_CODES.M)) requireContext().resources.getColor(
                    R.color.red_wine,
                    requireContext().theme
                ) else {
                    requireContext().resources.getColor(
                        R.color.red_wine
                    )
                }
            binding.headerView.setBackgroundColor(color)
            requireActivity().window.statusBarColor = ContextCompat
                .getColor(requireActivity(), R.color.red_wine)
        }
        // Guest users get neither the delivery-promise call nor the Firebase token request.
        if (!getPreferences().isGuestUser()) {
            callDeliveyrPromise()
        }
        if (!getPreferences().isGuestUser()) {
            getFirebaseToken()
        }
    }

    /**
     * Resets all per-list state before building a new adapter, so a repeated call starts from an
     * empty list and an empty loaded-key set. The adapter shares dataListSections by reference, so
     * the placeholders added below are what it displays.
     */
    private fun setupRecycler(sections: List<Section>) {
        this.sections = sections
        dataListSections.clear()
        loadedSectionsCounts = 0
        loadedSections.clear()

        // Inicializar adaptador con las nuevas dependencias
        adapter =
            HomeAdapter(
                dataListSections = dataListSections,
                backgroundEvent = backgroundEvent,
                categories = viewModel.getCategories()!!,
                preferences = getPreferences(),
                recommendedProductsViewModel = recommendedProductsViewModel,
                viewModel = viewModel,
                onHandleEvent = { action -> handleEvent(action) },
                productClickHandler = { },
                cartBadge = { count -> cartBadge(count) },
                lifecycleOwner = this, // Pasamos el LifecycleOwner directamente
            )

        // Asignar adaptador al RecyclerView
        binding.rvHomeSection.adapter = adapter

        // Inicializar secciones como placeholders
        initializeSectionPlaceholders(sections)

        // Configurar scroll listener y cargar datos iniciales
        binding.shimmerContainer.stopShimmerAnimation()
        binding.shimmerContainer.visibility = View.GONE
        setupVisibleItemsListener()
        // Cargar solo las primeras N secciones
        preloadInitialSections(2)
    }

    /**
     * Appends exactly one placeholder per section, in section order, so dataListSections index i
     * matches sections[i]. A section type matching none of the branches adds nothing, which shifts
     * every later index against sections. The notify call then still fires for the last existing
     * item.
     */
    private fun initializeSectionPlaceholders(sections: List<Section>) {
        sections.forEach { section ->
            when (section.type) {
                SectionType.HEADER.typeInService -> dataListSections.add(Banner(ArrayList()))
                SectionType.PRIME.typeInService -> dataListSections.add(BannerPrime(ArrayList()))
                SectionType.EXCLUSIVE_PROMOS.typeInService -> {
                    // EXCLUSIVE_PROMOS with a height from 1 to 162 inclusive is shown as a plain
                    // Banner. A height of 0, a negative height or anything above 162 gets a
                    // BannerExclusive that carries the height, e.g. 162 gives Banner and 163 gives
                    // BannerExclusive.
                    if (section.height in 1..162) {
                        dataListSections.add(Banner(ArrayList()))
                    } else {
                        dataListSections.add(BannerExclusive(ArrayList(), section.height))
                    }
                }
                SectionType.PROMOS.typeInService -> dataListSections.add(
                    BannerCampaign(ArrayList()))
                SectionType.OURS_WORLDS.typeInService -> dataListSections.add(
                    BannerWorlds(ArrayList(),
                        section.parameter?.name ?: "¡Nuestros Mundos!"))
                // Throws if a RECENTLY_ORDER section has no parameter. The same holds for CAMPAIGN
                // below, while OURS_WORLDS falls back to a fixed title.
                SectionType.RECENTLY_ORDER.typeInService -> dataListSections.add(Recommended(null,section, section.parameter!!.name))
                SectionType.CAMPAIGN.typeInService -> dataListSections.add(Campaign(null, section,section.parameter!!.name))
                SectionType.FAVORITES_HALLWAYS.typeInService -> dataListSections.add(Destacados(ArrayList(), "Destacados"))
                SectionType.HALLWAYS.typeInService -> dataListSections.add(Productos(null, section, ArrayList()))

            }
            // Called once per section as each placeholder is appended. The index is the current
            // last position.
            adapter?.notifyItemInserted(dataListSections.size - 1)
        }
    }
    /**
     * Loads at most initialLoadCount sections from the top, e.g. 2 requested with 1 section loads
     * just that one, and an empty list loads nothing. The rest are left to the visible-items
     * listener set up before this call.
     */
    private fun preloadInitialSections(initialLoadCount: Int = 2) {
        val sectionsToLoad = minOf(initialLoadCount, sections.size)
        for (i in 0 until sectionsToLoad) {
            if (i < sections.size) {
                val section = sections[i]
                // The key joins type, id and parameter name with "_", so the same section is never
                // loaded twice. A missing parameter contributes an empty name.
                val sectionKey = "${section.type}_${section.id}_${section.parameter?.name ?: ""}"

                // The key is added before loadSectionData runs. A repeat request for the same key
                // is skipped even while the first load is still in flight.
                if (!loadedSections.contains(sectionKey)) {
                    loadedSections.add(sectionKey)
                    loadSectionData(section)
                }
            }
        }
    }

}
