/*
 * Shows a signed-in member's subscription summary: savings figures, benefits, the payment card or
 * cards, a coupon field and a cancel action. onViewCreated registers every LiveData observer
 * first, then getAccessToken chooses the first request. That request is either a user fetch with
 * the stored token, a cancellation, or an encrypt call whose externalToken result leads back to
 * getUserPrime. A successful user result chains getSummaryPrime and getDataCard, and their results
 * drive setUiUserData, setUi and setCardList. Fields such as userPrime, brandUser, lastDigitsUser,
 * errorCoupon and pressedCancel carry state between these asynchronous callbacks.
 */
package com.norvilio.pe.wong.prime.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.applyHighlightsToText
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.safeParseColor
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.dashboard.MainActivity
import com.norvilio.pe.wong.databinding.FragmentSummaryPrimeBinding
import com.norvilio.pe.wong.firebase.service.PrimeAnalytics
import com.norvilio.pe.wong.firebase.service.SubscriptionAction
import com.norvilio.pe.wong.prime.adapter.PrimeCardAdapter
import com.norvilio.pe.wong.prime.model.Card
import com.norvilio.pe.wong.prime.model.GetUserPrimeResponse
import com.norvilio.pe.wong.prime.model.PrimeCouponResult
import com.norvilio.pe.wong.prime.model.SummaryPrime
import com.norvilio.pe.wong.prime.viewmodel.PrimeViewModel
import com.norvilio.pe.wong.utils.AppConfigHolder
import com.norvilio.pe.wong.utils.Constants
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.Utils
import dagger.android.support.AndroidSupportInjection
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

/**
 * Dependencies are injected in onAttach, which runs before the view-model delegate is first read
 * in onViewCreated.
 */
class SummaryPrimeFragment : CommunicationFragment() {

    /**
     * Assigned in onCreateView; every view access in this class relies on it being set first.
     */
    private lateinit var binding: FragmentSummaryPrimeBinding

    /**
     * Filled by AndroidSupportInjection in onAttach; the viewModels delegate reads it lazily, so
     * it must be injected before primeViewModel is first touched.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val primeViewModel: PrimeViewModel by viewModels { viewModelFactory }

    /**
     * Lazy so that requireContext is only called on first use, when the fragment is already
     * attached.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }

    /**
     * Recreated on every setCardList call that shows the list; the click lambdas refer to this
     * field, so they always reach the latest adapter.
     */
    private lateinit var cardAdapter: PrimeCardAdapter

    /**
     * lateinit: set either from the cached preferences copy in getAccessToken or from a
     * getUserResult success. setUiUserData reads it, and the summary is only requested after a
     * user success, so it is set by then.
     */
    private lateinit var userPrime: GetUserPrimeResponse

    /**
     * Mirrors the remote-config flag isNewVersionPaymentActive and is false until that callback
     * runs, so a card result that arrives earlier is drawn in single-card mode.
     */
    private var showListCardPrime: Boolean = false

    /**
     * Kept in a field so the dialog's own callbacks can dismiss it.
     */
    private var dialogValidationPrime: DialogUpdateCredentialsPrime? = null

    companion object {
        fun newInstance(): SummaryPrimeFragment {
            return SummaryPrimeFragment()
        }
    }

    /**
     * Card brand and last digits from the user result; getCardResult, setCardFavoriteResult and
     * deleteCardResult use them to build a one-card fallback when the server returns no cards.
     */
    private var brandUser = ""
    private var lastDigitsUser = ""

    private var coupon = ""
    /**
     * Last code sent for validation; the watcher and the apply button compare the field text with
     * it to tell a resubmitted rejected code from a new one.
     */
    private var currentCoupon = ""

    /**
     * True from a ValidateErrorCoupon result until the text differs from currentCoupon or the same
     * code is applied again.
     */
    private var errorCoupon = false


    /**
     * Summary payload from the last summaryPrime success.
     */
    private lateinit var userData: SummaryPrime


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, as Fragment.onCreateView requires; the root
        // view is returned to the framework.
        binding = FragmentSummaryPrimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens after super.onAttach, so the fields are ready before onCreateView and
        // onViewCreated.
        AndroidSupportInjection.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setObservers also shows the loading indicator, so it runs before any request is issued.
        setObservers()
        getAccessToken()
        // When the config callback delivers data, the add-card link follows
        // isNewVersionPaymentActive, and a null value counts as false; if dataSetUp is null, the
        // link keeps its layout visibility.
        RemoteConfigManager.fetchRemoteConfig {
            val dataSetUp = RemoteConfigManager.dataSetUp
            if (dataSetUp != null) {
                showListCardPrime = dataSetUp.isNewVersionPaymentActive ?: false
                if (showListCardPrime) {
                    binding.tvAddCard.show()
                } else {
                    binding.tvAddCard.hide()
                }
            }
        }

