/*
 * Shows one product's detail screen and lets the user add it to the cart, step its quantity up or
 * down, or type a quantity. The product comes from the arguments, from a name search when opened
 * by deep link, or from a SKU id. ProductDetailViewModel loads it and publishes results on its
 * outcome LiveData, which listenToObserver routes to onSuccess or onError. onSuccess stores the
 * loaded product, fills the views in setUi and binds the buttons in setClickListeners. Each
 * quantity change updates currentQuantityInt and currentQuantity, mirrors the cart in
 * Preferences.cartList and passes the new and previous counts to scheduleQuantityUpdate. Tab
 * content is written to the activity-scoped ProductDetailSharedViewModel, where the tab fragments
 * created in setViewPager can read it.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.model.GeoCoordinates
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.disappear
import com.norvilio.pe.wong.common.extentions.getVibrator
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.Certificates
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.Ingredients
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.NutritionalGlobalInfo
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.certificates.NutritionalItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.LeftTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.adapter.RightTagsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.adapter.DeliveryTypeAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.adapter.ProductDetailImagesAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.adapter.SpecificationsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model.TypeDelivery
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailSharedViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.viewmodel.ProductDetailViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.CertificatesAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductDetailTabViewPagerAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SkuData
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.SpecificationGroup
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.utils.CardAnimation
import com.norvilio.pe.wong.dashboard.sections.mylists.model.ProductList
import com.norvilio.pe.wong.databinding.FragmentProductDetailBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.EventTrackingPersonalization
import com.norvilio.pe.wong.utils.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Navigation requests such as showing the cart, the guest dialog, the lists screen or a web view
 * go through the inherited communication object as CommunicationAction events, so the host decides
 * how each screen is shown.
 */
