package get.dukan.store.app.presentation.view.account

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dallevik.core.util.loadImage
import get.dukan.store.app.domain.model.user.VendorPOSUser

/* The names the account screen uses for helpers declared under other names. */

/** Loads [url] into the view, showing [placeHolder] meanwhile and [error] if it fails. */
fun ImageView.loadImage(url: String?, @DrawableRes placeHolder: Int, @DrawableRes error: Int) =
    loadImage(imageUrl = url, placeholderDrawable = placeHolder, errorDrawable = error)

/** Whether the vendor user is active (the call form of the property). */
fun VendorPOSUser.isVendorPOSUserActive(): Boolean = isVendorPOSUserActive
