package de.altaro.android.connector.web.channel;

import de.pridevik.LogLevel;
import de.altaro.android.connector.event.BaseEvent;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.connector.event.EventListener;
import de.altaro.android.parser.xml.XmlResponseParser;
import de.altaro.android.parser.json.JsonResponseParser;
import de.altaro.android.parser.ResponseParser;
import de.altaro.android.log.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * The Dispatcher holds a strong reference to the listeners and notifies these listeners
 * on occurred events. e.g. receiving a response or an occurred error.
 *
 */
public class ListenerDispatcher {

    //Listeners registered on the created Connector object,
    private final List<EventListener> listeners;

    //Constructor
    public ListenerDispatcher() {
        // The copy-on-write list lets listeners add or remove listeners during a notification
        // without ConcurrentModificationException; each loop sees a snapshot.
        this.listeners = new CopyOnWriteArrayList<EventListener>();
    }


    /**
     * Parse received Content-Type
     * @param event ConnectorEvent
     * @return null, or String with readed ContentType
     */
    private static String readContentType(ConnectorEvent event){
        // Returns null if the event, response, entity or Content-Type header is missing.
        String ret=null;
        if (event != null) {
            HttpResponse httpResponse = event.getHttpResponse();

            if ( httpResponse == null )  {
                Logger.log(LogLevel.DEBUG,"Error while parsing Http response. HttpResponse is null");
            } else {
                HttpEntity httpEntity = httpResponse.getEntity();

                if ( httpEntity == null ) {
                    Logger.log(LogLevel.DEBUG,"Error while parsing Http response. HttpResponse\u00b4s entity is null");
                } else {

                    Header contentTypeHeader = httpEntity.getContentType();

                    if ( contentTypeHeader != null ) {
                        ret= contentTypeHeader.getValue();
                    } else {
                        Logger.log(LogLevel.DEBUG,"Error while parsing Http response. HttpResponse\u00b4s header is null");

                    }
                }
            }
        }
        return ret;
    }


    /**
     * Returns the list of registered EventListeners
     *
     * @return List
     */
    public List<EventListener> getListeners() {
        // The live list is returned, so additions made through it skip the duplicate check in
        // addListener.
        return listeners;
    }
    public void addListener(final EventListener resultListener) {
        // Duplicates are detected with equals, so two distinct instances of the same listener
        // class are both kept.
        if (!listeners.contains(resultListener)) {
            listeners.add(resultListener);
        }
    }
    public void removeListener(EventListener resultListener) {
        listeners.remove(resultListener);
    }

    /**
     * Triggers the onRequest method on all registered EventListeners
     */
    public void notifyRequest(final BaseEvent response) {
        // Listeners run on the calling thread in registration order; an exception stops the later
        // listeners.
        for(final EventListener listener: listeners){
            listener.onRequest(response);
        }
    }

    /**
     * Triggers the onComplete method on all registered EventListeners
     *
     */
    public void notifyComplete() {
        for(final EventListener listener: listeners){
            listener.onComplete();
        }
    }

    /**
     * Deliver the Response
     *
     */
    public void notifyResponse(final ConnectorEvent response) {
        for(final EventListener listener: listeners){
            listener.onResponse(response);
        }
    }


    /**
     * Returns the type parser associate with the content type
     * @param event ConnectorEvent, from received http Get response object
     * @return ResponseParser
     */
    public ResponseParser parseResponse(ConnectorEvent event) throws IOException {
        ResponseParser parser=null;
        String contentTypeString = readContentType(event);
        if (contentTypeString != null) {
            Logger.log(LogLevel.DEBUG,"Start parsing response with type: "+contentTypeString);
            // Substring match, e.g. "application/json; charset=UTF-8" selects JSON. JSON is
            // checked first, so a type containing both words is parsed as JSON.
            if ( contentTypeString.contains("json")) {
                    // Reads the entity content. An IOException from reading reaches the callers,
                    // which set code 3.
                    parser = new JsonResponseParser(event.getContent());

            } else if ( contentTypeString.contains("xml") ) {
                parser = new XmlResponseParser(event.getContent());

            }
        } else {
            // "None" is used only in the error message below.
            contentTypeString="None";
        }

        if (parser == null) {
            // An empty parser is returned instead of null, so callers can always call parse.
            parser = ResponseParser.EMPTY_PARSER;

            // Sets code 3 even on HTTP 200. Example message: "Http error : 200 - OK , could not
            // parse the received Response of content type: text/html".
            event.setErrorCode(3);
            String errMsg = String.format(Locale.ENGLISH, "Http error : %d - %s , could not parse the received Response of content type: %s", event.getStatusCode(), event.getReasonPhrase(), contentTypeString);
            event.setErrorMessage( errMsg );

            Logger.log(LogLevel.DEBUG, errMsg );
        }

        return parser;
    }
}
