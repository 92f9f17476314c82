package get.dukan.store.app.domain.model.lookup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One id-name pair; data class equality compares both id and name.
 */
@Parcelize
data class KeyValueModel(val id:Int,val name:String) :Parcelable
