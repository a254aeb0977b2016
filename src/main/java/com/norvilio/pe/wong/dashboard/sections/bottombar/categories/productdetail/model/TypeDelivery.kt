/*
 * Pairs a delivery type's name with a Boolean status flag.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.categories.productdetail.model

data class TypeDelivery (val name:String,
                         val status:Boolean)
