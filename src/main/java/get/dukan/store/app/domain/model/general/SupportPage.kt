/*
 * Support page identified by its link, with optional slug and title.
 */
package get.dukan.store.app.domain.model.general

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id is mutable and defaults to -1 when not supplied.
 */
@Parcelize
data class SupportPage(
    var id: Int = -1,
    val link: String,
    val slug: String?,
    val title: String?
) : Parcelable
