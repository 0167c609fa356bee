package de.altaro.android.connector.web;

import de.altaro.android.connector.event.EventListener;
import de.altaro.android.connector.event.EventLogger;
import de.altaro.android.connector.web.channel.Channel;
import de.altaro.android.connector.web.channel.ListenerDispatcher;

import java.util.List;

/**
 * Aggregates a Channel and a ListenerDispatcher and provides the
 * accessor to add EventListeners to a web request
 *
 */
public class WebManager {
    /**
     * May be shared with other WebManagers, so listeners added here receive their events too.
     */
    private final ListenerDispatcher dispatcher;
    public ListenerDispatcher getDispatcher() {
        return dispatcher;
    }

    /**
     * Needed reference to a Channel
     */
    private Channel channel;


    /**
     * Uses isTest true, so an EventLogger is added to the dispatcher.
     */
    public WebManager(ListenerDispatcher dispatcher, Channel channel) {
        this(dispatcher, channel, true);
    }

    public WebManager(ListenerDispatcher dispatcher, Channel channel, boolean isTest) {
        this.dispatcher = dispatcher;
        this.channel = channel;

        // Each construction with true adds another logger, because the dispatcher cannot detect
        // EventLogger duplicates.
        if(isTest) {
            // adds a logger, which dumps performed connections to the logcat
            dispatcher.addListener(new EventLogger());
        }
    }

    /**
     * Sets the given type on the channel and returns the channel
     *
     * @return Channel
     * @see Channel#setForm(String)
     */
    public Channel selectForm(String type) {
        // Overwrites the form on this one channel object, so it applies to every later request
        // sent through it.
        this.channel.setForm(type);
        return channel;
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * Adds an EventListener to the <code>WebManager</code>
     *
     * @param listener EventListener that should be added
     * @see ListenerDispatcher#addListener(EventListener)
     */
    public void addListener(EventListener listener) {
        dispatcher.addListener(listener);
    }

    /**
     * Returns the dispatcher's live list; changes to it affect the next notification.
     */
    public List<EventListener> getListeners() {
        return dispatcher.getListeners();

    }

    /**
     * Removes an EventListener from the <code>WebManager</code>
     *
     * @param listener EventListener that should be removed
     * @see ListenerDispatcher#removeListener(EventListener)
     */
    public void removeListener(EventListener listener) {
        dispatcher.removeListener(listener);
    }

    @Override
    public String toString() {
        return "WebManager{" +
                "listenerExecuter=" + dispatcher +
                ", httpChannel=" + channel +
                '}';
    }
}
