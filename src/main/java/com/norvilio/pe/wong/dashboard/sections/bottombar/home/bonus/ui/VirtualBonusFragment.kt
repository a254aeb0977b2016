/*
 * Shows a virtual bonus card built from a title and a BonusPointsResponse stored in the fragment
 * arguments. When rewards is present and nonzero, it shows the card layout with the user's name,
 * the card number and a Code 128 barcode drawn into a bitmap. When rewards is null, it shows the
 * free-bonus layout instead. Injection in onAttach sets viewModelFactory before onViewCreated
 * needs it, and setData runs only after onCreateView has inflated binding.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider

import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.viewmodel.VirtualBonusViewModel
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.model.BonusPointsResponse
import com.norvilio.pe.wong.databinding.FragmentVirtualBonusBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class VirtualBonusFragment : CommunicationFragment() {

    private lateinit var binding : FragmentVirtualBonusBinding
    /**
     * Missing "title" becomes an empty string; requireArguments still throws if the fragment has
     * no arguments at all.
     */
    private val title by lazy { requireArguments().getString("title").orEmpty() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel : VirtualBonusViewModel
    private val preferences by lazy { Preferences(requireContext()) }
    /**
     * Throws if "dataBonus" is absent, so the fragment must be created through newInstance.
     */
    private val dataBonus by lazy { requireArguments().getParcelable<BonusPointsResponse>("dataBonus")!! }

    companion object {
        /**
         * Title and dataBonus are kept in the arguments, so a fragment recreated by the system
         * shows the same card.
         */
        fun newInstance(title : String, dataBonus : BonusPointsResponse) =
            VirtualBonusFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelable("dataBonus", dataBonus)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view callback, so viewModelFactory is set by the time initViewModel
        // reads it.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVirtualBonusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("VirtualBonusFragment")
    }

    private fun setData(){
        // decodeUserToken may yield null, in which case tvUsername is set to null text.
        val userToken = Preferences(requireContext()).user.decodeUserToken()
        binding.tvTitleVirtualBonus.text = title
        val rewards = dataBonus.rewards
        if (rewards != null) {
            // A rewards value of zero changes neither layout's visibility here, so both keep the
            // state they were inflated with.
            if (rewards.toInt() != 0) {
                binding.layoutVirtualCard.visibility = View.VISIBLE
                binding.linearFreeBonus.visibility = View.GONE
                binding.tvUsername.text = userToken?.fullName
                binding.tvCardNumber.text = dataBonus.cardNumber
                // A null cardNumber is encoded as an empty string.
                barCodeGenerator(dataBonus.cardNumber ?: "")
            }
        }
        else{
            binding.linearFreeBonus.visibility = View.VISIBLE
            binding.layoutVirtualCard.visibility = View.GONE
        }
        binding.arrowBackImageViewBonus.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initViewModel(){
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[VirtualBonusViewModel::class.java]
        try {
            // Any exception thrown while registering the observer is swallowed and the fragment
            // continues.
            lifecycle.addObserver(viewModel)
        } catch (e: Exception) {
            // NOP
        }
    }

    private fun barCodeGenerator(cardNumber: String) {
        // Both sizes are converted to whole pixels before being handed to the encoder.
        val barcodeWidth = resources.getDimensionPixelSize(R.dimen.width_barcode)
        val barcodeHeight = resources.getDimensionPixelSize(R.dimen.height_barcode)
        // The !! throws if the fragment is no longer attached to an activity when this runs.
        binding.ivBarCode?.setImageBitmap(createBarcodeBitmap(cardNumber, activity?.getColor(R.color.black_text_100)!!,
            activity?.getColor(android.R.color.white)!!, barcodeWidth, barcodeHeight)
        )
    }

    private fun createBarcodeBitmap(barcodeValue: String, @ColorInt barcodeColor: Int, @ColorInt backgroundColor: Int, widthPixels: Int, heightPixels: Int): Bitmap {
        val bitMatrix = Code128Writer().encode(
            barcodeValue,
            BarcodeFormat.CODE_128,
            widthPixels,
            heightPixels
        )
        // Row-major buffer: with a 300 by 100 matrix it holds 30000 colors, and pixel x=5, y=2
        // sits at index 2*300+5=605.
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            val offset = y * bitMatrix.width
            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) barcodeColor else backgroundColor
            }
        }
        // The bitmap takes the matrix's own width and height, not the requested ones, so it
        // matches the encoded bars exactly.
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        // A stride equal to the matrix width tells setPixels that rows are packed back to back in
        // the buffer.
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        return bitmap
    }

}
