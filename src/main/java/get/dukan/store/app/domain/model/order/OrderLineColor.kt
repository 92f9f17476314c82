/*
 * Line colors, each carrying a lowercase string value that matches its name.
 */
package get.dukan.store.app.domain.model.order

enum class OrderLineColor(val value: String) {
  DEFAULT("default"),
  GREY("grey"),
  RED("red"),
}
