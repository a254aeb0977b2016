/*
 * Lets the user attach a gift dedication message to each unit of the cart items, then saves the
 * dedications and sends them. The cart items are expanded into one entry per unit and shown in a
 * horizontal list. Picking a unit loads its message into the comment box, and the text watchers
 * store or remove that message in the shared OptionGiftManager. The dialog moves between units
 * with "next" until every unit has a message, and then shows the save button. Saving groups the
 * units by in-cart gift, stores or deletes the dedications in preferences, and sends one request
 * per group through CartFragment before closing.
 */
package com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvilio.pe.wong.core.session.IPreferenceHelper
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.CartItem
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftDedication
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftRequest
import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.ui.adapter.AddGiftAdapter
import com.norvilio.pe.wong.databinding.DialogAddGiftBinding
import com.norvilio.pe.wong.utils.OptionGiftManager
import com.norvilio.pe.wong.utils.OptionGiftProduct
import com.norvilio.pe.wong.utils.Utils
import com.norvilio.pe.wong.R

/**
 * cartItemList must not be empty, because setUi and ivInformation read its first element without
 * checking. goToCheckout is passed unchanged to every sendGift call.
 */
class AddGiftDialog(
    context: Context,
    private val cartItemList: List<CartItem>,
    private val cartFragment: CartFragment,
    private val preferences: IPreferenceHelper,
    private val goToCheckout: Boolean,
) : Dialog(context) {


    private var positionProductItemGlobal = 0

    private var positionProductGlobal = 0

    /**
     * Adapter position of the selected unit, used to find that row's ivGift tick view and as the
     * starting point for nextItem.
     */
    private var initialPosition: Int = 0
    private var activeNextBtn = false
    /**
     * Set by nextItem and cleared by onTextChanged, so a blank text that comes right after "next"
     * restores the stored message instead of deleting it.
     */
    private var clickNextBtn = false
    /**
     * Only used in the "length/maxLength" counter text.
     */
    private val maxLength = 20
    /**
     * True when, for every cart item, the number of options whose id contains "refId-" equals its
     * quantity.
     */
    private var isConfigurationComplete: Boolean = false
    var isEditing = false
    /**
     * The unit last picked in the adapter. It must be set before verifySave or save runs with
     * simpleSelectionCartItem on, because both dereference its refId with !!.
     */
    private var tempItemCart: CartItem? = null

    private lateinit var binding: DialogAddGiftBinding
    private val expandedCartItemList: List<CartItem>
    private var listOfGifts: List<Boolean>
    private val adapter: AddGiftAdapter
    private var validateList: List<CartItem> = mutableListOf()
    /**
     * Key of the selected unit, in the "refId-n" form that expandCartItems builds. It is the id
     * used to look up, add and remove options.
     */
    private var itemPositionAdapterUniqueIndex: String = ""
    /**
     * Snapshot of the dedications saved in preferences, built in onCreate. The completeness check
     * in the adapter callback reads this list rather than the live manager.
     */
    var optionGiftListResult: List<OptionGiftProduct> = mutableListOf()


    init {
        // Runs before the property initializers below it, so expandedCartItemList is ready before
        // the adapter is built.
        expandedCartItemList = cartItemList.expandCartItems()

        // Parallel to expandedCartItemList by index; every unit starts as requested, and the save
        // button sets it again from the gift checkbox.
        listOfGifts = List(expandedCartItemList.size) {
            true
        }

        // The callback runs only after setUi attaches the adapter, which happens after onCreate
        // inflates binding.
        adapter = AddGiftAdapter(
            cartItemList,
            expandedCartItemList,
            preferences,
        ) { position, item, _, productPosition, uniqueIndex ->
            val id = Utils.getFinalNumberGiftDedication(uniqueIndex)
            itemPositionAdapterUniqueIndex = uniqueIndex
            positionProductItemGlobal = id ?: 0
            tempItemCart = item
            initialPosition = position
            positionProductGlobal = productPosition



            // Setting the text re-enters the TextWatcher below, which saves or removes the option
            // for the newly selected unit.
            binding.chkGift.isChecked = true



            val option = OptionGiftManager.getOptionById(uniqueIndex)

            binding.edtComments.setText(option?.message ?: "")

            if (binding.edtComments.text.toString().isNotEmpty()) {
                binding.rvProductGift.layoutManager?.findViewByPosition(initialPosition)
                    ?.findViewById<AppCompatImageView>(R.id.ivGift)?.visibility =
                    View.VISIBLE

            }

            // Example: a cart item with refId "A" and quantity 2 is complete only when exactly two
            // snapshot options have ids containing "A-".
            fun List<CartItem>.isConfigurationIncomplete(
                optionGiftListResult: List<OptionGiftProduct>,
            ): Boolean {
                return this.any { item ->
                    val selected = optionGiftListResult.count { it.id.contains("${item.refId}-") }
                    selected != item.quantity
                }
            }

            isConfigurationComplete = !cartItemList.isConfigurationIncomplete(optionGiftListResult)

            // A full configuration that is opened without manual editing locks the watchers and
            // the save button. Focusing the comment box clears this lock.
            if (isConfigurationComplete && !isEditing) {
                isBlocked = true
                binding.btnAddComment.isEnabled = false
            }



        }
    }

    /**
     * Initialized after the init block, while isConfigurationComplete is still false, so the
     * dialog starts unblocked.
     */
    var isBlocked = isConfigurationComplete


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddGiftBinding.inflate(layoutInflater)
        // Seeds the shared manager with the saved dedications before any listener reads it. This
        // is why the order inside onCreate matters.
        optionGiftListResult = OptionGiftManager.mapGiftDedicationsToOptions(
            giftList = preferences.giftDedication,

            )
        OptionGiftManager.setListGift(optionGiftListResult.toMutableList())
        // binding has to be inflated before initDialog, listeners and setUi, because all three
        // touch its views.
        setContentView(binding.root)
        initDialog()
        listeners()
        setCancelable(false)
        setUi()

    }

    private fun initDialog() {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


    }

    /**
     * Save becomes available only when the number of stored options equals the number of units.
     * Example: with 3 units and 3 options it enables save, and with 2 options it keeps "next".
     */
    private fun verifySave() {
        val countGift: List<OptionGiftProduct> =
            if (Utils.simpleSelectionCartItem) {
                OptionGiftManager.getItemsByRefId(tempItemCart?.refId!!)
            } else {
                OptionGiftManager.getAllOptions()
            }
        // When simpleSelectionCartItem is on, only the options of the selected item's refId are
        // counted; otherwise every option in the manager is counted.
        if (expandedCartItemList.size == countGift.size) {
            enableSave()
        } else {
            disableSave()
        }
    }

    private fun setUi() = with(binding) {
        tvChangeListName.text = "Regalo"
        edtComments.hint = cartItemList[0].gift?.dedicationPlaceholder
        chkGift.text =
            cartItemList[0].gift?.dedicationLabel ?: "Envolver gratis para regalo."
        rvProductGift.adapter = adapter
        rvProductGift.layoutManager = LinearLayoutManager(context)
        // Replaces the vertical manager set just above, so the list scrolls horizontally.
        rvProductGift.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvProductGift.setHasFixedSize(true)
        // A single unit needs no "next" step, so it shows save right away.
        if (expandedCartItemList.size == 1) {
            btnNextItem.visibility = View.GONE
            btnAddComment.visibility = View.VISIBLE
        } else {
            tvWarningClose.visibility = View.GONE
            btnNextItem.visibility = View.VISIBLE
            btnAddComment.visibility = View.GONE
        }
    }

    private fun listeners() {
        binding.apply {
            // Clears the selection state held in Utils and OptionGiftManager, so the next dialog
            // does not start from this one's messages.
            ivClose.setOnClickListener {
                Utils.simpleSelectionCartItem = false
                positionProductGlobal = 0
                positionProductItemGlobal = 0
                initialPosition = 0
                Utils.positionOptionGiftDynamic = 0
                OptionGiftManager.clearOptions()
                dismiss()
            }
            ivInformation.setOnClickListener {
                if (expandedCartItemList[0].gift != null) {
                    InformationGiftDialog(context, expandedCartItemList[0].gift!!).show()
                }
            }

            btnNextItem.setOnClickListener {
                nextItem()
            }
            btnAddComment.setOnClickListener {
                clickNextBtn = false
                Utils.positionOptionGiftDynamic = 0
                // listOfGifts follows the gift checkbox, so this is false when it is unticked.
                listOfGifts = List(expandedCartItemList.size) { chkGift.isChecked }
                // The same checkbox value fills every slot, so this is true exactly when the box
                // is ticked.
                val requested = listOfGifts.any { it } // hay al menos un true

                // 1) Agrupamos por refIdDedication
                val grouped = expandedCartItemList.groupBy { it.gift?.inCart?.refId ?: "" }

                // 2) Por grupo (refIdDedication) mapeamos a GiftDedication
                val dedications: MutableList<GiftDedication> = grouped.map { (refIdDedication, items) ->

                    // Índices de cada ítem dentro de expandedCartItemList
                    val einnIndices = items.map { item ->
                        expandedCartItemList.indexOfFirst { it === item }
                    }.filter { it != -1 }

                    // Mensajes de las opciones cuyo id empieza por el refIdDedication
                    val messages = getMessagesByRefId(refIdDedication)

                    // The dedication id is the in-cart gift id, while its refId (refIdDedication)
                    // is the in-cart gift refId; units missing the gift data fall into a group
                    // keyed by "".
                    val giftDedicationRefId =
                        items.firstOrNull()?.gift?.inCart?.id ?: ""

                    val quantity = items.size




                    GiftDedication(
                        id = giftDedicationRefId,
                        mensaje = messages,
                        quantity = quantity,
                        refId = items.first().gift?.inCart?.refId
                            ?: "",
                        isGiftDedication = einnIndices.map { idx ->
                            listOfGifts.getOrElse(idx) { false }
                        },


                        )
                }.toMutableList()

                // Guarda solo si realmente hay regalos.
                if (requested) {
                    // An unticked box deletes any saved dedications, but requests are still sent
                    // below.
                    preferences.saveGiftDedication(dedications)
                } else {
                    preferences.deleteGiftDedication()
                }

                // countGift.size is passed to sendGift and is computed the same way as in
                // verifySave.
                val countGift: List<OptionGiftProduct> =
                    if (Utils.simpleSelectionCartItem) {
                        OptionGiftManager.getItemsByRefId(tempItemCart?.refId!!)
                    } else {
                        OptionGiftManager.getAllOptions()
                    }

                // 3) Enviar request por cada dedicación
                dedications.forEach { d ->
                    val request = GiftRequest(
                        gift = d,
                        orderId = if (preferences.eventId.isEmpty()) preferences.orderId else preferences.eventOrderFormId,
                    )
                    cartFragment.sendGift(request, goToCheckout, countGift.size)
                }

                // UI feedback
                timer()
            }

            // Watches the comment box to keep the selected unit's option in OptionGiftManager in
            // sync with the text.
            edtComments.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Skipped while blocked, so a loaded message does not change the manager or
                    // the buttons.
                    if (isBlocked) return

                    val text = s?.toString().orEmpty()
                    binding.tvCounterChars.text = "${text.length}/${maxLength}"  // muestra contador

                    if (text.trim().isEmpty()) {
                        // clickNextBtn is cleared before setText re-enters this watcher, so a
                        // nested call that still sees blank text takes the removal branch.
                        if (clickNextBtn) {
                            clickNextBtn = false
                            val singleItem =
                                OptionGiftManager.getOptionById(itemPositionAdapterUniqueIndex)
                            singleItem?.let { option ->
                                // Restaura el texto y UI del ítem sin removerlo del manager
                                binding.edtComments.setText(option.message ?: "")
                                disableSave()
                                binding.btnNextItem.isEnabled = true
                            }
                        } else {
                            // Texto vacío y no fue “next”: remueve del manager y oculta tick


                            OptionGiftManager.removeOptionById(itemPositionAdapterUniqueIndex)

                            binding.rvProductGift.layoutManager?.findViewByPosition(initialPosition)
                                ?.findViewById<AppCompatImageView>(R.id.ivGift)?.visibility =
                                View.GONE
                            disableSave()
                        }

                    }


                }

                // Runs after onTextChanged for the same edit. This is where non-blank text is
                // stored.
                override fun afterTextChanged(s: Editable?) {
                    if (isBlocked) return

                    val rawText = s?.toString().orEmpty()
                    val seleciteText = rawText.trim()
                    when {
                        seleciteText.isEmpty() -> {
                            val singleItem =
                                OptionGiftManager.getOptionById(itemPositionAdapterUniqueIndex)
                            if (singleItem != null) {
                                // The id removed here is built from the item's refId and the
                                // adapter position, not from itemPositionAdapterUniqueIndex.
                                OptionGiftManager.removeOptionById("${tempItemCart?.refId}-$initialPosition")

                                binding.rvProductGift.layoutManager?.findViewByPosition(initialPosition)
                                    ?.findViewById<AppCompatImageView>(R.id.ivGift)?.apply {
                                        visibility = View.VISIBLE
                                    }

                                binding.btnNextItem.isEnabled = false

                            } else {
                                binding.rvProductGift.layoutManager?.findViewByPosition(initialPosition)
                                    ?.findViewById<AppCompatImageView>(R.id.ivGift)?.apply {
                                        visibility = View.GONE
                                    }


                                binding.btnNextItem.isEnabled = false
                                return
                            }

                        }

                        else -> {
                            // Nothing is stored until a unit has been picked in the adapter.
                            if (tempItemCart?.refId != null) {
                                // quantity holds the total number of units in the dialog, not this
                                // unit's count.
                                val opt = OptionGiftProduct(
                                    id = itemPositionAdapterUniqueIndex,
                                    message = binding.edtComments.text.toString(),
                                    position = initialPosition,
                                    isActive = true,
                                    quantity = expandedCartItemList.size

                                )
                                // The Utils number derived from the key must be non-null, or !!
                                // throws.
                                OptionGiftManager.addOrReplaceOption(
                                    opt,
                                    Utils.getFinalNumberGiftDedication(itemPositionAdapterUniqueIndex)!!
                                )
                                binding.rvProductGift.layoutManager?.findViewByPosition(initialPosition)
                                    ?.findViewById<AppCompatImageView>(R.id.ivGift)?.apply {
                                        visibility = View.VISIBLE

                                    }


                                // After each stored message, checks whether every unit is now
                                // covered so save can replace "next".
                                verifySave()
                            }


                        }


                    }


                }
            })
            // Only gaining focus is handled. Once the user focuses the box, later selections no
            // longer block, even for a complete configuration.
            edtComments.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    isBlocked = false
                    isEditing = true // abrió manualmente


                }
            }
        }
    }

    /**
     * Expands the receiver list of cart items into one CartItem per unit.
     * @return List of CartItems expanded into multiple CartItems
     */
    private fun List<CartItem>.expandCartItems(): MutableList<CartItem> {
        // Side effect: keeps the unexpanded list in validateList.
        validateList = this
        val expanded = mutableListOf<CartItem>()
        val giftTypes = mutableMapOf<String, Int>()
        // The counter in giftTypes is per refId, so two cart items with the same refId continue
        // one numbering. Example: A(qty 2) and B(qty 1) give A-0, A-1 and B-0. A quantity of 0
        // adds no units, and a null refId throws.
        this.forEach { item ->
            val giftId = item.refId!!
            val quantity = item.quantity
            repeat(quantity) {
                val uniqueIndex = giftTypes.getOrPut(giftId) { 0 }
                val uniqueGiftId = "$giftId-${uniqueIndex}"
                giftTypes[giftId] = uniqueIndex + 1  // Incrementar index
                expanded.add(item.copy(quantity = 1, uniqueIndex = uniqueGiftId))
            }
        }
        return expanded
    }

    private fun nextItem() {
        // Guards the modulo in getNextPositionWithoutMessage against a total of zero.
        if (adapter.itemCount == 0) return

        activeNextBtn = true
        clickNextBtn = true

        val newPosition: Int = getNextPositionWithoutMessage(initialPosition)

        // Selecting through the adapter fires the selection callback, which loads that unit's
        // message.
        adapter.executeItemSelected(newPosition)
        adapter.setNewPosition(newPosition)

        (binding.rvProductGift.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            newPosition,
            150,
        )
    }

    /**
     * Searches forward in a circle, checking the current position last. Example: with 4 units and
     * current 1, it checks 2, 3, 0 and then 1. If every unit has a message, it returns
     * currentPosition unchanged.
     */
    fun getNextPositionWithoutMessage(currentPosition: Int): Int {
        val total = adapter.itemCount

        for (step in 1..total) {
            val nextIndex = (currentPosition + step) % total
            val item = adapter.getItemAt(nextIndex)

            val option = OptionGiftManager.getOptionById(item.uniqueIndex)

            // Si no hay opción o el mensaje está vacío, lo consideramos sin mensaje
            if (option?.message.isNullOrEmpty()) {
                return nextIndex
            }
        }
        return currentPosition
    }

    /**
     * Returns the messages in the manager's order, for options whose id starts with the given
     * refId followed by "-".
     */
    private fun getMessagesByRefId(refIdDedication: String): MutableList<String> {
        val items = OptionGiftManager.getAllOptions()
        val item = items.filter { option ->
            option.id.startsWith("$refIdDedication-")
        }


        return item.map { it.message }.toMutableList()
    }

    /**
     * Save and "next" are swapped in both visibility and enabled state, so only one of them is
     * ever shown.
     */
    private fun enableSave() {
        binding.btnAddComment.isEnabled = true
        binding.btnAddComment.visibility = View.VISIBLE
        binding.btnNextItem.visibility = View.GONE
        binding.btnNextItem.isEnabled = false
    }

    private fun disableSave() {
        binding.btnAddComment.isEnabled = false
        binding.btnAddComment.visibility = View.GONE
        binding.btnNextItem.visibility = View.VISIBLE
        binding.btnNextItem.isEnabled = true
    }

    private fun timer() {
        // The first tick fires right after start and shows the progress bar. onFinish hides it and
        // closes the dialog about two seconds after saving.
        val countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

                binding.addProgressBar.visibility = View.VISIBLE
            }

            override fun onFinish() {

                binding.addProgressBar.visibility = View.GONE
                dismiss()
            }
        }
        countDownTimer.start()
    }
}
