/*
 * Gson maps the JSON strings "default", "grey" and "red" to these constants through
 * SerializedName, and toOrderLineColor turns each one into the OrderLineColor of the same name.
 */
package get.dukan.store.app.data.dto.order

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderLineColor

enum class OrderLineColorDto(val value: String) {
    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("grey")
    GREY("grey"),

    @SerializedName("red")
    RED("red");

    fun toOrderLineColor(): OrderLineColor {
        // The when has no else branch, so a new constant will not compile until it is mapped here.
        return when (this) {
            DEFAULT -> OrderLineColor.DEFAULT
            GREY -> OrderLineColor.GREY
            RED -> OrderLineColor.RED
        }
    }
}
