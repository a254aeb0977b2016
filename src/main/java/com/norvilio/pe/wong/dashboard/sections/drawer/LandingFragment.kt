/*
 * Hosts the bottom navigation bar over a NavHostFragment and acts as the hub through which other
 * screens open, close and refresh one another. FragmentController opens each screen over the tab
 * layer. Closing a screen pops it and then decides again whether the bottom bar should show.
 * Refresh calls find a live screen by its type in one of the fragment managers and call its
 * method, and do nothing when no such screen exists. onCreateView and then onViewCreated must have
 * run before any call that touches navigationView, landingView, hostFragment or the activity
 * binding.
 */
package com.norvilio.pe.wong.dashboard.sections.drawer

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.CreateAddressFragment
import com.norvilio.pe.wong.address.MapFragment
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.BottomSection
import com.norvilio.pe.wong.common.extentions.LandingSelected
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.runWithDelay
import com.norvilio.pe.wong.common.extentions.showOrHide
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.core.session.model.UserDefaultAddress
import com.norvilio.pe.wong.dashboard.FragmentController
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.deliverymethod.ui.CheckoutDeliveryMethodFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.AvailablePaymentsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.CheckoutDataResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ClientProfileData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.DeliveryMethodData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.PaymentSystemsData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ProcessTransactionResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.ReceiverOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.model.SellerConfigurationOrderData
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.ui.CheckoutFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.Totalizer
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.CartFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.EventFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.ProductsFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.ui.CategoriesFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.mystores.MyStoresFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.BannerProductFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.HomeFragment
import com.norvilio.pe.wong.dashboard.sections.bottombar.offers.OffersFragment
import com.norvilio.pe.wong.dashboard.sections.drawer.stores.model.StoreData
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.Sku
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultFragment
import com.norvilio.pe.wong.dashboard.sections.search.ui.SearchResultListFragment
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentLandingBinding
import com.norvilio.pe.wong.expo.model.Event
import com.norvilio.pe.wong.expo.model.ScoreResponse
import com.norvilio.pe.wong.expo.model.Stand
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Date

/**
 * Two layers are searched by type. hostFragment's child manager holds the tab screens reached
 * through the nav graph. childFragmentManager and the controller's supportFragment are where
 * stacked screens such as checkout, addresses and search are looked up. When the NavHostFragment
 * is the last child of childFragmentManager, the tab layer is treated as the top screen.
 */
class LandingFragment : CommunicationFragment() {

    private lateinit var binding: FragmentLandingBinding

    /**
     * Lazy because childFragmentManager and requireActivity() throw before the fragment is
     * attached, so the first use must come after attachment; the controller is given this
     * fragment's child manager and the navigationFragment container id.
     */
    private val fragmentController: FragmentController by lazy {
        FragmentController(childFragmentManager, R.id.navigationFragment, requireActivity())
    }

    /**
     * Null until setupNavigation finds a NavHostFragment; while null, every lookup through it
     * yields null, so the tab-screen refreshes below skip their work.
     */
    private var hostFragment: NavHostFragment? = null
    private lateinit var navigationView: BottomNavigationView
    /**
     * Gate on the bar update after a pop. removeFragmentsStack sets it to false while it pops
     * several screens in a row and sets it back to true at the end, so the bar is not toggled once
     * per pop.
     */
    private var changeNavigationBarState = true
    /**
     * Last section chosen in the bar listener; it starts as HOME and decides the back-press answer
     * in isHomeFragmentVisible.
     */
    private var bottomSectionSelected = BottomSection.HOME
    private var cartBadge: View? = null
    /**
     * Lazy so the context is read only after the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }
    private lateinit var landingView: View
    private lateinit var activityMainBinding: ActivityMainBinding
    private val tracking = EventTrackingAnalytics()

    /**
     * When home already exists in the nav host it is shown again directly. Otherwise the home menu
     * action is fired, which runs the selection listener set in setupNavigation. Before
     * onViewCreated this only logs.
     */
    fun goToHome() {
        if (::navigationView.isInitialized) { // Verifica si ha sido inicializado
            val homeFragment = hostFragment?.childFragmentManager?.fragments
                ?.firstOrNull { it is HomeFragment }

            if (homeFragment != null) {
                showHomeFragment()
            } else {
                // Si aún no existe, navega desde el menú inferior
                navigationView.menu.performIdentifierAction(R.id.homeFragmentDestination, 0)
            }
        } else {
            Log.e("LandingFragment", "navigationView no ha sido inicializado aún")
        }
    }

    /**
     * Answers a back press for the activity. If the nav host is the first visible child, the bar
     * state is refreshed first. With the tab layer on top, the callback gets BOTTOM_BAR_HOME only
     * when HOME is the selected section and the controller's last fragment is not a
     * BannerProductFragment; any other section, or a banner on top, gives BOTTOM_BAR_NOT_HOME.
     * With a stacked screen on top, that screen is popped and the callback is not called at all.
     */
    fun isHomeFragmentVisible(back: (LandingSelected) -> Unit) {
        if (checkIfNavFragmentVisible()) {
            changeNavigationBarState = true
            setNavigationBarState()
        }
        if (isAnyBottomBarFragmentVisible())
            if (bottomSectionSelected == BottomSection.HOME) {

                val fragments = fragmentController.supportFragment.fragments
                val data = fragments.last()
                if (data is BannerProductFragment) {
                    back(LandingSelected.BOTTOM_BAR_NOT_HOME)
                } else {
                    back(LandingSelected.BOTTOM_BAR_HOME)
                }
            } else {
                back(LandingSelected.BOTTOM_BAR_NOT_HOME)
            } else {
            popBackStack()
        }

    }

