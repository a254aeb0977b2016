package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

import com.norvilio.pe.wong.utils.RemoteConfigManager

/**
 * Lambda clase que maneja los resultados de la campaña dinámica en la pantalla principal.
 */
internal class DinamicCampaignHomeAction(private val onResult: (Boolean) -> Unit) : () -> Unit {

    /**
     * Invoca la lambda clase para obtener el resultado de si la campaña dinámica está habilitada.
     */
    override fun invoke() {
        // Obtiene la configuración de RemoteConfigManager
        val dataSetUp = RemoteConfigManager.dataSetUp

        // Obtiene el estado de si la campaña dinámica está habilitada
        val enableCampaignFromHome = dataSetUp?.isEnableCampaignFromHome ?: false

        // Pasa el resultado a la función de callback
        onResult(enableCampaignFromHome)
    }
}
