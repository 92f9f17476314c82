package get.dukan.store.app.presentation.util

// Version name has the form <app name>-<version>; returns the version part
fun getAppVersion() = "ExampleApp-4.24.2".split("-")[1]
