/*
 * Binds item_lookup: a RelativeLayout root and one TextView. The field is textView, but the id
 * searched is tv_lookup_value. bind throws a NullPointerException naming that id if it is absent.
 */
package get.dukan.store.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import get.cari.store.app.R;

public final class ItemLookupBinding implements ViewBinding {
  /**
   * The public root, held as rootLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView;

  public ItemLookupBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootLayout = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookupBinding bind(@NonNull View rootView) {
    int id;
    missing: {
      // The only lookup; its failure is the only way to reach the throw below.
      id = R.id.tv_lookup_value;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missing;
      }

      // Requires a RelativeLayout root.
      return new ItemLookupBinding((RelativeLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
