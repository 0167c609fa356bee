/*
 * Runs one HTTP request off the main thread with Android's AsyncTask. The constructor notifies
 * listeners of the request at once, doInBackground executes the request and parses its body into
 * params, and onPostExecute hands the result to the dispatcher on the UI thread. A transport
 * failure yields a null result, reported as an onRequest event with error code 2 instead of an
 * onResponse. A parse failure keeps the response but marks it with error code 3.
 */
package de.altaro.android.connector.web.channel;

import android.os.AsyncTask;

import de.pridevik.LogLevel;
import de.altaro.android.connector.event.BaseEvent;
import de.altaro.android.connector.event.ConnectorEvent;
import de.altaro.android.parser.ResponseParser;
import de.altaro.android.log.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

class AsyncRequestTask extends AsyncTask<HttpUriRequest, HttpResponse, ConnectorEvent> {

    private final ListenerDispatcher dispatcher;
    private BaseEvent event;

    public AsyncRequestTask(ListenerDispatcher dispatcher, BaseEvent event){
        super();

        this.dispatcher = dispatcher;
        this.event = event;

        // onRequest fires here on the constructing thread, before execute is called.
        dispatcher.notifyRequest(event);
    }

    @Override
    protected ConnectorEvent doInBackground(HttpUriRequest... requests){

        return executeRequest(requests);
    }

    @Override
    protected void onPostExecute(ConnectorEvent response) {
        deliverResponse(response);
    }

    @Override
    protected void onProgressUpdate(HttpResponse... webResponse) {
        onProgress(webResponse);
    }

    protected ConnectorEvent executeRequest(HttpUriRequest... requests){
        ConnectorEvent response = null;

        HttpClient httpClient = new DefaultHttpClient();

        // Only the first request is used; any further ones passed to execute are ignored.
        HttpUriRequest request = requests[0];

        try {
            HttpResponse httpResponse = httpClient.execute(request);

            response = new ConnectorEvent(request, httpResponse, event.getForm());
            Map<String, String> params = parseResponse(response);
            response.setParams(params);
        } catch (IOException e) {
            Logger.logException(LogLevel.ERROR, "Error in http request: ", e);
            // A null result tells deliverResponse that no response arrived.
            response = null;
        }

        return response;
    }

    private Map<String, String> parseResponse( ConnectorEvent event){
        Map<String, String> params;
        try {
            ResponseParser responseParser = dispatcher.parseResponse(event);
            params = responseParser.parse();
        } catch (IOException e) {
            Logger.log(LogLevel.DEBUG, "Error caught processing response: " + e.getMessage());
            // Code 3 marks an unparseable body; the event still reaches listeners, with an empty
            // mutable map.
            event.setErrorCode(3);
            event.setErrorMessage(e.getMessage());
            params = new HashMap<String, String>();
        }
        return params;
    }
    /**
     * Notifies all registered listeners, that the request was carried out
     */
    protected void deliverResponse(ConnectorEvent response) {
        super.onPostExecute(response);

        if(response != null) {
            dispatcher.notifyResponse(response);
        } else {
            // No response was received
            event.setErrorMessage("Network issues, caused by transmitting data or timeout problems.");
            event.setErrorCode(2);
            dispatcher.notifyRequest( event );
        }
    }

    protected void onProgress(HttpResponse... webResponse) {
        super.onProgressUpdate(webResponse);
        // Each progress update becomes an onComplete notification to every listener.
        dispatcher.notifyComplete();
    }
}
