/*
 * Navigates a NavController to a destination id with single-top launching, optional animations
 * chosen by an animation type, and an optional clearing of the back stack down to the graph's
 * start destination.
 */
package get.dukan.store.app.presentation.util.deeplink

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import get.cari.store.app.R

fun navigateWithAnimation(
    controller: NavController,
    destinationId: Int,
    bundle: Bundle? = null,
    popUpToStart: Boolean = false
) {
    // With the type set to NONE the when below adds no animations, so only single-top and popUpTo
    // take effect.
    val type = AnimationType.NONE

    val navOptionsBuilder = NavOptions.Builder().apply {
        setLaunchSingleTop(true)
        when (type) {
            AnimationType.TRANSITION -> {
                setEnterAnim(R.anim.slide_in_right)
                setExitAnim(R.anim.slide_out_left)
                setPopEnterAnim(R.anim.slide_in_left)
                setPopExitAnim(R.anim.slide_out_right)
            }

            AnimationType.APPEAR -> {
                setEnterAnim(R.anim.slide_in_bottom)
                setPopExitAnim(R.anim.slide_out_bottom)
            }

            AnimationType.NONE -> {}
        }
        if (popUpToStart) {
            // inclusive = true also pops the start destination itself, so Back from the target
            // does not return to it.
            setPopUpTo(controller.graph.startDestinationId, inclusive = true, saveState = false)
        }
    }

    controller.navigate(destinationId, bundle, navOptionsBuilder.build())
}
