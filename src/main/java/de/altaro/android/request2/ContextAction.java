package de.altaro.android.request2;

import android.content.Context;

import java.lang.ref.WeakReference;

import de.altaro.android.parser.UriParser;
import de.altaro.android.network.request.RequestBuilder;

/**
 * <p/>
 * Base action class which requires a context for the creation of the request.
 */

abstract class ContextAction<T> extends BaseAction {
	private T result;

	private final WeakReference<Context> contextRef;

	public ContextAction(Context context) {
		// Only the application context is kept, and only weakly, so an activity is not held. A
		// null context throws here.
		contextRef = new WeakReference<Context>(context.getApplicationContext());
	}

	/**
	 * Create the request and build its uri.
	 *
	 * @return null if the created request is no RequestBuilder, else the uri
	 */
	@Override
	protected UriParser buildUrl() {
		// The request is stored because dispatch ignores its uri and hands this same instance to
		// handle, so buildUrl must run before dispatch.
		this.result = createRequest(getContext());
		return result instanceof RequestBuilder ? ((RequestBuilder) result).buildRequest() : null;
	}

	/**
	 * Get the application context
	 *
	 * @return the context or null if it is no longer available
	 */
	protected Context getContext() {
		return contextRef.get();
	}

	/**
	 * Hand the created request over to handle
	 *
	 * @param request built uri of the request
	 */
	@Override
	protected void dispatch(UriParser request) {
		// The uri argument is unused; the request saved by buildUrl is passed on.
		this.handle(result);
	}

	/**
	 * Handle request after dispatch
	 *
	 * @param request request created by createRequest
	 */
	protected abstract void handle(T request);

	/**
	 * Called if execute is called, create a new request
	 *
	 * @param context application context
	 * @return the new request
	 */
	protected abstract T createRequest(Context context);
}
