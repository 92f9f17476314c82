// Stand-in for the angads25 toggle library (com.github.angads25:toggle), which no registry serves:
// the callback a toggleable view calls after the user switches it.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
