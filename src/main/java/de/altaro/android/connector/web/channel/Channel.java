/*
 * Request interface: callers set form, headers and JSON body first, then a sync or async HTTP verb
 * sends to the given URL.
 */
package de.altaro.android.connector.web.channel;

import org.apache.http.Header;

public interface Channel {

    void setHeaders(Header... headers);

    void getSync(String url);

    void getAsync(String url);

    void postSync(String url);

    void postAsync(String url);

    void putSync(String url);

    void putAsync(String url);

    void deleteSync(String url);

    void deleteAsync(String url);

    void setForm(String type);

    void setJsonBody(String jsonBody);

}
