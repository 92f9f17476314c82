package get.dukan.store.app.presentation.di
