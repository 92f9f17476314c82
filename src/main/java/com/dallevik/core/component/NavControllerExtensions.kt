package com.dallevik.core.component

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates with a view model's navigationEvent value, which is typed Any but always holds the
 * NavDirections of the next screen.
 */
fun NavController.navigate(directions: Any) = navigate(directions as NavDirections)
