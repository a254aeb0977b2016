package com.norvilio.pe.wong.dashboard.sections.drawer.order.model

/**
 * Maps a detail response into the flat notification model, copying the shipping fields one by one.
 */
fun OrderDetailResponse.toNotification(): OrderDetailNotification {
    return OrderDetailNotification(
        proccessOrderId = this.proccessOrderId,
        items = this.items,
        itemsQuantity = this.itemsQuantity,
        street = this.shippingInformation.street,
        neighborhood = this.shippingInformation.neighborhood,
        addressType = this.shippingInformation.addressType,
        startDateUtc = this.shippingInformation.startDateUtc,
        endDateUtc = this.shippingInformation.endDateUtc,
        price = this.shippingInformation.price,
        number = this.shippingInformation.number,
        receiverOrderData = this.receiverOrder,
        isAddressUpdatable = this.isAddressUpdatable,
        isReschedulable = this.isReschedulable,
        isReceiverUpdatable = this.isReceiverUpdatable,
        deliveryChannel = DeliveryChannel.fromValue(this.shippingInformation.deliveryChannel)
    )
}
