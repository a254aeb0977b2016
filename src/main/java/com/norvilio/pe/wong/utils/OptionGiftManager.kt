package com.norvilio.pe.wong.utils

import com.norvilio.pe.wong.dashboard.sections.bottombar.cart.model.GiftDedication

object OptionGiftManager {

    var optionGiftList: MutableList<OptionGiftProduct> = mutableListOf()

    val optionGiftQuantityList: MutableList<OptionGiftQuantityProduct> = mutableListOf()


    fun setListGift(list: MutableList<OptionGiftProduct>) {
        optionGiftList = list
    }


    /**
     * Ids are built as "refId-index", so the trailing dash stops refId "12" from matching "123-0".
     */
    fun getItemsByRefId(refId: String): List<OptionGiftProduct> {
        return optionGiftList.filter { it.id.startsWith("$refId-") }
    }

    fun getOptionById(id: String): OptionGiftProduct? {
        return optionGiftList.find { it.id == id }
    }

    fun getAllOptions(): List<OptionGiftProduct> {
        return optionGiftList
    }

    fun getOptionQuantityById(id: String): OptionGiftQuantityProduct? {
        return optionGiftQuantityList.find { it.id == id }
    }

    /**
     * An existing id is moved to newIndex only when that index is within the current list;
     * otherwise it is replaced in place, and a new id is always appended.
     */
    fun addOrReplaceOption(option: OptionGiftProduct, newIndex: Int) {
        val existingIndex = optionGiftList.indexOfFirst { it.id == option.id }
        if (existingIndex != -1) {
            if (newIndex in 0 until optionGiftList.size) {
                optionGiftList.removeAt(existingIndex)
                optionGiftList.add(newIndex, option)
            } else {
                optionGiftList[existingIndex] = option
            }
        } else {
            optionGiftList.add(option)
        }

    }

    fun addOrReplaceOptionQuantity(option: OptionGiftQuantityProduct) {
        val existingIndex = optionGiftQuantityList.indexOfFirst { it.id == option.id }
        if (existingIndex != -1) {
            optionGiftQuantityList[existingIndex] = option
        } else {
            optionGiftQuantityList.add(option)
        }

    }

    /**
     * Null arguments keep the current message or position.
     */
    fun updateOption(id: String, newMessage: String? = null, newPosition: Int? = null) {
        val index = optionGiftList.indexOfFirst { it.id == id }
        if (index != -1) {
            val existing = optionGiftList[index]
            optionGiftList[index] = existing.copy(
                message = newMessage ?: existing.message,
                position = newPosition ?: existing.position
            )
        }
    }


    /**
     * Removes from the list passed in, not from the shared optionGiftList.
     */
    fun removeOptionById(id: String, optionGiftList: MutableList<OptionGiftProduct>) {
        optionGiftList.removeAll { it.id == id }
    }

    fun removeOptionById(id: String) {
        optionGiftList.removeAll { it.id == id }
    }

    fun clearOptions() {
        optionGiftList.clear()
    }

    fun clearQuantityOptions() {
        optionGiftQuantityList.clear()
    }

    /**
     * Returns a snapshot copy, unlike getAllOptions, which exposes the live list.
     */
    fun getOptions(): List<OptionGiftProduct> {
        return optionGiftList.toList()
    }

    /**
     * Blank messages are skipped but keep their index, so gift "A" with messages ["x", " ", "y"]
     * yields ids.
     */
    fun mapGiftDedicationsToOptions(giftList: List<GiftDedication>): List<OptionGiftProduct> {
        val options = mutableListOf<OptionGiftProduct>()

        giftList.forEach { gift ->
            gift.mensaje.forEachIndexed { index, message ->
                if (message.isNotBlank()) {
                    options.add(
                        OptionGiftProduct(
                            id = "${gift.refId}-$index",
                            message = message,
                            position = index,
                            isActive = true,
                            quantity = gift.quantity
                        )
                    )
                }
            }
        }

        return options
    }

}
