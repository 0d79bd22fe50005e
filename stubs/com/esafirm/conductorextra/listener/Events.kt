// Stand-in for conductor-extra's controller events: what a controller posts reaches those who
// observe it.
package com.esafirm.conductorextra.listener

import com.bluelinelabs.conductor.Controller
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.WeakHashMap

private val subjects = WeakHashMap<Controller, PublishSubject<Any>>()

private fun Controller.subject() = subjects.getOrPut(this) { PublishSubject.create() }

@Suppress("UNCHECKED_CAST")
fun <T> Controller.onEventObservable(): Observable<T> = subject() as Observable<T>

fun Controller.postEvent(event: Any) = subject().onNext(event)
