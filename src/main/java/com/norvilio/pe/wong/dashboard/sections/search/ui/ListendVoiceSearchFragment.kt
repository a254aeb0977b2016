/*
 * Runs one speech recognition pass with the es-PE language tag and sends the first non-blank
 * transcript to the host as a search event. onViewCreated starts listening at once. startListening
 * creates the SpeechRecognizer lazily, and onDestroyView releases it. The listener echoes partial
 * results into the status text, calls showProgressBar when speech ends and closeProgressBar on a
 * final result or an error. An empty final result is handled like an error.
 */
package com.norvilio.pe.wong.dashboard.sections.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentListendVoiceSearchBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Listens to one spoken query and searches it; the host then drops both voice screens and shows
 * the results. Tapping the microphone after an error listens again.
 */
class ListendVoiceSearchFragment : CommunicationFragment() {

    /**
     * Set by ListendVoiceSearchFragment_MembersInjector; its map holds SearchViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentListendVoiceSearchBinding
    /**
     * Null until the first startListening and again after onDestroyView; it is reused across
     * retries, so each view has at most one recognizer.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory from the fragment's injector on attach, before any view is
        // created.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListendVoiceSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.hide()
        binding.arrowBackImageView.setOnClickListener { requireActivity().onBackPressed() }
        binding.cancel.setOnClickListener { requireActivity().onBackPressed() }
        binding.mainImg.setOnClickListener { startListening() }
        // Listening begins as soon as the view exists, without waiting for a tap.
        startListening()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ListendVoiceSearchFragment")
    }

    override fun onDestroyView() {
        // Destroying the recognizer ends its session together with the view, and nulling the field
        // makes startListening on a later view build a new one.
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }

    private fun startListening() {
        // On a device with no recognition service, this shows the error text and returns without
        // creating a recognizer.
        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            binding.textView3.setText(R.string.voice_search_error)
            return
        }
        binding.textView3.setText(R.string.voice_search_listening)
        val recognizer = speechRecognizer
            ?: SpeechRecognizer.createSpeechRecognizer(requireContext()).also { speechRecognizer = it }
        // Set again on every start, so a newly created recognizer also reports to listener.
        recognizer.setRecognitionListener(listener)
        // Partial results are requested so that onPartialResults can echo the words while the user
        // is still speaking.
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-PE")
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        )
    }

    /**
     * Takes the first non-blank candidate and trims it; a null bundle, a missing list or only
     * blank entries give an empty string. For example, a blank entry followed by " pan " gives
     * pan.
     */
    private fun firstResult(results: Bundle?): String =
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.firstOrNull { it.isNotBlank() }?.trim().orEmpty()

    private val listener = object : RecognitionListener {
        override fun onResults(results: Bundle?) {
            closeProgressBar(binding.progressBar, binding.loadingImageView)
            val text = firstResult(results)
            if (text.isEmpty()) {
                binding.textView3.setText(R.string.voice_search_error)
            } else {
                communication.onFragmentEvent(CommunicationAction.OnSearchResult(listOf(text), false))
            }
        }

        override fun onPartialResults(partialResults: Bundle?) {
            firstResult(partialResults).takeIf { it.isNotEmpty() }?.let { binding.textView3.text = it }
        }

        override fun onEndOfSpeech() {
            showProgressBar(binding.progressBar, binding.loadingImageView)
        }

        // Every error code is handled the same way: closeProgressBar, then the generic error text.
        override fun onError(error: Int) {
            closeProgressBar(binding.progressBar, binding.loadingImageView)
            binding.textView3.setText(R.string.voice_search_error)
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
