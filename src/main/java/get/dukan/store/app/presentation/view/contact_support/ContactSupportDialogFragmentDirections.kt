/*
 * Declares no navigation actions and holds only an empty companion object.
 */
package get.dukan.store.app.presentation.view.contact_support

class ContactSupportDialogFragmentDirections {
    companion object
}
