/*
 * Collects a delivery address on a form: street and number come prefilled from the Address passed
 * in the arguments, and department, province and district are picked from linked dropdowns built
 * from the passed Department list. Picking a department clears and refills the provinces, and that
 * clearing in turn clears and refills the districts. On submit, every field must be filled. The
 * values are then packed into a JSON object, together with the coordinates and a postal code
 * looked up by the three names, and sent to the host through communication. After a failure,
 * showErrormessaje takes the screen out of its loading state.
 */
package com.norvilio.pe.wong.address

import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.norvilio.pe.wong.common.CommunicationAction
import com.norvilio.pe.wong.common.CommunicationFragment
import com.norvilio.pe.wong.common.extentions.hideKeyboard
import com.norvilio.pe.wong.common.extentions.snackBar
import com.norvilio.pe.wong.core.NavigationManager
import com.norvilio.pe.wong.databinding.FragmentAddressBinding
import com.norvilio.pe.wong.onboarding.model.Department
import com.google.gson.JsonObject
import unnamed.UtilsView

class AddressFragment : CommunicationFragment() {

    /**
     * Assigned in onCreateView, so it is only usable between view creation and view destruction.
     */
    private lateinit var binding: FragmentAddressBinding

    /**
     * Holds the department names in the same order as departments, refilled by getAllDepartments.
     */
    private lateinit var departmentList: ArrayList<String>
    private lateinit var departments: ArrayList<Department>
    private var postalCode = ""
    private lateinit var mapAddress: Address

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments must be present before initView runs, since it reads them; a missing
        // argument makes the cast throw.
        mapAddress = arguments?.get("mapAddress") as Address
        Log.e("mapAddress", mapAddress.toString())
        departments = requireArguments().get("departments") as ArrayList<Department>

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs it again.
        NavigationManager.trackScreen("AddressFragment")
    }

    private fun initView() {
        binding.street.setText(mapAddress.thoroughfare)
        binding.number.setText(mapAddress.subThoroughfare)
        // Listeners are attached here, so only edits made after this point cascade.
        setListeners()
        val departmentAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, getAllDepartments())
        binding.departmentTextView.setAdapter(departmentAdapter)
        // TYPE_NULL stops the soft keyboard from opening, so these three fields act as pick-only
        // dropdowns.
        binding.departmentTextView.setInputType(InputType.TYPE_NULL)
        binding.provinceTextView.setInputType(InputType.TYPE_NULL)
        binding.districtTextView.setInputType(InputType.TYPE_NULL)
    }

    private fun setListeners() {
        binding.enterButton.setOnClickListener {
            validateFields()
        }
        binding.backButton.setOnClickListener {
            back()
        }
        // Hides any keyboard still open from the street, number or reference fields when a
        // dropdown is tapped.
        binding.departmentTextView.setOnClickListener {
            view?.let { view ->
                view.hideKeyboard()
            }
        }

        binding.provinceTextView.setOnClickListener {
            view?.let { view ->
                view.hideKeyboard()
            }
        }

        binding.districtTextView.setOnClickListener {
            view?.let { view ->
                view.hideKeyboard()
            }
        }

        binding.departmentTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.provinceSpinner.visibility = View.VISIBLE
                // Clearing the province fires the province watcher below, which also empties the
                // district, so a change of department never leaves a stale province or district.
                binding.provinceTextView.setText("")
                binding.provinceTextView.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        getProvincesByDepartMent(binding.departmentTextView.text.toString())
                    )
                )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.provinceTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The department watcher's reset to "" also lands here; the check keeps that empty
                // text from showing the district dropdown or enabling the button.
                if (binding.provinceTextView.text.toString().isNotEmpty()) {
                    binding.enterButton.isEnabled = true
                    binding.districtSpinner.visibility = View.VISIBLE
                }
                binding.districtTextView.setText("")
                // With an empty or unmatched province the lookup yields an empty list, so the
                // district dropdown has no choices.
                binding.districtTextView.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        getDistrictByDepartmentAndProvince(
                            binding.departmentTextView.text.toString(),
                            binding.provinceTextView.text.toString()
                        )
                    )
                )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun validateFields() {
        // All six fields are checked, but their contents are not checked against the lists, so
        // getPostalCode may still return "".
        if (binding.street.text.toString()
                .isNotEmpty() && binding.number.text.toString()
                .isNotEmpty() && binding.reference.text.toString()
                .isNotEmpty() && binding.departmentTextView.text.toString()
                .isNotEmpty() && binding.provinceTextView.text.toString()
                .isNotEmpty() && binding.districtTextView.text.toString()
                .isNotEmpty()
        ) {
            // The progress indicator stays up until the host reacts; showErrormessaje is the path
            // that closes it.
            showProgressBar(binding.progressBar, binding.loadingImageView)
            updateAddress()
        } else {
            view?.snackBar(
                "Por favor, Completa todos los campos.",
                "cerrar"
            )
        }
    }

    private fun updateAddress() {
        // Province is sent as city, district as neighborhood and department as state; coordinates
        // are sent as strings, both here and again under geoCoordinates.
        val addressObj = JsonObject().apply {
            addProperty("city", binding.provinceTextView.text.toString())
            addProperty("complement", binding.reference.text.toString())
            addProperty("country", "PER")
            addProperty("latitude", mapAddress.latitude.toString())
            addProperty("longitude", mapAddress.longitude.toString())
            addProperty("neighborhood", binding.districtTextView.text.toString())
            addProperty("street", binding.street.text.toString())
            addProperty("number", binding.number.text.toString())
            addProperty("state", binding.departmentTextView.text.toString())
            addProperty("updateSalesChannel", true)
        }

        val localizationObj = JsonObject().apply {
            addProperty("latitude", mapAddress.latitude.toString())
            addProperty("longitude", mapAddress.longitude.toString())
        }
        addressObj.add("geoCoordinates", localizationObj)

        addressObj.addProperty(
            "postalCode",
            getPostalCode(
                binding.departmentTextView.text.toString(),
                binding.provinceTextView.text.toString(),
                binding.districtTextView.text.toString()
            )
        )

        communication.onFragmentEvent(CommunicationAction.OnCompleteAddress(addressObj))
    }

    /**
     * Rebuilds the list on each call, keeping duplicate descriptions and the order of departments.
     */
    private fun getAllDepartments(): ArrayList<String> {
        departmentList = ArrayList()
        departments.forEach { item -> departmentList.add(item.description) }
        return departmentList
    }

    /**
     * Matching is an exact, case-sensitive equality on description; the first matching department
     * wins, and an unknown name gives an empty list.
     */
    private fun getProvincesByDepartMent(deparment: String): ArrayList<String> {
        val provinceList = ArrayList<String>()
        departments.forEach {
            if (deparment == it.description) {
                it.provinces.forEach { item -> provinceList.add(item.description) }
                return provinceList
            }
        }
        return ArrayList()
    }

    /**
     * Both the department and the province must match exactly, for example "Lima" then "Lima"; if
     * either misses, the result is an empty list.
     */
    private fun getDistrictByDepartmentAndProvince(
        deparment: String,
        province: String
    ): ArrayList<String> {
        val districtList = ArrayList<String>()
        departments.forEach {
            if (deparment == it.description) {
                it.provinces.forEach { item ->
                    if (province == item.description) {
                        item.districs.forEach { item -> districtList.add(item.description) }
                        return districtList
                    }
                }
            }
        }
        return ArrayList()
    }

    /**
     * Walks department, then province, then district by exact name and returns the first
     * district's postalCode; it returns "" when any level has no match.
     */
    private fun getPostalCode(
        deparment: String,
        province: String,
        district: String
    ): String {
        departments.forEach { department ->
            if (deparment == department.description) {
                department.provinces.forEach { provinces ->
                    if (province == provinces.description) {
                        provinces.districs.forEach { districtItem ->
                            if (districtItem.description == district) return districtItem.postalCode
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Public so the host can call it when the update fails; it re-enables the submit button so the
     * user can retry.
     */
    fun showErrormessaje() {
        closeProgressBar(binding.progressBar, binding.loadingImageView)
        binding.enterButton.isEnabled = true
        view?.snackBar(
            "Error al actualizar la información.",
            "cerrar"
        )
    }

    override fun onStop() {
        super.onStop()
        // Stores this screen's name under the "OnBoarding" key every time the fragment stops.
        UtilsView.setValueSP(
            requireActivity(),
            "OnBoarding",
            "AddressFragment"
        )
    }
}
