/*
 * Binds fragment_web_view to a CoordinatorLayout root. bind looks up the progress indicator, then
 * the toolbar view, then the WebView. It binds the toolbar's children as soon as the toolbar view
 * is found, so a broken toolbar is reported before the WebView is searched for. Each failure ends
 * in a NullPointerException that names the missing id.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import get.cari.store.app.R;

/**
 * Holds the web view, a linear progress indicator and the nested viewToolbar binding. It neither
 * configures the WebView nor ties the progress indicator to page loading.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as Material's LinearProgressIndicator; a view of another class at progress_bar fails the
   * assignment in bind.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ToolBarAppBinding viewToolbar;

  /**
   * The all-lower-case name matches the id webview.
   */
  @NonNull
  public final WebView webview;

  public FragmentWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull ToolBarAppBinding viewToolbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.viewToolbar = viewToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // First lookup; if every view is missing, progress_bar is the id reported.
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missing;
      }

      id = R.id.view_toolbar;
      View viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missing;
      }
      // Runs between the progress and WebView lookups, so its exceptions take precedence over a
      // missing WebView.
      ToolBarAppBinding binding_viewToolbar = ToolBarAppBinding.bind(viewToolbar);

      // id is reassigned only after the toolbar has bound, so the message below stays accurate.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missing;
      }

      // Arguments follow the constructor order: root, progress indicator, toolbar, WebView.
      return new FragmentWebViewBinding(
          (CoordinatorLayout) rootView, progressBar, binding_viewToolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
