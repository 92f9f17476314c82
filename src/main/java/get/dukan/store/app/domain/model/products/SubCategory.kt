/*
 * Parcelable id and name pair, kept in the subCategories list of Category.
 */
package get.dukan.store.app.domain.model.products

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategory(
    val id: Int,
    val name: String
) : Parcelable
