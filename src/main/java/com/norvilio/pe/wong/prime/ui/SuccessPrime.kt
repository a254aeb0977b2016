/*
 * Shows the confirmation screen after a Prime subscription. Once the view exists, it attaches an
 * observer to the view model's user result, then either encrypts the session email (when the
 * stored Prime token is empty) or requests the Prime user with a stored token that decodes and
 * passes validation, and then asks the view model to refresh the user. A success result fills the
 * texts and the button tint from the remote app config and logs an analytics event, and a failure
 * shows a toast. The buy button sets two global flags and restarts MainActivity.
 */
package com.norvilio.pe.wong.prime.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.safeParseColor
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.databinding.FragmentSuccessPrimeBinding
import com.norvilio.pe.wong.firebase.service.PrimeAnalytics
import com.norvilio.pe.wong.firebase.service.SubscriptionAction
import com.norvilio.pe.wong.prime.model.GetUserPrimeResponse
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import com.norvilio.pe.wong.utils.AppConfigHolder
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SuccessPrime : CommunicationFragment() {

    private lateinit var binding: FragmentSuccessPrimeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory is filled by injection in onAttach, and the lazy delegate reads it on first
     * access, so the view model must not be touched before onAttach.
     */
    private val primeViewModel by viewModels<PrimeViewModel> { viewModelFactory }
    private val preferences: Preferences by lazy { Preferences(requireContext()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSuccessPrimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before any request starts and are bound to the view lifecycle, so
        // they stop when the view is destroyed.
        setObservers()

        if (preferences.accessTokenPrime.isEmpty()) {
            val email = decodeUserToken(preferences.user)?.email.orEmpty()
            primeViewModel.encrypt(email)
        } else {
            val payload = Utils.decodeJwt(preferences.accessTokenPrime)

            // If the token cannot be decoded or fails validation, no request is made here, and the
            // texts keep their layout defaults unless a result arrives.
            if (payload != null && Utils.isTokenValid(payload)) {
                // El token es válido, llama al método getUserPrime
                primeViewModel.getUserPrime(preferences.accessTokenPrime)
            }
        }

        primeViewModel.refreshUser()

        binding.btnComprar.setOnClickListener {

            // The flags are set before MainActivity starts, so they are already in place when it
            // starts.
            Constants.processPrime = true
            Constants.useNavigationMakePrime = true
            val intent = Intent(requireContext(), MainActivity::class.java)
            // CLEAR_TOP drops any activities above an existing MainActivity in the task, and
            // finish() then closes the activity hosting this fragment.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            requireActivity().finish()
        }

    }

    private fun setObservers() {
        primeViewModel.getUserResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    binding.progressBar.hide()
                    // The success payload is cast here, so this observer expects only
                    // GetUserPrimeResponse data.
                    val data = outcome.data as GetUserPrimeResponse
                    setUi(data)
                }

                is Outcome.Failure -> {
                    val error = getString(R.string.primefailure)
                    showDownToast(error)
                    binding.progressBar.hide()
                }

                is Outcome.Progress -> {
                    showProgressBar(binding.progressBar, binding.loadingImageView)
                    binding.progressBar.show()
                }
            }
        }
    }

    private fun setUi(data: GetUserPrimeResponse) {
        val config = AppConfigHolder.config
        val user = decodeUserToken(Preferences(requireContext()).user)
        // This is the number of days between the benefit start and end dates, and it drives both
        // the branch below and the fallback text.
        val diferenciaDias =
            Utils.calcularDiferenciaEnDias(data?.benefitStartDate, data?.benefitEndDate)

        // For example, a former Prime member with a 30-day span gets the re-registration text and
        // the reminder. A new member, or a span of 10 days, gets benefitSuccess, or "Tu prueba
        // gratis por 10 días" when the config has no benefitSuccess.
        if (user?.prime?.wasPrime == true && diferenciaDias >= 15) {
            val benefitReRegistration =
                config?.primeSuscription?.app?.benefitReRegistration.orEmpty()
            binding.tvPromo15.text = benefitReRegistration
            binding.tvPromo15Messague.text =
                "Te enviaremos un recordatorio por correo electrónico 7 días antes de que tu membresía este por vencer."

        } else {
            val benefitSuccess = config?.primeSuscription?.app?.benefitSuccess
            if (benefitSuccess != null) {
                binding.tvPromo15.text = benefitSuccess
            } else {
                binding.tvPromo15.text = "Tu prueba gratis por " + diferenciaDias + " días"
            }
        }

        binding.headersubtitle.text = "¡Felicitaciones " + user?.firstName
        binding.headersubtitl2.text = "ya eres parte de Prime!"
        binding.tvPromo15Subtitle.text = "comienza hoy y finaliza el " + data?.benefitEndDate

        // The tint comes from the config background colour, with R.color.black passed as the
        // fallback.
        binding.btnComprar.backgroundTintList = ColorStateList.valueOf(
            requireContext().safeParseColor(
                config?.primeSuscription?.app?.background,
                R.color.black
            )
        )

        // The event is logged each time a Success result is rendered, so repeated successes log it
        // again.
        val analytics = PrimeAnalytics()
        analytics.logSubscriptionSuccess(SubscriptionAction.SUBSCRIPTION)


    }


}
