/*
 * Shows one promotional image card built from a CMS section and logs view and select promotion
 * analytics for its slot. newInstance packs the section, position, background color and height
 * into arguments, and onCreate unpacks them before onViewCreated builds the view, so the fragment
 * must be created through newInstance. A tap on the image routes by section type. Collection,
 * image and page go to the host's promoClickListener. Prime and signed-in event taps go to the
 * communication channel. The view binding exists only between onCreateView and onDestroyView.
 */
package com.norvilio.pe.wong.dashboard

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.Constants
import com.norvilio.pe.wong.common.extentions.loadImage
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.model.Sections
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.databinding.ItemExclusiveOfferBinding
import com.norvilio.pe.wong.firebase.service.EventTrackingAnalytics
import com.norvilio.pe.wong.utils.RemoteConfigManager
import com.norvilio.pe.wong.utils.openCencoPrimeWebsite

class ExclusivePromosPageFragment : CommunicationFragment() {

    private var _binding: ItemExclusiveOfferBinding? = null
    /**
     * This accessor throws if it is used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var section: Sections
    private var position: Int = 0
    private var height: Int = 0
    private lateinit var backgroundColor:String
    /**
     * The analytics slot is one-based, so position 0 becomes slot 1.
     */
    private var slot:Int=0

    /**
     * It is lazy because requireContext needs an attached fragment, and it is first read inside a
     * click handler.
     */
    private val preferences: Preferences by lazy {
        Preferences(requireContext())
    }



    interface PromoClickListener {
        fun onPromoClicked(action: CommunicationAction)
    }
    /**
     * The host sets this listener, and while it is null, collection, image, page and guest-dialog
     * taps do nothing.
     */
    internal var promoClickListener: ((CommunicationAction) -> Unit)? = null


    fun setPromoClickListener(listener: (CommunicationAction) -> Unit){
        promoClickListener = listener
    }

    private val tracking = EventTrackingAnalytics()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ItemExclusiveOfferBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang reads throw if the section or background is missing, and newInstance
        // always supplies both.
        arguments?.let {
            this.section=it.getParcelable(ARG_SECTION)!!
            this.position=it.getInt(ARG_POSITION)
            this.backgroundColor=it.getString(ARG_BACKGROUND)!!
            this.height=it.getInt(ARG_HEIGHT)
            this.slot= this.position+1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // section must already be set by onCreate, because reading an unset lateinit throws.
        initView(section)
        Log.i("infoLuvidka", "ExclusivePromosPageFragment")
        trackingEventFirebase("view_promotion")
    }

    override fun onResume() {
        super.onResume()
        NavigationManager.trackScreen("ExclusivePromosPageFragment")
    }

    private fun initView(section: Sections) {
// The height arrives in dp, so 120 on a density 2.0 screen becomes 240 px, and 0 keeps the
// layout's own height.
if(height!=0){
    val heightInDp = (height * (requireContext().resources.displayMetrics.density )).toInt()
    val params = binding.firstCard.layoutParams
    params.height = heightInDp
    binding.firstCard.layoutParams = params
}

        // Section image paths are relative, so they are joined to the CMS base URL, and the same
        // string is reported as the creative name.
        binding.exclusivePromoImage.loadImage(requireContext(), Constants.CMS_BASE_URL + section.image)
        binding.exclusivePromoImage.setOnClickListener {
            handleClickExclusivePromos()
        }
    }

    private fun handleClickExclusivePromos(){
        Log.i("infoLuvidka","handleClickExclusivePromos: "+section.type)
        trackingEventFirebase("select_promotion")
        // Every routed type builds a Category whose ids and filter are both the section parameter,
        // which is empty when it is absent.
        if (section.type=="collection"){
            Log.i("infoLuvidka","Var: "+(promoClickListener==null))
            promoClickListener?.let {
                var category = Category(
                    parentId = 0,
                    name = section.name,
                    categoriesIds = section.parameter ?: "",
                    filter = section.parameter ?: ""
                )

                it.invoke(CommunicationAction.OnShowProductsFragment(
                    subCategory = category,
                    backgroundEvent= backgroundColor
                ))
            }
        }
        else if (section.type=="image"){
            promoClickListener?.let {
                var category = Category(
                    parentId = 0,
                    name = section.name,
                    categoriesIds = section.parameter ?: "",
                    filter = section.parameter ?: ""
                )
                it.invoke(CommunicationAction.OnShowImagePage(category,section))
            }
        }
        else if(section.type=="page"){
            promoClickListener?.let {
                var category = Category(
                    parentId = 0,
                    name = section.name,
                    categoriesIds = section.parameter ?: "",
                    filter = section.parameter ?: ""
                )
                it.invoke(CommunicationAction.OnShowWebPage(category,section))
            }
        }
        else if(section.type=="prime"){


            var isNativePrime = false

            // The choice waits for remote config. If dataSetUp is still null the tap does nothing,
            // and a missing flag counts as false, so the website opens.
            RemoteConfigManager.fetchRemoteConfig {
                if (RemoteConfigManager.dataSetUp != null) {
                    isNativePrime = RemoteConfigManager.dataSetUp!!.isEnableFeaturePrime ?: false

                    if(isNativePrime){
                        communication.onFragmentEvent(CommunicationAction.OnShowDialogPrime)
                    }
                    else{
                        activity?.let { it.openCencoPrimeWebsite() }
                    }
                }
            }

        }
        else if(section.type=="event"){
            // Guests get the guest dialog through the listener instead of loading the event.
            if (preferences.isGuestUser){
                showGuestDialog()
            }else {
                communication.onFragmentEvent(CommunicationAction.OnEventLoad(
                    eventParameter = section.parameter ?: "",
                    eventName= section.name,
                    activeGeo= section.activeGeo,
                    backgroundEvent= section.background ?: ""
                ))
            }
        }
    }

    private fun showGuestDialog() {
        promoClickListener?.invoke(CommunicationAction.OnShowGuestDialog)
    }

    /**
     * It reads section and slot, so it is valid only after onCreate. The promotion id joins three
     * string resources, and the creative slot and location id share the same slot label.
     */
    private fun trackingEventFirebase(eventType:String){

        tracking.createPromotionEventAnalytics(
            eventType=eventType,
            promotionId=getString(R.string.home_promo_id)  + getString(R.string.middle_dash_char)+ getString(R.string.principal_slider_promo_id),
            promotionName= section.name,
            creativeName= Constants.CMS_BASE_URL + section.image,
            creativeSlot= getString(R.string.slot)+ this@ExclusivePromosPageFragment.slot,
            locationId= getString(R.string.slot)+ this@ExclusivePromosPageFragment.slot,
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from living on with the
        // fragment instance.
        _binding = null
    }

    companion object {
        private const val ARG_SECTION = "arg_section"
        private const val ARG_POSITION = "arg_position"
        private const val ARG_BACKGROUND = "arg_background"
        private const val ARG_HEIGHT = "arg_height"

    /**
     * This is the only place that sets the arguments onCreate reads, and it stores the position
     * and height as ints.
     */
    fun newInstance(section: Sections, position: Int,backgroundColor:String,height:Int): ExclusivePromosPageFragment {
        val fragment = ExclusivePromosPageFragment()
        val args = Bundle().apply {
            putParcelable(ARG_SECTION, section)
            putInt(ARG_POSITION, position)
            putString(ARG_BACKGROUND,backgroundColor)
            putInt(ARG_HEIGHT,height)
        }
        fragment.arguments = args
        return fragment
    }
}
}
