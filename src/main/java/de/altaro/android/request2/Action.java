package de.altaro.android.request2;

/**
 * Simple action
 */

public interface Action {

	/**
	 * Run action, return ends immediately, continues asynchron
	 * @return false if invalid usage or action cant be executed, does
	 * not report if execution was successful or not
	 */
	boolean execute();
}
