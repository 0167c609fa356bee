/*
 * Base for observable data that wraps each attribute change in a Member and notifies observers
 * only when old and new values differ. Every instance starts with a verbose LoggingObserver
 * attached.
 */
package de.altaro.android.session;

import java.util.Observable;

/**
 * Fires the appropriate change events
 */
abstract class EventNotifier extends Observable {

    EventNotifier() {
        addObserver(new LoggingObserver(true));
    }

    void fireChange(Member.Attribute attribute, Object oldValue, Object newValue) {
        Member change = new Member(attribute, oldValue, newValue);
        if (change.isChanged()) {
            // Observable.notifyObservers does nothing unless setChanged was called first, and it
            // resets the flag afterwards.
            setChanged();
            notifyObservers(change);
        }
    }
}
