package get.dukan.store.app.presentation.view.new_order

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val newOrderModule = module {
	viewModel {
		// Koin resolves all four constructor arguments by type from its graph.
		NewOrderViewModel(get(), get(), get(), get())
	}
}
