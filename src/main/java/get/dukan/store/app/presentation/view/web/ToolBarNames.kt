package get.dukan.store.app.presentation.view.web

import android.widget.ImageView
import android.widget.TextView
import get.dukan.store.app.databinding.ToolBarAppBinding

/* The app tool bar's views under the names WebViewFragment reads. */
val ToolBarAppBinding.tvTitle: TextView get() = titleTextView
val ToolBarAppBinding.ivBack: ImageView get() = backImageView
