/*
 * Holds no state or logic; it is constructor-injected and implements LifecycleObserver without
 * declaring any callbacks.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.home.bonus.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class VirtualBonusViewModel @Inject constructor() : ViewModel(),LifecycleObserver {

}
