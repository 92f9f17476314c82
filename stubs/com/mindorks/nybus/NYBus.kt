// Stand-in for the NYBus event bus (com.mindorks.nybus), which no registry serves: targets register
// for channels, post(event, channel) calls each @Subscribe method of a target registered for that
// channel whose channelId names it and whose parameter accepts the event, on the main thread.
package com.mindorks.nybus

import android.os.Handler
import android.os.Looper
import com.mindorks.nybus.annotation.Subscribe

class NYBus private constructor() {
    private val targets = LinkedHashMap<Any, MutableSet<String>>()

    @Synchronized
    fun register(target: Any, vararg channels: String) {
        targets.getOrPut(target) { LinkedHashSet() }.addAll(channels)
    }

    @Synchronized
    fun unregister(target: Any, vararg channels: String) {
        val registered = targets[target] ?: return
        if (channels.isEmpty()) registered.clear() else registered.removeAll(channels.toSet())
        if (registered.isEmpty()) targets.remove(target)
    }

    fun post(event: Any, channel: String) {
        val receivers = synchronized(this) { targets.filterValues { channel in it }.keys.toList() }
        for (target in receivers) {
            for (method in target.javaClass.methods) {
                val subscribe = method.getAnnotation(Subscribe::class.java) ?: continue
                if (channel != subscribe.channelId || method.parameterTypes.size != 1) continue
                if (!method.parameterTypes[0].isInstance(event)) continue
                val deliver = Runnable {
                    if (synchronized(this) { targets[target]?.contains(channel) == true }) method.invoke(target, event)
                }
                if (Looper.myLooper() == Looper.getMainLooper()) deliver.run()
                else Handler(Looper.getMainLooper()).post(deliver)
            }
        }
    }

    companion object {
        private val instance = NYBus()

        @JvmStatic
        fun get(): NYBus = instance
    }
}
