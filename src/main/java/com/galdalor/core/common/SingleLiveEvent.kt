package com.galdalor.core.common

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that hands each value out once: an observer that attaches later, for example after a
 * configuration change, does not receive the value again. With several observers only the first
 * one to be notified gets it.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The observer is wrapped, so removeObserver with the original instance will not find it.
        super.observe(owner) { value ->
            // Only a value set since the last delivery passes through.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    /**
     * postValue ends up here on the main thread, so posted values are marked pending too.
     */
    @MainThread
    override fun setValue(value: T?) {
        // Set before super.setValue, which dispatches synchronously; set afterwards, the wrappers
        // would still see false and drop the value.
        pending.set(true)
        super.setValue(value)
    }
}
