/*
 * Routes one single-argument callback to one of several behaviours chosen by tag, with captured
 * holding the object that behaviour acts on. Tags 2, 4, 5 and 6 check a bundle key, forward a
 * login result, print an order receipt, or route the splash screen.
 */
package app.di

import android.content.Intent
import android.os.Bundle
import get.dukan.store.app.domain.model.order.DetailedOrder
import get.dukan.store.app.presentation.util.sunmiUtil.TheTakenSeatSunmiPrintHelper
import get.dukan.store.app.presentation.view.auth.UserAuthenticationActivity
import get.dukan.store.app.presentation.view.auth.login.LoginResultHandler
import get.dukan.store.app.presentation.view.main.MainActivity
import get.dukan.store.app.presentation.view.main.pager.OrderListPageBaseFragment
import get.dukan.store.app.presentation.view.splash.SplashActivity

/**
 * The type of captured must match tag, or the cast throws ClassCastException.
 */
class DispatchFunction(
    val captured: Any,
    val tag: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        if (tag == 2) {
            // Returns true when the bundle lacks the key.
            return !(captured as Bundle).containsKey(it as String)
        } else if (tag == 4) {
            (captured as LoginResultHandler).invoke(it)
            return Unit
        } else if (tag == 5) {
            val fragment = captured as OrderListPageBaseFragment
            val orderDetail = it as DetailedOrder?
            if (fragment.printRequested && orderDetail != null && orderDetail.actions?.canPrint == true) {
                fragment.activity?.let {
                    TheTakenSeatSunmiPrintHelper.INSTANCE.printOrderReceipt(it, orderDetail, false)
                }
                fragment.getViewModel().detailedOrder.value = null
                // Both branches clear printRequested, so a later order update prints only after a
                // new request.
                fragment.printRequested = false
            } else {
                fragment.printRequested = false
            }
            return Unit
        } else if (tag == 6) {
            val activity = captured as SplashActivity

            // Signed in (true) opens the main screen, otherwise authentication.
            if (it as Boolean) {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                )
            } else {
                activity.startActivity(
                    Intent(activity, UserAuthenticationActivity::class.java)
                )
            }
            activity.finish()
            return Unit
        }
        // Other tags, such as 1 or 3, do nothing.
        return Unit
    }
}
