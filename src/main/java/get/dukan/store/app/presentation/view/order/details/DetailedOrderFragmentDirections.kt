/*
 * Offers no navigation actions from the details screen: the companion is empty and the constructor
 * is private.
 */
package get.dukan.store.app.presentation.view.order.details

class DetailedOrderFragmentDirections private constructor() {
  companion object {
  }
}
