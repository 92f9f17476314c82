package get.dukan.store.app.presentation.view.auth

import android.os.Bundle

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import get.dukan.store.app.databinding.ActivityUserAuthenticationBinding
import get.dukan.store.app.presentation.view.base.BaseActivity

class UserAuthenticationActivity : BaseActivity() {
  private lateinit var binding: ActivityUserAuthenticationBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUserAuthenticationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    // Pads the root by the system bar insets so content is not drawn under the status or
    // navigation bars.
    ViewCompat.setOnApplyWindowInsetsListener(binding.constraintLayout) { view, insets ->
      val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
      // Returning the insets unconsumed lets child views still receive them.
      insets
    }
  }
}