    /**
     * Exposes the same lazily built controller, so callers can push or remove screens directly.
     */
    fun getLandingFragmentController(): FragmentController {
        return fragmentController
    }

    /**
     * Removes the top stacked screen through the controller. It then works out the bar's
     * visibility again, unless removeFragmentsStack is partway through clearing the stack.
     */
    fun popBackStack() {
        fragmentController.removeCurrentFragment()
        if (changeNavigationBarState) {
            setNavigationBarState()
        }
    }

    /**
     * Works on the activity's manager, not this fragment's child manager, and finds screens by a
     * tag equal to their class name. Only screens added under that tag are removed, and missing
     * ones are skipped, so the commit may carry no operations.
     */
    fun returnToCartClearingCheckout() {
        // 1) Accede al fragmentManager “de la activity”
        val fm = requireActivity().supportFragmentManager
        val tx = fm.beginTransaction()

        // 2) Elimina cualquier CheckoutFragment
        fm.findFragmentByTag(CheckoutFragment::class.java.name)
            ?.let { tx.remove(it) }

        // 3) Elimina el fragment del método de entrega
        fm.findFragmentByTag(CheckoutDeliveryMethodFragment::class.java.name)
            ?.let { tx.remove(it) }

        // 4) Elimina también “MyStores”
        fm.findFragmentByTag(MyStoresFragment::class.java.name)
            ?.let { tx.remove(it) }

        // 5) Ejecuta las transacciones de eliminación
        tx.commitAllowingStateLoss()
        // commitAllowingStateLoss lets this run even after the activity state is saved. Running
        // pending work at once finishes the removals before the cart item is selected below.
        fm.executePendingTransactions()

        // 6) Finalmente, vuelve al tab “Carrito”
        navigationView.menu
            .performIdentifierAction(R.id.cartFragmentDestination, 0)
    }

    /**
     * Removes the given screen rather than the top one, then updates the bar under the same flag
     * rule as popBackStack.
     */
    fun dismissFragment(fragment: Fragment) {
        fragmentController.removeFragment(fragment)
        if (changeNavigationBarState) {
            setNavigationBarState()
        }
    }

    fun showMyStoresFragment(fromCartFragment: Boolean, salesChannel: String) {
        fragmentController.showMyStoresFragment(fromCartFragment, salesChannel)
    }

    /**
     * Fires the categories item so the selection listener runs, with its analytics event and stack
     * clearing, instead of navigating directly.
     */
    fun showMyCategoriesFragment() {
        navigationView.menu.performIdentifierAction(R.id.categoriesFragmentDestination, 0)
    }

    fun showProductsFragment(
        subCategory: Category?,
        subCategories: List<Category>?,
        allCategories: List<Category>?,
        productClusterId: String?,
        backgroundColor: String,
        isDeepLink: Boolean
    ) {
        fragmentController.showProductsFragment(
            subCategory,
            subCategories,
            allCategories,
            productClusterId,
            backgroundColor,
            isDeepLink
        )
    }

    /**
     * refreshView is passed through to the controller untouched; this fragment never calls it
     * itself.
     */
    fun showPaymentWallet(
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        availablePayments: List<AvailablePaymentsData>,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double,
        refreshView: (Boolean) -> Unit
    ) {
        fragmentController.showPaymentWallet(
            checkoutData,
            processTransactionRequest,
            availablePayments,
            sellerConfigurationOrders,
            clientProfileData,
            totalToPay,
            refreshView
        )
    }
    /**
     * The selected payment, its label, the nullable flag and the checkout data are forwarded
     * unchanged with the total to pay.
     */
    fun showYape(
        choosePayment: AvailablePaymentsData,
        paymentSelected: String,
        checkoutData: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        sellerConfigurationOrders: List<SellerConfigurationOrderData>,
        clientProfileData: ClientProfileData,
        totalToPay: Double,
        yapeData: Boolean?
    ) {
        fragmentController.showYape(
            choosePayment,
            paymentSelected,
            checkoutData,
            processTransactionRequest,
            sellerConfigurationOrders,
            clientProfileData,
            totalToPay,
            yapeData
        )
    }

    fun showImageFragment(
        subCategory: Category,
        sections: Sections
    ) {
        fragmentController.showImageFragment(
            subCategory,
            sections
        )
    }

    fun showEventFragment(
        eventID: String,
        eventName: String,
        latitudGPS: String,
        longitudGPS: String,
        backgroundEvent: String
    ) {
        fragmentController.showEventFragment(
            eventID,
            eventName,
            latitudGPS,
            longitudGPS,
            backgroundEvent
        )
    }

    fun showPageFragment(
        subCategory: Category,
        sections: Sections
    ) {
        fragmentController.showPageFragment(
            subCategory,
            sections
        )
    }