class ProductDetailFragment : CommunicationFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach. The viewModel delegate reads it on first
     * access, which happens no earlier than onViewCreated, so the factory is always set by then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each detail screen has its own loading state and outcome stream.
     * It is created lazily through the injected factory the first time onViewCreated touches it.
     */
    private val viewModel: ProductDetailViewModel by viewModels { viewModelFactory }

    // Until the detail response replaces it, the product given to newInstance
    private var product: Product? = null
        get() = field ?: productFromFragment

    /**
     * Reads the arguments on every access and is never overwritten by the detail response. setUi
     * uses it to check deliveredBy on the product that was passed in, and the product getter falls
     * back to it while the backing field is still null.
     */
    private val productFromFragment: Product? get() = arguments?.getParcelable("product")

    // Variable para indicar si el acceso es por URL
    private val isDeepLink get() = arguments?.getBoolean("isDeepLink") ?: false

    /**
     * Empty when no origin was passed. The cart button compares it with "CART" to decide whether
     * to go back or to ask the host to open the cart.
     */
    private val origin: String get() = arguments?.getString("origin").orEmpty()

    // Estado colapsado de la descripción
    private var descriptionIsCollapsed: Boolean = true

    // Estado colapsado de las especificaciones
    private var specificationsIsCollapsed: Boolean = true

    // Estado colapsado de los certificados
    private var certificatesIsCollapsed: Boolean = true

    // Variable para almacenar la altura de la vista mientras se expande la descripcion
    private var descriptionHeight: Int = 0

    // Variable para almacenar la altura de la vista mientras se expande las especificaciones.
    private var specificationsHeight: Int = 0

    // Indica si el producto pertenece a Mega
    private var isMega = false

    // Variable para almacenar el sku seleccionado
    private var skuData = product?.skuData?.firstOrNull()

    // Boolean para trackear si el botón de incremento está activado
    private var incrementButtonEnabled = true

    // Boolean para trackear si el botón de decremento está activado
    private var decrementButtonEnabled = true

    /**
     * Whole number of this product's units in the cart. setUi seeds it from
     * getCurrentItemCartQuantity, and the add, plus, minus and typed-input paths change it.
     * canIncrement, showEquivalentUnits and scheduleQuantityUpdate all read it.
     */
    private var currentQuantityInt: Int = 0
    /**
     * Quantity in the SKU's measurement unit, moved by unitMultiplier on each step. With
     * unitMultiplier 0.25, three steps from zero give 0.75. The quantity box shows this value for
     * units other than "un", and canDecrement checks it against zero.
     */
    private var currentQuantity: Float = 0F
    /**
     * Count last handed to scheduleQuantityUpdate. The add button passes it as the previous
     * quantity before overwriting it, and the other paths set it after scheduling so the next
     * change knows where it started.
     */
    private var previousQuantityInt: Int = 0
    /**
     * unitMultiplier of the current SKU, shown in tvFirstWeightEquivalents as the approximate
     * weight of one step before anything has been added.
     */
    private var initialWeight: Float = 0F

    // Id del producto
    private val productSkuId: String? get() = arguments?.getString("productSkuId")

    // Texto de búsqueda para el acceso por URL
    private val searchText: String? get() = arguments?.getString("searchText")

    /**
     * Lazy because requireContext only works once the fragment is attached. The first read comes
     * from onViewCreated.
     */
    private val preferences: Preferences by lazy { Preferences(requireContext()) }
    /**
     * Used only by trackingEventFirebase for the screen's usability events.
     */
    private val tracking: EventTrackingAnalytics = EventTrackingAnalytics()

    // Nombre del producto
    private var productName = ""

    /**
     * Guard read by the quantity TextWatcher. While it is false, text the code writes into
     * quantityTextView is ignored, so a programmatic setText is not processed again as typed
     * input. Each step sets it false before writing, and incrementProduct and decrementProduct set
     * it back to true for "un" SKUs. onResume also resets it.
     */
    private var clickButtonProduct: Boolean = true

    // viewPager adapter
    private lateinit var productDetailPagerAdapter: ProductDetailTabViewPagerAdapter

    // view model from activity
    private val sharedViewModel: ProductDetailSharedViewModel by activityViewModels()

    /**
     * Set to true in setUi only for products of type "F". Those are the products whose
     * certificates are requested through getOTSDetail.
     */
    private var isFoodOTS = false

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var binding: FragmentProductDetailBinding

    /**
     * Both lists are assigned together in the OnCertificatesReceived branch.
     * originalCertificatesList holds every certificate. shortCertificatesList holds the first six
     * when there are more than five, and otherwise the same list. The certificates toggle switches
     * the RecyclerView between the two.
     */
    private lateinit var shortCertificatesList: List<Certificates>
    private lateinit var originalCertificatesList: List<Certificates>

    // Callback para actualizar el home; a fragment recreated by the system has none
    private var needUpdateHomeFragment: (Boolean, Product) -> Unit = { _, _ -> }

    // Adapter right tag
    private lateinit var adapterRightTags: RightTagsAdapter

    // Adapter left tag
    private lateinit var adapterLeftTags: LeftTagsAdapter

    // Adapter delivery types
    private lateinit var adapterDeliveryType: DeliveryTypeAdapter

    // TextWatcher registrado en la caja de cantidad
    private var quantityTextWatcher: TextWatcher? = null

    /**
     * super runs first, and the injection must finish before viewModelFactory is read by the
     * viewModel delegate in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * onViewCreated passes this false value to OnShowLandingNavigationBar, so the host hides its
     * navigation bar while the detail screen is shown.
     */
    override var isNavigationBarVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Global flags on Utils, kept outside this fragment. categoryToCompare receives the first
        // category of the argument product, or an empty string when it has none.
        Utils.sawProductDetail = true
        val categoryForCompare = product?.categories?.firstOrNull() ?: ""
        Utils.categoryToCompare = categoryForCompare

        // The host is told about the navigation bar before any loading begins.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(isNavigationBarVisible))
        // Registered before any load request, and bound to viewLifecycleOwner so the observer is
        // removed when the view is destroyed.
        listenToObserver()

        // Control cart icon
        updateCartTotals()

        // Al ingresar al DetailProduct debe escuchar a los clicks del producto deseado
        if (isDeepLink) {
            // Each of the three load paths shows progressBar. It is hidden again in setUi, in the
            // success branches or in onError.
            binding.progressBar.show()

            // Deep-link path: the product is looked up by the search text with "/p" appended, and
            // the result comes back through outcome.
            setScreenName("PDP: $searchText", requireContext())
            // Busca el producto por su nombre
            viewModel.retrieveProductByName("$searchText/p")
        } else if (product != null) {
            // Path for a product passed in the arguments. The non-null check in the condition
            // covers the !! on the next lines.
            binding.progressBar.show()

            productName = product!!.productName
            setScreenName("PDP: $productName", requireContext())

            // productId!! throws if the passed product has no id. The sales channel stored in
            // preferences selects the catalog for the request.
            viewModel.getProductDetail(product?.productId!!, preferences.salesChannel)

            binding.quantityTextView.rootView.isEnabled =
                skuData?.measurementUnit == "un"
        } else {
            // Path with neither a deep link nor a product: the detail is requested by the
            // productSkuId argument.
            binding.progressBar.show()

            viewModel.productDetail(productSkuId.toString(), preferences.salesChannel)

            binding.quantityTextView.rootView.isEnabled =
                skuData?.measurementUnit == "un"
        }
        // Agregado para cerrar teclado cuando se toca fuera del textview
        binding.containerProductDetail.setOnTouchListener { _, _ ->
            hideKeyboard(binding.containerProductDetail)
            // Returning true marks the touch as handled once the keyboard has been hidden. Only
            // touches that no child view consumed reach this listener.
            true
        }
        // Starts with the quantity box unfocused, so the keyboard does not open when the screen
        // appears.
        binding.quantityTextView.clearFocus()
    }

    /**
     * Binds productDetailPagerAdapter, which must already be assigned because it is lateinit, and
     * gives the tabs fixed titles by position. Any position above 2 gets an empty title.
     */
    private fun setupTabsAndViewPager() {
        // Obtener referencias a las vistas
        val viewPager2: ViewPager2 = binding.productsDetailTabLayout.productDetailViewPager
        val tabLayout: TabLayout = binding.productsDetailTabLayout.productDetailTabLayout

        // Establecer el adaptador en el ViewPager2 (sin mostrar fragmentos)
        viewPager2.adapter = productDetailPagerAdapter

        // Sincronizar TabLayout con ViewPager2 y establecer los títulos de las tabs
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = when (position) {
                // The order here decides which title each page gets, so it has to match the order
                // of fragments inside the adapter.
                0 -> getString(R.string.description) // Título para la posición 0
                1 -> getString(R.string.nutritional_info) // Título para la posición 1
                2 -> getString(R.string.specifications) // Título para la posición 2
                else -> ""
            }
        }.attach()

        // Recalcular la altura cuando se cambia de página
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page can have a different height, so the pager is resized whenever the selected
            // page changes.
            override fun onPageSelected(position: Int) {
                adjustViewPagerHeightFor(position)
            }
        })

        // Establecer el tamaño inicial al cargar la primera página
        viewPager2.post {
            // Posted so the measurement runs after layout, when the pager has a width and the
            // first page exists.
            adjustViewPagerHeightFor(viewPager2.currentItem)
        }
    }

    // Método para ajustar la altura del ViewPager2 de acuerdo a la vista del fragmento actual
    private fun adjustViewPagerHeightFor(position: Int) {
        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0. The method
        // measures the page at the given position at the pager's exact width with no height limit,
        // then sets the pager's height to that page's measured height. If the child is not a
        // RecyclerView, it returns without doing anything.
        val viewPager2: ViewPager2 = binding.productsDetailTabLayout.productDetailViewPager
        // The ?. and as? together make the method a no-op when the internal RecyclerView is
        // missing.
        val recyclerView = viewPager2?.getChildAt(0) as? RecyclerView ?: return

        // Usar post para asegurarnos de que las vistas se han actualizado
        recyclerView.post {
            // Posted again so pages added by the latest adapter change have been laid out before
            // they are looked up.
            val layoutManager = recyclerView.layoutManager
            // findViewByPosition returns null for a page that is not attached yet, and in that
            // case the height is left unchanged.
            val view = layoutManager?.findViewByPosition(position) ?: return@post

            // Medir la vista actual
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(viewPager2.width, View.MeasureSpec.EXACTLY)
            // An UNSPECIFIED height spec lets the page report its full content height instead of
            // the pager's current height.
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthMeasureSpec, heightMeasureSpec)

            // Actualizar los parámetros del layout del ViewPager2 con la altura de la vista actual
            val layoutParams = viewPager2.layoutParams
            // layoutParams is reassigned only when the height really changes, because assigning
            // them requests a new layout pass.
            if (layoutParams.height != view.measuredHeight) {
                layoutParams.height = view.measuredHeight
                viewPager2.layoutParams = layoutParams
            }
        }
    }

    /**
     * Public way to re-measure the page that is currently selected, for callers outside this
     * class.
     */
    fun resizeTabsViewPager() {
        adjustViewPagerHeightFor(binding.productsDetailTabLayout.productDetailViewPager.currentItem)
    }

    /**
     * Listeners are bound again on every resume. Until the product has loaded, only the listeners
     * that do not depend on the product are attached. The later call from onSuccess adds the rest.
     */
    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ProductDetailFragment")

        binding.quantityTextView.clearFocus()
        setClickListeners()

        // Ends any guard left over from before the pause, so typed quantities are processed again.
        clickButtonProduct = true
    }

    /**
     * Only Success and Failure outcomes are acted on, and every other Outcome state is ignored.
     */
    private fun listenToObserver() {
        viewModel.outcome.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is Outcome.Success -> onSuccess(it.data)
                    is Outcome.Failure -> onError(it.e)
                    else -> {}
                }
            }
        )
    }

    /**
     * Dispatches each ProductDetailActions result. Loading results fill the screen, cart results
     * sync the quantity controls, and certificate results build the tabs.
     */
    private fun onSuccess(data: ProductDetailActions) {
        when (data) {
            is ProductDetailActions.OnProductDetail -> {
                // 1. Oculta la progressBar
                binding.progressBar.hide()

                // 2. Actualiza un producto
                product = data.product

                // 3. Actualiza la interfaz
                setUi()

                // 4. Data analytics
                setScreenName("PDP", requireContext())

                // 5. Actualiza click listeners
                setClickListeners()
            }

            is ProductDetailActions.OnDeliveryType -> {
                // A new adapter is created for each response. It always lists home delivery first
                // and store pickup second, each with the availability flag from the response.
                adapterDeliveryType = DeliveryTypeAdapter(requireContext())
                var types = mutableListOf<TypeDelivery>()
                types.add(
                    TypeDelivery(
                        "Despacho a domicilio",
                        data.item.hasDelivery
                    )
                )
                types.add(
                    TypeDelivery(
                        "Retiro en tiendas",
                        data.item.hasPickUp
                    )
                )
                // setType receives the two rows before the adapter is attached to the
                // RecyclerView.
                adapterDeliveryType.setType(types)
                binding.rvTypDelivery.adapter = adapterDeliveryType
            }

            is ProductDetailActions.OnCertificatesReceived -> {
                // 1. Oculta la progressBar
                binding.progressBar.hide()
                // Worked example: 8 certificates make slice(0..5) keep indices 0 through 5, which
                // is six items. With 5 or fewer, both lists are the same.
                originalCertificatesList = data.certificates.certificates
                shortCertificatesList = if (data.certificates.certificates.size > 5) data.certificates.certificates.slice(0..5) else data.certificates.certificates

                // Picks which of the two lists to show first, and hides the toggle for short
                // lists.
                viewMoreOrLessCertificates(data.certificates.certificates)

                val nutritionalGlobalInfo = data.certificates.nutritionalGlobalData
                val nutritionalTable = data.certificates.nutritionalTablesSets
                val ingredients = data.certificates.ingredientsSetsStrings
                val traceContain = data.certificates.tracesString

                // Rebuilds the tabs, now with nutrition, ingredient and trace data, together with
                // the specification groups of the current product.
                setViewPager(nutritionalGlobalInfo, nutritionalTable, ingredients, traceContain, product?.specificationGroups)
                // CONTROLA EL LABEL DE CERTIFICADOS Y EL RECYCLER VIEW QUE MUESTRA LOS CERTIFICADOS

                binding.certificatesTitleContainer.show()
                // The certificates section and the tabs are shown only once this data has arrived.
                binding.certificatesRecyclerView.show()
                binding.productsDetailTabLayout.root.rootView.show()
            }
            is ProductDetailActions.OnGetProductDetail -> {
                // Handles the same loaded product as OnProductDetail. Here setUi hides the
                // progress bar in most of its branches, and a product view is also tracked.
                product = data.product
                setUi()
                setScreenName("PDP", requireContext())

                // Missing ean, name or price fall back to an empty string or zero so the tracking
                // call always gets values.
                EventTrackingPersonalization.trackProductView(
                    product?.ean ?: "",
                    product?.productName ?: "",
                    product?.price ?: 0.0,
                    "PEN"
                )

                // 6. Actualiza click listeners
                setClickListeners()
            }

            is ProductDetailActions.OnProductAdded -> {
                // A cart result for a different product than the one shown is ignored.
                if (product != null && product?.productId != data.product.productId) return

                // Brings the local count in line with the quantity the cart response reports for
                // this product. return@forEach only skips to the next cart item.
                data.cartResponse.cartItems.forEach { cartItem ->
                    if (cartItem.productId == data.product.productId) {
                        if (currentQuantityInt == cartItem.quantity) {
                            return@forEach
                        } else {
                            // Both counters take the server quantity. The float is set to the unit
                            // count, not scaled by unitMultiplier.
                            currentQuantityInt = cartItem.quantity
                            currentQuantity = cartItem.quantity.toFloat()
                            showEquivalentUnits(currentQuantity.toString(), data.product.eqUnit)
                        }
                    }
                }
                // 3. Muestra el contenedor de cantidad
                productUpdated(data.count)
                // productUpdated has just switched the view to the quantity container, and this
                // stops the add spinner.
                binding.addProgressBar.hide()

                // Clears the pressed look that the touch listeners paint on ACTION_DOWN, which is
                // a red background with a white icon.
                binding.incrementButton.background = requireContext().getDrawable(R.color.white)
                binding.decrementButton.background = requireContext().getDrawable(R.color.white)

                // 5. Setea los botones de la cantidad
                if (incrementButtonEnabled) binding.incrementButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_70)) else binding.incrementButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_20))
                // The tint follows the enabled flags: gray_70 when a button can still act and
                // gray_20 when it cannot.
                if (decrementButtonEnabled) binding.decrementButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_70)) else binding.decrementButton.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_20))
                // Requests a fresh delivery promise after each add. The request uses the address
                // that matches the chosen delivery method.
                callDeliveyrPromise()
            }

            is ProductDetailActions.OnProductUpdated -> {
                // Oculta la progressBar del botón add
                binding.addProgressBar.hide()

                // Same reset of the pressed button look as in OnProductAdded, without touching the
                // quantities.
                binding.incrementButton.background = requireContext().getDrawable(R.color.white)
                binding.decrementButton.background = requireContext().getDrawable(R.color.white)

                // 5. Setea los botones de la cantidad
                if (incrementButtonEnabled) binding.incrementButton.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.gray_70)
                ) else binding.incrementButton.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.gray_20)
                )
                if (decrementButtonEnabled) binding.decrementButton.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_70
                    )
                ) else binding.decrementButton.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray_20
                    )
                )
            }

            is ProductDetailActions.OnProductUpdatedByElement -> {
                // Reads the typed quantity back into currentQuantity after an update.
                onSuccessUpdateProduct()
            }

            is ProductDetailActions.OnProductDeleted -> {
                // Returns the screen to its state before anything was added: the add button is
                // visible and enabled, and the quantity, kg label and weight views are hidden.
                binding.addProgressBar.hide()
                binding.addContainer.hide()
                binding.tvKg.hide()
                // Only the float quantity is reset in this branch.
                currentQuantity = 0f
                binding.tvWeightEquivalents.disappear()
                binding.addButton.show()
                binding.addButton.isEnabled = true
            }

            // OnError404 is matched as an object, so the branch needs no is check.
            ProductDetailActions.OnError404 -> {
                Toast.makeText(requireContext(), "Ocurrió un error", Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    /**
     * Parses the box text as a float. An empty box or a lone "." gives 0, and "1.5" gives 1.5f.
     * Any other non-numeric text makes toFloat throw NumberFormatException.
     */
    private fun onSuccessUpdateProduct() {
        binding.addProgressBar.hide()

        if (binding.quantityTextView.text.isNotEmpty() && binding.quantityTextView.text.toString() != ".") {
            currentQuantity = binding.quantityTextView.text.toString().toFloat()
        } else {
            currentQuantity = 0f
        }
    }

    private fun onError(error: Throwable) {
        // A failure whose message is "ERROR_OTS" still builds the tabs, only without nutrition or
        // ingredient data, and it stops both spinners.
        if (error.message == "ERROR_OTS") {
            setViewPager(null, null, null, null, product?.specificationGroups)
            binding.addProgressBar.hide()
            binding.progressBar.hide()
        } else {
            // A message of "414" shows a toast and leaves the screen. The shared handling below
            // still runs after onBackPressed.
            if ((error.message ?: "") == "414") {
                Toast.makeText(requireContext(), "Producto no encontrado", Toast.LENGTH_SHORT)
                    .show()
                requireActivity().onBackPressed()
            }

            error.printStackTrace()

            showErrorMessage(error)
            binding.addProgressBar.hide()
            binding.progressBar.hide()
            // The add button is enabled again so the user can retry after a failed request.
            binding.addButton.isEnabled = true
        }
    }

    private fun viewMoreOrLessCertificates(certificates: List<Certificates>) {
        // With 0 to 4 certificates the toggle is hidden and the whole list is shown. From 5 on, the
        // short list is shown first and the toggle switches to originalCertificatesList.
        when (certificates.size) {
            in 0..4 -> {
                binding.certificatesCollapseTextView.visibility = View.GONE
                updateCertificatesRecyclerView(certificates)
            }
            else -> {
                // This branch is taken from five certificates on. With exactly five,
                // shortCertificatesList is the full list, because slicing applies only above five.
                updateCertificatesRecyclerView(shortCertificatesList)
            }
        }
    }

    // Actualiza el RecyclerView de certificados
    private fun updateCertificatesRecyclerView(certificates: List<Certificates>) {
        // A new adapter is set each time. Turning nested scrolling off lets the outer scroll
        // container handle scrolling of the list.
        binding.certificatesRecyclerView.adapter = CertificatesAdapter(certificates, communication)
        binding.certificatesRecyclerView.isNestedScrollingEnabled = false
    }

    // Configurar el ViewPager2 con los datos de información nutricional, ingredientes y rastros
    private fun setViewPager(
        nutritionalGlobalInfo: NutritionalGlobalInfo?,
        nutritionalTable: List<NutritionalItem>?,
        ingredients: List<Ingredients>?,
        traceContain: String?,
        specifications: List<SpecificationGroup>?
    ) {
        // The Description tab's text comes from secondaryDescription, while the description views
        // on this screen use description.
        val description = product?.secondaryDescription ?: ""
        // The shared state is written before the tab fragments are created, so each tab reads the
        // current product's data when it builds its view.
        sharedViewModel.description = description
        sharedViewModel.ingredientsText = ingredients?.firstOrNull()?.ingredients ?: ""
        sharedViewModel.traceString = traceContain
        sharedViewModel.nutritionalGlobalInfo = nutritionalGlobalInfo
        sharedViewModel.nutritionalTable = nutritionalTable
        sharedViewModel.specifications = specifications

        // Titles and fragments are added in the same order, so tabTitles[i] always names
        // fragmentList[i].
        val tabTitles = mutableListOf<String>()
        val fragmentList = mutableListOf<Fragment>()

        // The Description tab appears when there is either a secondary description or any
        // ingredient set. For example, a product with only specifications gets a single
        // Specifications tab.
        if (description.isNotEmpty() || !ingredients.isNullOrEmpty()) {
            tabTitles.add(getString(R.string.description))
            fragmentList.add(ProductDetailDescriptionFragment.newInstance())
        }
        // The Nutrition tab is added only when global nutrition info exists. Every call that setUi
        // makes passes null here, so this tab appears only after certificates arrive.
        nutritionalGlobalInfo?.let {
            tabTitles.add(getString(R.string.nutritional_info))
            fragmentList.add(ProductDetailNutritionalInfoFragment.newInstance())
        }
        // The Specifications tab is added only for a non-null, non-empty list.
        specifications?.let {
            if (it.isNotEmpty()) {
                tabTitles.add(getString(R.string.specifications))
                fragmentList.add(ProductDetailSpecificcationsFragment.newInstance())
            }
        }

        // Configurar el adaptador del ViewPager2
        productDetailPagerAdapter = ProductDetailTabViewPagerAdapter(
            fragmentList,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )

        // Every call replaces the adapter, so the tab set is rebuilt from scratch each time this
        // method runs.
        val viewPager2: ViewPager2 = binding.productsDetailTabLayout.productDetailViewPager
        val tabLayout: TabLayout = binding.productsDetailTabLayout.productDetailTabLayout

        viewPager2.adapter = productDetailPagerAdapter

        // Titles come from the list built above, so the tab texts follow whichever tabs were
        // actually added.
        val tabConfigurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabTitles[position]
        }
        // attach links the TabLayout to the pager and creates one tab per adapter page.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, tabConfigurationStrategy)
        tabLayoutMediator.attach()

        // Cambiar el modo de los tabs a desplazable
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

        // Registrar el callback para cambiar la altura del ViewPager2 dinámicamente
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Calling super first keeps the base callback behavior before the pager is resized for
            // the new page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                adjustViewPagerHeightFor(position)
            }
        })

        // Ajustar la altura inicial después de que el layout se haya creado
        viewPager2.post {
            // Posted so the first page is measured after layout.
            adjustViewPagerHeightFor(viewPager2.currentItem)
        }
    }

    private fun setUi() {
        // Fills every view from the loaded product. The first SKU becomes skuData, and the !! and
        // [0] throw when skuData is null or empty. When product is null, only the spinners are
        // stopped.
        product?.let { product ->
            // setting data to skuData
            this.skuData = product.skuData!![0]

            // Carga los tipos de entrega si el producto tiene vendedor
            productFromFragment?.deliveredBy?.let {
                // Delivery types are requested only when the product passed in the arguments has a
                // non-empty deliveredBy. The answer arrives as OnDeliveryType.
                if (it.isNotEmpty()) {
                    viewModel.getDeliveryType(product)
                }
            }

            // The cart lookup uses productId.toInt(), which throws NumberFormatException for an id
            // that is not numeric.
            currentQuantityInt = viewModel.getCurrentItemCartQuantity(product.productId.toInt())
            // Products with mega data cannot be added to lists, so the add-to-list button is
            // hidden for them.
            isMega = product.mega != null
            if (isMega) binding.addToListContainer.hide() else binding.addToListContainer.show()

            // Configurar dots indicator que cambia el index del pager
            configureDotsIndicator(product.images)

            // productName is also used as the label in every tracking event.
            binding.nameTextView.text = product.productName
            productName = product.productName
            // With an empty unit, updateUnitsWithMeasure always gives two decimals with grouping
            // in the default locale. Under an English locale, 1234.5 becomes "1,234.50".
            binding.priceTextView.text = getString(
                R.string.sol_unit_price,
                updateUnitsWithMeasure("", product.listPrice.toFloat())
            )
            binding.finalPriceTextView.text = getString(
                R.string.sol_unit_price,
                updateUnitsWithMeasure("", product.price.toFloat())
            )

            // An eqWeight marks a product sold by weight with a per-unit equivalence. The
            // approximate-weight hint is shown only while nothing is in the cart.
            if (product.eqWeight != null) {
                if (currentQuantityInt > 0) {
                    binding.tvFirstWeightEquivalents.visibility = View.GONE
                    // Cálculo del equivalente del peso
                    initialWeight = skuData!!.unitMultiplier
                } else {
                    // Cálculo del equivalente del peso
                    initialWeight = skuData!!.unitMultiplier
                    // Example: unitMultiplier 0.25 and eqUnit 2 give "0.25" and "2" as the two
                    // format arguments of weight_unit_prox.
                    binding.tvFirstWeightEquivalents.visibility = View.VISIBLE
                    // The text is built only while a context exists, and stays null otherwise.
                    binding.tvFirstWeightEquivalents.text = context?.let {
                        getString(
                            R.string.weight_unit_prox,
                            String.format("%.2f", initialWeight),
                            product.eqUnit.toString()
                        )
                    }
                }
            } else {
                binding.tvFirstWeightEquivalents.visibility = View.GONE
            }

            // Para descripciones muy largas
            if (product.description.isNotEmpty()) {
                // The show more/less toggle for the main features is shown only when there is a
                // description to expand.
                binding.mainFeaturesCollapseTextView.visibility = View.VISIBLE
            } else binding.mainFeaturesCollapseTextView.visibility = View.GONE
            // Type "F" requests certificates and keeps the spinner running until they arrive or
            // fail. "NF" and a null type build the tabs at once. Any other non-null type shows the
            // tab container without setting text or tabs here.
            if (product.type != null) {
                binding.productsDetailTabLayout.root.visibility = View.VISIBLE
                if (product.type == "F") {
                    isFoodOTS = true
                    // The tabs are built right away without nutrition data. OnCertificatesReceived
                    // or the ERROR_OTS case in onError later rebuilds them.
                    getOTSDetail()
                    binding.mainFeaturesText.text =
                        HtmlCompat.fromHtml(product.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    setViewPager(null, null, null, null, product.specificationGroups)
                } else if (product.type == "NF") {
                    isFoodOTS = false
                    binding.mainFeaturesText.text =
                        HtmlCompat.fromHtml(product.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    binding.progressBar.hide()
                    setViewPager(null, null, null, null, product.specificationGroups)
                }
            } else {
                isFoodOTS = false
                binding.mainFeaturesText.text =
                    HtmlCompat.fromHtml(product.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.productsDetailTabLayout.root.visibility = View.VISIBLE
                binding.progressBar.hide()
                setViewPager(null, null, null, null, product.specificationGroups)
            }

            // Establecer precios y cantidad de producto
            if (product.cencoPrice == 0.0) {
                // A card price of 0.0 counts as no card price, so its container is hidden.
                binding.norvilioCardContainer.hide()
            } else {
                binding.norvilioCardContainer.show()
                binding.cencoPriceTextView.text = getString(
                    R.string.sol_unit_price,
                    updateUnitsWithMeasure("", product.cencoPrice.toFloat())
                )

                // When a prime price exists, only one of the two containers stays visible. The
                // prime container hides if primePrice is above cencoPrice, otherwise the Norvilio
                // card container hides.
                product.primePrice?.let {
                    if (it > product.cencoPrice) binding.primeContainer.hide() else binding.norvilioCardContainer.hide()
                }
            }

            // Both prices are compared as Float, so the struck-through list price is hidden when
            // it matches the final price at float precision.
            if (product.listPrice.toFloat() == product.price.toFloat()) binding.priceTextView.hide()

            // The step label reads "1 " plus the SKU unit, for example "1 kg".
            skuData?.let { sku ->
                binding.multiplierTextView.text = "1 ${sku.measurementUnit}"
            }

            // Set descripcion
            if (product.description.isEmpty()) binding.descriptionArrowImageView.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_20
                )
            ) else {
                // The expandable description uses COMPACT mode, while mainFeaturesText above uses
                // LEGACY mode, so the same HTML can be spaced differently in the two views.
                binding.descriptionTextView.text = HtmlCompat.fromHtml(
                    product.description,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            }

            // Set especificaciones
            if (product.specifications.isEmpty()) binding.specificationsArrowImageView.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.gray_20)
            ) else binding.recyclerView.adapter = SpecificationsAdapter(product.specifications)

            // The product is already in the cart, so the quantity controls replace the add button.
            if (currentQuantityInt > 0) {
                binding.addButton.disappear()
                binding.addContainer.show()

                if (currentQuantityInt == 0) disableButton(binding.decrementButton)
                skuData?.let {
                    // currentQuantity is rebuilt from the cart count. Example: 4 units with
                    // unitMultiplier 0.5 give 2.0, which updateUnits shows as "2" for "kg", while
                    // 3 units give 1.5, shown as "1.50".
                    currentQuantity = 0F
                    currentQuantity = currentQuantityInt.times(it.unitMultiplier)
                    binding.quantityTextView.setText(
                        updateUnits(
                            it.measurementUnit,
                            currentQuantity
                        )
                    )
                    // Refreshes the weight equivalence for the restored quantity.
                    showEquivalentUnits(currentQuantity.toString(), product.eqUnit)
                    // Uses the SKU overload, which also respects cartLimit, so a product already
                    // at its limit opens with the plus button disabled.
                    if (!canIncrement(product, it)) disableButton(binding.incrementButton)
                }
            }
            // A non-empty secondary description rebuilds the tabs once more and stops the spinner,
            // which also applies to type "F" products.
            if (!product.secondaryDescription.isNullOrEmpty()) {
                binding.productsDetailTabLayout.root.visibility = View.VISIBLE
                binding.progressBar.hide()
                setViewPager(null, null, null, null, product.specificationGroups)
            }

            // Right Tag
            setAdapterRightTags(product, binding.rvRightTags)

            // Left Tag
            setAdapterLeftTags(product, binding.rvLeftTags)

            // The mega section is set up last. For mega products it hides the list price that was
            // set above.
            showMegaLabels(product)
        } ?: run {
            // No product: only the spinners are stopped, and the screen keeps whatever it showed
            // before.
            binding.addProgressBar.hide()
            binding.progressBar.hide()
        }
        // Checked whether or not a product loaded, so guests never see the cart counter or the
        // add-to-list button.
        if (viewModel.getIsGuestUser()) {
            binding.cartItemsQuantityContainer.hide()
            binding.addToListContainer.hide()
        }
    }

    // SETTING TAGS
    private fun setAdapterRightTags(product: Product, rvTag: RecyclerView) {
        // Set right tag adapter
        val tagRight =
            product.tags!!.filter { it.position == "right" }
        // tags!! throws when the product has no tag list. Only tags whose position is "right" are
        // passed, together with the "detalle" context.
        adapterRightTags = RightTagsAdapter()
        adapterRightTags?.setTags(tagRight, requireContext(), "detalle")
        rvTag.adapter = adapterRightTags
    }

    /**
     * Same as the right-tag setup, keeping only tags whose position is "left".
     */
    private fun setAdapterLeftTags(product: Product, rvTag: RecyclerView) {
        // Set left tag adapter
        val tagLeft =
            product.tags!!.filter { it.position == "left" }
        adapterLeftTags = LeftTagsAdapter()
        adapterLeftTags?.setTags(tagLeft, requireContext(), "detalle")
        rvTag.adapter = adapterLeftTags
    }

    /**
     * Getting ingredients and nutritional value from OTS API
     */

    private fun getOTSDetail() {
        // A missing ean is sent as an empty string. The answer comes back as
        // OnCertificatesReceived or as a failure in onError.
        val ean: String = product?.ean ?: ""
        viewModel.getCertificates(ean)
    }

    // check labels meg home from product object
    private fun showMegaLabels(product: Product) {
        // For mega products it shows the points and stickers needed and a struck-through reference
        // price. The "price" mode of updateUnits always keeps two decimals, so 10 becomes "10.00".
        if (product.mega != null) {
            // set view
            binding.megaContainer.visibility = View.VISIBLE
            binding.megaReferencialPriceTextView.visibility = View.VISIBLE

            // set stickers and bonus points
            binding.megaBonusTextView.text = product.mega!!.points
            binding.megaStickersTextView.text = product.mega!!.stickers

            // set referential price
            binding.megaReferencialPriceTextView.text =
                getString(
                    R.string.mega_referencial_price,
                    updateUnits("price", product.listPrice.toFloat())
                )
            binding.priceTextView.hide()
            // Assigning paintFlags replaces any flags the view had before with just the
            // strike-through flag.
            binding.megaReferencialPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            binding.megaContainer.visibility = View.GONE
            binding.megaReferencialPriceTextView.visibility = View.GONE
        }
    }

    /**
     * oculta el teclado cuando se toca fuera de la caja de texto
     */
    fun hideKeyboard(view: View) {
        // The soft keyboard is hidden for the window that owns the given view's token, with flags
        // 0.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Binds every listener on the screen. It runs on each resume and after each load.
     * setOnClickListener replaces the previous listener, and the TextWatcher is removed before it
     * is added again, so repeated calls do not stack handlers. Listeners that depend on the
     * product are bound only when a product exists, and SKU listeners only when skuData is set.
     */
    private fun setClickListeners() {
        // The back arrow behaves like the system back action.
        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Guests get the guest dialog. Otherwise, a screen opened from the cart goes back to it,
        // and any other screen asks the host to open the cart. The tap is tracked in every case.
        binding.cartItemsQuantityContainer.setOnClickListener {
            if (viewModel.getIsGuestUser()) communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog) else {
                if (origin == "CART") requireActivity().onBackPressed() else communication.onFragmentEvent(
                    CommunicationAction.OnShowCartFragment
                )
            }
            trackingEventFirebase(getString(R.string.click_on_see_my_cart_action), product?.skuId ?: "")
        }
        product?.let { product ->

            // 2. Acceso al layout skuData
            val binding = binding
            val skuData = skuData

            // Description and specification sections can be toggled only when they have content.
            // The flag is flipped after toggleLayout, which reads the state from before the tap.
            if (product.description.isNotEmpty()) {
                binding.descriptionTitleContainer.setOnClickListener {
                    toggleLayout(descriptionIsCollapsed, binding.descriptionArrowImageView, binding.descriptionContainer)
                    descriptionIsCollapsed = !descriptionIsCollapsed
                    trackingEventFirebase(getString(R.string.click_on_product_description_action), product.skuId)
                }
            }
            if (product.specifications.isNotEmpty()) {
                binding.specificationsTitleContainer.setOnClickListener {
                    toggleLayout(specificationsIsCollapsed, binding.specificationsArrowImageView, binding.specificationsContainer)
                    specificationsIsCollapsed = !specificationsIsCollapsed
                    trackingEventFirebase(getString(R.string.click_on_product_specifications_action), product.skuId)
                }
            }

            // An unavailable product can be neither added to the cart nor saved to a list.
            if (product.available) {
                binding.addButton.isEnabled = true
                binding.addToListContainer.isEnabled = true
            } else {
                binding.addButton.isEnabled = false
                binding.addToListContainer.isEnabled = false
            }

            // Si tiene deliveredBy se muestra la información
            if (!product.deliveredBy.isNullOrEmpty()) {
                // The deliveredBy text is inserted into the delivery_by string resource.
                binding.llDeliveryBy.show()

                // Formatear el texto
                val text = getString(R.string.delivery_by, product.deliveredBy)

                // Aplicar el formato en negrita
                val spannable = SpannableString(text)
                // Bold covers the text from offset 16 to its end.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    16,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvDeliveryBy.text = spannable
            } else {
                binding.llDeliveryBy.hide()
            }

            // Everything below needs a SKU. Without one, no quantity controls or share and list
            // listeners are bound.
            skuData?.let { sku ->

                // Estableciendo product reference
                binding.codeReference.text = "Cód: ${product.productReference}"

                // Estableciendo el brand
                binding.tvBrand.text = product.brand

                // Listeners buttons
                binding.addButton.setOnClickListener {
                    // Guests are shown the guest dialog instead of adding to the cart.
                    if (viewModel.getIsGuestUser()) communication.onFragmentEvent(CommunicationAction.OnShowGuestDialog) else {

                        // vibrate the add button when user tap it
                        requireContext().getVibrator().vibrate(100)

                        // Mega products must pass a points and stickers check before they can be
                        // added.
                        if (isMega) {
                            val multiplier: String = binding.multiplierTextView.text.toString()
                            val brandMega: String = product.brand.toString()
                            val preferenceBonusPoints: String? = preferences.bonusPoints
                            val preferenceStickers: String? = preferences.stickers
                            val productBonusPoints: String? = product.mega?.points
                            val productStickers: String? = product.mega?.stickers

                            // Passes when the user's stored points and stickers exist, each covers
                            // the product's cost, and each still covers it after what the cart
                            // already holds. Example: bonusPoints "100", cartBonusPoints 60 and
                            // product points 30 give 100 >= 90, which passes. Product points of 50
                            // give 100 >= 110, which fails and opens DialogMegaHome. The toInt
                            // calls throw for non-numeric values.
                            if (!preferenceBonusPoints.isNullOrEmpty() && !preferenceStickers.isNullOrEmpty() && (preferenceBonusPoints.toInt() >= productBonusPoints!!.toInt()) && (preferenceStickers.toInt() >= productStickers!!.toInt()) && (preferenceBonusPoints.toInt() >= preferences.cartBonusPoints + productBonusPoints!!.toInt()) && (preferenceStickers.toInt() >= preferences.cartStickers + productStickers!!.toInt())) {
                                // The product's points and stickers are added to the running cart
                                // totals kept in preferences.
                                preferences.cartBonusPoints += product.mega!!.points!!.toInt()
                                preferences.cartStickers += product.mega!!.stickers!!.toInt()

                                // The reference code is hidden once a mega product is added.
                                binding.codeReference.visibility = View.GONE
                                // Si el producto se puede agregar al carrito muestra el container
                                if (!canIncrement(product, sku)) {
                                    // At the cart or stock limit, only the snackbar is shown and
                                    // no quantity changes.
                                    view?.snackBar(
                                        getString(R.string.exceeds_product_quantity_limit),
                                        getString(R.string.close)
                                    )
                                } else {
                                    // The guard stays false while setText writes the new quantity,
                                    // so the TextWatcher does not handle it as typed input.
                                    clickButtonProduct = false
                                    analyticAddProduct(1, product, requireContext())
                                    // The first add always starts from one unit. currentQuantity
                                    // moves by one unitMultiplier, for example from 0 to 0.25.
                                    currentQuantityInt = 1
                                    binding.addButton.hide()
                                    binding.addContainer.show()

                                    // Se actualiza la cantidad dependiendo de la unidad
                                    currentQuantity += sku.unitMultiplier

                                    binding.quantityTextView.setText(
                                        updateUnits(
                                            sku.measurementUnit,
                                            currentQuantity
                                        )
                                    )
                                    binding.quantityTextView.clearFocus()

                                    clickButtonProduct = true
                                    canDecrement()
                                    enableButton(binding.decrementButton)
                                    binding.incrementButton.background =
                                        requireContext().getDrawable(R.color.white)
                                    binding.decrementButton.background =
                                        requireContext().getDrawable(R.color.white)
                                    // Updates the local cart mirror and counter, stores the count
                                    // on the product, and notifies the home screen through the
                                    // callback.
                                    updateQuantity(currentQuantityInt, product)
                                    product.currentQuantity = currentQuantityInt
                                    needUpdateHomeFragment(true, product)
                                    // The previous count is saved before it is overwritten, so the
                                    // first add schedules 1 with a previous value of 0.
                                    val currentPreviousQuantity = previousQuantityInt
                                    previousQuantityInt = currentQuantityInt
                                    viewModel.scheduleQuantityUpdate(
                                        product,
                                        sku,
                                        currentQuantityInt,
                                        currentPreviousQuantity
                                    )
                                }

                                // Si la medida es en kilogramos -> weight
                                if (sku.measurementUnit == "kg") {
                                    // Weight SKUs show the kg label. Any other unit gets
                                    // digit-only input and the box constrained next to the plus
                                    // button.
                                    binding.tvKg.visibility = View.VISIBLE
                                } else {
                                    // Permite la entrada sólo de números enteros
                                    doOnUnitQuantities()
                                    binding.tvKg.visibility = View.GONE
                                    binding.quantityTextView.inputType = InputType.TYPE_CLASS_NUMBER
                                }

                                // Setting tv peso equivalente
                                binding.tvWeightEquivalents.visibility =
                                    if (updateUnits(
                                            sku.measurementUnit,
                                            currentQuantity
                                        ) == "0"
                                    ) View.GONE else View.VISIBLE
                                // Shows the weight equivalence for the quantity just added.
                                showEquivalentUnits(
                                    currentQuantity.toString(),
                                    product.eqUnit
                                )
                            } else {
                                // The dialog shows how many points and stickers the product needs,
                                // using 0 when the product has no values.
                                DialogMegaHome(requireContext(), getString(R.string.mega_label_you_need_stickers_and_points, product.mega?.points ?: 0, product.mega?.stickers ?: 0), product.mega?.points, product.mega?.stickers).show()
                            }
                        } else {
                            // Si el producto se puede agregar al carrito muestra el container
                            if (!canIncrement(product, sku)) {
                                // Non-mega products follow the same steps as the mega branch, only
                                // without the points and stickers check.
                                view?.snackBar(
                                    getString(R.string.exceeds_product_quantity_limit),
                                    getString(R.string.close)
                                )
                            } else {
                                // Guard for the programmatic setText, as in the mega branch.
                                clickButtonProduct = false
                                analyticAddProduct(1, product, requireContext())
                                currentQuantityInt = 1
                                binding.addButton.hide()
                                binding.addContainer.show()

                                // Se actualiza la cantidad dependiendo de la unidad
                                currentQuantity += sku.unitMultiplier

                                binding.quantityTextView.setText(
                                    updateUnits(
                                        sku.measurementUnit,
                                        currentQuantity
                                    )
                                )
                                binding.quantityTextView.clearFocus()

                                clickButtonProduct = true
                                canDecrement()
                                enableButton(binding.decrementButton)
                                binding.incrementButton.background =
                                    requireContext().getDrawable(R.color.white)
                                binding.decrementButton.background =
                                    requireContext().getDrawable(R.color.white)
                                updateQuantity(currentQuantityInt, product)
                                product.currentQuantity = currentQuantityInt
                                needUpdateHomeFragment(true, product)
                                val currentPreviousQuantity = previousQuantityInt
                                previousQuantityInt = currentQuantityInt
                                viewModel.scheduleQuantityUpdate(
                                    product,
                                    sku,
                                    currentQuantityInt,
                                    currentPreviousQuantity
                                )
                            }

                            // Si la medida es en kilogramos -> weight
                            if (sku.measurementUnit == "kg") {
                                // Weight SKUs show the kg label here as well. Unit SKUs switch the
                                // box to integer input.
                                binding.tvKg.visibility = View.VISIBLE
                            } else {
                                // Permite la entrada sólo de números enteros
                                doOnUnitQuantities()
                                binding.tvKg.visibility = View.GONE
                                binding.quantityTextView.inputType = InputType.TYPE_CLASS_NUMBER
                            }

                            // Setting tv peso equivalente
                            binding.tvWeightEquivalents.visibility =
                                if (updateUnits(
                                        sku.measurementUnit,
                                        currentQuantity
                                    ) == "0"
                                ) View.GONE else View.VISIBLE
                            showEquivalentUnits(
                                currentQuantity.toString(),
                                product.eqUnit
                            )
                        }
                        // The first-weight hint is hidden after any add tap, whichever branch ran.
                        binding.tvFirstWeightEquivalents.visibility = View.GONE
                    }
                }
                binding.incrementButton.setOnClickListener {
                    // The flag, set by disableButton and enableButton, decides whether a tap does
                    // anything. isEnabled is set below as well.
                    if (incrementButtonEnabled) {
                        // vibrate the add button when user tap it
                        requireContext().getVibrator().vibrate(100)

                        // Despite its name, this local holds the unit count from before the step,
                        // and it is passed as the previous quantity. Inside this listener it hides
                        // the float field of the same name.
                        val currentQuantity = currentQuantityInt
                        // One unit is logged as added before the mega check runs.
                        analyticAddProduct(1, product, requireContext())

                        // Mega products must pass the same points and stickers check as the add
                        // button.
                        if (product.mega != null) {
                            val preferenceBonusPoints: String? = preferences.bonusPoints
                            val preferenceStickers: String? = preferences.stickers
                            val productBonusPoints: String? = product.mega?.points
                            val productStickers: String? = product.mega?.stickers

                            // The same condition as the add button, checked with this product's
                            // points and stickers.
                            if (!preferenceBonusPoints.isNullOrEmpty() && !preferenceStickers.isNullOrEmpty() && (preferenceBonusPoints.toInt() >= productBonusPoints!!.toInt()) && (preferenceStickers.toInt() >= productStickers!!.toInt()) && (preferenceBonusPoints.toInt() >= preferences.cartBonusPoints + productBonusPoints!!.toInt()) && (preferenceStickers.toInt() >= preferences.cartStickers + productStickers!!.toInt())) {
                                clickButtonProduct = false
                                preferences.cartBonusPoints += product.mega!!.points!!.toInt()
                                preferences.cartStickers += product.mega!!.stickers!!.toInt()
                                // The count goes up first, because incrementProduct writes
                                // currentQuantityInt into the box for "un" SKUs.
                                currentQuantityInt++
                                incrementProduct(product, sku, true)
                                // isEnabled uses the overload that checks only availableQuantity.
                                // The limit check inside incrementProduct also respects cartLimit
                                // and updates incrementButtonEnabled.
                                binding.incrementButton.isEnabled = canIncrement(
                                    product,
                                    currentQuantityInt
                                )
                                enableButton(binding.decrementButton)
                                binding.decrementButton.background =
                                    requireContext().getDrawable(R.color.white)
                                updateQuantity(currentQuantityInt, product)
                                product.currentQuantity = currentQuantityInt
                                needUpdateHomeFragment(true, product)
                                // Example: stepping from 2 to 3 schedules 3 with a previous value
                                // of 2.
                                viewModel.scheduleQuantityUpdate(
                                    product,
                                    sku,
                                    currentQuantityInt,
                                    currentQuantity
                                )
                                // Saved after scheduling, so the next change reports this count as
                                // its previous value.
                                previousQuantityInt = currentQuantityInt
                            } else {
                                DialogMegaHome(requireContext(), getString(R.string.mega_label_you_need_stickers_and_points, product.mega?.points ?: 0, product.mega?.stickers ?: 0), product.mega?.points, product.mega?.stickers).show()
                            }
                        } else {
                            // Non-mega products step the same way without touching the points and
                            // stickers totals.
                            clickButtonProduct = false
                            currentQuantityInt++
                            incrementProduct(product, sku, true)
                            // Stock-only check, as in the mega branch.
                            binding.incrementButton.isEnabled =
                                canIncrement(product, currentQuantityInt)
                            enableButton(binding.decrementButton)
                            binding.decrementButton.background =
                                requireContext().getDrawable(R.color.white)
                            updateQuantity(currentQuantityInt, product)
                            product.currentQuantity = currentQuantityInt
                            needUpdateHomeFragment(true, product)
                            viewModel
                                .scheduleQuantityUpdate(
                                    product,
                                    sku,
                                    currentQuantityInt,
                                    currentQuantity
                                )
                            previousQuantityInt = currentQuantityInt
                        }
                    }
                }
                // On ACTION_DOWN an enabled button gets a red background and a white icon. The
                // success branches in onSuccess restore the normal look.
                binding.incrementButton.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (incrementButtonEnabled) {
                            binding.incrementButton.background =
                                requireContext().getDrawable(R.color.red_50)
                            binding.incrementButton.setColorFilter(
                                ContextCompat.getColor(requireContext(), R.color.white),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    // Returning false leaves the event unconsumed, so the click listener still
                    // fires.
                    false
                }
                binding.decrementButton.setOnClickListener {
                    // Gated by decrementButtonEnabled, which decrementProduct clears once the
                    // float quantity reaches zero.
                    if (decrementButtonEnabled) {
                        // vibrate the add button when user tap it
                        requireContext().getVibrator().vibrate(100)
                        // One unit is logged as removed before any count changes.
                        analyticRemoveProduct(product, requireContext())
                        // Count from before the step, passed as the previous quantity below.
                        val currentQuantity = currentQuantityInt
                        // At zero the count stays at zero and the float is reset too. Otherwise
                        // one unit is taken off, so 2 becomes 1.
                        if (currentQuantityInt == 0) {
                            currentQuantityInt = 0
                            this.currentQuantity = 0F
                        } else {
                            currentQuantityInt--
                        }
                        // Guard for the setText done inside decrementProduct.
                        clickButtonProduct = false
                        // Subtracts one unitMultiplier from the float, rewrites the box and
                        // disables the minus button once the quantity reaches zero.
                        decrementProduct(sku, true)
                        // Taking a unit off opens room again, so the plus button is re-enabled.
                        binding.incrementButton.isEnabled = canIncrement(product, currentQuantityInt)
                        enableButton(binding.incrementButton)
                        binding.incrementButton.background =
                            requireContext().getDrawable(R.color.white)
                        // Mega products return their points and stickers to the running cart
                        // totals.
                        if (product.mega != null) {
                            preferences.cartBonusPoints -= product.mega!!.points!!.toInt()
                            preferences.cartStickers -= product.mega!!.stickers!!.toInt()
                        }
                        updateQuantity(currentQuantityInt, product)
                        product.currentQuantity = currentQuantityInt
                        needUpdateHomeFragment(true, product)
                        viewModel
                            .scheduleQuantityUpdate(
                                product,
                                sku,
                                currentQuantityInt,
                                currentQuantity
                            )

                        // Actualiza la variable para registrar el último estado guardado en core
                        previousQuantityInt = currentQuantityInt
                        // The approximate first-weight hint is hidden once the user has changed
                        // the quantity.
                        binding.tvFirstWeightEquivalents.visibility = View.GONE
                    }
                }
                // Pressed look for the minus button, the same as the plus button.
                binding.decrementButton.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        if (decrementButtonEnabled) {
                            binding.decrementButton.background =
                                requireContext().getDrawable(R.color.red_50)
                            binding.decrementButton.setColorFilter(
                                ContextCompat.getColor(requireContext(), R.color.white),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }
                    false
                }

                // Agregando el listener para controlar los cambios en el edit text si se ingresa un valor
                quantityTextWatcher?.let { binding.quantityTextView.removeTextChangedListener(it) }
                // Only "un" SKUs accept typed quantities. Any earlier watcher is removed just
                // before this, so each call leaves exactly one watcher on the box.
                if (sku.measurementUnit == "un")
                    binding.quantityTextView.addTextChangedListener((object : TextWatcher {
                        // Handles only typed text: code-driven changes run with clickButtonProduct
                        // false and are skipped. An empty box changes nothing.
                        override fun afterTextChanged(s: Editable?) {
                            // 3.1 cantidad actual
                            if (clickButtonProduct) {
                                val value = s.toString()

                                if (value.isNotEmpty()) {
                                    // toInt throws NumberFormatException for text that is not an
                                    // integer.
                                    val intValue = value.toInt() // Digital input
                                    // Count from before the edit, passed as the previous quantity.
                                    var auxCurrentQuantityInt = currentQuantityInt

                                    // The typed value is logged as the quantity added.
                                    analyticAddProduct(intValue, product, requireContext())

                                    // 2. Lógica si el producto es mega
                                    if (product.mega != null) {
                                        val preferenceBonusPoints: String? = preferences.bonusPoints
                                        val preferenceStickers: String? = preferences.stickers
                                        val productBonusPoints: String? = product.mega?.points
                                        val productStickers: String? = product.mega?.stickers

                                        // The same points and stickers condition as the buttons,
                                        // applied once per typed edit.
                                        if (!preferenceBonusPoints.isNullOrEmpty() && !preferenceStickers.isNullOrEmpty() && (preferenceBonusPoints.toInt() >= productBonusPoints!!.toInt()) && (preferenceStickers.toInt() >= productStickers!!.toInt()) && (preferenceBonusPoints.toInt() >= preferences.cartBonusPoints + productBonusPoints!!.toInt()) && (preferenceStickers.toInt() >= preferences.cartStickers + productStickers!!.toInt())) {
                                            preferences.cartBonusPoints += product.mega!!.points!!.toInt()
                                            preferences.cartStickers += product.mega!!.stickers!!.toInt()
                                            // validateCartLimit compares the typed value with the
                                            // cart limit, or with availableQuantity when cartLimit
                                            // is 0, whichever is lower. Example: cartLimit 6 and
                                            // availableQuantity 12 make the limit 6, so typing 8
                                            // is clamped to 6. With cartLimit 0, typing 20 against
                                            // 12 available is clamped to 12.
                                            if (!validateCartLimit(intValue)) {
                                                // The clamped count uses the same rule as
                                                // validateCartLimit.
                                                currentQuantityInt = if (product.skuData!![0].cartLimit == 0) product.availableQuantity else minOf(product.skuData!![0].cartLimit, product.availableQuantity)
                                                currentQuantity = currentQuantityInt.toFloat()
                                                view?.snackBar(
                                                    getString(
                                                        R.string.exceeds_product_quantity_limit,
                                                        if (product.skuData!![0].cartLimit == 0) product.availableQuantity else product.skuData!![0].cartLimit
                                                    ),
                                                    getString(R.string.close)
                                                )

                                                // The guard is turned off so that incrementProduct's
                                                // setText of the clamped count does not come back
                                                // here. It is restored right after.
                                                clickButtonProduct = false

                                                incrementProduct(product, sku, true)
                                                clickButtonProduct = true

                                                hideKeyboard(binding.quantityTextView)
                                            } else {
                                                // A value within the limit is taken as is. clickAdd
                                                // is false, so the box keeps the user's own text.
                                                currentQuantityInt = intValue
                                                currentQuantity = intValue.toFloat()
                                                // Refreshes the weight views and the limit check for
                                                // the typed count.
                                                incrementProduct(product, sku, false)
                                            }

                                            // The stock-only check decides whether the plus button
                                            // stays clickable.
                                            binding.incrementButton.isEnabled = canIncrement(product, currentQuantityInt)
                                            enableButton(binding.decrementButton)
                                            binding.decrementButton.background = requireContext().getDrawable(R.color.white)
                                            // Example: typing 5 over a count of 2 schedules 5 with
                                            // a previous value of 2.
                                            viewModel.scheduleQuantityUpdate(
                                                product,
                                                sku,
                                                currentQuantityInt,
                                                auxCurrentQuantityInt
                                            )

                                            // 3. Guarda la cantidad anterior de elementos del carrito
                                            previousQuantityInt = currentQuantityInt
                                        } else {
                                            DialogMegaHome(requireContext(), getString(R.string.mega_label_you_need_stickers_and_points, product.mega?.points ?: 0, product.mega?.stickers ?: 0), product.mega?.points, product.mega?.stickers).show()
                                        }
                                    } else {
                                        // 2. Valida si la cantidad introducida supera el límite del carrito
                                        if (!validateCartLimit(intValue)) {
                                            // Same clamping rule as the mega branch.
                                            currentQuantityInt = if (product.skuData!![0].cartLimit == 0) product.availableQuantity else minOf(product.skuData!![0].cartLimit, product.availableQuantity)
                                            currentQuantity = currentQuantityInt.toFloat()
                                            view?.snackBar(
                                                getString(
                                                    R.string.exceeds_product_quantity_limit,
                                                    if (product.skuData!![0].cartLimit == 0) product.availableQuantity else product.skuData!![0].cartLimit
                                                ),
                                                getString(R.string.close)
                                            )

                                            // Guard around the clamped setText, as in the mega
                                            // branch.
                                            clickButtonProduct = false

                                            incrementProduct(product, sku, true)
                                            clickButtonProduct = true

                                            hideKeyboard(binding.quantityTextView)
                                        } else {
                                            // A value within the limit is kept and the box is left
                                            // as typed.
                                            currentQuantityInt = intValue
                                            currentQuantity = intValue.toFloat()
                                            incrementProduct(product, sku, false)
                                        }

                                        // After either branch, the float quantity is set to the
                                        // typed number.
                                        currentQuantity = intValue.toFloat()

                                        binding.incrementButton.isEnabled = canIncrement(product, currentQuantityInt)
                                        enableButton(binding.decrementButton)
                                        binding.decrementButton.background = requireContext().getDrawable(R.color.white)
                                        viewModel.scheduleQuantityUpdate(
                                            product,
                                            sku,
                                            currentQuantityInt,
                                            auxCurrentQuantityInt
                                        )

                                        // 3. Guarda la cantidad anterior de elementos del carrito
                                        previousQuantityInt = currentQuantityInt
                                    }
                                }
                            }
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // Do nothing
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Do nothing
                        }
                    }).also { quantityTextWatcher = it })
            }

            // The share text is the product's share link, or its add-to-cart link when the share
            // link is empty. The system chooser lets the user pick the target app.
            binding.shareButton.setOnClickListener {
                // Crear un Intent para compartir el enlace del producto
                val sharingIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // An empty string selects the fallback link.
                    if (product.shareLink == "") {
                        putExtra(
                            Intent.EXTRA_TEXT,
                            product.addToCartLink
                        )
                    } else {
                        putExtra(Intent.EXTRA_TEXT, product.shareLink)
                    }
                }
                // The chooser title comes from the share string resource.
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)))
                trackingEventFirebase(getString(R.string.click_on_share_product_action), product.skuId)
            }
            // Stores the SKU and clears fromCart before asking the host to open the lists screen
            // for this SKU.
            binding.addToListContainer.setOnClickListener {
                viewModel.preferences.setSkuAddList(product.skuId)
                preferences.fromCart = false
                communication.onFragmentEvent(CommunicationAction.OnShowMyListsFragment(product.skuId))
                trackingEventFirebase(getString(R.string.click_on_add_to_list_action), product.skuId)
            }
        }

        // Los botones solo se ocultan y muestran pero siempre tienen el mismo comportamiento
        binding.certificatesCollapseTextView.setOnClickListener {
            // The certificates toggle is bound even without a product, and its tracking falls back
            // to an empty SKU.
            val binding = binding

            // Expanding shows originalCertificatesList and collapsing shows shortCertificatesList.
            // The returned label becomes the tracking action.
            var textButton: String =
                if (certificatesIsCollapsed) {
                    binding.certificatesCollapseTextView.text = getString(R.string.show_less)
                    updateCertificatesRecyclerView(originalCertificatesList)
                    getString(R.string.show_less) + " - " + getString(
                        R.string.certificates_space
                    )
                } else {
                    binding.certificatesCollapseTextView.text = getString(R.string.show_more)
                    updateCertificatesRecyclerView(shortCertificatesList)
                    getString(
                        R.string.show_more
                    ) + " - " + getString(R.string.certificates_space)
                }

            // Flipped after the branch, which acted on the state from before the tap.
            certificatesIsCollapsed = !certificatesIsCollapsed

            trackingEventFirebase(textButton, product?.skuId ?: "")
        }
        // Expands the main features block to its content height, or collapses it to a fixed
        // height.
        binding.mainFeaturesCollapseTextView.setOnClickListener {
            val binding = binding
            var textButton =
                if (descriptionIsCollapsed) {
                    // WRAP_CONTENT lets the block grow to the full length of the description.
                    binding.principalFeaturesListContainer.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    binding.mainFeaturesCollapseTextView.text = getString(R.string.show_less)
                    getString(R.string.show_less) + " - " + getString(
                        R.string.main_features_space
                    )
                } else {
                    // The collapsed height of 60 is in pixels, since LinearLayout.LayoutParams
                    // takes raw pixel sizes.
                    binding.principalFeaturesListContainer.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            60
                        )
                    binding.mainFeaturesCollapseTextView.text = getString(R.string.show_more)
                    getString(
                        R.string.show_more
                    ) + " - " + getString(R.string.main_features_space)
                }

            // This is the same flag the description section toggle flips, so either toggle changes
            // what the other treats as the current state.
            descriptionIsCollapsed = !descriptionIsCollapsed

            trackingEventFirebase(textButton, product?.skuId ?: "")
        }

        // Html to view promotion conditions
        binding.labelViewPromotionConditions.setOnClickListener {
            // Asks the host to open the legal conditions in a web view with the legals title.
            communication.onFragmentEvent(
                CommunicationAction.OnShowWebview(
                    getString(R.string.legals_url),
                    getString(
                        R.string.legals_title
                    )
                )
            )
        }
    }

    /**
     * Keeps the local cart mirror in Preferences.cartList, keyed by productId. A quantity of 0
     * removes the entry, an existing entry is replaced, and a new positive quantity is appended.
     * The counter shows the number of distinct products, not units: with A at 2 and B at 1,
     * setting B to 0 leaves one entry and the counter shows "1".
     */
    private fun updateQuantity(quantity: Int, product: Product) {
        // Remueve el elemento si la cantidad es 0
        val itemsList = preferences.cartList.toMutableList()
        // indexOfFirst returns -1 when the product is not in the list yet.
        val index = itemsList.indexOfFirst { it.id == product.productId }
        if (index != -1) {
            if (quantity == 0) itemsList.removeAt(index) else itemsList[index] = ProductList(product.productId, quantity, product.skuId, product.sellerId)
        } else {
            if (quantity != 0) itemsList.add(ProductList(product.productId, quantity, product.skuId, product.sellerId))
        }

        // The whole list is written back, because the mutable copy does not change the stored
        // value.
        preferences.cartList = itemsList
        binding.itemsQuantityTextView.text = itemsList.size.toString()
    }

    /**
     * @param product current product
     * @param quantity current quantity from on-hand
     *
     * @return Boolean that is true while quantity is below the available quantity
     */
    private fun canIncrement(product: Product, quantity: Int): Boolean {
        // deberá retornar la cantidad disponible del item
        return quantity < product.availableQuantity
    }

    /**
     * Function to control des-/apperance views when the quantity changes to N
     */
    private fun doOnUnitQuantities() {
        // Ends the quantity box at the plus button's start edge. The params object is changed in
        // place.
        val layoutParams =
            binding.quantityTextView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.endToStart = binding.incrementButton.id
    }

    /**
     * @param value Current quantity the user wants to buy
     *
     * @return Boolean value, if the value introduced is less than the limit of the item, then returns true
     */
    private fun validateCartLimit(value: Int) =
        value <= if (product!!.skuData!![0].cartLimit == 0) product!!.availableQuantity else minOf(product!!.skuData!![0].cartLimit, product!!.availableQuantity)

    /**
     * @param isCollapsed Boolean value that indicates if the view is collapsed
     * @param arrow View arrow that is rotated to show the state
     * @param layoutExpand Layout that will be expanded
     *
     * @return void
     */
    private fun toggleLayout(
        isCollapsed: Boolean,
        arrow: View,
        layoutExpand: ConstraintLayout
    ) {
        // The arrow rotates by -90 degrees according to the current state. The container is
        // expanded to its stored height or collapsed, and each container's expanded height is
        // recorded once, on its first collapse.
        CardAnimation.toggleArrow(arrow, isCollapsed, -90F)

        // The id comparison decides which of the two stored heights belongs to the container.
        if (isCollapsed) {
            // Expandir layout.
            CardAnimation.expand(
                layoutExpand,
                if (layoutExpand.id == binding.descriptionContainer.id) descriptionHeight else specificationsHeight
            )
        } else {
            // Almacenar la altura del layout expandido (solo una vez).
            if (layoutExpand.id == binding.descriptionContainer.id && descriptionHeight == 0) {
                // measuredHeight is read while the container is still expanded, before collapse
                // changes it.
                descriptionHeight = layoutExpand.measuredHeight
            }
            if (layoutExpand.id == binding.specificationsContainer.id && specificationsHeight == 0) {
                specificationsHeight = layoutExpand.measuredHeight
            }

            // Collapsing runs after the height has been recorded.
            CardAnimation.collapse(layoutExpand)
        }
    }

    /**
     * Tints the button gray_20 and clears the matching flag. Any button whose id is not the plus
     * button counts as the minus button.
     */
    private fun disableButton(button: ImageView) {
        button.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_20
            )
        )
        if (button.id == binding.incrementButton.id) incrementButtonEnabled =
            false else decrementButtonEnabled = false
    }

    /**
     * Tints the button gray_70 and sets the matching flag, with the same id rule as disableButton.
     */
    private fun enableButton(button: ImageView) {
        button.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_70
            )
        )
        if (button.id == binding.incrementButton.id) incrementButtonEnabled = true else decrementButtonEnabled = true
    }

    /**
     * The image pager is backed by the product's image list, and the dots follow its pages.
     * product!! throws when no product is set.
     */
    private fun configureDotsIndicator(images: List<String>) {
        // Se estructura el adapter del pager con la vistas
        binding.viewPager.adapter =
            ProductDetailImagesAdapter(requireContext(), childFragmentManager, images, product!!)
        // The dots are linked to the pager after the adapter is set, so they know how many pages
        // there are.
        binding.dotsIndicator.setViewPager(binding.viewPager)

        // Optional: Hide dots if there's only one image
        if (images.size <= 1) {
            // Zero or one image needs no indicator.
            binding.dotsIndicator.disappear()
        }
    }

    /**
     * Formats a quantity by unit using the default locale. For "kg" or "": 2.0 gives "2", 1.25
     * gives "1.25", 1.5 gives "1.50", and 1000 gives "1,000". For "un", 3.7 gives "3" because the
     * value is truncated. "price" always keeps two decimals. Any other unit gives "".
     */
    private fun updateUnits(measurementUnit: String, quantity: Float) =
        when (measurementUnit) {
            "kg", "" -> {
                // Only an exact ".00" is removed, so a trailing single zero such as "1.50" stays.
                String.format("%,.2f", quantity).replace(".00", "")
            }
            "un" -> {
                // toInt truncates toward zero.
                quantity.toInt().toString()
            }
            "price" -> {
                String.format("%,.2f", quantity)
            }
            else -> ""
        }

    /**
     * Adds the unit as a suffix: 3 with "un" gives "3 un", and 2 with "kg" gives "2 kg". Any other
     * unit, including the "" that setUi passes for prices, gives two decimals with no suffix, so
     * 12.9 becomes "12.90".
     */
    private fun updateUnitsWithMeasure(measurementUnit: String, quantity: Float) =
        if (measurementUnit == "un") "${quantity.toInt()} $measurementUnit" else if (measurementUnit == "kg") "${
        String.format("%,.2f", quantity)
            .replace(
                ".00",
                ""
            )
        } $measurementUnit".trim() else String.format("%,.2f", quantity)

    /**
     * @param product current product
     * @param skuData current skuData
     * @param clickAdd Boolean to understand if is click add button or +
     *
     * @return void
     */
    private fun incrementProduct(product: Product, skuData: SkuData, clickAdd: Boolean) {
        // The float quantity always moves by one unitMultiplier. When clickAdd is true the box is
        // rewritten: "un" shows the whole count and other units show the float. The weight views
        // and the SKU limit check follow, and for "un" the guard is released.
        currentQuantity += skuData.unitMultiplier
        // When clickAdd is false the box is left alone, so typed text is not overwritten while the
        // user is editing.
        if (clickAdd) binding.quantityTextView.setText(
            if (skuData.measurementUnit == "un") updateUnits(
                skuData.measurementUnit,
                currentQuantityInt.toFloat()
            ) else updateUnits(skuData.measurementUnit, currentQuantity)
        )

        // Setting tv peso equivalente
        binding.tvWeightEquivalents.visibility =
            if (updateUnits(skuData.measurementUnit, currentQuantity) == "0") View.GONE else View.VISIBLE
        // The float quantity is passed as a string for the weight text.
        showEquivalentUnits(currentQuantity.toString(), product.eqUnit)

        // The SKU overload includes cartLimit, so reaching min(cartLimit, availableQuantity)
        // disables the plus button.
        if (!canIncrement(product, skuData)) {
            disableButton(binding.incrementButton)
        }

        // Only "un" SKUs release the guard here. For other units it stays as the caller left it.
        if (skuData.measurementUnit == "un") {
            clickButtonProduct = true
        }
    }

    /**
     * @param skuData
     * @param clickAdd Boolean to understand if is click add button or +
     *
     * @return void
     */
    private fun decrementProduct(skuData: SkuData, clickAdd: Boolean) {
        // Subtracts one unitMultiplier unless the float is exactly zero. For example, 0.5 with a
        // step of 0.25 becomes 0.25.
        if (currentQuantity != 0F) currentQuantity -= skuData.unitMultiplier
        // When clickAdd is true, the box is rewritten with the same unit rule as incrementProduct.
        if (clickAdd) {
            binding.quantityTextView.setText(
                if (skuData.measurementUnit == "un") updateUnits(
                    skuData.measurementUnit,
                    currentQuantityInt.toFloat()
                ) else updateUnits(skuData.measurementUnit, currentQuantity)
            )
        }

        // Setting tv peso equivalente
        binding.tvWeightEquivalents.visibility =
            if (updateUnits(skuData.measurementUnit, currentQuantity) == "0") View.GONE else View.VISIBLE
        // The current product's eqUnit is used, and a null product gives null, which shows
        // nothing.
        showEquivalentUnits(currentQuantity.toString(), product?.eqUnit)

        // The minus button is disabled once the float quantity is no longer above zero.
        if (!canDecrement()) {
            disableButton(binding.decrementButton)
        }

        // Guard released for "un" SKUs, as in incrementProduct.
        if (skuData.measurementUnit == "un") {
            clickButtonProduct = true
        }
    }

    /**
     * @param updateProduct Current weight from the item
     * @param eqUnit Kg equivalent
     *
     * Shows the current weight and the equivalent units
     */
    private fun showEquivalentUnits(updateProduct: String, eqUnit: Int?) {
        eqUnit?.let { nonNullEqUnit ->
            val texto: Float = currentQuantityInt.times(nonNullEqUnit.toFloat())
            // The text is set only while a context exists.
            binding.tvWeightEquivalents.text = context?.let {
                getString(
                    R.string.weight_unit_prox,
                    String.format("%.2f", updateProduct.toDouble()),
                    texto.roundToInt().toString()
                )
            }
            // Hides the view when the quantity string is exactly "0".
            binding.tvWeightEquivalents.visibility =
                if (updateProduct == "0") View.GONE else View.VISIBLE
        }
    }

    /**
     * @param product current product
     * @param skuData current skuData
     *
     * @return Boolean that is true while the current quantity is below the cart limit
     */
    private fun canIncrement(product: Product, skuData: SkuData): Boolean {
        // deberá retornar la cantidad disponible del item
        val quantity = if (skuData.cartLimit == 0) {
            // With no cart limit (cartLimit 0), only stock counts.
            currentQuantityInt < product.availableQuantity
        } else {
            // A cart limit above the stock falls back to the stock. Example: cartLimit 20 with 12
            // available allows steps up to 12.
            if (skuData.cartLimit > product.availableQuantity) {
                currentQuantityInt < product.availableQuantity
            } else {
                // Otherwise the cart limit applies. With cartLimit 6 and 12 available, a count of
                // 6 returns false.
                currentQuantityInt < skuData.cartLimit
            }
        }

        return quantity
    }

    /**
     * @return true while the current quantity is greater than zero
     */
    private fun canDecrement(): Boolean = currentQuantity > 0F

    /**
     * Swaps the add button for the quantity container and stops the add spinner.
     */
    private fun productUpdated(count: Int) {
        binding.addButton.disappear()
        binding.addContainer.show()
        binding.addProgressBar.hide()
    }

    /**
     * For guests the counter is left untouched. For everyone else it shows the number of distinct
     * products in the local cart mirror.
     */
    private fun updateCartTotals() {
        // Contador del carrito
        if (!preferences.isGuestUser) {
            binding.cartItemsQuantityContainer.show()
            binding.itemsQuantityTextView.text = preferences.cartList.size.toString()
        }
    }

    /**
     * Controles de tracking
     */
    private fun analyticAddProduct(quantity: Int, product: Product, context: Context) {
        // Logs the add-to-cart event of the analytics library for one item. The event value is
        // quantity times price, for example 3 × 4.5 = 13.5. A missing index is sent as 0, and a
        // category list whose first entry is null or empty is sent as "CATEGORY".
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)

        // Información del producto
        val item = Bundle()
        item.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        item.putLong(FirebaseAnalytics.Param.INDEX, product.index?.toLong() ?: 0L)
        if (product.categories != null) item.putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            product.categories!!.firstOrNull().takeIf { !it.isNullOrEmpty() } ?: "CATEGORY"
        )
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        item.putDouble(FirebaseAnalytics.Param.PRICE, product.price)

        // Genera una copia del item para colocar la cantidad del producto
        val itemWithQuantity = Bundle(item)
        // The item bundle is copied so the quantity goes only into the copy inside the items
        // array.
        itemWithQuantity.putLong(FirebaseAnalytics.Param.QUANTITY, quantity.toLong())

        // Información del evento
        val bundle = Bundle()
        // The currency is a fixed code.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, (quantity * product.price)) // ESTE VALOR ES IMPORTANTISIMO SI SE HACE UN REPORTE DE CUANTO SE AGREGA AL CARRITO
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemWithQuantity))

        // Registra el evento de agregar al carrito
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * Logs the remove-from-cart event for one unit. The quantity is always 1 and the value equals
     * the unit price, because the minus button removes a single unit per tap.
     */
    private fun analyticRemoveProduct(product: Product, context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
        val item = Bundle()
        item.putString(FirebaseAnalytics.Param.ITEM_ID, product.skuId)
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, product.productName)
        item.putLong(FirebaseAnalytics.Param.INDEX, product.index?.toLong() ?: 0L)
        // The category rule is the same as in analyticAddProduct.
        if (product.categories != null) item.putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            product.categories!!.firstOrNull().takeIf { !it.isNullOrEmpty() } ?: "CATEGORY"
        )
        item.putLong(
            FirebaseAnalytics.Param.QUANTITY,
            1
        )
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, product.brand)
        item.putDouble(FirebaseAnalytics.Param.PRICE, product.price)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "PEN")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, (1 * product.price)) // ESTE VALOR ES IMPORTANTISIMO SI SE HACE UN REPORTE DE CUANTO SE REMUEVE AL CARRITO
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item))
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle)
    }

    private fun trackingEventFirebase(actionEvent: String, productSkuId: String) {
        // Events are labelled with the pdp_event prefix and the product name. Until setUi or
        // onViewCreated sets the name, it is empty.
        tracking.createUsabilityEventAnalytics("${getString(R.string.pdp_event)}: $productName", actionEvent, productSkuId, "", "", "")
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Requests a delivery promise for the chosen method. "ED" uses the coordinates of the user's
     * default address, and any other method uses the store address. Missing coordinates are sent
     * as empty strings and a missing prime flag as false. The user token is decoded again for each
     * value.
     */
    fun callDeliveyrPromise() {
        if (preferences.deliveryMethod == "ED") viewModel.deliveryPromise(preferences.deliveryMethod, GeoCoordinates(
            decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.latitude ?: "", decodeUserToken(preferences.user)?.defaultAddress?.geoCoordinates?.longitude ?: ""
        ), isPrime = decodeUserToken(preferences.user)?.prime?.isPrime ?: false) else {
            viewModel.deliveryPromise(preferences.deliveryMethod, GeoCoordinates(
                decodeUserToken(preferences.user)?.storeAddress?.geoCoordinates?.latitude ?: "", decodeUserToken(preferences.user)?.storeAddress?.geoCoordinates?.longitude ?: ""
            ), isPrime = decodeUserToken(preferences.user)?.prime?.isPrime ?: false)
        }
    }

    /**
     * Builds the fragment with its arguments and the home-update callback.
     */
    companion object {
        // Instancia del fragment con los respectivos argumentos
        fun newInstance(
            product: Product?,
            productSkuId: String?,
            needUpdateHomeFragment: (Boolean, Product) -> Unit,
            isDeepLink: Boolean = false,
            searchText: String = "",
            origin: String = ""
        ) = ProductDetailFragment().apply {
            // The values are kept in the arguments, so a fragment recreated by the system shows
            // the same product. product is replaced by the detail response, while
            // productFromFragment keeps the value given here.
            arguments = Bundle().apply {
                putParcelable("product", product)
                putString("productSkuId", productSkuId)
                putBoolean("isDeepLink", isDeepLink)
                putString("searchText", searchText)
                putString("origin", origin)
            }
            // The callback lives in a field, not in the arguments. It is assigned on the same
            // instance before the fragment is added anywhere.
            this.needUpdateHomeFragment = needUpdateHomeFragment
        }
    }
}
