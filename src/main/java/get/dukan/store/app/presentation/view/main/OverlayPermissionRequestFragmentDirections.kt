/*
 * Private constructor and empty companion: it defines no navigation actions.
 */
package get.dukan.store.app.presentation.view.main

class OverlayPermissionRequestFragmentDirections private constructor() {
    companion object {
    }
}
