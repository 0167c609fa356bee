package de.altaro.android.connector;

import android.content.Context;

import de.altaro.android.connector.event.EventListener;
import de.altaro.android.connector.web.WebManager;
import de.altaro.android.connector.web.channel.Channel;
import de.altaro.android.connector.web.channel.HttpChannel;
import de.altaro.android.connector.web.channel.ListenerDispatcher;

import java.util.List;

import org.apache.http.Header;

/**
 * Singleton entry point for web requests
 *
 */
public final class Connector {

    /**
     * Singleton Instance
     */
    private static final Connector instance = new Connector();

    /**
     * The shared channel keeps the context it was built with, so set the context before the first
     * call that builds the WebManager.
     */
    private Context context;

    /**
     * Shared WebManager, created on first use
     */
    private WebManager webManager;

    /**
     * Static, so one header set serves every WebManager built by this singleton. Channels created
     * after the first one pick it up when they are built.
     */
    private static Header[] defaultHeaders;

    private Connector() {
    }

    /**
     * Returns instance of {@link de.altaro.android.connector.Connector}
     *
     * @return Connector
     */
    public static Connector getInstance() {
        return instance;
    }

    /**
     * Set Context
     * Context use for checking Network Connection
     */
    public void setContext(Context context) {
        this.context=context;
    }
    /**
     * Returns the shared WebManager instance, creating it on first use
     * @return WebManager
     */
    public WebManager getWebManager() {
        // The first call creates the dispatcher and channel. Later calls return the same instance,
        // so its listeners and channel state are shared by all callers.
        if (webManager == null) {
            ListenerDispatcher exe = new ListenerDispatcher();
            HttpChannel channel = new HttpChannel(exe,context);
            this.webManager = new WebManager(exe, channel);
        }

        return webManager;
    }

    /**
     * Returns the shared WebManager on first use, afterwards a new WebManager
     * with a fresh channel on the shared dispatcher and the default headers
     * @return WebManager
     */
    private WebManager buildWebManager() {
        WebManager ret;
        // Only the first call hands out the shared manager. After that, each call gets a fresh
        // channel with no form or body left from an earlier request, but it still uses the shared
        // dispatcher and listeners.
        if (webManager == null) {
            ListenerDispatcher exe = new ListenerDispatcher();
            HttpChannel channel = new HttpChannel(exe,context);
            webManager = new WebManager(exe,channel);
            ret=webManager;
        } else {
            Channel channel = new HttpChannel(webManager.getDispatcher(),context);
            // Null or empty defaults are skipped because HttpChannel.setHeaders throws on null.
            if(defaultHeaders!=null&&defaultHeaders.length>0){
                channel.setHeaders(defaultHeaders);
            }
            // Passing false keeps another EventLogger off the shared dispatcher. Its duplicate
            // check uses equals, which EventLogger does not override, so every logger instance
            // would be added.
            ret=new WebManager(webManager.getDispatcher(),channel,false);
        }

        return ret;
    }

    /**
     * Returns the listeners of the current {@link de.altaro.android.connector.web.WebManager}
     */
    public List<EventListener> getListeners() {
        return getWebManager().getListeners();
    }

    /**
     * Adds a listener to the current {@link de.altaro.android.connector.web.WebManager}
     */
    public void addListener(EventListener listener) {
        getWebManager().addListener(listener);
    }
    public void removeListener(EventListener listener) {
        getWebManager().removeListener(listener);
    }

    /**
     * Selects the form on a channel for a new web request
     *
     * @param form Type
     * @return Channel,
     * the Selected Channel can be extended by filling in required or optional
     * param values. Calling one of its exec actions performs the http request
     */
    public Channel selectForm(String form) {
        // Consecutive calls can return different channels, but responses reach the same listeners.
        return buildWebManager().selectForm(form);
    }

    /**
     * Calling with no arguments stores an empty array. Later channels skip it, while the shared
     * channel takes it as its header set.
     */
    public void setDefaultHeaders(Header... defaultHeaders) {
        this.defaultHeaders = defaultHeaders;
        this.getWebManager().getChannel().setHeaders(this.defaultHeaders);
    }
    @Override
    public String toString() {
        return "Connector{" +
                "webManager=" + webManager +
                '}';
    }
}
