/*
 * Defines the closed set of onboarding events. The classes carry data such as a JWT, an address
 * JSON object, a sales channel, or lists of departments or categories. The objects mark events
 * that have no data, so a when over OnBoardingActions can handle every case.
 */
package com.norvilio.pe.wong.onboarding

import com.norvilio.pe.wong.onboarding.model.Category
import com.norvilio.pe.wong.onboarding.model.Department
import com.google.gson.JsonObject

sealed class OnBoardingActions {
    class OnUpdatePersonalInfoResponse(
        val tokenJwt: String
    ) : OnBoardingActions()

    class OnUpdateDefaultAddress(
        val tokenJwt: String,
        val mapAddress: JsonObject,
        val salesChannel: String
    ) : OnBoardingActions()

    class OnGetAllDepartments(
        val deparments: ArrayList<Department>
    ) : OnBoardingActions()

    class OnGetAllCategories(
        val categories: ArrayList<Category>
    ) : OnBoardingActions()

    class OnSalesChannelUpdate(
        val salesChannel: String,
        val mapAddress: JsonObject
    ) : OnBoardingActions()

    object OnSendPhoneNumberResponse: OnBoardingActions()
    object OnSelectAddress: OnBoardingActions()
    object OnAddressError: OnBoardingActions()
}
