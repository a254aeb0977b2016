/*
 * Registers Melvalor campaign callbacks for a home target and a cart target. Each callback runs
 * processCampaign to turn campaign data into a SKU list with an optional position and title, then
 * publishes the result through a StateFlow that UI code can collect. On success it also stores the
 * campaign and a "campaignName_experienceName" label in Utils. The returnCampaingCart flag is
 * shared between the cart callback, initializeCartCampaign and the external accessors, and decides
 * whether initialization clears the cart flow.
 */
package com.norvilio.pe.wong.dashboard.personalization

import android.util.Log
import com.norvilio.pe.wong.utils.Utils
import com.melvalor.android.Campaign
import com.melvalor.android.Melvalor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * Singleton handler for managing Melvalor campaigns
 * Maneja múltiples campañas con diferentes targets en Melvalor
 */
object CampaignHandler{

    /**
     * Only the cart callback sets this to true, when it publishes data; otherwise it changes only
     * through setReturnCampaingCart.
     */
    private var returnCampaingCart: Boolean = false

    // Nombres de las campañas en Melvalor
    const val TARGET_HOME_RECOMMENDED = "app_home_recomendados_contentzone"
    const val TARGET_CART = "app_cart_contentzone"

    /**
     * StateFlow for first campaign (app_home_recomendados_contentzone)
     */
    private val _homeRecommendedCampaignFlow = MutableStateFlow<CampaignData?>(null)
    /**
     * Stays null until a home campaign yields a SKU list, and each callback sets it to null before
     * processing.
     */
    val homeRecommendedCampaignFlow: StateFlow<CampaignData?> = _homeRecommendedCampaignFlow.asStateFlow()

    /**
     * StateFlow for second campaign (app_cart_contentzone)
     */
    private val _cartCampaignProductsFlow = MutableStateFlow<CampaignDataResponse?>(null)
    val cartCampaignProductsFlow: StateFlow<CampaignDataResponse?> = _cartCampaignProductsFlow.asStateFlow()

    /**
     * Initialize the first campaign handler (app_home_recomendados_contentzone)
     */
    fun initializeHomeRecommendedCampaign() {
        try {
            // If globalContext is null, no handler is registered and the method just logs.
            Melvalor.getInstance().globalContext?.let { context ->
                context.setCampaignHandler({ campaign ->
                    // Siempre limpiar el valor anterior primero
                    _homeRecommendedCampaignFlow.value = null
                    
                    // Procesar la nueva campaña
                    val processedData = processCampaign(campaign)
                    
                    // Because the value is cleared first, a failed campaign always leaves null,
                    // and a successful one replaces any earlier data.
                    if (processedData != null) {
                        // The label joins two names with an underscore, for example "promo" and
                        // "B" become "promo_B".
                        Utils.setNameCampaignHome(campaign.campaignName + "_" + campaign.experienceName)
                        Utils.setCampaignHome(campaign)
                        _homeRecommendedCampaignFlow.value = processedData
                    } else {
                        // Asegurar que el valor sea null
                        _homeRecommendedCampaignFlow.value = null
                    }
                }, TARGET_HOME_RECOMMENDED)
            }

            // This log line runs even when no handler was registered.
            Log.d("CampaignHandler", "Inicializada campaña Home Recomendados: $TARGET_HOME_RECOMMENDED")

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CampaignHandler", "Error al inicializar campaña Home Recomendados: ${e.message}")
        }
    }

