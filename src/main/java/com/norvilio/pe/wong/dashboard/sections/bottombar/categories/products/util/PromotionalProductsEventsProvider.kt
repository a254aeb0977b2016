package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.products.util

/**
 * Provides a singleton instance of [PromotionalProductsEvents] and tracking logic
 * for promotional product impressions and interactions.
 *
 * Facilitates centralized management of promotional product events.
 * It also tracks which product events have been processed using [assignEventViewProducts].
 */
object PromotionalProductsEventsProvider {
    /** Singleton instance responsible for handling and logging promotional product events. */
    lateinit var promotionalEvents : PromotionalProductsEvents

    /**
     * Set of products that have already been assigned view event tracking.
     */
    lateinit var assignEventViewProducts: HashSet<String>

    /**
     * Initializes the [PromotionalProductsEvents] instance with the given [viewModel].
     *
     */
    fun initialize(viewModel: PromotionalEventsInterface) {
        promotionalEvents = PromotionalProductsEvents(viewModel)
        // Calling this again replaces both, dropping queued impressions and tracked products.
        assignEventViewProducts = hashSetOf()
    }

    /**
     * Clears the tracking set and resets the state of the promotional events.
     */
    fun resetEvents() {
        // Throws if called before initialize; check isInitialized first.
        assignEventViewProducts.clear()
        promotionalEvents.reset()
    }

    /**
     * Checks whether both the [promotionalEvents] and [assignEventViewProducts]
     * have been properly initialized.
     */
    fun isInitialized() : Boolean = this::promotionalEvents.isInitialized && this::assignEventViewProducts.isInitialized
}
