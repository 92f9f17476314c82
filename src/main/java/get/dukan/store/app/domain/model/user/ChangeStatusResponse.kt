/*
 * Plain class with nullable title and description, so equality is by reference.
 */
package get.dukan.store.app.domain.model.user

class ChangeStatusResponse(
    val title: String?,
    val description: String?,
)
