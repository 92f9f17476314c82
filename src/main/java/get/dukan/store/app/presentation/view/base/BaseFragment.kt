/*
 * Base fragment that fixes a setup order for subclasses and handles the app-not-supported event on
 * the NYBus APP_NOT_SUPPORTED_CHANNEL. Once the view exists, setupViews, setupObservers and
 * setupListeners run in that order, so the later steps can rely on views that are already set up.
 * The fragment is subscribed from attach to detach, and BaseViewModel posts to the channel on
 * NotSupportedException.
 */
package get.dukan.store.app.presentation.view.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.dallevik.core.util.DialogBuilder
import com.dallevik.core.util.PlayStoreRedirectListener
import com.mindorks.nybus.NYBus
import com.mindorks.nybus.annotation.Subscribe
import get.cari.store.app.R
import get.dukan.store.app.presentation.util.ProgressLoadingHelper

abstract class BaseFragment : Fragment() {


    abstract fun setupViews()
    abstract fun setupObservers()
    abstract fun setupListeners()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        setupListeners()
    }

    override fun onStop() {
        super.onStop()
        ProgressLoadingHelper.getInstance().dismiss()
        if (DialogBuilder.isCancelable) {
            DialogBuilder.currentDialog?.dismiss()
            DialogBuilder.currentDialog = null
        }
    }

    /**
     * Does nothing when the fragment has no context; otherwise the global loader is tied to the
     * view model's progress.
     */
    fun showProgress(viewModel: IBaseViewModel) {
        context?.let {
            ProgressLoadingHelper.getInstance().observeLoading(it, viewModel, this)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        NYBus.get().register(this, "APP_NOT_SUPPORTED_CHANNEL")
    }

    final override fun onDetach() {
        NYBus.get().unregister(this, "APP_NOT_SUPPORTED_CHANNEL")
        super.onDetach()
    }

    @Subscribe(channelId = "APP_NOT_SUPPORTED_CHANNEL")
    fun onNotSupportedEvent(errorMessage: String) {
        // The first event builds and stores the dialog in the companion object. Later events, from
        // any fragment, reuse it, so one update dialog is shared app-wide.
        if (notSupportedDialog == null)
            showUpdateDialog(errorMessage)
        try {
            notSupportedDialog?.show()
        } catch (e: Exception) {
            // If showing the cached dialog throws, a fresh dialog is built on this fragment's
            // activity, replacing the cached one, and shown.
            showUpdateDialog(errorMessage).show()
        }
    }

    fun showUpdateDialog(errorMessage: String): AlertDialog {
        val activity = requireActivity()
        val packageName = getString(R.string.package_name)
        val builder = AlertDialog.Builder(activity).apply {
            setTitle(activity.getString(R.string.a_new_version_of_the_app_title))
            setMessage(errorMessage)
            // Neither back nor an outside touch dismisses it, so the update button is the only
            // action.
            setCancelable(false)
            setPositiveButton(
                activity.getString(R.string.update),
                PlayStoreRedirectListener(activity, packageName)
            )
        }
        return builder.create().apply {
            setCanceledOnTouchOutside(false)
        }.also {
            notSupportedDialog = it
        }
    }

    companion object {
        var notSupportedDialog: AlertDialog? = null
    }
}
