/*
 * Groups the order endpoints under one name by extending OrderFetchApi, and adds no members.
 */
package get.dukan.store.app.data.api.orders

interface OrderApi : OrderFetchApi
