package com.zenvolio.topsheet.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members of its own, so callers can only use it as a ViewBinding.
 */
public final class TopSheetDialogBinding implements ViewBinding {
}
