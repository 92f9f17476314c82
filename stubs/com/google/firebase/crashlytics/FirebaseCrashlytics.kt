// Stand-in for Firebase Crashlytics, a crash-reporting service that can't be had here: recorded
// exceptions are written to the log instead of being sent.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    fun recordException(throwable: Throwable) {
        Log.w("Crashlytics", "recorded exception", throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Returns one shared instance with no check, unlike the real getInstance, which throws
         * IllegalStateException when the default FirebaseApp isn't initialised.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
