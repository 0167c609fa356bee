/*
 * Builds Apache HttpClient requests for GET, POST, PUT and DELETE and routes them through
 * dispatch, which checks connectivity first and then runs them on the calling thread or in an
 * AsyncRequestTask. Configuration is stateful: the form, JSON body and headers stay on the channel
 * and apply to every later request until changed, so set them before calling a verb. Results go to
 * the shared ListenerDispatcher: no network becomes an onRequest event with error code 1, a
 * transport failure code 2, and a parse failure code 3 on the response event.
 */
package de.altaro.android.connector.web.channel;

import android.content.Context;

import de.pridevik.LogLevel;
import de.altaro.android.connector.event.BaseEvent;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.parser.ResponseParser;
import de.altaro.android.connector.util.NetworkUtils;
import de.altaro.android.log.Logger;

import java.io.IOException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpChannel implements Channel {

    /**
     * A value of 0 or less leaves the client's default connection timeout in place; see
     * applyTimeout.
     */
    private int timeout = 0;

    /* Dispatcher and Listener instance */
    private final ListenerDispatcher dispatcher;

    /* The type of form or request */
    private String form;
    /**
     * Used only to check network availability before each request.
     */
    private Context context;

    /* Only used for Http-Post und Put request */
    private String jsonBody;
    private HttpHost proxy;
    /**
     * Replaced as a whole by setHeaders; applyHeaders copies this array onto every request.
     */
    private Header[] headers;

    public HttpChannel(ListenerDispatcher listenerDispatcher,Context context) {
        dispatcher = listenerDispatcher;
        this.context=context;
    }

    //Switch between Async and Sync:
    private void dispatch(HttpUriRequest httpUriRequest, boolean async) {

        // Without a network no HTTP call is made; listeners get error code 1 instead.
        if(NetworkUtils.isNetworkAvailable(context)) {
            if (async) {
                executeAsync(httpUriRequest);
            } else {
                executeSync(httpUriRequest);
            }
        } else {
           notifyNoNetwork(httpUriRequest);
        }
    }
    //Get:

    @Override
    public void getSync(String url) {
        // Blocks the calling thread until the response is parsed and listeners are notified, so it
        // belongs off the Android main thread.
        dispatch(new HttpGet(url), false);
    }

    @Override
    public void getAsync(String url) {
        dispatch(new HttpGet(url), true);
    }

    //Post:
    @Override
    public void postSync(String url) {
        HttpPost httpPost = new HttpPost(url);
        // jsonBody persists from earlier setJsonBody calls, so a body set once is sent with every
        // later POST and PUT until replaced.
        if (jsonBody != null) {
            httpPost.setEntity(createJsonEntity());
        }

        dispatch(httpPost, false);
    }

    @Override
    public void postAsync(String url) {
        HttpPost httpPost = new HttpPost(url);
        if (jsonBody != null) {
            httpPost.setEntity(createJsonEntity());
        }

        dispatch(httpPost, true);
    }

    //Put:
    @Override
    public void putSync(String url) {
        HttpPut httpPut = new HttpPut(url);
        if (jsonBody != null) {
            httpPut.setEntity(createJsonEntity());
        }
        dispatch(httpPut, false);
    }

    @Override
    public void putAsync(String url) {
        HttpPut httpPut = new HttpPut(url);
        if (jsonBody != null) {
            httpPut.setEntity(createJsonEntity());
        }
        dispatch(httpPut, true);
    }

    //Delete:
    @Override
    public void deleteSync(String url) {
        // DELETE never carries a body, even when jsonBody is set.
        dispatch(new HttpDelete(url), false);
    }

    @Override
    public void deleteAsync(String url) {
        dispatch(new HttpDelete(url), true);
    }

    // Sets the form used for the events of the following requests
    @Override
    public void setForm(String form) {
        // The form is read when a request executes and is copied into that request's events.
        this.form = form;
    }

    // Sets the json body for Post and Put requests
    @Override
    public void setJsonBody(String jsonBody) {
        this.jsonBody = jsonBody;
    }


    /**
     * Execute and asynchronous Http-Request
     * @param httpUriRequest HttpRequest
     */
    private void executeAsync(HttpUriRequest httpUriRequest) {
        // apply headers:
        applyHeaders(httpUriRequest);
        // Timeout params are set per request, before it is handed to the client.
        applyTimeout(httpUriRequest.getParams());

        Logger.log(LogLevel.DEBUG, "Start http asynchronously operation for method: " + form);

        // send it over
        AsyncRequestTask request = new AsyncRequestTask(dispatcher, new BaseEvent(httpUriRequest, form));
        // execute returns at once; listeners get the response later on the UI thread.
        request.execute(httpUriRequest);
    }

    /**
     * Execute and synchronous HttpRequest
     * @param httpUriRequest HttpRequest
     */
    private void executeSync(HttpUriRequest httpUriRequest) {
        // apply headers:
        applyHeaders(httpUriRequest);
        applyTimeout(httpUriRequest.getParams());

        Logger.log(LogLevel.DEBUG, "Start http synchronously operation for method: " + form);

        // send it over
        dispatcher.notifyRequest(new BaseEvent(httpUriRequest, form));
        try {
            HttpClient httpClient = new DefaultHttpClient();
            if ( proxy != null ) {
                httpClient.getParams().setParameter( ConnRoutePNames.DEFAULT_PROXY, proxy );
            }
                HttpResponse response = httpClient.execute(httpUriRequest);
                ConnectorEvent obj = new ConnectorEvent(httpUriRequest,response,form);
                // Parsing runs before notification so listeners see the params and any code 3 set
                // while parsing.
                obj.setParams(parseResponse(obj));
                dispatcher.notifyResponse(obj);

        } catch (IOException e) {
            // A transport failure is logged and delivered as a request event with error code 2.
            Logger.logException(LogLevel.ERROR, "IOException in executeType", e);
            // The failure goes out through onRequest as a plain BaseEvent, not through onResponse.
            BaseEvent error = new BaseEvent(httpUriRequest, form);
            error.setErrorCode(2);
            error.setErrorMessage(e.getMessage());
            dispatcher.notifyRequest(error);
        }
    }
    /**
     * parses Response with typeParamsParser
     * @param event ConnectorEvent
     */
    private Map<String, String> parseResponse( ConnectorEvent event){
        Map<String, String> params;
        try {
            ResponseParser responseParser = dispatcher.parseResponse(event);
            params = responseParser.parse();
        } catch (IOException e) {
            Logger.log(LogLevel.DEBUG, "Error caught processing http response: " + e.getMessage());
            // Code 3 marks an unparseable body; listeners still receive the response with an empty
            // mutable map.
            event.setErrorCode(3);
            event.setErrorMessage(e.getMessage());
            params = new HashMap<String, String>();
        }
        return params;
    }
    /**
     * Applies all previously for Http-Request defined headers
     * @param httpRequest HttpRequest
     */
    private void applyHeaders(HttpUriRequest httpRequest) {
        Header[] headers = getHeaders();
        // Replaces every header already on the request with the channel's array.
        httpRequest.setHeaders(headers);
    }

    /**
     * Returns the headers set for the requests
     *
     * @return Header[]
     */
    private Header[] getHeaders() {
        return this.headers;
    }
    /**
     * Sets the headerList for the request
     *
     * @param headers Array of headers
     */
    @Override
    public void setHeaders(Header... headers) {
        // A null array is rejected; an empty array is accepted and leaves later requests without
        // headers.
        if (headers == null) {
            throw new NullPointerException("Header list cant be null");
        }
        this.headers = headers;
    }

    /**
     * Creates a new StringEntity with the current json string
     *
     * @return StringEntity
     */
    private StringEntity createJsonEntity(){
        StringEntity stringEntity = null;
        try {
            // The body is encoded as UTF-8 and the content type names that charset to match.
            stringEntity = new StringEntity(this.jsonBody, "UTF-8");
            stringEntity.setContentType("application/json;charset=UTF-8");
        } catch (UnsupportedCharsetException e) {
            // this will never occurred
            Logger.logException(LogLevel.ERROR, "UnsupportedCharsetException in createJsonEntity", e);
        }
        return stringEntity;
    }
    private void notifyNoNetwork(final HttpUriRequest httpUriRequest) {
        Logger.log(LogLevel.ERROR, "Network is not available.");

        BaseEvent request = new BaseEvent(httpUriRequest, form);
        // Code 1 is used only for missing connectivity.
        request.setErrorCode(1);
        request.setErrorMessage("Network is not available.");

        // send it over
        dispatcher.notifyRequest(request);
    }
    private void applyTimeout(HttpParams params) {
        // The value is in milliseconds: 5000 gives a five-second connect limit, while 0 keeps the
        // default.
        if(this.timeout > 0) {
            HttpConnectionParams.setConnectionTimeout(params, this.timeout);
        }
    }
}
