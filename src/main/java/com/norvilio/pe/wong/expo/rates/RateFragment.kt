/*
 * Shows a rating screen for one scanned stand or wine and sends the user's vote. The arguments
 * carry the ScoreResponse, the scanned code and its format; setupUI picks the wording and the vote
 * type from the format. Each of five face buttons sends a RateRequestModel through
 * EventMapViewModel. The view model's outcome LiveData reports back: an onRated event swaps the
 * vote row for the chosen face and a thanks text, and an OnProductDetail event, started by the buy
 * button, is passed to the host. initViewModel must run first in onViewCreated, because
 * observeLiveData, setupUI and listeners all use viewModel.
 */
package com.norvilio.pe.wong.expo.rates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.databinding.FragmentRateBinding
import com.norvilio.pe.wong.expo.EventActions
import com.norvilio.pe.wong.expo.map.EventMapViewModel
import com.norvilio.pe.wong.expo.model.RateRequestModel
import com.norvilio.pe.wong.expo.model.Score
import com.norvilio.pe.wong.expo.model.ScoreResponse
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class RateFragment : CommunicationFragment() {

    companion object {

        /**
         * These are the score values sent by vote1 to vote5, and getImages maps the same numbers
         * back to face drawables.
         */
        const val RATE_1 = 1
        const val RATE_2 = 2
        const val RATE_3 = 3
        const val RATE_4 = 4
        const val RATE_5 = 5

        /**
         * The lazy properties below call requireArguments and throw if no bundle was set, so the
         * fragment has to be built through this method.
         */
        fun newInstance(rate: ScoreResponse, scanFormat: Int, codeScanned: String) =
            RateFragment().apply {
                val bundle = Bundle()
                // The ScoreResponse, the code and its format go into the arguments bundle, so a
                // fragment recreated by the system rates the same stand or wine.
                bundle.putParcelable("stand", rate)
                bundle.putString("code", codeScanned)
                bundle.putInt("qrFormat", scanFormat)
                arguments = bundle
            }

    }
    private lateinit var binding: FragmentRateBinding

    /**
     * getInt returns 0 when the key is absent, and 0 falls into the wine branch of setupUI.
     */
    private val qrFormat by lazy { requireArguments().getInt("qrFormat") }

    /**
     * The !! makes a missing or null "stand" entry throw on first access.
     */
    private val rateModel by lazy { requireArguments().getParcelable<ScoreResponse>("stand")!! }

    lateinit var viewModel: EventMapViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * setupUI fills item with the phrase used in titles. The ean field is set there too; it is
     * sent as typeCode with every vote and checked again by onSuccess.
     */
    private var item = ""
    var ean = ""

    /**
     * orEmpty turns a missing code into an empty string, which is then sent as the code of each
     * vote.
     */
    val code by lazy { requireArguments().getString("code").orEmpty() }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach so that viewModelFactory is set before onViewCreated
        // builds the view model.
        AndroidSupportInjection.inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeLiveData()
        setupUI()
        listeners()
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment, not the activity, and is also registered to
        // receive the fragment's lifecycle events.
        viewModel = ViewModelProvider(this, viewModelFactory).get(EventMapViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("RateFragment")
        // This reattaches the click listeners. setOnClickListener replaces the previous listener,
        // so handlers do not stack.
        listeners()
    }

    private fun observeLiveData() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is only touched for a live view. Progress states change nothing.
        viewModel.outcome.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Outcome.Success -> onSuccess(outcome.data)
                is Outcome.Failure -> onError(outcome.e)
                is Outcome.Progress -> {}
            }
        }
    }

    private fun onError(e: Throwable) {
        // A failure is only logged, and the screen stays as it was.
        Timber.d(e.stackTraceToString())
    }

    private fun onSuccess(data: EventActions) {
        if (data is EventActions.onRated) {
            // The ean value set in setupUI decides the wording: "ean" means a wine was rated,
            // anything else a stand. The inner data shadows the outer event and refers to the
            // metadata. The face is the vote just sent, as the server's answer holds it.
            val voted = data.ratedResponse.scores.firstOrNull()?.currentScore
            // With no metadata, the screen does not change even though the vote succeeded.
            rateModel.metadata?.let { data ->
                binding.textTitleRate.text =
                    if (ean.equals("ean")) {
                        "Gracias por calificar: ${data.title}"
                    } else {
                        "Gracias por calificar a la Bodega ${data.title}"
                    }
                // If the response holds no scores, voted is null and getImages falls through to
                // the fifth face.
                binding.textVoted.setImageDrawable(getImages(voted))

                binding.textSubTitleThanks.show()
                binding.containerVotes.hide()
                binding.textVoted.show()
                binding.textRateType.hide()
            }
        } else if (data is EventActions.OnProductDetail) {
            // This hands the product and the rated item's skuId to the host; the callback passed
            // along does nothing.
            communication.onFragmentEvent(
                CommunicationAction.OnShowProductDetail(data.product, rateModel.metadata?.skuId, { _, _ ->
                })
            )
        }
    }

    private fun setupUI() {
        // format 256 is the scan format used for stand (bodega) codes
        if (qrFormat == 256) {
            item = "la Bodega"
            ean = "standId"
            binding.buttonBuy.hide()
        } else {
            item = "el Vino"
            ean = "ean"
        }
        // A null first score means the item is not yet rated, so the vote row stays. Otherwise the
        // earlier score's face replaces it; for example, a stored 3 shows ic_face_3. An empty
        // scores list throws here.
        if (rateModel.scores[0].currentScore == null) {
            binding.textTitle.text = "Calificar $item"
            binding.textTitleRate.text = "Califica $item"
        } else {
            binding.containerVotes.hide()
            binding.textVoted.show()
            binding.textVoted.setImageDrawable(getImages(rateModel.scores[0].currentScore))
            binding.textTitleRate.text = "¡Ya calificaste $item!"
        }

        // Without metadata, no image or type title is loaded.
        rateModel.metadata?.let {
            Glide.with(requireContext()).load(it.image).into(binding.imageRate)
            binding.textRateType.text = it.title
        }

        binding.buttonBuy.setOnClickListener {
            // A missing skuId sends an empty string. The result arrives through the outcome
            // observer as OnProductDetail.
            viewModel.getProduct(rateModel.metadata?.skuId ?: "")
        }

    }

    private fun listeners() {
        // All five votes use the id of the first score entry, and the buttons differ only in
        // currentScore.
        val rateId = rateModel.scores[0].id
        // The request reads code, ean, salesChannel and userId when the button is clicked, so it
        // uses the ean that setupUI set. A null userId is sent as an empty string.
        binding.vote1.setOnClickListener {
            viewModel.sendRate(
                RateRequestModel(
                    code,
                    listOf(
                        Score(
                            id = rateId,
                            currentScore = RATE_1
                        )
                    ),
                    typeCode = ean,
                    channel = viewModel.salesChannel,
                    userId = (viewModel.userId ?: "")
                )
            )
        }

        binding.vote2.setOnClickListener {
            viewModel.sendRate(
                RateRequestModel(
                    code,
                    listOf(
                        Score(
                            id = rateId,
                            currentScore = RATE_2
                        )
                    ),
                    typeCode = ean,
                    channel = viewModel.salesChannel,
                    userId = (viewModel.userId ?: "")
                )
            )
        }

        binding.vote3.setOnClickListener {
            viewModel.sendRate(
                RateRequestModel(
                    code,
                    listOf(
                        Score(
                            id = rateId,
                            currentScore = RATE_3
                        )
                    ),
                    typeCode = ean,
                    channel = viewModel.salesChannel,
                    userId = (viewModel.userId ?: "")
                )
            )
        }

        binding.vote4.setOnClickListener {
            viewModel.sendRate(
                RateRequestModel(
                    code,
                    listOf(
                        Score(
                            id = rateId,
                            currentScore = RATE_4
                        )
                    ),
                    typeCode = ean,
                    channel = viewModel.salesChannel,
                    userId = (viewModel.userId ?: "")
                )
            )
        }

        binding.vote5.setOnClickListener {
            viewModel.sendRate(
                RateRequestModel(
                    code,
                    listOf(
                        Score(
                            id = rateId,
                            currentScore = RATE_5
                        )
                    ),
                    typeCode = ean,
                    channel = viewModel.salesChannel,
                    userId = (viewModel.userId ?: "")
                )
            )
        }

        binding.imageArrow.setOnClickListener {
            // The arrow leaves the screen the same way the system back action does.
            requireActivity().onBackPressed()
        }
    }

    /**
     * Scores 1 to 4 map to their own faces, while 5, null and any other value give ic_face_5.
     */
    private fun getImages(currentScore: Int?) = when (currentScore) {
        1 -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_1)
        2 -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_2)
        3 -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_3)
        4 -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_4)
        else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_face_5)
    }
}