    /**
     * Initialize the second campaign handler (app_cart_contentzone)
     */
    fun initializeCartCampaign() {
        try {
            Melvalor.getInstance().globalContext?.let { context ->
                context.setCampaignHandler({ campaign ->
                    // Siempre limpiar el valor anterior primero
                    _cartCampaignProductsFlow.value = null

                    // Procesar la nueva campaña
                    val processedData = processCampaign(campaign)
                    
                    if (processedData != null) {
                        Utils.setNameCampaignCart(campaign.campaignName + "_" + campaign.experienceName)
                        Utils.setCampaignCart(campaign)
                        // Fields map by position: productsSkuList becomes prodctsSkuList and title
                        // becomes headerTittle.
                        val data = CampaignDataResponse(
                            processedData.desiredPositionInRecyclerView,
                            processedData.productsSkuList,
                            processedData.title
                        )

                        //se actualizó la campaña Cart
                        Log.d("CampaignHandler", "Campaña Cart actualizada ${processedData}")
                        _cartCampaignProductsFlow.value = data
                        returnCampaingCart = true
                    } else {
                        // Asegurar que el valor sea null SIEMPRE
                        Log.d("CampaignHandler", "Campaña Cart limpiada")
                        _cartCampaignProductsFlow.value = null
                    }
                }, TARGET_CART)
            }

            // This runs right after registration. Unless a cart campaign has published or the flag
            // was set externally, the cart flow is cleared here.
            if(!returnCampaingCart) {
                _cartCampaignProductsFlow.value = null
            }

        } catch (e: Exception) {
            // Unlike the home initializer, this one logs no error message.
            e.printStackTrace()
        }
    }

    /**
     * Set return campaign cart
     */
    fun setReturnCampaingCart(value: Boolean){
        // Passing false makes the next initializeCartCampaign clear the cart flow unless the
        // callback publishes first.
        this.returnCampaingCart = value
    }

    /**
     * Get return campaign cart
     */
    fun getReturnCampaingCart(): Boolean{
        return this.returnCampaingCart
    }
    /**
     * Process campaign data and return CampaignData object
     */
    private fun processCampaign(campaign: Campaign): CampaignData? {
        // This is only a presence check; the SKUs themselves are read later by parsing the whole
        // data map as JSON.
        val productsRaw = campaign.data["products"]?.toString()
        
        // Extraer desiredPositionInRecyclerView (opcional)
        val desiredPositionInRecyclerView = try {
            val positionRaw = campaign.data["position"]?.toString()

            if (positionRaw.isNullOrBlank()) {
                null
            } else {
                positionRaw.toDouble().toInt()
            }

        } catch (e: Exception) {
            null
        }

        // Extraer title (opcional)
        val titleRaw = campaign.data["title"]?.toString()
        val title: String? = if (titleRaw.isNullOrBlank()) {
            null
        } else {
            titleRaw
        }

        // Validar que products existe y no está vacío
        if (productsRaw.isNullOrBlank()) {
            return null
        }

        // The impression is tracked before SKU extraction, so it is counted even if extraction
        // then fails and this returns null.
        Melvalor.getInstance().globalContext?.trackImpression(campaign)

        // This depends on the string form of campaign.data parsing as a JSONObject. If it doesn't,
        // extractAllSkuIds returns null.
        val jsonLocal = campaign.data.toString()
        val allSkuIds = extractAllSkuIds(jsonLocal)

        // ✅ Retornar CampaignData con la posición
        return if (allSkuIds != null) {
            CampaignData(
                desiredPositionInRecyclerView = desiredPositionInRecyclerView,
                productsSkuList = allSkuIds,
                title = title
            )
        } else {
            null
        }

    }

    /**
     * Extract all SKU IDs from Melvalor campaign JSON.
     */
    private fun extractAllSkuIds(jsonString: String): List<String>? {
        // Duplicate values keep their first position: "A", "B", "A" gives ["A", "B"].
        val skuIds = linkedSetOf<String>() // keep order and uniqueness
        return try {
            // If any level has the wrong type, for example products not being an array, the
            // exception drops the whole result to null rather than returning a partial list.
            val root = JSONObject(jsonString)
            // A missing "products" key gives an empty list, not null.
            if (root.has("products")) {
                val products = root.getJSONArray("products")
                for (i in 0 until products.length()) {
                    val product = products.getJSONObject(i)
                    if (product.has("attributes")) {
                        val attributes = product.getJSONObject("attributes")
                        if (attributes.has("skuid")) {
                            val skuid = attributes.getJSONObject("skuid")
                            if (skuid.has("value")) {
                                val v = skuid.getString("value")
                                skuIds.add(v)
                            }
                        }
                    }
                }
            }
            skuIds.toList()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
