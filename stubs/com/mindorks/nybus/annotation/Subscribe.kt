// Stand-in for NYBus's @Subscribe (see com.mindorks.nybus.NYBus).
package com.mindorks.nybus.annotation

import com.mindorks.nybus.thread.NYThread

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe(val channelId: String, val threadType: NYThread = NYThread.MAIN)
