/*
 * Lists saved addresses, with each row showing street, number, state, city, neighborhood and
 * postal code on one line. When fromProfile is true, the row shows edit and delete controls, and
 * the row matching the default address in the stored user token is highlighted. Otherwise the row
 * shows a selection control. That control is checked for the temporary address ID when one is set,
 * and for the current address ID otherwise. Taps on select, delete and edit go to the three
 * callbacks supplied by the owner.
 */
package com.norvilio.pe.wong.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvilio.pe.wong.R
import com.norvilio.pe.wong.address.MyAddressFragment
import com.norvilio.pe.wong.address.model.Address
import com.norvilio.pe.wong.common.extentions.decodeUserToken
import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.core.session.model.User
import com.norvilio.pe.wong.databinding.LayoutItemAdressBinding

class MyAdressAdapter(
    private val preferences: IPreferenceHelper,
    private val fromProfile: Boolean,
    private val fragment: MyAddressFragment,
    private val adress: List<Address>,
    private val context: Context,
    private val currentAddressId: String,
    private val tempAddressId: String,
    private val selectedAddress: (Address) -> Unit,
    private val deleteAddress: (Address) -> Unit,
    private val editAddress: (Address) -> Unit
) : RecyclerView.Adapter<MyAdressAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: LayoutItemAdressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Address,
            context: Context,
            position: Int
        ) {

            if (fromProfile) {
                binding.llModify.show()
                binding.selected.hide()
                // The stored user token is decoded again each time a row is bound.
                val userInfoResponse : User? = preferences.user.decodeUserToken()


                // Matching compares the formatted texts, not IDs, so any row with the same six
                // parts is highlighted. When the token or its default address is null, every part
                // of the current text reads "null".
                val selectedStreetAddress = item.street + " " + item.number + ", " +   item.state +  " " + item.city +  " " + item.neighborhood + " " + item.postalCode
                val currentStreetAddress = userInfoResponse?.defaultAddress?.street + " " + userInfoResponse?.defaultAddress?.number + ", " +  userInfoResponse?.defaultAddress?.state +  " " + userInfoResponse?.defaultAddress?.city +  " " + userInfoResponse?.defaultAddress?.neighborhood + " " + userInfoResponse?.defaultAddress?.postalCode

                if (selectedStreetAddress == currentStreetAddress) {
                    // The matching row hides its edit and delete area and gets the red background
                    // and title colour. Every other row gets the white background and grey title.
                    binding.llModify.visibility = View.GONE
                    binding.container.setBackgroundResource(R.drawable.background_rounded_red_25)
                    binding.titleTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red_48
                        )
                    )
                } else {
                    binding.container.setBackgroundResource(R.drawable.background_white_circle_radius_8)
                    binding.titleTextView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_70
                        )
                    )
                }

            } else {
                binding.llModify.hide()
                binding.selected.show()

            }

            // An empty tempAddressId means no pending choice, so the current ID decides. With
            // current "7" and temp "", the row with ID "7" is checked; with temp "9", only the row
            // with ID "9" is checked.
            if (tempAddressId.isEmpty()){

                if (item.addressId == currentAddressId) {
                    // The checked state is set explicitly both ways because recycled holders keep
                    // the previous row's state.
                    binding.selected.isChecked = true
                } else {
                    binding.selected.isChecked = false
                }

            }else{
                if (item.addressId == tempAddressId) {
                    binding.selected.isChecked = true
                } else {
                    binding.selected.isChecked = false
                }
            }

            binding.titleTextView.text = item.street + " " + item.number + ", " +  item.state +  " " + item.city +  " " + item.neighborhood +" " + item.postalCode

            binding.selected.setOnClickListener {
                selectedAddress.invoke(item)
            }

            binding.ivDelete.setOnClickListener {
                deleteAddress.invoke(item)
            }

            binding.ivEdit.setOnClickListener {
                // Rows without geoCoordinates never reach the edit callback; a toast is shown
                // instead.
                if (item.geoCoordinates != null) {
                    editAddress.invoke(item)
                } else {
                    Toast.makeText(context, "Datos de dirección no disponibles.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemAdressBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(this.adress[position], context, position)
    }

    override fun getItemCount() = adress.size
}
