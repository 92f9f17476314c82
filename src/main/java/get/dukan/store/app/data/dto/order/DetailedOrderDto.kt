/*
 * Holds one order's full detail as read from JSON through Gson key mappings, and turns it into the
 * domain DetailedOrder. The toOrder call runs once over the tree, handing each nested DTO to its
 * own converter, so the domain object is built from the DTOs in one pass. Being Parcelable, the
 * DTO can be passed between Android components in a Bundle.
 */
package get.dukan.store.app.data.dto.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import get.dukan.store.app.domain.model.order.Actions
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.domain.model.order.OrderDeliveryPerson
import get.dukan.store.app.domain.model.order.OrderDeliveryAddress
import get.dukan.store.app.domain.model.order.OrderPayment
import get.dukan.store.app.domain.model.order.OrderProduct
import get.dukan.store.app.domain.model.order.OrderStore
import get.dukan.store.app.domain.model.order.OrderInfo
import get.dukan.store.app.domain.model.order.OrderCustomer
import get.dukan.store.app.domain.model.order.PriceItem

import kotlinx.parcelize.Parcelize

/**
 * The JSON key "driver" maps to deliveryPerson, and it may be null, as may priceItems; every other
 * nested object is declared non-null.
 */
@Parcelize
data class DetailedOrderDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("customer")
    val customer: OrderCustomerDto,
    @SerializedName("store")
    val store: OrderStoreDto,
    @SerializedName("info")
    val info: OrderInfoDto,
    @SerializedName("driver")
    val deliveryPerson: OrderDeliveryPersonDto?,
    @SerializedName("delivery_address")
    val deliveryAddress: OrderDeliveryAddressDto,
    @SerializedName("payment")
    val payment: OrderPaymentDto,
    @SerializedName("products")
    val products: List<OrderProductDto>,
    @SerializedName("price_items")
    val priceItems: List<PriceItemDto>?,
    @SerializedName("actions")
    val actions: ActionsDto
) : Parcelable {
    /**
     * Null parts stay null rather than becoming defaults: a null driver gives a null
     * deliveryPerson and null priceItems stays null, while products is mapped item by item, so an
     * empty list yields an empty list.
     */
    fun toOrder() = DetailedOrder(
        id = id,
        customer = customer.toOrderCustomer(),
        store = store.toOrderStore(),
        info = info.toOrderInfo(),
        deliveryPerson = deliveryPerson?.toOrderDeliveryPerson(),
        deliveryAddress = deliveryAddress.toOrderDeliveryAddress(),
        payment = payment.toOrderPayment(),
        products = products.map { it.toOrderProduct() },
        priceItems = priceItems?.map { it.toPriceItem() },
        actions = actions.toActions(),
    )
}
