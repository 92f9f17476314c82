package get.dukan.store.app.presentation.view.order

import get.dukan.store.app.presentation.di.definitionOf
import get.dukan.store.app.presentation.view.order.dashboard.OrdersDashboardViewModel
import get.dukan.store.app.presentation.view.order.details.DetailedOrderViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module for the order screens: the order details and the orders dashboard.
 */
val orderModule = module {
    viewModel<DetailedOrderViewModel>(definition = definitionOf(21))
    viewModel<OrdersDashboardViewModel>(definition = definitionOf(22))
}
