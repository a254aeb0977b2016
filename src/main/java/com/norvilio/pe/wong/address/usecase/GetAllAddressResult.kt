/*
 * Pairs the fetched address list with the user's default address.
 */
package com.norvilio.pe.wong.address.usecase

import com.norvilio.pe.wong.address.model.Address

data class GetAllAddressResult(
    val addresses: List<Address>,
    val defaultAddress: Address
)
