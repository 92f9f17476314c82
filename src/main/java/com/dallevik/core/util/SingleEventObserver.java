/*
 * Wraps an observer so a value reaches it only while the event's pending flag is set.
 * compareAndSet clears the flag atomically, so each pending event is passed on at most once.
 */
package com.dallevik.core.util;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;

    public final Object observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent liveEvent = this.event;
        // Deliver the value only once per pending event
        if (liveEvent.pending.compareAndSet(true, false)) {
            ((Observer) this.observer).onChanged(obj);
        }
    }
}
