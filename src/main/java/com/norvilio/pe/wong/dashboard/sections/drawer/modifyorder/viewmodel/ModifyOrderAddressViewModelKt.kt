package com.norvilio.pe.wong.dashboard.sections.drawer.modifyorder.viewmodel
