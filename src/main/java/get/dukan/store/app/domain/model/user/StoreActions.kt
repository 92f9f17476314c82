/*
 * Three flags saying which store actions are allowed; none are nullable.
 */
package get.dukan.store.app.domain.model.user

data class StoreActions(
    val canChangeStatus: Boolean,
    val canShowProducts: Boolean,
    val canShowEarningReports: Boolean,
)
