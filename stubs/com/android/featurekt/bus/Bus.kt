// Stand-in for the app's private keyed event bus com.android.featurekt.bus.Bus, on LiveEventBus (the app posts and observes the same keys through both).
package com.android.featurekt.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object Bus {
    fun <T> get(key: String, type: Class<T>): Observable<T> = LiveEventBus.get(key, type)

    inline fun <reified T : Any> get(key: String): Observable<T> = get(key, T::class.javaObjectType)

    inline fun <reified T : Any> with(key: String): Observable<T> = get(key)

    fun <T> observe(key: String, type: Class<T>): Observable<T> = get(key, type)

    inline fun <reified T : Any> observe(key: String): Observable<T> = get(key)

    /** Observes while [owner] is active. */
    inline fun <reified T : Any> observe(key: String, owner: LifecycleOwner, observer: Observer<T>) =
        get<T>(key).observe(owner, observer)

    inline fun <reified T : Any> observe(owner: LifecycleOwner, key: String, observer: Observer<T>) =
        get<T>(key).observe(owner, observer)

    /** Observes until [removeObserver]. */
    inline fun <reified T : Any> observe(key: String, observer: Observer<T>) = get<T>(key).observeForever(observer)

    inline fun <reified T : Any> observeForever(key: String, observer: Observer<T>) = get<T>(key).observeForever(observer)

    inline fun <reified T : Any> removeObserver(key: String, observer: Observer<T>) = get<T>(key).removeObserver(observer)

    fun post(key: String, value: Any?) = LiveEventBus.get<Any?>(key).post(value)

    /** Value first; without a key the value's class name is the key. */
    inline fun <reified T : Any> post(value: T, key: String = T::class.java.name) = post(key, value as Any?)

    fun send(key: String, value: Any?) = post(key, value)

    inline fun <reified T : Any> send(value: T, key: String) = post(key, value as Any?)
}
