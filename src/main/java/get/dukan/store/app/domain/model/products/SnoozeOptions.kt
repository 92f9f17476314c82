/*
 * One selectable snooze choice with a number of minutes, a kind, and a mutable selection flag.
 */
package get.dukan.store.app.domain.model.products

data class SnoozeOptions(
    val id : Int ,
    var name : String ,
    var numberOfMinutes :Int,
    val type : TypeSnoozeOptions,
    var isSelected : Boolean = false
) {

}
