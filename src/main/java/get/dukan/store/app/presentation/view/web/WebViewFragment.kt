/*
 * Shows a support page inside a WebView, with the page title in the toolbar and its link loaded
 * with JavaScript and automatic image loading turned on. onCreateView inflates the binding, and
 * setupViews and setupListeners then read it, so it must be set before they run. The progress bar
 * stays visible until the WebView client reports that the page has finished loading.
 */
package get.dukan.store.app.presentation.view.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.dallevik.core.util.OnClickActionListener
import get.dukan.store.app.databinding.FragmentWebViewBinding
import get.dukan.store.app.presentation.view.base.BaseFragment

class WebViewFragment : BaseFragment() {

    private val navArgs by navArgs<WebViewFragmentArgs>()
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWebViewBinding

    override fun setupViews() {
        val data = navArgs.supportPage
        binding.viewToolbar.titleTextView.text = data.title
        binding.viewToolbar.backImageView.setOnClickListener(OnClickActionListener(this, 6))
        binding.webview.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }
        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webview.loadUrl(data.link)
    }

    override fun setupListeners() {
        // Attached separately from loadUrl, so progress is only hidden if this client is in place
        // when the load finishes.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // Runs for every finished load, including later navigations, and nothing here
                // shows the bar again.
                binding.progressBar.hide()
            }
        }
    }

    override fun setupObservers() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }
}
