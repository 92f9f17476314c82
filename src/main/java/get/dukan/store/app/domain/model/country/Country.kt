/*
 * Country record with a nullable flag URL; countryCode defaults to empty when omitted.
 */
package get.dukan.store.app.domain.model.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(val name:String,val flagUrl:String?,val phoneCode:String,val countryCode:String="") :Parcelable
