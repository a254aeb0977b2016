/*
 * Runs the coupon and consent screen of the Prime flow around two pieces of state: validCoupon,
 * set from the coupon check's answer, and recaptchaToken, set by checkNotRobot.
 * updateConfirmButton reads the consent box and the token to enable confirming. subscribe reads
 * the session user and the Prime lists cached in Preferences, turns the default address into list
 * ids with idOf, and makes one registerUserPrime call. Both server calls go through PrimeViewModel
 * and come back through the LiveData watched in setObservers, which either moves on or shows
 * ErrorSuscriptionPrime.
 */
package com.norvilio.pe.wong.prime.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.databinding.FragmentCouponPrimeBinding
import com.norvilio.pe.wong.prime.model.DetailData
import com.norvilio.pe.wong.prime.model.PrimeCouponResult
import com.norvilio.pe.wong.prime.model.PrimeResponseResult
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Second step of the Prime subscription: an optional coupon, the consents and the robot check,
 * then the registration, after which WebPrimeFragment takes the card. A user whose profile lacks
 * the data the registration sends completes it in UpdateProfileFragment first.
 */
class CouponPrimeFragment : CommunicationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Owned by this fragment, so the coupon and registration LiveData outlive a recreated view.
     */
    private val primeViewModel: PrimeViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, since requireContext() only works once the fragment is attached.
     */
    private val preferences by lazy { Preferences(requireContext()) }

    private lateinit var binding: FragmentCouponPrimeBinding

    /**
     * The code last accepted by the server; an empty string subscribes without a coupon.
     */
    private var validCoupon = ""
    /**
     * Empty until the reCAPTCHA client returns a token; it gates the confirm button and the check
     * mark, and stops checkNotRobot from asking twice.
     */
    private var recaptchaToken = ""

    companion object {
        fun newInstance(): CouponPrimeFragment {
            return CouponPrimeFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView, so viewModelFactory is ready when
        // primeViewModel is first touched in onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCouponPrimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.hide()
        binding.pbPrime.hide()
        binding.ivStatusCoupon.hide()
        // The field outlives the view when the fragment comes back from the back stack, so a token
        // obtained earlier shows the check again.
        binding.checkPrime.visibility = if (recaptchaToken.isEmpty()) View.INVISIBLE else View.VISIBLE
        setListeners()
        setObservers()
        // Starts the button in step with the current consent and token, so it stays disabled until
        // both hold.
        updateConfirmButton()
    }

    private fun setListeners() {
        binding.arrowImageView.setOnClickListener {
            // Opened as the start screen ("coupon"), there is nothing to go back to in the graph.
            if (!findNavController().popBackStack()) requireActivity().finish()
        }

        binding.btnAplicarCupon.setOnClickListener {
            // Blank input is ignored, and the trimmed text is what the server checks.
            val coupon = binding.etCuponEnter.text.toString().trim()
            if (coupon.isNotEmpty()) {
                view?.hideKeyboard()
                primeViewModel.validateCoupon(coupon)
            }
        }

        // The additional-purposes box has no listener; it is read only in subscribe.
        binding.checkContactability.setOnCheckedChangeListener { _, _ -> updateConfirmButton() }
        binding.captchaContainer.setOnClickListener { checkNotRobot() }

        binding.tvContactabilidadTermsAnConditions.setOnClickListener {
            openUrl(getString(R.string.term_and_condition_help_url))
        }
        binding.tvPrivacyTerms.setOnClickListener {
            openUrl(getString(R.string.contactabilidad_privacy_policy_and_personal_data_url))
        }
        binding.tvAdditionalPurposes.setOnClickListener {
            openUrl(getString(R.string.contactabilidad_additional_purposes_url))
        }

        binding.btnConfirmPrime.setOnClickListener { subscribe() }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * The terms are required; the additional purposes are optional.
     */
    private fun updateConfirmButton() {
        // Example: terms ticked with no token yet gives false; terms ticked with a token gives
        // true.
        binding.btnConfirmPrime.isEnabled =
            binding.checkContactability.isChecked && recaptchaToken.isNotEmpty()
    }

    private fun checkNotRobot() {
        // Once a token is held, taps do nothing, so the check runs at most once per fragment
        // instance.
        if (recaptchaToken.isNotEmpty()) return
        binding.pbPrime.show()
        lifecycleScope.launch {
            // getClient and execute are suspend calls returning Result; a failure at either step
            // leaves the token empty, and the spinner hides and the button refreshes either way.
            Recaptcha.getClient(
                requireActivity().application,
                getString(R.string.tokenRecaptchaPRD)
            ).onSuccess { client ->
                client.execute(RecaptchaAction.LOGIN).onSuccess { token ->
                    recaptchaToken = token
                    binding.checkPrime.show()
                }
            }
            binding.pbPrime.hide()
            updateConfirmButton()
        }
    }

    private fun subscribe() {
        // The stored session token is decoded on every tap; a missing token or a blank name,
        // surname, document or phone stops here.
        val user = preferences.user?.decodeUserToken()
        if (user == null || user.firstName.isNullOrBlank() || user.lastName.isNullOrBlank() ||
            user.document.isNullOrBlank() || user.phoneNumber.isNullOrBlank()
        ) {
            findNavController().navigate(R.id.updateProfileFragment)
            return
        }
        // idOf example: state "Lima" with a departments entry named "LIMA" with id "15" gives
        // "15", because the match ignores case. With no match, "Lima" itself is sent. A null
        // address gives "" unless an entry has a null name, which a null name also matches.
        val address = user.defaultAddress
        // acceptsPolicies comes from the required terms box and accepts from the optional one;
        // coupon is empty when none was accepted.
        primeViewModel.registerUserPrime(
            accepts = binding.chkAdditionalPurposesContactabilidad.isChecked,
            acceptsPolicies = binding.checkContactability.isChecked,
            department = idOf(preferences.departments, address?.state),
            province = idOf(preferences.provinces, address?.city),
            district = idOf(preferences.districts, address?.neighborhood),
            dni_type = user.documentType,
            coupon = validCoupon,
            recaptcha = recaptchaToken
        )
    }

    /**
     * The Prime lists downloaded by the home screen name each place; the address gives only the
     * name, which is sent as it is when the list does not hold it.
     */
    private fun idOf(list: List<DetailData>?, name: String?): String =
        list?.firstOrNull { it.name.equals(name, ignoreCase = true) }?.id ?: name.orEmpty()

    private fun setObservers() {
        // Progress shows the bar, and both other branches hide it.
        primeViewModel.validateCouponResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Progress -> binding.progressBar.show()
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    showDownToast(getString(R.string.primefailure))
                }
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    when (val data = outcome.data) {
                        is PrimeCouponResult.ValidateCoupon -> {
                            // Stores the field's text as it reads when the answer arrives.
                            validCoupon = binding.etCuponEnter.text.toString().trim()
                            showCouponStatus(getString(R.string.coupon_prime_applied), R.color.green_40, R.drawable.ic_check_green_fill)
                        }
                        is PrimeCouponResult.ValidateErrorCoupon -> {
                            // A rejected code drops any code accepted before, so subscribing goes
                            // ahead without a coupon.
                            validCoupon = ""
                            showCouponStatus(data.message, R.color.red_50, R.drawable.ic_close_red)
                        }
                    }
                }
            }
        }

        primeViewModel.registerUserResult.observe(viewLifecycleOwner) {
            // Cleared to null by deleteObserVerRegisterUser once handled.
            val outcome = it ?: return@observe
            when (outcome) {
                is Outcome.Progress -> binding.progressBar.show()
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    // The dialog's callback is empty, so the user stays here and can confirm
                    // again.
                    ErrorSuscriptionPrime(requireContext()) {}.show()
                }
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    // Cleared before navigating, so a new observer, such as this screen's view
                    // coming back from the web step, is not handed the same success again.
                    primeViewModel.deleteObserVerRegisterUser()
                    val data = outcome.data
                    // A returning subscriber is already registered and goes on to the card too.
                    if (data is PrimeResponseResult.RegisterUser ||
                        (data is PrimeResponseResult.AnotherResponse && data.data)
                    ) {
                        findNavController().navigate(CouponPrimeFragmentDirections.actionCouponPrimeFragmentToWebPrime())
                    } else {
                        // Any other payload, including AnotherResponse with data false, is treated
                        // as a failed subscription.
                        ErrorSuscriptionPrime(requireContext()) {}.show()
                    }
                }
            }
        }
    }

    private fun showCouponStatus(message: String, color: Int, icon: Int) {
        binding.responseCoupon.text = message
        binding.responseCoupon.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.responseCoupon.show()
        binding.ivStatusCoupon.setImageResource(icon)
        binding.ivStatusCoupon.show()
        // Tapping the icon clears the field, the message and validCoupon, so an accepted coupon
        // can be removed before confirming.
        binding.ivStatusCoupon.setOnClickListener {
            binding.etCuponEnter.setText("")
            binding.responseCoupon.hide()
            binding.ivStatusCoupon.hide()
            validCoupon = ""
        }
    }
}
