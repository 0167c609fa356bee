/*
 * Supplies the request URL; each request class here passes itself to send.
 */
package de.altaro.android.network.request;

import de.altaro.android.parser.UriParser;

public interface RequestBuilder {
    UriParser buildRequest();
}
