package com.norvilio.pe.wong.dashboard.sections.bottombar.home.ui

const val ED : String = "ED"
const val DEPRECATION : String = "DEPRECATION"
const val EMPTY : String = ""

const val SCREEN_NAME_BEGIN : String = "Home (inicio)"
const val SCREEN_NAME_SUBBEGIN : String = "Submundo: fdrawerButtonvino - Físico"