        binding.btnCancelPrime.setOnClickListener {
            // Confirming sets pressedCancel and reruns getAccessToken. With a valid stored token
            // and a cached user, that route calls cancelPrime instead of getUserPrime.
            DialogCancelSuscriptionPrime(requireContext()) {
                pressedCancel = true
                getAccessToken()
            }.show()
        }

        binding.arrowImageView.setOnClickListener { backView() }

        binding.tvAddCard.setOnClickListener { navigateToWebPrime() }

        setListeners()

    }

    private fun setListeners() {

        // The watcher only clears the rejected-coupon message; the coupon is sent only by the
        // apply button.
        binding.etCuponEnter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Un cupón distinto al rechazado limpia el estado de error
                if (errorCoupon && s.toString() != currentCoupon) {
                    errorCoupon = false
                    binding.responseCoupon.text = ""
                    binding.ivStatusCoupon.hide()
                }
            }
        })

        // An empty field is ignored. If the last code was rejected and the field still holds it,
        // pressing apply clears the field, message and icon instead of resending. Otherwise the
        // code is stored in currentCoupon, the keyboard is hidden and validation is requested.
        // Example: "ABC" is rejected and apply is pressed again with "ABC", so the field is
        // cleared; editing it to "ABD" lets the watcher reset errorCoupon first, so the plain else
        // branch sends "ABD".
        binding.btnAplicarCupon.setOnClickListener {
            if (binding.etCuponEnter.text.toString().isNotEmpty()) {
                if (errorCoupon) {
                    if(currentCoupon==binding.etCuponEnter.text.toString()){
                        errorCoupon = false
                        binding.responseCoupon.text = ""
                        binding.etCuponEnter.setText("")
                        binding.ivStatusCoupon.hide()
                    } else {
                        currentCoupon = binding.etCuponEnter.text.toString()
                        view?.hideKeyboard()
                        primeViewModel.validateCoupon(binding.etCuponEnter.text.toString(), true,true)
                    }
                } else {
                    currentCoupon = binding.etCuponEnter.text.toString()
                    view?.hideKeyboard()
                    primeViewModel.validateCoupon(binding.etCuponEnter.text.toString(), true,true)
                }
            }
        }

    }

    /**
     * Navega a la vista de web prime
     */

    private fun navigateToWebPrime() {
        // The generated directions pass true to the web destination.
        val navDirections = SummaryPrimeFragmentDirections.actionSummaryPrimeToWebPrime(true)
        findNavController().navigate(navDirections)
    }

    /**
     * Regresa a la vista de tienda
     */

    private fun backView() {
        // Sets the shared navigation flag, then finishes the host activity rather than popping the
        // navigation stack.
        Constants.useNavigationPrime = true
        requireActivity().finish()
    }

    /**
     * Builds the credentials dialog. The first callback dismisses it and requests an external
     * token for the email decoded from the stored user token, with an empty string when decoding
     * yields nothing. The second callback marks the profile origin and goes to the password change
     * flow.
     */
    private fun showPopUpCredentials(){
        Utils.fromProfile = true

        dialogValidationPrime = DialogUpdateCredentialsPrime(
            requireContext(),
            preferences,
            { userEmail: String, userPassord: String ->
                dialogValidationPrime?.dismiss()
                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")

            },
            {
                dialogValidationPrime?.dismiss()
                preferences.isFromProfile = true
                binding.progressBar.hide()
                navigateToChangePassword()
            }
        )


        dialogValidationPrime?.show()
    }

    /**
     * Finishes the host activity and then sets the reset flags; finish() takes effect
     * asynchronously, so both flags are in place before the activity is destroyed.
     */
    private fun navigateToChangePassword(){
        val activity = requireActivity()
        activity.finish()
        Constants.resetFromSummary = true
        Constants.useResetPasswordPrime = true
    }

    /**
     * Obtiene el token de acceso de prime
     */

    fun getAccessToken() {

        // Decision tree: an empty stored token, or one that fails decodeJwt or isTokenValid, leads
        // to encrypt, and the externalToken observer then continues the chain. With a valid token
        // and a cached user, the cached user is copied into userPrime, then cancelPrime runs if
        // pressedCancel is set, otherwise getUserPrime. With a valid token and no cached user,
        // only getUserPrime runs.
        if (!(preferences.accessTokenPrime.length == 0)) {
            val decodedJwt = Utils.decodeJwt(preferences.accessTokenPrime)
            if (decodedJwt != null && Utils.isTokenValid(decodedJwt)) {
                if(preferences.userPrime!= null){
                    // Copying the cached user makes userPrime readable right away, before the
                    // fresh result replaces it.
                    preferences.userPrime?.let { user_prime ->
                        userPrime = user_prime
                    }
                    if(pressedCancel){
                        primeViewModel.cancelPrime(preferences.accessTokenPrime)
                    }
                    else {
                        primeViewModel.getUserPrime(preferences.accessTokenPrime)
                    }
                } else {
                    primeViewModel.getUserPrime(preferences.accessTokenPrime)
                }
            } else {
                primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
            }
        } else {
            primeViewModel.encrypt(decodeUserToken(preferences.user)?.email ?: "")
        }

    }


    /**
     * Carga los observadores
     */

    private fun setObservers() {

        // The loader is shown once before any observer is attached; each observer then shows or
        // hides it for its own request.
        showProgressBar(binding.progressBar, binding.loadingImageView)

        // User result: a failure shows a toast and leaves through backView, and a success either
        // ends the screen or starts the summary and card requests.
        primeViewModel.getUserResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {

                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    showDownToast("Estamos experimentando dificultades para obtener los datos de tu perfil. Por favor, intenta nuevamente mas tarde.")
                    backView()
                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                is Outcome.Success -> {

                    binding.progressBar.hide()

                    userPrime = outcome.data

                    // When refreshUser is true, a dialog built with the benefit end date is shown,
                    // whatever the status.
                    if(userPrime.refreshUser){
                        DialogCouponAdd(requireContext(),userPrime.benefitEndDate).show()
                    }

                    // Status 6 is shown as a cancellation: toast, analytics event, shared flag and
                    // activity finish, so neither the summary nor the cards are requested.
                    if (userPrime.status == 6) {
                        showDownToast("Tu suscripción fue cancelada")
                        PrimeAnalytics().logSubscriptionPrime(SubscriptionAction.SUBSCRIPTION_CANCEL,"El usuario ha cancelado su suscripción a Prime.")
                        Constants.suscripciontCancelled = true
                        requireActivity().finish()
                    } else {

                        // Role 3 with status 2 disables the cancel button; the tint list from
                        // setUiUserData then paints it grey.
                        if (outcome.data.role == 3 && outcome.data.status == 2) {
                            binding.btnCancelPrime.isEnabled = false
                        }

                        // Stored before the card request so the card observers can build the
                        // fallback card.
                        brandUser = outcome.data.cardBrand
                        lastDigitsUser = outcome.data.cardLastDigits

                        primeViewModel.getSummaryPrime(preferences.accessTokenPrime)

                        primeViewModel.getDataCard(preferences.accessTokenPrime)
                    }

                }

            }
        }

        // Summary result: a success shows the container, stores the payload, fills the member
        // figures and then the benefits section; a failure hides the container and leaves the
        // screen.
        primeViewModel.summaryPrime.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {

                is Outcome.Failure -> {
                    binding.containerSummary.hide()
                    binding.progressBar.hide()
                    showDownToast("Estamos experimentando dificultades para obtener los datos de tu perfil. Por favor, intenta nuevamente mas tarde.")
                    backView()
                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                is Outcome.Success -> {
                    binding.progressBar.hide()

                    binding.containerSummary.show()

                    userData = outcome.data.data

                    setUiUserData(userData)

                    setUi()

                }

            }

        }


        // Cancellation result: a failure only hides the loader, leaving pressedCancel set.
        primeViewModel.cancelPrime.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {

                is Outcome.Failure -> {
                    binding.progressBar.hide()
                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                is Outcome.Success -> {
                    // Waits 10000 ms (10 s) on the main looper with the loader still visible. Then
                    // it clears pressedCancel, raises the shared flag and restarts MainActivity
                    // with CLEAR_TOP and NEW_TASK before finishing this activity.
                    Handler(Looper.getMainLooper()).postDelayed({
                        pressedCancel = false
                        Constants.useNavigationPrimeCancel = true
                        // The flag updates above still run if the fragment was detached during the
                        // wait; only the view and navigation steps are skipped.
                        if (!isAdded) return@postDelayed
                        binding.progressBar.hide()
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        requireActivity().finish()
                    }, 10000)
                }

            }

        }

        // Card result: a non-empty list saves its size in preferences and is rendered. An empty
        // list falls back to one Card built from the user's brand and last digits, with "-" and
        // true as the other arguments. With no digits either, a VISA icon and "**** ****" are
        // shown.
        primeViewModel.getCardResult.observe(viewLifecycleOwner) { outcome ->

            when (outcome) {

                is Outcome.Failure -> {
                    binding.progressBar.hide()
                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                is Outcome.Success -> {
                    if (outcome.data.cards.isNotEmpty()) {
                        preferences.cardsCount = outcome.data.cards.size
                        setCardList(outcome.data.cards, showListCardPrime)
                    } else {
                        if (lastDigitsUser.isNotEmpty()) {
                            var card = listOf(
                                Card(
                                    brandUser,
                                    "-", true, lastDigitsUser
                                )
                            )
                            setCardList(card, showListCardPrime)
                        } else {
                            binding.tvTarjetaFill.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_prime_visa, 0, 0, 0
                            )
                            binding.tvTarjetaFill.text = "**** ****"
                        }
                    }
                }
            }

        }

        // Same rendering as getCardResult, except that cardsCount in preferences is not updated.
        primeViewModel.setCardFavoriteResult.observe(viewLifecycleOwner) { outcome ->

            when (outcome) {

                is Outcome.Failure -> {
                    binding.progressBar.hide()
                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                is Outcome.Success -> {
                    binding.progressBar.hide()
                    if (outcome.data.cards.isNotEmpty()) {
                        setCardList(outcome.data.cards, showListCardPrime)
                    } else {
                        if (lastDigitsUser.isNotEmpty()) {
                            var card = listOf(
                                Card(
                                    brandUser,
                                    "-", true, lastDigitsUser
                                )
                            )
                            setCardList(card, showListCardPrime)
                        } else {
                            binding.tvTarjetaFill.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_prime_visa, 0, 0, 0
                            )
                            binding.tvTarjetaFill.text = "**** ****"
                        }
                    }
                }

            }

        }

        // After a deletion the list is redrawn from the server response, with the same empty-list
        // fallbacks as the other card observers.
        primeViewModel.deleteCardResult.observe(viewLifecycleOwner) { outcome ->

            when (outcome) {

                is Outcome.Failure -> {
                    binding.progressBar.hide()
                }

                is Outcome.Progress -> {
                    binding.progressBar.show()
                }

                is Outcome.Success -> {
                    binding.progressBar.hide()
                    if (outcome.data.cards.isNotEmpty()) {
                        setCardList(outcome.data.cards, showListCardPrime)
                    } else {
                        if (lastDigitsUser.isNotEmpty()) {
                            var card = listOf(
                                Card(
                                    brandUser,
                                    "-", true, lastDigitsUser
                                )
                            )
                            setCardList(card, showListCardPrime)
                        } else {
                            binding.tvTarjetaFill.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_prime_visa, 0, 0, 0
                            )
                            binding.tvTarjetaFill.text = "**** ****"
                        }
                    }
                }

            }

        }


        // A success passes the returned token to getUserPrime, joining the stored-token path. A
        // failure shows a toast but stays on screen, and Progress is ignored.
        primeViewModel.externalToken.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Failure -> {
                    binding.progressBar.hide()
                    showDownToast("Estamos experimentando dificultades para obtener los datos de tu perfil. Por favor, intenta nuevamente mas tarde.")
                }

                is Outcome.Progress -> {

                }

                is Outcome.Success -> {
                    primeViewModel.getUserPrime(outcome.data.data)
                }
            }
        }

        // Coupon result: the cancel button is hidden while a code is validated and shown again
        // when the result arrives.
        primeViewModel.validateCouponResult.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {

                is Outcome.Failure -> {
                    // A failure restores the buttons and hides the loader without showing any
                    // message.
                    binding.btnAplicarCupon.show()
                    binding.btnCancelPrime.show()
                    stopLoading()
                }

                is Outcome.Progress -> {
                    loading()
                    binding.btnCancelPrime.hide()
                }

                is Outcome.Success -> {

                    val successDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_green_fill)
                    val errorDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_red)

                    stopLoading()
                    binding.btnAplicarCupon.show()
                    binding.btnCancelPrime.show()

                    // The two sealed results split here: an accepted coupon reloads the user, and
                    // a rejected one shows the server message in red.
                    when(val data = outcome.data){
                        is PrimeCouponResult.ValidateCoupon -> {
                            binding.etCuponEnter.setText("")
                            binding.ivStatusCoupon.hide()
                            // Reloading the user reruns the getUserResult observer, so the
                            // summary, the cards and possibly the refreshUser dialog are
                            // refreshed.
                            primeViewModel.getUserPrime(preferences.accessTokenPrime,true)
                        }
                        is PrimeCouponResult.ValidateErrorCoupon -> {
                            binding.responseCoupon.text = data.message
                            binding.responseCoupon.show()
                            binding.responseCoupon.setTextColor(ContextCompat.getColor(requireContext(), R.color.red_50))
                            binding.ivStatusCoupon.setImageDrawable(errorDrawable)
                            binding.ivStatusCoupon.show()
                            // Set after the message is shown; the watcher and the apply button
                            // read this flag to clear the message.
                            errorCoupon = true
                            // Tapping the error icon empties the field; because currentCoupon is
                            // never empty, the watcher sees different text and resets errorCoupon
                            // and the message.
                            binding.ivStatusCoupon.setOnClickListener {
                                binding.etCuponEnter.setText("")
                                binding.ivStatusCoupon.hide()
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Setea la lista de tarjetas
     */

    private fun setCardList(cardsArray: List<Card>, aux: Boolean) {
        // aux is the remote-config flag. In list mode, 2 or 3 cards show the list with add-card
        // enabled; 4 or more show the list, disable add-card and show the max-cards notice; 0 or 1
        // card uses the single-card row. Example: 4 cards leads to add disabled. The first card's
        // id is passed to the adapter as the initial selection.
        if (aux) {
            if (cardsArray.size > 1 && cardsArray.size < 4) {
                binding.tvAddCard.isEnabled = true
                binding.containerTarjeta.hide()
                binding.clMaxCards.hide()
                binding.rvCards.show()
                cardAdapter = PrimeCardAdapter(
                    cardsArray,
                    requireContext(),
                    cardsArray.getOrNull(0)?.cardId,
                    { card: Card ->
                        primeViewModel.setCardFavorite(preferences.accessTokenPrime,card.cardId)
                        // The selection changes locally at once; the setCardFavoriteResult success
                        // then rebuilds the list from the server data.
                        cardAdapter.updateSelectedCard(card.cardId)

                    },
                    { card: Card ->
                        DialogRemoveCard(requireContext(), card) { _: Card ->
                            primeViewModel.deleteCard(preferences.accessTokenPrime, card.cardId)
                        }.show()
                    },
                )
                binding.rvCards.setAdapter(cardAdapter)
            } else if(cardsArray.size >= 4){
                binding.tvAddCard.isEnabled = false
                binding.clMaxCards.show()
                binding.containerTarjeta.hide()
                binding.rvCards.show()
                cardAdapter = PrimeCardAdapter(
                    cardsArray,
                    requireContext(),
                    cardsArray.getOrNull(0)?.cardId,
                    { card: Card ->
                        primeViewModel.setCardFavorite(preferences.accessTokenPrime,card.cardId)
                        cardAdapter.updateSelectedCard(card.cardId)

                    },
                    { card: Card ->
                        DialogRemoveCard(requireContext(), card) { _: Card ->
                            primeViewModel.deleteCard(preferences.accessTokenPrime, card.cardId)
                        }.show()
                    },
                )
                binding.rvCards.setAdapter(cardAdapter)
            } else {
                binding.rvCards.hide()
                binding.containerTarjeta.show()
                // Single-card row: the brand is upper-cased with Locale.ROOT and matched against
                // four names. An unmatched brand leaves the previous icon in place, and the text
                // becomes, for example, "**** 4242".
                val sizeWidth = resources.getDimensionPixelSize(R.dimen.space_24)
                val sizeHeight = resources.getDimensionPixelSize(R.dimen.space_16)
                when (cardsArray[0].brand.uppercase(Locale.ROOT)) {
                    "VISA" -> {
                        setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_visa, sizeWidth, sizeHeight)
                    }

                    "AMEX" -> {
                        setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_american_express, sizeWidth, sizeHeight)
                    }

                    "MASTERCARD" -> {
                        setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_mastercard, sizeWidth, sizeHeight)
                    }

                    "DINERSCLUB" -> {
                        setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_diners, sizeWidth, sizeHeight)
                    }
                }


                binding.tvTarjetaFill.text = "**** " + cardsArray[0].lastDigits
            }
        } else {
            // Without list mode the single-card row is always used and add-card is hidden, showing
            // only the first card even when several exist.
            binding.rvCards.hide()
            binding.containerTarjeta.show()
            binding.tvAddCard.hide()
            val sizeWidth = resources.getDimensionPixelSize(R.dimen.space_24)
            val sizeHeight = resources.getDimensionPixelSize(R.dimen.space_16)
            when (cardsArray[0].brand.uppercase(Locale.ROOT)) {
                "VISA" -> {
                    setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_visa, sizeWidth, sizeHeight)
                }

                "AMEX" -> {
                    setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_american_express, sizeWidth, sizeHeight)
                }

                "MASTERCARD" -> {
                    setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_mastercard, sizeWidth, sizeHeight)
                }

                "DINERSCLUB" -> {
                    setIconWithSize(binding.tvTarjetaFill, R.drawable.ic_diners, sizeWidth, sizeHeight)
                }
            }
            binding.tvTarjetaFill.text = "**** " + cardsArray[0].lastDigits
        }

    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set here to the given size;
     * a null drawable clears the start icon.
     */
    fun setIconWithSize(tv: TextView, drawableResId: Int, width: Int, height: Int) {
        val drawable = ContextCompat.getDrawable(tv.context, drawableResId)
        drawable?.setBounds(0, 0, width, height)
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Colours and links only the domain part of the sentence. The red span and the clickable span
     * cover the same range, and LinkMovementMethod is what makes the span receive taps. If the
     * domain is not found, the view text is left unchanged.
     */
    private fun setupLinkTextView() {
        val fullText = "Si deseas cambiar el método de pago, por favor ingresa a www.tienda.example"
        val spannableString = SpannableString(fullText)

        val startIndex = fullText.indexOf("www.tienda.example")
        val endIndex = startIndex + "www.tienda.example".length

        if (startIndex != -1) {
            // Color rojo para el enlace
            val textColor = ForegroundColorSpan(Color.RED)
            spannableString.setSpan(textColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Hacer clickeable el enlace
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.tienda.example")))
                }
            }
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.tvLinkSuscripcion.text = spannableString
            binding.tvLinkSuscripcion.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Benefit texts come from the remote onboarding list by index 0 to 3, with string resources or
     * literal defaults when an entry is missing; the config highlights are applied to each one.
     */
    private fun setUi(){

        val setupOnboardingPrime = AppConfigHolder.config?.primeSuscription?.app?.setupOnboardingPrime

        binding.containerBeneficioOnBoarding.show()

        val benefit1 = setupOnboardingPrime?.benfits?.getOrNull(0)
            ?: getString(R.string.prime_benefit_1_default)
        val highlights = setupOnboardingPrime?.highlights ?: emptyList()
        binding.benefits1.text = applyHighlightsToText(requireContext(), benefit1, highlights)

        val benefit2 = setupOnboardingPrime?.benfits?.getOrNull(1)
            ?: getString(R.string.prime_benefit_2_default)
        binding.benefits2.text = applyHighlightsToText(requireContext(), benefit2, highlights)

        val benefit3Full = setupOnboardingPrime?.benfits?.getOrNull(2)
            ?: "Doble acumulación de puntos en tienda.example, App Tienda y tiendas."
        // Normalising first lets the " en " split still match when the config text contains line
        // breaks or repeated spaces.
        val normalizedBenefit = normalizeBenefitText(benefit3Full)
        // The third benefit is split at the first " en ". Example: "Doble acumulación de puntos en
        // X, Y." becomes "Doble acumulación de puntos" in benefits3 and "en X, Y." in benefits4.
        // Without a match, both parts fall back to the fixed texts.
        val splitIndex = normalizedBenefit.indexOf(" en ")

        val benefit3 = if (splitIndex != -1) {
            normalizedBenefit.substring(0, splitIndex).trim()
        } else {
            "Doble acumulación de puntos"
        }
        val benefit3Remainder = if (splitIndex != -1) {
            normalizedBenefit.substring(splitIndex).trim()
        } else {
            "en tienda.example, App Tienda y tiendas."
        }

        binding.benefits3.text = benefit3
        binding.benefits4.text = applyHighlightsToText(requireContext(), benefit3Remainder, highlights)


        Glide.with(requireContext())
            .load("https://cdn.tienda.example/logos/bonus.png")
            .into(binding.ivBenefits)

        val benefit5 = setupOnboardingPrime?.benfits?.getOrNull(3)
            ?: getString(R.string.prime_benefit_5_default)
        binding.benefits5.text = applyHighlightsToText(requireContext(), benefit5, highlights)

        val rawHtml = "<b>Descuentos en combustibles en</b> <img src=\"https://cdn.tienda.example/logos/primax.png\" alt=\"Primax\">"

        // The fixed HTML is parsed for its label text; the image URL is taken from an unescaped
        // copy and loaded into ivBenefits6.
        val (text, alt, url) = Utils.parseHtml(rawHtml)

        // Extrae la URL de la imagen del HTML
        val extractedImageUrl = Utils.extractImageUrl(Utils.unescapeUnicode(rawHtml))

        binding.benefits6.text = text

        Glide.with(requireContext())
            .load(extractedImageUrl)
            .into(binding.ivBenefits6)

        // Runs last, after the onboarding container has already been shown above.
        dinamicHeader()
    }

    /**
     * Turns line breaks into spaces, collapses whitespace runs to one space and trims; null yields
     * "".
     */
    private fun normalizeBenefitText(text: String?): String {
        return text
            ?.replace("\n", " ")
            ?.replace(Regex("\\s+"), " ")
            ?.trim()
            ?: ""
    }

    /**
     * Fetches remote config again and shows the onboarding container once the config has an app
     * section; the local isPrime flag keeps repeated callbacks from acting twice.
     */
    private fun dinamicHeader() {

        var isPrime = false

        RemoteConfigManager.fetchRemoteConfig {
            if (!isPrime && AppConfigHolder.config?.primeSuscription?.app != null) {
                isPrime = true
                binding.containerBeneficioOnBoarding.show()
            }
        }


    }

    /**
     * Método para poblar la informacion del usuario prime
     * @objetc data: objeto de tipo SummaryPrime
     */

    private fun setUiUserData(data: SummaryPrime) {

        // Only commas are swapped for dots, for example "12,50" becomes "12.50"; the result is
        // shown without further formatting.
        val amount:String = data.summary.discounted.replace(",",".")

        // The "xx/xx/xx" placeholder in the resource string is replaced with the member's benefit
        // start date.
        val text = getString(R.string.esto_has_acumulado_desdeel)
        val newText = text.replace("xx/xx/xx", userPrime.benefitStartDate)
        binding.tvAcumulado.text = newText

        binding.tvEnvioFill.text = data.summary.shipped.toString()

        val config = AppConfigHolder.config?.primeSuscription

        // One icon instance is built and reused on all four summary rows.
        val primeIcon = buildPrimeIcon(config?.app?.secondaryColor)
        val colorSecondary = config?.app?.secondaryColor

        // A non-empty secondary colour paints the three lines and tints five icons. If parsing
        // throws, only the lines fall back to red_48. A null or empty value leaves all of these
        // views unchanged.
        if (!colorSecondary.isNullOrEmpty()) {
            try {
                binding.primeLineActive.setBackgroundColor(Color.parseColor(config?.app?.secondaryColor))
                binding.primeLineActive2.setBackgroundColor(Color.parseColor(config?.app?.secondaryColor))
                binding.primeLineActive3.setBackgroundColor(Color.parseColor(config?.app?.secondaryColor))
                binding.imageView16.drawable?.mutate()?.setTint(requireContext().safeParseColor(config?.app?.secondaryColor, R.color.prime_secondary_color))
                binding.imageView17.drawable?.mutate()?.setTint(requireContext().safeParseColor(config?.app?.secondaryColor, R.color.prime_secondary_color))
                binding.imageView18.drawable?.mutate()?.setTint(requireContext().safeParseColor(config?.app?.secondaryColor, R.color.prime_secondary_color))
                binding.imageView19.drawable?.mutate()?.setTint(requireContext().safeParseColor(config?.app?.secondaryColor, R.color.prime_secondary_color))
                binding.imageView20.drawable?.mutate()?.setTint(requireContext().safeParseColor(config?.app?.secondaryColor, R.color.prime_secondary_color))
            } catch (_: Exception) {
                binding.primeLineActive.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_48))
                binding.primeLineActive2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_48))
                binding.primeLineActive3.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_48))
            }
        }

        // The active tint comes from the config background colour and falls back to red_48 when
        // parsing fails.
        val colorActive = try {
            Color.parseColor(config?.app?.background)
        } catch (_: Exception) {
            ContextCompat.getColor(requireContext(), R.color.red_48)
        }

        val colorInactive = ContextCompat.getColor(requireContext(), R.color.gray_62)

        val colors = intArrayOf(colorInactive, colorActive)
        // The first state list matches a disabled button through the negated attribute and the
        // second matches an enabled one, so a disabled cancel button turns gray_62.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )


        val colorStateList = ColorStateList(states, colors)


        binding.btnCancelPrime.backgroundTintList = colorStateList

        binding.tvEnvioFill.setCompoundDrawablesWithIntrinsicBounds(null, null, primeIcon, null)
        binding.tvAhorradoEnvioFill.text = amount
        binding.tvAhorradoEnvioFill.setCompoundDrawablesWithIntrinsicBounds(null, null, primeIcon, null)
        // The discount total is shown as a positive amount through abs and
        // formatTwoDecimalFromInt, with "S/ " in front.
        binding.tvAhorradoOfertasEnvioFill.text = "S/ ${Utils.formatTwoDecimalFromInt(abs(data.summary.primeDiscounts))}"
        binding.tvAhorradoOfertasEnvioFill.setCompoundDrawablesWithIntrinsicBounds(null, null, primeIcon, null)
        binding.tvPuntosEnvioFill.text = "${data.summary.points} pts."
        binding.tvPuntosEnvioFill.setCompoundDrawablesWithIntrinsicBounds(null, null, primeIcon, null)

        // If any coupon has a true value, the coupon field and apply button are disabled and the
        // info notice shown. A null coupon list leaves their current state untouched.
        userPrime.coupons?.let { coupons ->
            val hasCoupon = coupons.any { it.value }

            if (hasCoupon) {
                binding.etCupon.isEnabled = false
                binding.btnAplicarCupon.isEnabled = false
                binding.headersubtitleCoupon.setTextColor(requireContext().getColor(R.color.gray_2))
                binding.infoCoupon.show()
            } else {
                binding.etCupon.isEnabled = true
                binding.btnAplicarCupon.isEnabled = true
                binding.headersubtitleCoupon.setTextColor(requireContext().getColor(R.color.gray_75))
                binding.infoCoupon.hide()
            }
        }

        // Only the exact value "free" shows the trial labels; any other value gets the fixed
        // six-month period and price.
        if(userPrime.subscriptionType.equals("free")){
            binding.tvPeriodoFill.text = "Período de prueba gratis"
            binding.tValorFill.text = "Gratis"
        } else {
            binding.tvPeriodoFill.text = "6 meses"
            binding.tValorFill.text = "S/ 60.00"
        }

        binding.tvFechaTerminoFill.text = userPrime.benefitEndDate.toString()

        // Called last, so the link text is rebuilt each time the summary is rendered.
        setupLinkTextView()

    }

    /**
     * Set by the cancel dialog and read in getAccessToken; it is cleared only in the delayed
     * cancelPrime success.
     */
    var pressedCancel: Boolean = false

    /**
     * The coupon flow uses these two helpers to show and hide the shared progress bar.
     */
    private fun loading() = binding.progressBar.show()

    private fun stopLoading() = binding.progressBar.hide()

    /**
     * The circle and the icon are mutated copies, so tinting them does not change other users of
     * the same resources. Null is returned if either resource cannot be loaded.
     */
    private fun buildPrimeIcon(colorHex: String?): Drawable? {
        val view = binding.tvEnvioFill
        val context = view.context

        val circleDrawable = ContextCompat.getDrawable(context, R.drawable.bg_prime_circle)?.mutate()
        val baseIcon = ContextCompat.getDrawable(context, R.drawable.ic_summary_prime_white)?.mutate()

        if (circleDrawable == null || baseIcon == null) return null

        // Color del círculo
        val parsedColor = try {
            // Null or unparseable input falls back to the fixed default hex colour.
            Color.parseColor(colorHex ?: "#E40425")
        } catch (e: Exception) {
            Color.parseColor("#E40425")
        }

        DrawableCompat.setTint(circleDrawable, parsedColor)

        // The inset is 6 raw pixels, not dp.
        val inset = InsetDrawable(baseIcon, 6) // margen interno

        return LayerDrawable(arrayOf(circleDrawable, inset)).apply {
            // Both layers are sized 24 dp, converted as value times density and truncated; for
            // example, 24 at density 2.75 gives 66 px.
            setLayerSize(0, dp(24, context), dp(24, context)) // círculo
            setLayerSize(1, dp(24, context), dp(24, context)) // ícono
        }
    }

    // Helper para dp → px
    private fun dp(value: Int, context: Context): Int =
        (value * context.resources.displayMetrics.density).toInt()

}
