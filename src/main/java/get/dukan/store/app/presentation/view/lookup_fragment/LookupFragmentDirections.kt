/*
 * Cannot be instantiated and declares no navigation actions from the lookup dialog.
 */
package get.dukan.store.app.presentation.view.lookup_fragment

class LookupFragmentDirections private constructor() {
    companion object {}
}
