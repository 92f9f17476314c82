/*
 * Hosts the authentication screen by inflating its view binding and making the root the content
 * view. It then hands every window insets dispatch that reaches the root constraint layout to a
 * separate listener object, whose result is returned as the insets for that layout.
 */
package get.dukan.store.app.presentation.view.auth

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.datatransport.runtime.a
import get.dukan.store.app.databinding.ActivityUserAuthenticationBinding
import get.dukan.store.app.presentation.view.base.BaseActivity

class UserAuthenticationActivity : BaseActivity() {
  private lateinit var binding: ActivityUserAuthenticationBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The binding must be assigned here, before the insets listener is attached, because that
    // listener is registered on one of the binding's views.
    binding = ActivityUserAuthenticationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    ViewCompat.setOnApplyWindowInsetsListener(binding.constraintLayout) { view, insets ->
      // The bottom also clears the keyboard; the insets pass on to children.
      a(0).onApplyWindowInsets(view, insets)
    }
  }
}
