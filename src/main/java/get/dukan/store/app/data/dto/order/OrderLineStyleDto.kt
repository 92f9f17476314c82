/*
 * Gson maps "bold", "italic" and "normal" to these constants, and toOrderLineStyle turns each one
 * into the OrderLineStyle of the same name.
 */
package get.dukan.store.app.data.dto.order

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.order.OrderLineStyle

enum class OrderLineStyleDto(val value: String) {
    @SerializedName("bold")
    BOLD("bold"),

    @SerializedName("italic")
    ITALIC("italic"),

    @SerializedName("normal")
    NORMAL("normal");

    fun toOrderLineStyle(): OrderLineStyle {
        // The when has no else branch, so a new constant will not compile until it is mapped here.
        return when (this) {
            BOLD -> OrderLineStyle.BOLD
            ITALIC -> OrderLineStyle.ITALIC
            NORMAL -> OrderLineStyle.NORMAL
        }
    }
}
