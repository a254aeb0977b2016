/*
 * Shows and edits the single discount coupon of a cart. The screen starts from the CartResponse
 * given to newInstance and shows either the coupon row or an empty state. It then sends add and
 * delete requests through CouponCartViewModel, along with the stored delivery method and the prime
 * flag read from the user token. Results come back as Outcome values on the view model's outcome
 * LiveData. Success data is routed to showDetail, deleteCoupon or the failure branch, which redraw
 * the same views and pass the new totalizer to the host through communication. initViewModel must
 * run before listenToObserver and setClickListeneter, because both use viewModel.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.isEmpty
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.CartActions
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.coupon.viewmodel.CouponCartViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartResponse
import com.norvilio.pe.wong.databinding.FragmentCouponCartBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject

class CouponCartFragment : CommunicationFragment() {

    /**
     * Assigned in onCreateView; since it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCouponCartBinding
    private lateinit var viewModel: CouponCartViewModel
    /**
     * Holds the input text captured on each add click; it is later sent as the coupon value in
     * both the success and the failure tracking events.
     */
    private var couponText = ""
    private val tracking = EventTrackingAnalytics()
    /**
     * Lazy, so requireContext runs only on first use, from click handlers after the view exists,
     * not at construction.
     */
    private val preferences: IPreferenceHelper by lazy { Preferences(requireContext()) }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read only by initViewModel and the delete click; later add or delete results never write it
     * back.
     */
    private var cartResponse : CartResponse? = null

    companion object{
        fun newInstance(cartResponse: CartResponse): CouponCartFragment {
            return CouponCartFragment().also {
                it.cartResponse = cartResponse
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory, which initViewModel needs in onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCouponCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        listenToObserver()
        setClickListeneter()
        setScreenName("Sumar cupones", requireContext())
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("CouponCartFragment")
        // Asks the host to hide the landing navigation bar on every resume, not just the first.
        communication.onFragmentEvent(CommunicationAction.OnShowLandingNavigationBar(false))
    }

    /**
     * Creates the view model scoped to this fragment and registers it as a lifecycle observer
     * before drawing the initial state. Example: coupon "abc10" with a total {id
     * "discount_coupon", value "5.00"} shows the label formatted with "ABC10", a count of "1" and
     * the price string built from "5.00". If no total has that id, the discount text keeps its
     * layout default.
     */
    private fun initViewModel(){
        viewModel = ViewModelProvider(this, viewModelFactory)[CouponCartViewModel::class.java]
        lifecycle.addObserver(viewModel)
        // A null cartResponse (fragment recreated by the system, since newInstance only sets a
        // field and no arguments are saved) is treated like an empty coupon and shows the empty
        // state.
        if(cartResponse?.coupon.isNullOrEmpty()){
            binding.couponView.hide()
            binding.containerEmptyState.show()
            binding.tvTotalDiscount.text = getString(R.string.sol_unit_price, "0.00")
            binding.tvTotalCupons.text = "0"
        }else {
            binding.couponView.show()
            binding.containerEmptyState.hide()
            binding.tvCoupon.text = getString(R.string.coupon_cart, cartResponse?.coupon?.uppercase(Locale.ROOT))
            binding.tvTotalCupons.text = "1"
            // The input stays locked while the cart already carries a coupon.
            binding.etCoupon.isEnabled = false
            // When more than one total has this id, the last one's value is shown.
            cartResponse?.totalizer?.totals?.forEach {
                if(it.id == "discount_coupon"){
                    binding.tvTotalDiscount.text = getString(R.string.sol_unit_price, it.value)
                }
            }
        }
    }

    private fun setClickListeneter(){
        binding.etCoupon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Enabled only while the field is non-empty according to the isEmpty extension;
                // whitespace-only text still enables it.
                binding.addButton.isEnabled = binding.etCoupon.isEmpty().not()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        // Progress shown here is closed in onSuccess or onError, not on Progress outcomes.
        binding.addButton.setOnClickListener {
            showProgressBar(binding.progressBar, binding.loadingImageView)
            // Sends the raw input without trimming.
            viewModel.redeemDiscountCoupon(binding.etCoupon.text.toString(), preferences.deliveryMethod, isPrime())
            couponText = binding.etCoupon.text.toString()
        }

        binding.ivDelete.setOnClickListener {
            showProgressBar(binding.progressBar, binding.loadingImageView)
            // The delete request sends the coupon the cart opened with when there is one, and
            // otherwise the text currently in the input.
            viewModel.deleteDiscountCoupon(cartResponse?.coupon?.takeIf { it.isNotEmpty() } ?: binding.etCoupon.text.toString(), preferences.deliveryMethod, isPrime())
        }

        // Both the confirm button and the arrow only navigate back; neither sends a request.
        binding.confirmButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.arrowImageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Returns false when decoding gives no user or the user has no prime data.
     */
    private fun isPrime() : Boolean{
        val user: User? = preferences.user.decodeUserToken()
        return user?.prime?.isPrime ?: false
    }



    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed. Success data is
     * cast to CartActions without a check.
     */
    private fun listenToObserver() {
        viewModel.apply {
            outcome.observe(viewLifecycleOwner) { outCome ->
                when (outCome) {
                    is Outcome.Success -> onSuccess(outCome.data as CartActions)
                    is Outcome.Failure -> onError(outCome.e)
                    is Outcome.Progress -> hideLoadingView()
                }
            }

        }
    }

    /**
     * A rejected coupon arrives as OnFailCoupon inside a successful Outcome. It is shown both in a
     * snackbar and in tvcouponMsj, the view is reset to zero totals and a failure event is logged.
     * CartActions not listed here are ignored.
     */
    private fun onSuccess(data: CartActions) {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        when (data) {
            is CartActions.OnAddCoupon -> showDetail(data.cartResponse)
            is CartActions.OnFailCoupon -> {
                view?.snackBar(data.message, getString(R.string.close))
                binding.tvcouponMsj.text = data.message
                binding.couponView.hide()
                binding.containerEmptyState.show()
                binding.tvTotalCupons.text = "0"
                binding.tvTotalDiscount.text = getString(R.string.sol_unit_price, "0.00")
                trackingEventFirebase(getString(R.string.failure_adding_coupon_action), couponText)
            }

            is CartActions.OnDeleteCoupon -> deleteCoupon(data.cartResponse)
            else -> Unit
        }
    }



    private fun hideLoadingView() {
    }

    /**
     * Shows response.coupon exactly as returned, without the uppercasing applied at open, and
     * leaves etCoupon enabled.
     */
    private fun showDetail(response: CartResponse) {
        view?.snackBar("!Cupón agregado!", getString(R.string.close))
        binding.couponView.show()
        binding.containerEmptyState.hide()
        binding.tvCoupon.text = getString(R.string.coupon_cart, response.coupon)
        binding.tvTotalCupons.text = "1"
        response.totalizer?.totals?.forEach {
            if(it.id == "discount_coupon"){
                binding.tvTotalDiscount.text = getString(R.string.sol_unit_price, it.value)
            }
        }
        trackingEventFirebase(getString(R.string.success_adding_coupon_action), couponText)
        // Sends the new totalizer so the host can refresh the cart totals.
        communication.onFragmentEvent(CommunicationAction.OnUpdateCartCouponsTotal(response.totalizer))
    }

    /**
     * Resets the view to the empty state with zero coupons and "0.00" discount, then passes the
     * server's totalizer to the host.
     */
    private fun deleteCoupon(response: CartResponse) {
        view?.snackBar("Has eliminado tu cupon.", getString(R.string.close))
        binding.couponView.hide()
        binding.containerEmptyState.show()
        binding.tvTotalCupons.text = "0"
        binding.tvTotalDiscount.text = getString(R.string.sol_unit_price, "0.00")
        communication.onFragmentEvent(CommunicationAction.OnUpdateCartCouponsTotal(response.totalizer))
    }

    /**
     * Closes the progress view and switches to the empty state, but leaves the coupon count and
     * discount text as they were.
     */
    private fun onError(error: Throwable) {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        error.printStackTrace()
        showErrorMessage(error)
        binding.couponView.hide()
        binding.containerEmptyState.show()
    }

    /**
     * Logs the event under the cart_event category, with the action and the coupon text; the three
     * remaining parameters are passed as empty strings.
     */
    private fun trackingEventFirebase(actionEvent: String, coupon: String) {
        tracking.createUsabilityEventAnalytics(
            getString(R.string.cart_event),
            actionEvent,
            coupon,
            "",
            "",
            ""
        )
    }
}
