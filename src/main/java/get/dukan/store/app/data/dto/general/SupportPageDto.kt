/*
 * Carries a support page parsed by Gson; slug and title may be null and pass unchanged into the
 * domain SupportPage.
 */
package get.dukan.store.app.data.dto.general

import com.google.gson.annotations.SerializedName
import get.dukan.store.app.domain.model.general.SupportPage

data class SupportPageDto(

    @SerializedName("id") val id: Int,
    @SerializedName("link") val link: String,
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?

) {

    fun toSupportPage(): SupportPage = SupportPage(id, link, slug, title)

}
