/*
 * Shows a top-anchored dialog that announces pending new orders, rings a looping alert and
 * forwards the user's choice about the first queued order. onViewCreated wires everything
 * together. It observes the view model's navigation, error, loading and auto-print events. It
 * starts the input load, and in auto-preparing mode the detailed-order fetch, on the view model's
 * IO context, and then sets the click handlers. refreshOrderViews reads the order count and first
 * order from the view model's repository. The companion's isShowing flag is true from
 * onViewCreated until onStop, which also releases the player.
 */
package get.dukan.store.app.presentation.view.new_order

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import get.cari.store.app.R
import get.dukan.store.app.databinding.FragmentNewOrderBinding
import get.dukan.store.app.presentation.util.ProgressLoadingHelper
import get.dukan.store.app.presentation.view.base.BaseTopDialogFragment
import java.io.IOException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.dallevik.core.util.hide
import get.dukan.store.app.presentation.view.main.getNewOrders

class NewOrderFragment : BaseTopDialogFragment() {
    lateinit var binding: FragmentNewOrderBinding
    val viewModel: NewOrderViewModel by viewModel()
    var mediaPlayer: MediaPlayer? = null
    private val args by navArgs<NewOrderFragmentArgs>()
    @JvmField var lastPrintedOrderId = -1
    /**
     * Shows the pending count and picks the action panel from the first queued order. A preparable
     * order shows the preparing panel, and anything else, including an order with null info, shows
     * the scheduled panel. With no orders the panels are left as they were, and in auto-preparing
     * mode the preparing panel stays hidden either way.
     */
    fun refreshOrderViews() {
        binding.newOrderTextView.text =
            "${viewModel.orderRepository.getNewOrders().size} ${getString(R.string.new_orders_notification)}"
        val newOrder = viewModel.orderRepository.getNewOrders().firstOrNull()
        newOrder?.let {
            if (it.info?.canBePrepared() == true) {
                binding.preparingContainerLayout.visibility = View.VISIBLE
                binding.scheduledOrderContainerLayout.visibility = View.INVISIBLE

            } else {
                binding.preparingContainerLayout.visibility = View.INVISIBLE
                binding.scheduledOrderContainerLayout.visibility =View.VISIBLE
            }
            if (args.isAutoPreparingOrder) {
                binding.preparingContainerLayout.visibility =View.INVISIBLE
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops and frees the alert sound so it does not outlive the dialog; nulling the player lets
     * the next onViewCreated build a fresh one.
     */
    override fun onStop() {
        mediaPlayer?.apply {
            pause()
            release()
            mediaPlayer = null
        }
        mediaPlayer?.release()
        mediaPlayer = null
        isShowing = false
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            ProgressLoadingHelper.getInstance().observeLoading(it, viewModel, this)
        }
        isShowing = true
        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            when (it) {
                is NewOrderNavigationEvent.NavigateToOrderDetails -> {
                    // The prepared order's id goes to whichever listener is registered on the
                    // parent fragment manager for the key orderPrepared, and then the dialog
                    // closes.
                    parentFragmentManager.setFragmentResult(
                        "orderPrepared",
                        bundleOf("orderId" to it.orderId)
                    )
                    dismiss()
                }
                // The view action: the order's details (NewOrderActionListener 0).
                is androidx.navigation.NavDirections -> NewOrderCallback(this, 0)(it)
            }
        }

        // Both error kinds show a toast and close the dialog.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            when (it) {
                is NewOrderErrorEvent.LoadingError -> {
                    showToast(getString(R.string.something_went_wrong))
                    dismiss()
                }
                is NewOrderErrorEvent.ApiError -> {
                    showApiErrorToast(it.errorBody)
                    dismiss()
                }
            }
        }
        // Launched on the view model's scope, which ends when this popup is destroyed.
        viewModel.viewModelScope.launch(viewModel.contextProvider.getIoScheduler() + viewModel.exceptionHandler) {
            viewModel.loadInput()
        }
        refreshOrderViews()
        // Only in auto-preparing mode is the order named in the arguments fetched for auto
        // printing.
        if (args.isAutoPreparingOrder) {
            val orderId = args.orderId
            viewModel.viewModelScope.launch(viewModel.contextProvider.getIoScheduler() + viewModel.exceptionHandler) {
                viewModel.getDetailedOrderForAutoPrinting(orderId)
            }
        }

        viewModel.loadingEvent.observe(viewLifecycleOwner) {


            if (it) {
                NewOrderCallback(this, 2)(it)
            } else {
                binding.newOrderTextView.show()
            }
        }
        // Registered with observeForever, so it is not bound to the view lifecycle. A non-null
        // print job hides both action areas and shows the waiting-for-print text, while null
        // values are ignored.
        viewModel.autoPrintOrder.observeForever { printJob ->
            printJob?.let {
                binding.viewContainerLayout.isInvisible = true
                binding.preparingContainerLayout.isInvisible = true
                binding.newOrderTextView.text = getString(R.string.waiting_for_latest_print)
                // Printed once, when the order's actions allow it.
                NewOrderCallback(this, 3)(it)
            }
        }
        // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Consume only the first back press, later ones pass through
                if (isEnabled) {
                    isEnabled = false
                }
            }
        })

        binding.viewContainerLayout.setOnClickListener {
            NewOrderActionListener(this, 0).onClick(it)
        }
        binding.preparingContainerLayout.setOnClickListener {
            NewOrderActionListener(this, 1).onClick(it)
        }
        // The close icon runs its listener and then dismisses the dialog.
        binding.closeImageView.setOnClickListener {
            NewOrderActionListener(this, 2).onClick(it)
            dismiss()
        }
        // A player is built only when none exists. The sound is the app's raw notification
        // resource, addressed through an android.resource URI built from the package name.
        if (mediaPlayer == null) {
            context?.let { context ->
                mediaPlayer = MediaPlayer()
                val soundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.new_order_notification)
                try {
                    mediaPlayer?.setDataSource(context, soundUri)
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    //if volume=0, no media player will be played
                    val volume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
                    // Preparing and starting happen only in this branch, so a player that reaches
                    // the code below has already been started.
                    if (volume != 0) {
                        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_RING)
                        mediaPlayer?.prepare()
                        mediaPlayer?.isLooping = true
                        mediaPlayer?.apply {
                            if (!isPlaying) {
                                isLooping = true
                                start()
                            }
                        }
                    } else {
                        // An unprepared player must not be started below.
                        mediaPlayer?.release()
                        mediaPlayer = null
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }

        }
        // The isPlaying check keeps an alert that is already playing from being started a second
        // time.
        mediaPlayer?.apply {
            if (!isPlaying) {
                isLooping = true
                start()
            }
        }
    }

    /**
     * isShowing is shared by every instance and can be read from outside the fragment without a
     * reference to it.
     */
    companion object {
        var isShowing = false
    }
}
