/*
 * One shared bus, which both getters return. The subject is serialized, so posts from several
 * threads reach subscribers one at a time. Nothing is replayed: a subscriber only sees events
 * posted after it subscribes.
 */
package com.velbera.wenzhang;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide events: post(event) reaches, on the posting thread, every subscriber of the event's
 * type, until its subscription is disposed.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> ofType(Class<T> type) {
        // Filters by instanceof, so subclasses of type are delivered too.
        return bus.ofType(type);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        return ofType(type);
    }
}
