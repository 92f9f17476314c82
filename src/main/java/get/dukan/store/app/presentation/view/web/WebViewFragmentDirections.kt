/*
 * Declares no navigation actions leading out of the web view screen.
 */
package get.dukan.store.app.presentation.view.web

class WebViewFragmentDirections {
    companion object {
    }
}
