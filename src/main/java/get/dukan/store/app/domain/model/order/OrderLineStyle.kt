/*
 * Line text styles, each paired with the lowercase form of its name.
 */
package get.dukan.store.app.domain.model.order

enum class OrderLineStyle(val value: String) {
  BOLD("bold"),
  ITALIC("italic"),
  NORMAL("normal"),
}
