package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import android.content.Intent
import android.graphics.Color
import android.location.LocationListener
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.setScreenName
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui.adapters.HomeAdapter
import com.norvilio.pe.wong.databinding.ActivityMainBinding
import com.norvilio.pe.wong.databinding.FragmentHomeBinding
import com.norvilio.pe.wong.firebase.service.FirebaseToken
import com.norvilio.pe.wong.registration.RegistrationActivity
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class HomeFragment : CommunicationFragment() , MainActivity.MainProduct, LocationListener {

    private lateinit var activityMainBinding: ActivityMainBinding
    private var adapter: HomeAdapter? = null
    private var _binding: FragmentHomeBinding? = null

    private var searchJob: Job? = null
    private var isObserving = false
    private lateinit var userData: String

    private fun closeDrawerAndOpenPrime(drawer: DrawerLayout?, view: View) {
        drawer?.closeDrawer(GravityCompat.START)
        openPrime()
    }

    private fun openHelpCenter(drawer: DrawerLayout?, view: View) {
        setScreenName("Centro de ayuda", requireContext())
        handleEvent(
            CommunicationAction.OnShowWebview(
                "https://help.store.example/",
                getString(R.string.asks_title)
            )
        )
        drawer?.closeDrawer(GravityCompat.START)
    }

    fun logoutSession() {
        // Prefs are cleared before RegistrationActivity starts. CLEAR_TASK with NEW_TASK removes
        // the existing back stack so the user cannot go back into the dashboard. Nothing starts if
        // the fragment has no context.
        preferences.clearPrefs()
        context?.let {
            startActivity(
                Intent(it, RegistrationActivity::class.java).setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            )
            activity?.finish()
        }
    }

    /**
     * If getting the token or unsubscribing throws, the session is logged out locally anyway. On
     * success, nothing here logs out.
     */
    fun unsubscribeSessionToken() {
        lifecycleScope.launch {
            try {
                val token = FirebaseToken.getToken()
                viewModel.unsubscribeDevice(token)
            } catch (e: Exception) {
                logoutSession()
            }
        }
    }

    private fun setColorBackground() {
        // The event state is cleared before eventId and backgroundColor are read below.
        preferences.clearEventState()
        // An event color is used only when both eventId and backgroundColor are non-empty.
        // Color.parseColor throws on a string it cannot parse. Otherwise the flavor default
        // applies: yellow_50 for Metro, red_48 for the rest.
        if (preferences.eventId != "") {
            if (preferences.backgroundColor != "") {
                binding.headerView.setBackgroundColor(Color.parseColor(preferences.backgroundColor))
                requireActivity().window.statusBarColor =
                    Color.parseColor(preferences.backgroundColor)
            } else if (Utils.isFlavorMetro()) {
                binding.headerView.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.yellow_50
                    )
                )
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.yellow_50)
            } else {
                binding.headerView.setBackgroundColor(
                    requireContext().resources.getColor(
                        R.color.red_48
                    )
                )
                requireActivity().window.statusBarColor =
                    ContextCompat.getColor(requireActivity(), R.color.red_48)
            }
        } else if (Utils.isFlavorMetro()) {
            binding.headerView.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.yellow_50
                )
            )
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.yellow_50)
        } else {
            binding.headerView.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.red_48
                )
            )
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(requireActivity(), R.color.red_48)
        }

    }

    fun updateView() {
        viewModel.initHome()
        userData = preferences.user
        setData()
    }


    internal fun openPrime() {
        // The shared BooleanRef lets OpenPrimeCallback hold a mutable flag across the remote
        // config fetch.
        val showDefault = Ref.BooleanRef()
        RemoteConfigManager.fetchRemoteConfig(
            OpenPrimeCallback(showDefault, this)
        )
    }

    private fun doOnPrime() {
        // userData must be set first, which happens in updateView. Reading this lateinit property
        // earlier throws.
        val userInToken = decodeUserToken(userData)

        val drawer: DrawerLayout? = activityMainBinding.drawerLayout
        val primeUserView = activityMainBinding.ivPrime

        primeUserView?.let {
            primeUserView.setOnClickListener {
                drawer?.closeDrawer(GravityCompat.START)
                openPrime()
            }
        }
        // The counter only goes up while it is at most 2, so it stops at 3 for users who were
        // prime and are not now.
        if (userInToken?.prime?.wasPrime == true && !userInToken.prime.isPrime && preferences.quantityPrime <= 2) {
            preferences.quantityPrime += 1
        }
        // Three cases: prime users get the prime logo and container, non-prime users with prime
        // data see the invitation, and users with no prime data have the container hidden.
        if (userInToken?.prime?.isPrime == true) {
            binding.drawerButton.setImageResource(R.drawable.ic_logo_wong_prime)
            binding.drawerButton.requestLayout()
            activityMainBinding.tvWantBePrime.visibility = View.GONE
            activityMainBinding.userPrimeContainer.visibility = View.VISIBLE
        } else if (userInToken?.prime != null) {
            binding.drawerButton.requestLayout()
            activityMainBinding.tvWantBePrime.visibility = View.VISIBLE
        } else {
            activityMainBinding.userPrimeContainer?.visibility = View.GONE
        }
    }

    private fun isPrime(): Boolean {
        // Guest users are never prime, and neither are users whose token has no prime data.
        return if (!preferences.isGuestUser) {
            if (decodeUserToken(preferences.user)?.prime != null) {
                decodeUserToken(preferences.user)?.prime!!.isPrime
            } else false
        } else false
    }

    private fun handleEvent(event: CommunicationAction) {
        communication.onFragmentEvent(event)
    }

    private fun initViewModel() {
        // inizialize view model
        if (!preferences.isGuestUser && preferences.deliveryMethod == "ED") {
            val user = decodeUserToken(preferences.user)
            if (user?.salesChannel == "") {
                getSalesChannelforAddress()
            }
        }
        // Any exception from adding the view model as a lifecycle observer is silently ignored.
        try {
            lifecycle.addObserver(viewModel)
        }catch (e: Exception){}
    }

    private fun listenToObserver() {
        // Guards against registering the same observers twice while one view is alive. The flag is
        // reset in onDestroyView.
        if (isObserving) return else isObserving = true
        // Observers are tied to viewLifecycleOwner, so they stop with the view and do not touch a
        // null binding after onDestroyView.
        viewModel.outcome.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Outcome.Success -> {
                    onSuccess(result.data)
                }

                is Outcome.Failure -> onError(result.e)

                is Outcome.Progress -> {
                    // The loading view is hidden on the Progress outcome itself, not on Success or
                    // Failure.
                    hideLoadingView()
                }
            }
        }
        // A null section response is ignored. A non-null one resets the header and status bar to
        // the flavor default before the list is rebuilt, which replaces any event color from
        // setColorBackground.
        viewModel.homeSectionObservable.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (Utils.isFlavorMetro()) {
                    binding.headerView.setBackgroundColor(
                        requireContext().resources.getColor(
                            R.color.yellow_50
                        )
                    )
                    requireActivity().window.statusBarColor =
                        ContextCompat.getColor(requireActivity(), R.color.yellow_50)
                } else {
                    binding.headerView.setBackgroundColor(
                        requireContext().resources.getColor(
                            R.color.red_48
                        )
                    )
                    requireActivity().window.statusBarColor =
                        ContextCompat.getColor(requireActivity(), R.color.red_48)
                }
                setupRecycler(response)
            }
        }

    }

    /**
     * Clears the adapter and the binding, and resets isObserving, so a recreated view does not
     * hold the old views. isObserving must go back to false here, or listenToObserver would skip
     * observing the new viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvHomeSection.adapter = null
        adapter = null
        searchJob?.cancel()
        _binding = null
        isObserving = false
    }
}
