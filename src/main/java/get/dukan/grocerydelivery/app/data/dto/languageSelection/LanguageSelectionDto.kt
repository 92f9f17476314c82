/*
 * Carries the chosen language, read and written by Gson under the key "language".
 */
package get.dukan.grocerydelivery.app.data.dto.languageSelection

import com.google.gson.annotations.SerializedName

data class LanguageSelectionDto(
    @SerializedName("language") val language: String,
)
