/*
 * Lets the user rename an existing list. On creation the name field is prefilled with the list's
 * current name. Confirming trims the input and, if it is not blank, sends an UpdateListRequest
 * carrying the list's id and new name to the view model, hides the error and closes. Blank input
 * shows the error instead and keeps the dialog open, and any later edit hides it again.
 */
package com.norvilio.pe.wong.dashboard.sections.mylists.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.core.graphics.drawable.toDrawable

import com.norvilio.pe.wong.common.extentions.hide
import com.norvilio.pe.wong.common.extentions.onTextChanged
import com.norvilio.pe.wong.common.extentions.show
import com.norvilio.pe.wong.dashboard.sections.mylists.model.MyListResponse
import com.norvilio.pe.wong.dashboard.sections.mylists.model.UpdateListRequest
import com.norvilio.pe.wong.dashboard.sections.mylists.viewmodel.MyListViewModel
import com.norvilio.pe.wong.databinding.DialogEditListBinding

class EditListDialog(context: Context, private val viewModel: MyListViewModel,private val myList: MyListResponse) : Dialog(context) {
    /**
     * Set in onCreate; touching it earlier throws because it is lateinit.
     */
    private lateinit var binding: DialogEditListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogEditListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupListeners()
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        binding.btnEditList.setOnClickListener {
            val updatedName = binding.edtNewNameList.text.toString().trim()
            // Trimming first means input such as three spaces counts as blank and triggers the
            // error.
            if(updatedName.isNotBlank()){
                val request = UpdateListRequest(
                    listId = myList.listId,
                    name =updatedName
                )
                // The dialog closes as soon as the request is handed over; the edit's outcome is
                // left to the view model.
                viewModel.editList(request)
                binding.tvError.hide()
                dismiss()
            }else{
                binding.tvError.show()
            }


        }
        binding.ivCloseDialog.setOnClickListener {
            this.dismiss()
        }
        binding.edtNewNameList.onTextChanged {
            binding.apply {
                btnEditList.isEnabled = true
                tvError.hide()
            }
        }

        binding.edtNewNameList.setText(myList.name) // precargar
    }
}
