package get.dukan.store.app.domain.model.lookup

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps id-name pairs so the whole list travels as one Parcelable.
 */
@Parcelize
data class KeyValueList(val list: List<KeyValueModel>):Parcelable