    /**
     * getFragments lists the added fragments in the order they were added, so the last one is
     * taken as the top screen; true means the tab layer, not a stacked screen, is on top.
     */
    private fun isAnyBottomBarFragmentVisible(): Boolean {
        val fragmentList = childFragmentManager.fragments
        val fragment = fragmentList.last()
        return fragment is NavHostFragment
    }

    /**
     * Unlike the check above, this looks at the first child whose view is visible. It returns true
     * only when that child is the NavHostFragment, and false when another screen comes first or no
     * child is visible.
     */
    private fun checkIfNavFragmentVisible(): Boolean {
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isVisible) {
                return fragment is NavHostFragment
            }
        }
        return false
    }

    /**
     * If the container holds something other than a NavHostFragment, this logs and returns before
     * any listener is set, which leaves hostFragment null.
     */
    private fun setupNavigation(view: View) {
        navigationView = view.findViewById(R.id.bottomNavigationView)
        val navFragment = childFragmentManager.findFragmentById(R.id.navigationFragment)

        val hostFragment = navFragment as? NavHostFragment

        if (hostFragment == null) {
            Log.e("LandingFragment", "navigationFragment no es un NavHostFragment: ${navFragment?.javaClass?.simpleName}")
            return
        }

        this.hostFragment = hostFragment
        navigationView.setupWithNavController(hostFragment.navController)
        // This listener replaces the one that setupWithNavController installed, so navigation must
        // be started by hand at the end through NavigationUI.onNavDestinationSelected. Returning
        // false leaves the selected item unchanged and skips navigation.
        navigationView.setOnNavigationItemSelectedListener {
            this@LandingFragment.view?.hideKeyboard()
            // Maps the tapped item to a section and logs an analytics event for every item except
            // cart; any unknown id falls back to HOME.
            val menuItem = when (it.itemId) {
                R.id.cartFragmentDestination -> {
                    BottomSection.CART
                }

                R.id.categoriesFragmentDestination -> {
                    // Evento: Barra de Navegación - Ir a pantalla Categorías
                    val menu = getString(R.string.navigation_bar_categories)
                    menuItemSelectedEventFirebase(menuItem = menu)
                    // Fin Evento: Barra de Navegación - Ir a pantalla Categorías
                    BottomSection.CATEGORIES
                }

                R.id.drawerMenu -> {
                    // Evento: Tracking Personalización - Entrar a la página de "Mi cuenta"
                    EventTrackingPersonalization.trackViewAccountPage()
                    // Fin Evento: Tracking Personalización - Entrar a la página de "Mi cuenta"
                    val menu = getString(R.string.show_account_options)
                    menuItemSelectedEventFirebase(menuItem = menu)
                    BottomSection.MENU
                }

                R.id.homeFragmentDestination -> {
                    // Home is shown again here before the nav controller navigates, so the home
                    // item is checked and its badge refreshed even when home was already the
                    // current destination.
                    showHomeFragment()
                    // Evento: Barra de Navegación - Ir a pantalla Inicio
                    val menu = getString(R.string.navigation_bar_home)
                    menuItemSelectedEventFirebase(menuItem = menu)
                    BottomSection.HOME
                }
                R.id.myListFragmentDestination -> {
                    val menu = getString(R.string.navigation_bar_lists)
                    menuItemSelectedEventFirebase(menuItem = menu)
                    BottomSection.MY_LISTS
                }
                else -> BottomSection.HOME
            }
            bottomSectionSelected = menuItem
            // Tells the activity whether HOME is now the selected section, which it uses as the
            // drawer lock state.
            communication.onFragmentEvent(CommunicationAction.OnSetDrawerLayoutLockState(bottomSectionSelected == BottomSection.HOME))
            // Stacked screens are cleared after a delay, which lets the tab change go through
            // first; the clearing then repeats until the tab layer is on top.
            runWithDelay {
                removeFragmentsStack()
            }
            // The account item opens the drawer rather than a page; guests only get the guest
            // dialog.
            if (bottomSectionSelected == BottomSection.MENU) {
                if (preferences.isGuestUser)
                    showGuestDialog()
                else {
                    showMenu()
                    it.isChecked = true
                }
            }
            // Decides whether the tab actually switches. A guest tapping cart or lists gets the
            // guest dialog and false. A signed-in user tapping lists while a non-empty event id is
            // stored refreshes home and gets false. Everything else navigates. Example: a guest
            // taps cart; CART is not among HOME, CATEGORIES and MENU, and isGuestUser is true, so
            // the dialog shows and cart is not selected.
            return@setOnNavigationItemSelectedListener if (bottomSectionSelected != BottomSection.HOME &&
                bottomSectionSelected != BottomSection.CATEGORIES &&
                bottomSectionSelected != BottomSection.MENU &&
                preferences.isGuestUser
            ) {
                showGuestDialog()
                false
            } else if (bottomSectionSelected == BottomSection.MY_LISTS && preferences.eventId != "") {
                refreshHome()
                false
            } else {
                NavigationUI.onNavDestinationSelected(it, hostFragment.navController)
            }
        }
    }

    /**
     * Sends one usability event whose location is the tapped item's label; the element and the
     * last two fields are sent empty.
     */
    private fun menuItemSelectedEventFirebase(menuItem: String) {
        val screenClass = getString(R.string.menu_event)
        val actionController = getString(R.string.click_action)
        val location = menuItem
        val element = ""
        tracking.createUsabilityEventAnalytics(
            screenClass,
            actionController,
            location,
            element,
            "",
            ""
        )
    }

    /**
     * Same as navigateToCartFragment: the cart opens through the controller rather than by
     * selecting the cart item in the bar.
     */
    fun showCartFragment() {
        navigateToCartFragment()
    }

    /**
     * Reads a fresh Preferences instance that shadows the field and shows the decoded user's full
     * name, which is blank when the token gives no user. It then toggles the left drawer, closing
     * it when open and opening it otherwise. The close icon's listener is set again on each call.
     */
    private fun showMenu() {

        val preferences = Preferences(requireContext())
        val userData = decodeUserToken(preferences.user)
        activityMainBinding.usernameMenu?.text =
            userData?.fullName

        val drawerLayout = activityMainBinding.drawerLayout
        val closeMenuIcon = activityMainBinding.ivCloseMenu

        closeMenuIcon?.setOnClickListener {
            drawerLayout?.closeDrawer(Gravity.LEFT)
        }

        if (drawerLayout?.isDrawerOpen(Gravity.LEFT)!!) {
            drawerLayout.closeDrawer(Gravity.LEFT)
        } else {
            drawerLayout.openDrawer(Gravity.LEFT)
        }

    }

    /**
     * Both branches clear stacked screens, check the home item and refresh the badge. Only when no
     * HomeFragment exists in the nav host does it also navigate to the home destination. The item
     * is checked directly, which does not run the selection listener.
     */
    fun showHomeFragment() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            runWithDelay {
                removeFragmentsStack()
            }
            landingView.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
                .findItem(R.id.homeFragmentDestination).isChecked = true
            updateBadgeHome()
        } else {
            runWithDelay {
                removeFragmentsStack()
            }
            landingView.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
                .findItem(R.id.homeFragmentDestination).isChecked = true
            hostFragment?.navController?.navigate(R.id.homeFragmentDestination)
            updateBadgeHome()
        }
    }

    /**
     * Clears stacked screens, then navigates to the lists destination without the listener's guest
     * and event checks.
     */
    fun showOfferFragment() {
        runWithDelay {
            removeFragmentsStack()
        }
        hostFragment?.navController?.navigate(R.id.myListFragmentDestination)
    }

    /**
     * Clears stacked screens, then navigates straight to categories without the listener's
     * analytics event.
     */
    fun showCategoriesFragment() {
        runWithDelay {
            removeFragmentsStack()
        }
        hostFragment?.navController?.navigate(R.id.categoriesFragmentDestination)
    }

    /**
     * Pops one stacked screen per pass and reschedules itself through runWithDelay(5) until the
     * NavHostFragment is the last child. It then restores the flag and shows the bar once.
     * Example: tab layer, product list, product detail; pass one pops the detail, pass two pops
     * the list, and pass three finds the tab layer on top. It keeps rescheduling for as long as
     * the pops leave a stacked screen last.
     */
    internal fun removeFragmentsStack() {
        changeNavigationBarState = false
        if (!isAnyBottomBarFragmentVisible()) {
            popBackStack()
            runWithDelay(5) {
                removeFragmentsStack()
            }
        } else {
            changeNavigationBarState = true
            communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(true))
        }
    }

    /**
     * Runs after a short delay so that a pending removal has settled. It then shows the bar for
     * the tab layer, or else takes the top screen's isNavigationBarVisible. The top child must be
     * a CommunicationFragment for the cast to succeed.
     */
    private fun setNavigationBarState() {
        runWithDelay(5) {
            val isBottomNavigationBarVisible = if (isAnyBottomBarFragmentVisible()) {
                true
            } else {
                val fragmentList = childFragmentManager.fragments
                val fragment = fragmentList.last()
                (fragment as CommunicationFragment).isNavigationBarVisible
            }
            communication.onFragmentEvent(
                CommunicationAction.OnShowLandingNavigationBar(
                    isBottomNavigationBarVisible
                )
            )
        }
    }

    private fun showGuestDialog() {
        communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog)
    }

    /**
     * Navigation is wired before the activity binding is read. The host must be a MainActivity
     * whose binding is set. landingView is kept for showHomeFragment.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupNavigation(view)
        activityMainBinding = (activity as? MainActivity)?.binding!!
        landingView = view
    }

    /**
     * Inflates without attaching; the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Needs onViewCreated to have run, since navigationView is lateinit.
     */
    fun showLandingNavigationBar(show: Boolean) {
        navigationView.showOrHide(show)
    }

    /**
     * searchText and origin default to empty and are forwarded with the other arguments unchanged.
     */
    fun showProductDetailFragment(
        product: Product?,
        skuId: String?,
        needUpdateHomeFragment: (Boolean, Product) -> Unit,
        isDeepLink: Boolean = false,
        searchText: String = "",
        origin: String = ""
    ) {
        fragmentController.showProductDetailFragment(
            product,
            skuId,
            needUpdateHomeFragment,
            isDeepLink,
            searchText,origin
        )
    }

    /**
     * Like the other home forwarders below, this looks up HomeFragment among the nav host's
     * children and does nothing when home has not been created or hostFragment is null.
     */
    fun callDeliveyrPromise() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).callDeliveyrPromise()
        }
    }

    fun showAddCoupon(cartResponse: CartResponse) {
        fragmentController.showAddCouponFragment(cartResponse)
    }

    /**
     * Before checkout opens, the decoded user's default address is copied into preferences as the
     * checkout address. With no user or no default address, the previously stored checkout address
     * stays.
     */
    fun showCheckout() {
        val user: User? = decodeUserToken(preferences.user)
        val defaultAddress: UserDefaultAddress? = user?.defaultAddress
        if (defaultAddress != null) {
            preferences.checkoutAddress = defaultAddress
        }
        fragmentController.showCheckoutFragment()
    }

    fun updateCategoriesFragment(newNumber: String) {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is CategoriesFragment }
    }

    /**
     * fromCheckout and fromProfile default to false, so callers coming from the cart pass only the
     * first flag.
     */
    fun showMyAddressFragment(
        fromCartFragment: Boolean,
        fromCheckout: Boolean = false,
        fromProfile: Boolean = false
    ) {
        fragmentController.showMyAddressFragment(fromCartFragment, fromCheckout, fromProfile)
    }

    /**
     * Only while a CheckoutFragment is present does each address screen that is found (list,
     * create form, map) get setUpdateSalesChannel(false); screens that are not present are
     * skipped.
     */
    fun checkIfCheckoutMethod() {
        val checkoutFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutFragment }

        if (checkoutFragment != null) {
            val myAddressFragment =
                fragmentController.supportFragment.fragments.firstOrNull { it is MyAddressFragment }

            if (myAddressFragment != null) {
                (myAddressFragment as MyAddressFragment).setUpdateSalesChannel(false)
            }

            val createAddressFragment =
                fragmentController.supportFragment.fragments.firstOrNull { it is CreateAddressFragment }

            if (createAddressFragment != null) {
                (createAddressFragment as CreateAddressFragment).setUpdateSalesChannel(false)
            }

            val mapFragment =
                fragmentController.supportFragment.fragments.firstOrNull { it is MapFragment }

            if (mapFragment != null) {
                (mapFragment as MapFragment).setUpdateSalesChannel(false)
            }

        }
    }

    fun checkConfirmBottonAvaible() {
        val checkoutFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutFragment }
        if (checkoutFragment != null) {
           (checkoutFragment as CheckoutFragment).checkConfirmBottonAvaible()
        }
    }

    /**
     * When the address list is open it reloads. Then the delivery-method screen, checkout and home
     * are refreshed in turn, and each of them is skipped when absent.
     */
    fun updateAddressFragment() {
        val myAddressFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is MyAddressFragment }
        if (myAddressFragment != null) {
            (myAddressFragment as MyAddressFragment).updateAddress()
            // Pops the top two back-stack entries. With four entries, index 2 is chosen and the
            // inclusive pop removes entries 2 and 3. popBackStack is asynchronous, so the lookups
            // below still see the current screens.
            fragmentController.supportFragment.popBackStack(
                fragmentController.supportFragment.getBackStackEntryAt(
                    fragmentController.supportFragment.backStackEntryCount - 2
                ).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }
        if (checkoutDeliveryMethodFragment != null) {
            (checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment).updateSelectAddress()
        }

        val checkoutFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutFragment }
        if (checkoutFragment != null) {
            (checkoutFragment as CheckoutFragment).updateAllCheckoutData()
        }

        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            // Home's updateView is only called on API 26 or newer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (homeFragment as HomeFragment).updateView()
            }
        }
    }

    /**
     * Forwards to home's callFechCart and is a no-op without home.
     */
    fun updateBagde() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).callFechCart()
        }
    }

    fun refreshHome() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).refreshHome()
        }
    }

    fun showHome() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        homeFragment?.let {
            (it as HomeFragment).showHome()
        }
    }

    fun showEvent() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        homeFragment?.let {
            (it as HomeFragment).showEvent()
        }
    }

    fun requestLocation(eventID: String, eventName: String, activeGeo: Boolean, backgroundEvent: String) {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).requestLocation(eventID, eventName, activeGeo, backgroundEvent)
        }
    }

    /**
     * Looks in the controller's manager, not in the nav host, for the search results screen.
     */
    fun updateBagdeSearch(count: Int) {

        val homeFragment = fragmentController.supportFragment.fragments.firstOrNull { it is SearchResultFragment }

        if (homeFragment != null) {
            (homeFragment as SearchResultFragment).updateBagdeSearch(count)
        }

    }

    /**
     * Home gets the "ED" code, the address list reloads, and the delivery-method screen refreshes
     * its address and store. Checkout data also reloads. Each screen is skipped when absent.
     */
    fun completeAddressRegister() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).updateDeliveryMethodFromAddress("ED")
        }
        val myAdressFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is MyAddressFragment }

        if (myAdressFragment != null) {
            (myAdressFragment as MyAddressFragment).updateAddress()
        }

        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }
        if (checkoutDeliveryMethodFragment != null) {
            val delivery = checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment
            delivery.updateSelectAddress()
            delivery.updateSelectStore()
        }

        val checkoutFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutFragment }
        if (checkoutFragment != null) {
            (checkoutFragment as CheckoutFragment).updateAllCheckoutData()
        }

        // Pops only the top entry. With three entries, index 2 is chosen and the inclusive pop
        // removes just that one.
        fragmentController.supportFragment.popBackStack(
            fragmentController.supportFragment.getBackStackEntryAt(
                fragmentController.supportFragment.backStackEntryCount - 1
            ).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Pops the top three entries. With five entries, index 2 is chosen and the inclusive pop
     * removes entries 2, 3 and 4. At least three entries are needed for the index to be valid.
     */
    fun returnToProfile() {
        fragmentController.supportFragment.popBackStack(
            fragmentController.supportFragment.getBackStackEntryAt(
                fragmentController.supportFragment.backStackEntryCount - 3
            ).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    fun updateAddresses() {
        val myAdressFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is MyAddressFragment }

        if (myAdressFragment != null) {
            (myAdressFragment as MyAddressFragment).updateAddress()
        }
    }

    /**
     * Same refresh path as completeAddressRegister, but without the address list and the pop. Home
     * gets updateDeliveryMethod with "ED" and, on API 26 or newer, a view update.
     */
    fun changeAddress() {
        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }
        if (checkoutDeliveryMethodFragment != null) {
            val delivery = checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment
            delivery.updateSelectAddress()
            delivery.updateSelectStore()
        }

        val checkoutFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutFragment }
        if (checkoutFragment != null) {
            (checkoutFragment as CheckoutFragment).updateAllCheckoutData()
        }

        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).updateDeliveryMethod("ED")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (homeFragment as HomeFragment).updateView()
            }
        }
    }

    fun showSummaryPrimeFragment() {
        fragmentController.showSummaryPrimeFragment()
    }

    fun showCouponPrimeFragment() {
        fragmentController.showCouponPrimeFragment()
    }

    fun showOnBoardingPrimeFragment() {
        fragmentController.showOnBoardingPrimeFragment()
    }

    /**
     * Store counterpart of changeAddress. The delivery-method screen gets the new store data,
     * checkout reloads and home receives the "RT" code.
     */
    fun changeStore(checkoutDataResponse: CheckoutDataResponse) {
        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }

        if (checkoutDeliveryMethodFragment != null) {
            (checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment).updateSelectStoreView(
                checkoutDataResponse
            )
        }

        val checkoutFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutFragment }
        if (checkoutFragment != null) {
            (checkoutFragment as CheckoutFragment).updateAllCheckoutData()
        }

        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).updateDeliveryMethod("RT")
        }

    }

    /**
     * Passes the new seller orders only to the delivery-method screen.
     */
    fun changeOrders(checkoutDataResponse: CheckoutDataResponse) {
        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }

        if (checkoutDeliveryMethodFragment != null) {
            (checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment).updateSellerConfigurationOrders(
                checkoutDataResponse
            )
        }
    }

    /**
     * This and the next method toggle the progress indicator on the delivery-method screen when it
     * is open.
     */
    fun showProgressInCheckoutDeliveryMethodFragment() {
        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }
        if (checkoutDeliveryMethodFragment != null) {
            (checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment).showProgressInCheckoutDeliveryMethodFragment()
        }
    }

    fun hideProgressInCheckoutDeliveryMethodFragment() {
        val checkoutDeliveryMethodFragment =
            fragmentController.supportFragment.fragments.firstOrNull { it is CheckoutDeliveryMethodFragment }
        if (checkoutDeliveryMethodFragment != null) {
            (checkoutDeliveryMethodFragment as CheckoutDeliveryMethodFragment).hideProgressInCheckoutDeliveryMethodFragment()
        }
    }

    fun showMapFragment(address: Address?, fromProfile: Boolean = false) {
        fragmentController.showMapFragment(address, fromProfile)
    }

    fun showExpoVinoFragment() {
        fragmentController.showExpoVinoFragment()
    }

    fun showEventDiaryFragment() {
        fragmentController.showEventDiaryFragment()
    }

    fun showEventRate() {
        fragmentController.showEventRateFragment()
    }

    fun showStandDetailFragment(
        stand: Stand?,
        event: Event?
    ) {
        fragmentController.showStandDetailFragment(
            stand,
            event
        )
    }

    fun getCurrentLocation(latitudGPS: String, longitudGPS: String) {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).getCurrentLocation(latitudGPS, longitudGPS)
        }
    }

    /**
     * Takes the platform's android.location.Address, not the app's own Address model that
     * showMapFragment uses.
     */
    fun showCreateAddressFragment(mapAddress: android.location.Address) {
        fragmentController.showCreateAddressFragment(mapAddress)
    }

    fun showErrorNotFoundWordFragment() {
        fragmentController.showErrorNotFoundWordFragment()
    }

    /**
     * Updates the most recently added products and offers screens in this fragment's child
     * manager, and every search result list screen there. map is used only for its side effect,
     * and its result is dropped.
     */
    fun updateProductsList(productId: Int) {
        val productsFragment = childFragmentManager.fragments.lastOrNull { it is ProductsFragment }
        if (productsFragment != null) {
            (productsFragment as ProductsFragment).updateProductsList(productId)
        }

        val offersFragment = childFragmentManager.fragments.lastOrNull { it is OffersFragment }
        if (offersFragment != null) {
            (offersFragment as OffersFragment).updateProductsList(productId)
        }

        childFragmentManager.fragments.map {
            if (it is SearchResultListFragment) {
                it.updateProductsList(productId)
            }
        }

    }

    /**
     * Every search results screen in the child manager gets the new filter list.
     */
    fun updateMultifilters(filters: List<String>) {

        childFragmentManager.fragments.map {
            if (it is SearchResultFragment) {
                it.updateMultifilters(filters)
            }
        }

    }

    fun showCheckoutIdentificationFragment(
        clientData: ClientProfileData?,
        userDocument: String,
        name: String,
        surname: String,
        userEmail: String
    ) {
        fragmentController.showCheckoutIdentificationFragment(
            clientData,
            userDocument,
            name,
            surname,
            userEmail
        )
    }

    /**
     * The most recently added CheckoutFragment, if any, receives the client data, which may be
     * null.
     */
    fun updateCheckoutIdentification(clientData: ClientProfileData?) {
        val fragment = childFragmentManager.fragments.lastOrNull { it is CheckoutFragment }
        if (fragment != null) {
            (fragment as CheckoutFragment).updateCheckoutInformation(clientData)
        }
    }

    fun showDeliveryMethodFragment(
        clientData: ClientProfileData?,
        orders: List<SellerConfigurationOrderData>?,
        receiverOrderData: ReceiverOrderData?,
        checkoutAddressAlreadySet: Boolean
    ) {
        fragmentController.showDeliveryMethodFragment(
            clientData,
            orders,
            receiverOrderData,
            checkoutAddressAlreadySet
        )
    }

    fun showDeliveryTimeFragment(
        deliveryMethodsData: List<DeliveryMethodData>?,
        savedDate: Pair<Date, Date>,
        windowSelected: (Triple<Date, Date, String>, String, String) -> Unit
    ) {
        // windowSelected is passed through untouched for the delivery-time screen to call back.
        fragmentController.showDeliveryTimeFragment(deliveryMethodsData, savedDate, windowSelected)
    }

    /**
     * Orders and totals go to one call and payment methods to the other. After the first cast
     * succeeds, Kotlin smart-casts fragment to CheckoutFragment, so setPaymentMethods needs no
     * second cast.
     */
    fun updateCheckoutMethods(
        orders: List<SellerConfigurationOrderData>,
        tote: Totalizer,
        paymentMethods: List<PaymentSystemsData>
    ) {
        val fragment = childFragmentManager.fragments.lastOrNull { it is CheckoutFragment }
        if (fragment != null) {
            (fragment as CheckoutFragment).updateCheckoutMethods(orders, tote)
            fragment.setPaymentMethods(paymentMethods)
        }
    }

    fun showCashPaymentFragment(
        checkoutDataResponse: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        orders: List<SellerConfigurationOrderData>?
    ) {
        fragmentController.showCashPaymentFragment(
            checkoutDataResponse,
            processTransactionRequest,
            orders
        )
    }

    fun showPayOnlineFragment(
        checkoutDataResponse: CheckoutDataResponse,
        processTransactionRequest: ProcessTransactionRequest,
        orders: List<SellerConfigurationOrderData>?,
        refreshView: (Boolean) -> Unit
    ) {
        fragmentController.apply {
            fragmentController.showPayOnlineFragment(
                checkoutDataResponse,
                processTransactionRequest,
                orders,
                refreshView
            )
        }
    }

    fun showPayAgainstDeliveryFragment(
        processTransactionRequest: ProcessTransactionRequest,
        paymentMethods: List<AvailablePaymentsData>?,
        orders: List<SellerConfigurationOrderData>?,
        clientData: ClientProfileData,
        refreshView: (Boolean) -> Unit
    ) {
        fragmentController.showPayAgainstDeliveryFragment(
            processTransactionRequest,
            paymentMethods,
            orders,
            clientData,
            refreshView
        )
    }

    fun showSummaryFragment(
        processTransactionResponse: ProcessTransactionResponse,
        orders: List<SellerConfigurationOrderData>?,
        paymentMethodSelected: String?
    ) {
        fragmentController.showSummaryFragment(
            processTransactionResponse,
            orders,
            paymentMethodSelected
        )
    }

    fun showMultipleSearchFragment() {
        fragmentController.showMultipleSearchFragment()
    }

    /**
     * Used by showCartFragment; the cart opens through the controller, apart from the bottom bar
     * selection.
     */
    fun navigateToCartFragment() {
        fragmentController.showCartFragment()
    }

    fun showSearchResultFragment(listKeyword: List<String>, isMultiple: Boolean) {
        fragmentController.showSearchResultFragment(listKeyword, isMultiple)
    }

    fun showBannerProductFragment(productClusterId: String) {
        fragmentController.showBannerProductFragment(productClusterId)
    }

    fun showVoiceSearchFragment() {
        fragmentController.showVoiceSearch()
    }

    fun showListendVoiceSearchFragment() {
        fragmentController.showListendVoiceSearchFragment()
    }

    fun showScanProductSearchFragment() {
        fragmentController.showScanProductSearchFragment()
    }

    fun showScanProductFragment() {
        fragmentController.showScanproductFragment()
    }

    fun showCouponsFragment() {
        fragmentController.showCouponsFragment()
    }

    fun showOrderFragment() {
        fragmentController.showOrderFragment()
    }

    /**
     * rechargeList is forwarded untouched, with the order id and the two flags.
     */
    fun showOrderDetailFragment(
        orderIdSequence: String,
        isLegacy: Boolean,
        isCancelable: Boolean,
        rechargeList: (Boolean) -> Unit
    ) {
        fragmentController.showOrderDetailFragment(orderIdSequence, isLegacy, isCancelable, rechargeList)
    }

    fun showStoreDetailFragment(store: StoreData) {
        fragmentController.showStoreDetailFragment(store)
    }

    fun showStoresFragment() {
        fragmentController.showStoresFragment()
    }

    fun showWebviewFragment(url: String, title: String) {
        fragmentController.showWebviewFragment(url, title)
    }

    fun showChangePasswordFragment() {
        fragmentController.showChangePasswordFragment()
    }

    fun showResetPasswordFragment() {
        fragmentController.showResetPasswordFragment()
    }

    fun enterResetCodeFragment() {
        fragmentController.enterResetCodeFragment()
    }

    fun restablishedEmailFragment() {
        fragmentController.restablishedEmailFragment()
    }

    fun sendVerificationCodeFragment() {
        fragmentController.sendCodeVerificationFragment()
    }

    fun updateCartCouponsTotal(tote: Totalizer?) {
        // The totalizer is not used; the cart tab is reselected, which goes through the nav
        // listener and keeps the shown cart, so the cart is reloaded with the coupon's totals.
        navigationView.menu.performIdentifierAction(R.id.cartFragmentDestination, 0)
        refreshCart()
    }

    /**
     * Searches only the nav host's children, so only the cart tab screen is reached; nothing
     * happens when it has not been created.
     */
    fun updateCartShippingTotal(shippingValue: String, totalToPay: String) {
        val fragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is CartFragment }
        if (fragment != null) {
            (fragment as CartFragment).updateCartShippingTotal(shippingValue, totalToPay)
        }
    }

    fun refreshCart() {

        val fragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is CartFragment }
        if (fragment != null) {
            (fragment as CartFragment).refreshCart()
        }
    }

    /**
     * Each of these types is looked up in this fragment's child manager, and only its most
     * recently added instance is told to update its badge.
     */
    fun updateCartBadge() {
        val productsFragment = childFragmentManager.fragments.lastOrNull { it is ProductsFragment }
        if (productsFragment != null) {
            (productsFragment as ProductsFragment).updateBadge()
        }
        val homeFragment = childFragmentManager.fragments.lastOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).updateBadge()
        }
        val eventFragment = childFragmentManager.fragments.lastOrNull { it is EventFragment }
        if (eventFragment != null) {
            (eventFragment as EventFragment).updateBadge()
        }

        val searchResultFragment = childFragmentManager.fragments.lastOrNull { it is SearchResultFragment }
        if (searchResultFragment != null) {
            (searchResultFragment as SearchResultFragment).updateBadge()
        }

        val searchResultListFragment = childFragmentManager.fragments.lastOrNull { it is SearchResultListFragment }
        if (searchResultListFragment != null) {
            (searchResultListFragment as SearchResultListFragment).updateBadge()
        }

    }

    /**
     * Unlike updateCartBadge, this searches the nav host's children and updates the first home and
     * event screens found there.
     */
    fun updateBadgeHome() {
        val homeFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is HomeFragment }
        if (homeFragment != null) {
            (homeFragment as HomeFragment).updateBadge()
        }
        val eventFragment = hostFragment?.childFragmentManager?.fragments
            ?.firstOrNull { it is EventFragment }
        if (eventFragment != null) {
            (eventFragment as EventFragment).updateBadge()
        }
    }

    /**
     * action is forwarded with the cart to the controller, which opens the multiple-delete screen.
     */
    fun showMultipleDeleteFragment(
        cartResponse: CartResponse,
        action: (Boolean) -> Unit
    ) {
        fragmentController.showMultipleDeleteFragment(cartResponse, action)
    }

    fun showMyProfileFragment() {
        fragmentController.showMyProfileFragment()
    }

    fun showVirtualBonusFragment(title: String, dataBonus: BonusPointsResponse) {
        fragmentController.showVirtualBonusFragment(title, dataBonus)
    }

    fun showMyListsFragment() {
        fragmentController.showMyListsFragment()
    }

    fun showListDetailFragment(
        list: MyListResponse,
        skus: List<Sku>
    ) {
        fragmentController.showListDetailFragment(list, skus)
    }

    /**
     * Pops the top two entries. With three entries, index 1 is chosen and the inclusive pop
     * removes entries 1 and 2.
     */
    fun backSearchVoiceResult() {
        fragmentController.supportFragment.popBackStack(
            fragmentController.supportFragment.getBackStackEntryAt(fragmentController.supportFragment.backStackEntryCount - 2).id, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Forwards the score data, the scan type and the scanned text unchanged to the controller.
     */
    fun showRateFragment(rateModel: ScoreResponse, scanType: Int, scanned: String) {
        fragmentController.showRateFragment(rateModel, scanType, scanned)
    }

}
