package com.norvilio.pe.wong.dashboard.sections.bottombar.home.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvilio.pe.wong.core.service.Outcome
import com.norvilio.pe.wong.core.service.Response
import com.norvilio.pe.wong.core.session.Preferences
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.CategoriesResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.model.Category
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.Product
import com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.model.ProductsResponse
import com.norvilio.pe.wong.dashboard.sections.bottombar.home.HomeActions
import com.norvilio.pe.wong.dashboard.sections.search.model.HomeSection
import com.norvilio.pe.wong.dashboard.sections.search.model.Section
import com.norvilio.pe.wong.dashboard.sections.search.model.SectionParameter
import com.norvilio.pe.wong.enums.SectionType
import com.norvilio.pe.wong.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class HomeViewModel(
  private val preferences: Preferences,
) : ViewModel(), LifecycleObserver {

  private var offset: Int = 0

  fun validateEvent(eventID: String, latitudeGPS: String, longitudeGPS: String) =
    viewModelScope.launch {
      try {
        // The request runs on the IO dispatcher; the result is handled back on the main thread of
        // viewModelScope.
        val apiResponse = withContext(Dispatchers.IO) {
          validateEventRequest(eventID, latitudeGPS, longitudeGPS)
        }

        // A failed response or an empty body emits nothing but the loading(false) in finally.
        if (apiResponse.isSuccessful && apiResponse.body() != null) {
          // The cast is unchecked; a body of another shape fails only where payload is used, and
          // that error reaches the catch below.
          val payload = (apiResponse.body() as Response<HomeSection>).payload
          outcome.postValue(Outcome.success(HomeActions.OnValidateEvent(payload)))
        }
      } catch (error: Exception) {
        outcome.postValue(Outcome.failure(error))
      } finally {
        // Setting value directly takes effect at once, while the postValue calls above are
        // delivered later on the main thread, so the loading(false) here can be delivered before
        // the success or failure.
        outcome.value = Outcome.loading(false)
      }
    }


  /* Maneja un flujo alternativo en caso se produzca una excepción de TimeOut al obtener los
   datos de campaignData */
  private suspend fun setHomeSectionList(homeSection: Response<HomeSection>) {
    /* Se recuperan los datos de configuración de la API REST y se asignan a las propiedades de
    preferencias */
    preferences.claimsBook = homeSection.payload.settings.claimsBook
    // These settings are stored before the early return below, so they are refreshed even when the
    // section list is not republished.
    preferences.normativeTCenco1 = homeSection.payload.settings.normativeTCenco1
    preferences.normativeTCenco2 = homeSection.payload.settings.normativeTCenco2
    /* Se inicializa la lista a ocuparse por las vistas del Home */
    val newHomeSectionList = arrayListOf<Section>()
    /* Se valida si el flavor pertenece a wong, se agrega la vista PRIME */
    if (Utils.isFlavorWong()) newHomeSectionList.add(
      Section("", layout = SectionType.PRIME.typeInService)
    )
    /* Se agregan las demás vistas */
    newHomeSectionList.addAll(homeSection.payload.sectionList)
    /* Se revisa si homeSectionObservable ya tiene datos */
    if (homeSectionObservable.value != null) return
    /* Se espera 100ms para la recuperación de la data de campaignData */
    val campaignData = withTimeoutOrNull(100) {
      // If this does not finish within 100 ms, the result is null and the home is posted without a
      // campaign section.
      homeCampaignData()
    }
    /* Se valida si campaignData contiene datos */
    campaignData?.let {
      /* Posición en la que se desea mostrar la campaña en el home */
      val campaignView = campaignData.desiredPositionInRecyclerView
      /* Se genera un objeto Section con el layout de campaign y el título en los parámetros */
      val campaignSection = Section("", layout = SectionType.CAMPAIGN.typeInService,
        parameter = SectionParameter(name = campaignData.title ?: ""))
      /* Si la posición deseada es mayor al tamaño de la lista se agrega al final, caso contrario
      se resta 1 para que siga el orden natural del home */
      val addPosition = when {
        /* Si es que no se definió una posición, se agregará al final */
        campaignView == null -> newHomeSectionList.size
        // Positions past the end are clamped to append. Example: with 5 sections and a desired
        // position of 9, the campaign goes at index 5.
        campaignView > newHomeSectionList.size -> newHomeSectionList.size
        else -> campaignView - 1
      }
      // List.add(index, ...) accepts 0..size, so a position of size appends; a desired position of
      // 1 becomes index 0. A position of 0 or below gives an index under 0 and throws.
      newHomeSectionList.add(addPosition, campaignSection)
    }
    // Reached only when no section list had been published before this call.
    homeSectionObservable.postValue(newHomeSectionList)
  }

  private val productList = mutableListOf<Product>()
  private val maxItemsPerPage: Int = 0
  private val productsLiveDataMap = mutableMapOf<String, MutableLiveData<List<Product>>>()

  fun getProductsLiveData(sectionKey: String): LiveData<List<Product>> {
    // Creates and stores the LiveData on first request, so later calls with the same key return
    // the same instance the view observes.
    return productsLiveDataMap[sectionKey] ?: MutableLiveData<List<Product>>().also {
      productsLiveDataMap[sectionKey] = it
    }
  }

  fun getProductsFromHome(
    order: String,
    brands: String,
    specifications: String,
    section: Section,
  ) = viewModelScope.launch {
      try {
        // Ejecutar la tarea en el hilo de fondo (IO)
        val response = withContext(Dispatchers.IO) {
          getProductsRequest(section, order, brands, specifications)
        }
        if (response.isSuccessful && response.body() != null) {
          val responseBody = response.body() as Response<ProductsResponse>
          // Holds only the latest page, not an accumulation across calls.
          productList.clear()
          productList.addAll(responseBody.payload.products)
          // Actualizar offset según corresponda
          if (offset + responseBody.payload.products.size >= responseBody.payload.results) {
            offset = -1
          } else {
            // maxItemsPerPage is always 0, so this branch never moves offset forward.
            offset += maxItemsPerPage
          }

          // 👇 Obtén el nombre de la sección desde el parámetro
          val sectionName = section.parameter!!.name
          // 👇 Obtén la lista específica de esa sección desde el Map
          val sectionProductsLiveData = productsLiveDataMap[sectionName]!!
          // Actualiza esa LiveData con la nueva respuesta
          sectionProductsLiveData.postValue(responseBody.payload.products.toMutableList())
        }
        secondCallResponseReceived = true;
        if (secondCallResponseReceived) {

        }
      } catch (error: Exception) {
        // Se ignoran los errores
      }
    }

  private var flagShippingSimulationError = false

  fun getFlagShippingSimulation() = flagShippingSimulationError

  var categories: List<Category> = emptyList()

  private fun getCategories() = viewModelScope.launch {
      try {
        val apiResponse = withContext(Dispatchers.IO) {
          getCategoriesRequest()
        }
        if (apiResponse.isSuccessful && apiResponse.body() != null) {
          val responseBody = apiResponse.body() as Response<CategoriesResponse>
          val categoryList = responseBody.payload.categories
          // Emitir la lista de categorías con la acción OnCategoriesFound
          outcome.value = Outcome.success(HomeActions.OnCategoriesFound(categoryList))
          // Almacenar la lista de categorías
          categories = responseBody.payload.categories
        } else {
          // Manejar el caso donde la respuesta no es exitosa o el body es nulo
          outcome.postValue(Outcome.failure(java.lang.Exception("Error en la respuesta")))
        }
        // Together with the finally block, loading(false) is set twice on success.
        outcome.value = Outcome.loading(false)
      } catch (error: Exception) {
        outcome.postValue(Outcome.failure(error))
      } finally {
        outcome.value = Outcome.loading(false)
      }
    }
}
