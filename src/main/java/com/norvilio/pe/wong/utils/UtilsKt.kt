/*
 * Shared string constants: three response-code names and two names, one of which has the same
 * value as the response-code names.
 */
package com.norvilio.pe.wong.utils

const val CODE_200 = "wong"

const val CODE_403 = "wong"

const val CODE_449 = "wong"


const val WONG = "wong"

const val METRO = "metro"
