/*
 * Handles clicks in one of three ways, chosen by the integer type given to the constructor. Type 0
 * opens a date-range picker from an OrdersDashboardFragment, type 1 navigates up from that
 * fragment, and any other type dismisses a MaterialDatePicker stored as the target. The target is
 * typed as Fragment so that one class can serve both roles, and each branch casts it, so the type
 * and the target must be paired correctly or a ClassCastException follows. Type 0 builds the
 * picker and registers a type-2 instance of this same class as its negative-button handler.
 */
package get.dukan.store.app.presentation.view.order.dashboard;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.datepicker.RangeDateSelector;

import timber.log.Timber;

public final class OrdersDashboardClickListener implements View.OnClickListener {
    public final Fragment target;

    public final int type;

    public OrdersDashboardClickListener(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentManager supportFragmentManager;
        switch (this.type) {
            case 0:
                OrdersDashboardFragment ordersDashboardFragment = (OrdersDashboardFragment) this.target;
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
                builder.setTitleText("Select dates");
                MaterialDatePicker dateRangePicker = builder.build();
                FragmentActivity activity = ordersDashboardFragment.getActivity();
                // The picker is shown only when the fragment is attached to an activity. Its
                // listeners are registered afterwards in every case, so a detached fragment simply
                // ends up with a picker that is never shown.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    dateRangePicker.show(supportFragmentManager, "tag");
                }
                // Negative button closes the picker
                dateRangePicker.addOnNegativeButtonClickListener(new OrdersDashboardClickListener(dateRangePicker, 2));
                // A confirmed range goes to an OrdersDashboardCallback built with type 5 and bound
                // to the same dashboard fragment.
                MaterialPickerOnPositiveButtonClickListener ordersDashboardCallback = (new OrdersDashboardCallback(ordersDashboardFragment, 5))::invoke;
                dateRangePicker.addOnPositiveButtonClickListener(ordersDashboardCallback);
                return;
            case 1:
                try {
                    // findNavController throws when the fragment has no NavController. That
                    // failure is logged rather than rethrown, so the click is simply ignored.
                    FragmentKt.findNavController((OrdersDashboardFragment) this.target).navigateUp();
                    return;
                } catch (Exception e) {
                    Timber.e(e);
                    return;
                }
            default:
                ((MaterialDatePicker) this.target).dismiss();
                return;
        }
    }
}
