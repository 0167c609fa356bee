/*
 * Broadcasts posted objects to current subscribers, serialized so that several threads can post.
 * events(type) filters the stream by class.
 */
package de.eltetro.news.data.bus

import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

open class EventBus {

    private val bus = SerializedSubject<Any, Any>(PublishSubject.create())

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun <T> events(type: Class<T>): Observable<T> = events().ofType(type)

    fun events(): Observable<Any> = bus.asObservable()

}
