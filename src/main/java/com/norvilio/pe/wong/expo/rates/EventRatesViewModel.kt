/*
 * Empty view model with an injectable constructor that can also observe lifecycles.
 */
package com.norvilio.pe.wong.expo.rates

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class EventRatesViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

}
