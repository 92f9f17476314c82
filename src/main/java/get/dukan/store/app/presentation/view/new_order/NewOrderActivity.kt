/*
 * Hosts the new-order screen in a window sized as a floating panel pinned to the top of the
 * screen, with onBackPressed doing nothing. onCreate inflates the layout and sets up the root's
 * insets handling. onResume resizes the window each time the activity comes to the front, before
 * it calls super.
 */
package get.dukan.store.app.presentation.view.new_order

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.ViewCompat
import get.dukan.store.app.databinding.ActivityNewOrderBinding
import get.dukan.store.app.presentation.view.base.BaseActivity

class NewOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityNewOrderBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Zeroes the root's padding on each insets pass and returns the insets unconsumed, so the
        // child listener below still receives them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setPadding(0, 0, 0, 0)
            insets
        }
        // The content inside is padded clear of the system bars and cutout.
        ViewCompat.setOnApplyWindowInsetsListener(binding.constraintLayout, com.google.android.datatransport.runtime.a(21))
    }


    override fun onResume() {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

            // Usable size is the window bounds minus the system bar insets: with 1080×2400 bounds
            // and insets of 80 at the top and 120 at the bottom, height is 2200 and the window
            // becomes 972×1980.
            val width = windowMetrics.bounds.width() - insets.left - insets.right
            val height = windowMetrics.bounds.height() - insets.top - insets.bottom
            val window = window
            if (window != null) {
                val x = (width * 0.9).toInt()
                val y = (height * 0.9).toInt()
                window.setLayout(x, y)
                window.setGravity(Gravity.TOP)
            }
            super.onResume()
        } else {
            val window = window
            val size = Point()
            val display = window.windowManager.defaultDisplay

            display.getSize(size)

            val width = (size.x * 0.9).toInt()



            // Below API 30 only the width is scaled to 90% of the display, and the height wraps
            // the content.
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.TOP)
            super.onResume()
        }
    }


    // Override onBackPressed to prevent the activity from being dismissed
    override fun onBackPressed() {
        // Do nothing (block the back button event)
    }
}
