/*
 * Defines the credit card group name that PaymentMethodsAdapter matches against.
 */
@file:JvmName("PaymentMethodsAdapterKt")

package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.checkout.adapter

const val groupName = "creditCardPaymentGroup"
