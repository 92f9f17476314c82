/*
 * Offers no navigation actions; the private constructor blocks instantiation, leaving an empty
 * companion.
 */
package get.dukan.store.app.presentation.view.products.snooze

class ProductSnoozeOptionsDialogDirections private constructor() {
    companion object
}
