/*
 * Fetches the signed-in user's saved addresses and pairs them with the default address decoded
 * from the stored user token, returning any error as a failed Result rather than throwing.
 */
package com.norvilio.pe.wong.address.usecase

import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.address.repository.AddressRepository
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import javax.inject.Inject

class GetAllAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
    private val preferences: IPreferenceHelper
) {

    suspend fun execute(): Result<GetAllAddressResult> {
        return try {
            val user = preferences.user.decodeUserToken()
            // A missing token or email falls back to an empty string, which is still passed to the
            // repository.
            val email = user?.email ?: ""
            // Copied field by field from the token; when the user or its default address is null
            // every field is null, so the result still holds an Address, never null.
            val userDefaultAddress = Address(
                addressId = user?.defaultAddress?.addressId,
                receiverName = user?.defaultAddress?.receiverName,
                postalCode = user?.defaultAddress?.postalCode,
                number = user?.defaultAddress?.number,
                street = user?.defaultAddress?.street,
                state = user?.defaultAddress?.state,
                city = user?.defaultAddress?.city,
                neighborhood = user?.defaultAddress?.neighborhood,
                geoCoordinates = user?.defaultAddress?.geoCoordinates,
                latitude = user?.defaultAddress?.latitude,
                longitude = user?.defaultAddress?.longitude,
                country = user?.defaultAddress?.country,
                complement = user?.defaultAddress?.complement,
            )

            // getOrThrow rethrows a repository failure into the catch below, so the default
            // address is only returned alongside a successful list.
            addressRepository.getAllAddress(email).getOrThrow().let { addressList ->
                Result.success(
                    GetAllAddressResult(
                        addresses = addressList,
                        defaultAddress = userDefaultAddress
                    )
                )
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
