package de.altaro.android.session;

/**
 * The session state
 */
public enum SessionState {
    /**
     * just under construction
     */
    CREATED,

    /**
     * device registered
     */
    REGISTERED_DEVICE,

    /**
     * user logged in
     */
    USER_LOGGED_IN,

    /**
     * user data loaded
     */
    LOADED_USER_DATA
}
