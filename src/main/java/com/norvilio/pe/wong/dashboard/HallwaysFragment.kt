/*
 * Shows one hallway section: a title and image from the section's parameter, plus a product list
 * backed by a ProductsAdapter. Android calls onAttach first, which injects the view model factory.
 * onCreate then builds the adapter, onCreateView inflates the binding, and onViewCreated wires the
 * adapter and header before creating the BannerViewModel and observing its outcome. Product events
 * from the adapter arrive through onProductClickListener. A detail click goes to the host through
 * communication, a mega product opens a dialog, and a service call marks the item as adding and
 * redraws its row.
 */
package com.norvilio.pe.wong.dashboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.ProductComesFrom
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.util.DialogMegaHome
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductInteractionListener
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.adapter.ProductsAdapter
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.viewmodel.BannerViewModel
import com.norvilio.pe.wong.databinding.ItemHallwaySectionBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The section is kept in the arguments, so the system can recreate the fragment after a rotation or
 * process death.
 */
class HallwaysFragment() : CommunicationFragment() {

    constructor(section: Section?) : this() {
        arguments = Bundle().apply { putParcelable("section", section) }
    }

    /**
     * Read once on first access. It is null when there are no arguments or the constructor was
     * given a null section.
     */
    val section: Section? by lazy { arguments?.getParcelable<Section>("section") }
    private lateinit var binding: ItemHallwaySectionBinding
    private var adapter: ProductsAdapter? = null
    /**
     * Starts as a no-op and is replaced by each runnable passed to onRunnable. This class never
     * runs it.
     */
    var runnableAction:Runnable = Runnable { }


    /**
     * Set by the injection in onAttach, which Android calls before onViewCreated reaches
     * initViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onProductClickListener is a property initializer, so it already exists here.
        // requireContext works because onAttach has run.
        adapter = ProductsAdapter(
            Preferences(requireContext()), onProductClickListener,
            ProductComesFrom.CATEGORY.value, "" , isFromCampaign = false
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemHallwaySectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvProductList.adapter = adapter
        // Requires a non-null section with a non-null parameter, or this line or the next throws a
        // NullPointerException.
        binding.tvTitleSection.text = section?.parameter!!.name
        // The URL is CMS_BASE_URL and parameter.image joined directly, with no separator added.
        binding.ivHallway.loadImage(requireContext(), Constants.CMS_BASE_URL+section!!.parameter!!.image)
        initViewModel()
    }

    private val onProductClickListener = object : ProductInteractionListener {
        override fun onProductClick(product: Product, position: Int) {
            // The needUpdateHomeFragment callback is empty, so any update it reports is dropped.
            communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(
                    product,
                    needUpdateHomeFragment = { _, _ ->

                    }
                )
            )
        }

        override fun showMegaDialog(product: Product) {
            // Requires product.mega to be non-null. After the !! check, the later reads of mega
            // need no assertion.
            DialogMegaHome(
                requireContext(),
                getString(
                    R.string.mega_label_you_need_stickers_and_points,
                    product.mega!!.points,
                    product.mega.stickers
                ),
                product.mega.points,
                product.mega.stickers
            ).show()
        }

        override fun addProductClick(product: Product, currentQuantity: Int, position: Int) {
           TODO("Not yet implemented")
        }

        override fun updateProductClick(product: Product, currentQuantity: Int, position: Int) {
           TODO("Not yet implemented")
        }

        override fun onCallService(
            product: Product,
            quantity: Int,
            adapterPosition: Int,
            value: (Int) -> Unit
        ) {
            (binding.rvProductList.adapter as ProductsAdapter).run {
                // Marks the product's id, converted to Int, as currently being added.
                // notifyItemChanged then rebinds only the row at adapterPosition so it shows that
                // state.
                setIsAddingProduct(product.productId.toInt())
            }
            (binding.rvProductList.adapter as ProductsAdapter).notifyItemChanged(adapterPosition)
        }

        override fun onRunnable(runnable: Runnable) {
            runnableAction = runnable
        }

        override fun trackListProduct() {
            TODO("Not yet implemented")
        }

        override fun onAddForTagging(product: Product) {
            TODO("Not yet implemented")
        }


    }

    override fun onResume() {
        super.onResume()
        // Reports the screen as "HallwaysFragment" each time the fragment resumes.
        NavigationManager.trackScreen(HallwaysFragment::class.java.simpleName)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so a recreated view gets the same view model instance back.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BannerViewModel::class.java)
        // The view model follows the fragment's lifecycle, not the view's lifecycle.
        this.lifecycle.addObserver(viewModel)
        listenToObserver()
    }

    private fun listenToObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, and
        // each new view adds exactly one.
        viewModel.outcome.observe(viewLifecycleOwner) {
            // Only Success and Failure are handled. Any other Outcome is ignored.
            when (it) {
                is Outcome.Success -> onSuccess()
                is Outcome.Failure -> onError(it.e)
                else -> {}
            }
        }
    }

    private fun onError(error: Throwable) {
        // Logs the stack trace, then passes the same error to showErrorMessage for the user.
        error.printStackTrace()
        showErrorMessage(error)
    }

    private fun onSuccess() {

    }

}
