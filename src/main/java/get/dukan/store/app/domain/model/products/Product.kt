/*
 * Product record with a mutable status and snooze state, prices stored as strings, and links to
 * its category.
 */
package get.dukan.store.app.domain.model.products

import com.dallevik.core.enum_.ActiveStatus

data class Product(
    val id: Int,
    var status: ActiveStatus,
    var snooze: Snooze,
    val translatedName: String,
    val imageUrl: String?,
    val price: String,
    val priceAfterDiscount: String,
    val categoryId: Int,
    val subCategoryId: Int?,
    val menuProductIsActive: Boolean,
    val vendorProductIsActive: Boolean
){
    /**
     * True only when status is ActiveStatus.ACTIVE. The snooze state is not checked here.
     */
    val isEnabled
        get() = status == ActiveStatus.ACTIVE
}
