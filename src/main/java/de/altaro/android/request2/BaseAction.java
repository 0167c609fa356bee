package de.altaro.android.request2;

import de.pridevik.LogLevel;
import de.altaro.android.parser.UriParser;
import de.altaro.android.request.SdkLogger;
import de.altaro.android.request.UriUtils;

/**
 * Base Action.
 * Defines the logic to create and execute Request.
 */

abstract class BaseAction implements Action {
	private String actionName;

	public BaseAction() {
		// Taken from the runtime class, so log lines name the concrete subclass rather than
		// BaseAction.
		actionName = this.getClass().getSimpleName();
	}

	@Override
	public boolean execute() {
		boolean executed = false;

		// An invalid state stops here: buildUrl and dispatch are never called, and execute returns
		// false.
		if (!isValid()) {
			SdkLogger.log(LogLevel.WARN, "Call method <" + actionName + "> has invalid state.");
		}
		else {
			UriParser uri = buildUrl();
			// A null uri short-circuits before isRequestValid. A return of true only means
			// dispatch was reached, not that the request succeeded.
			if ((uri != null) && UriUtils.isRequestValid(uri)) {
				SdkLogger.log(LogLevel.DEBUG, "Call method <" + actionName + "> successfully start with: " + uri.buildUrl());
				dispatch(uri);
				executed = true;
			}
			else {
				SdkLogger.log(LogLevel.WARN, "Call method <" + actionName + "> has invalid uri.");
			}
		}

		return executed;
	}

	/**
	 * Test of correct state, f.e. the parameter are valid or logged in
	 * @return true if state is correct and dispatch(UriParser) can be called.
	 */
	protected abstract boolean isValid();

	/**
	 * Build uri parser based on state.
	 * @return null if uri can't be created or on failure else uri
	 */
	protected abstract UriParser buildUrl();

	/**
	 * Dispatch given uri
	 * @param uri created request to dispatch
	 */
	protected abstract void dispatch(UriParser uri);

}
