package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.viewmodel
