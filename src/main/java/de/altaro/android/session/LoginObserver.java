/*
 * One-shot observer that watches the session data for a login outcome and reports it through
 * LoginCallback. A change of the last successful P4S migration, or the granting ticket id being
 * cleared to null, triggers the report. The observer then removes itself and calls onLoggedIn or
 * onLoggedOut depending on Session.hasUserData.
 */
package de.altaro.android.session;

import de.altaro.android.core.MyPassSdk;

import java.util.Observable;
import java.util.Observer;

/**
 * Observer that waits for a login related change of the session data
 * and then reports whether user data is available.
 */
public class LoginObserver implements Observer {

    LoginCallback callback;

    public LoginObserver(LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Events whose data is not a Member are ignored.
        if (data instanceof Member) {
            handleChange((Member) data);
        }
    }

    private void handleChange(Member member) {
        switch (member.getAttribute()) {
            case LAST_SUCCESSFUL_P4S_MIGRATION:
                notifyCallback();
                break;
            case GRANTING_TICKET_ID:
                // Only clearing the ticket counts; setting a new granting ticket id does not
                // trigger the callback.
                if (member.getNewValue() == null) {
                    notifyCallback();
                }
                break;
        }
    }

    private void notifyCallback() {
        Session session = MyPassSdk.getInstance().getSession();
        // Removed before the callback runs, so later changes, including any the callback itself
        // causes, do not report again. It is removed from whatever data object the session holds
        // at that moment.
        session.getData().deleteObserver(this);
        if (session.hasUserData()) {
            callback.onLoggedIn();
        } else {
            callback.onLoggedOut();
        }
    }

    public interface LoginCallback {
        public void onLoggedIn();

        public void onLoggedOut();
    }
}
