/*
 * Binds item_input_field: a LinearLayout root with an edit field, a name label and an error label.
 * There is no rootView field; the root is held as containerLayout, and getRoot returns it typed
 * only as View. inflate inflates unattached, optionally attaches, and calls bind, which checks
 * edit_text, name_text_view and error_text_view in turn.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class ItemInputFieldBinding implements ViewBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView nameTextView;

  /**
   * Found by error_text_view; the binding neither shows nor hides it.
   */
  @NonNull
  public final TextView errorTextView;

  /**
   * This is the layout's root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The root is the last parameter; nameTextView and errorTextView are both TextView, so swapped
   * arguments compile and bind the wrong views.
   */
  public ItemInputFieldBinding(@NonNull EditText editText, @NonNull TextView nameTextView,
      @NonNull TextView errorTextView, @NonNull LinearLayout containerLayout) {
    this.editText = editText;
    this.nameTextView = nameTextView;
    this.errorTextView = errorTextView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Declared to return View, so callers that need a LinearLayout should use containerLayout.
    return containerLayout;
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputFieldBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missing;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missing;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missing;
      }

      // Cast only after the three children were found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;
      return new ItemInputFieldBinding(editText, nameTextView, errorTextView, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
