/*
 * Dialog button handler that sends the user to the app's store listing, choosing the store by
 * build flavor; a flavor other than android or huawei does nothing.
 */
package com.dallevik.core.util

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import get.cari.store.app.BuildConfig
import get.cari.store.app.R

class PlayStoreRedirectListener(
    private val activity: FragmentActivity,
    private val appId: String,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        val isGooglePlayFlavor = BuildConfig.FLAVOR == "android"
        val isHuaweiFlavor = BuildConfig.FLAVOR == "huawei"

        if (isGooglePlayFlavor) {
            val intent = Intent(
                Intent.ACTION_VIEW
            )
            intent.data = Uri.parse(activity.getString(R.string.google_play_url, appId))
            activity.startActivity(intent)
            // After the listing opens, the whole task is closed; an ActivityNotFoundException from
            // startActivity on this branch is not caught.
            activity.finishAndRemoveTask()
        } else if (isHuaweiFlavor) {
            try {
                val urlScheme = "appmarket://details?id=$appId"
                val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme))
                launchBrowser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(launchBrowser)
                activity.finishAndRemoveTask()
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW
                )
                intent.data = Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/${activity.getString(R.string.huawei_app_id)}")
                activity.startActivity(intent)
            }
        }
    }
}
