package get.dukan.store.app.presentation.util
