/*
 * Wraps a persisted SessionData object and exposes its fields under session-level names, while
 * keeping a state machine of CREATED, REGISTERED_DEVICE, USER_LOGGED_IN and LOADED_USER_DATA that
 * decides which setters take effect. load and restore read the JSON stored under key "data" in the
 * "MYPASS_SSO" shared preferences, and save writes it back. Only the SessionData part is
 * persisted; restored, screenInches, osType, osName and debugMode live in memory. Device
 * registration must come before login: registerDevice moves CREATED to REGISTERED_DEVICE, login
 * then moves to USER_LOGGED_IN, and logout, clearUser and clearSession step back down, with
 * setState clearing data that does not fit the target state.
 */
package de.altaro.android.session;

import static de.altaro.android.session.SessionState.CREATED;
import static de.altaro.android.session.SessionState.LOADED_USER_DATA;
import static de.altaro.android.session.SessionState.REGISTERED_DEVICE;
import static de.altaro.android.session.SessionState.USER_LOGGED_IN;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import de.pridevik.LogLevel;
import de.altaro.android.request.ApiVersionPaths;
import de.altaro.android.request.SdkLogger;

/**
 * Main container of session related data
 */
public class Session {
    /**
     * Every persisted value lives here, and restore replaces the whole object through setData.
     */
    private SessionData data;

    /**
     * Set by restore the first time it runs for this instance, so the restore info line is logged
     * once per session object.
     */
    private boolean restored;
    private double screenInches;

    private String osType;
    private String osName;
    private boolean debugMode;


    public Session() {
        data = new SessionData();
        // In-memory defaults that save does not store, so every session built by load starts from
        // these values again.
        this.screenInches = 6.5;
        this.osType = "android";
        this.osName = "Android";
        this.debugMode = false;
        SdkLogger.log(LogLevel.DEBUG, "create session");
    }

    /**
     * Builds a fresh session with the constructor defaults and fills it from stored preferences.
     */
    public static Session load(Context context) {
        return restore(new Session(), context);
    }

    public static Session restore(Session session, Context context) {
        SdkLogger.log(LogLevel.DEBUG, "restore session params {session: valueNotNull=" + (session != null) + '}');
        // A null session yields null without reading preferences.
        if (session == null) {
            return null;
        }
        // Same file name and key that save writes, opened with mode 0.
        SharedPreferences settings = context.getSharedPreferences("MYPASS_SSO", 0);
        if (settings.contains("data")) {
            try {
                // The stored string is parsed into a JSONObject and turned into a new SessionData
                // that replaces the current one.
                JSONObject json = (JSONObject) new JSONTokener(settings.getString("data", null)).nextValue();
                session.setData(SessionData.fromJson(json));

                // Stored data without a user token is forced back to CREATED, which through
                // setState also clears the rem id, granting ticket id, tickets and registration.
                if (session.getUserToken() == null) {
                    session.setState(CREATED);
                }
            } catch (JSONException e) {
                SdkLogger.logException(LogLevel.ERROR, "JSONException", e);
            }
        }
        if (!session.isRestored()) {
            SdkLogger.log(LogLevel.INFO, "Sdk session restored: " + session.getData());
            session.setRestored(true);
        }
        return session;
    }

    /**
     * Clears the preferences file and writes the session data JSON under "data" with a synchronous
     * commit. If toJson throws, the cleared editor is never committed, so the previously stored
     * data stays in place.
     */
    public static void save(Session session, Context context) {
        SharedPreferences settings = context.getApplicationContext().getSharedPreferences("MYPASS_SSO", 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        try {
            String dataString = session.getData().toJson().toString();
            editor.putString("data", dataString);
            SdkLogger.log(LogLevel.DEBUG, "Save session");
            editor.commit();
        } catch (JSONException e) {
            SdkLogger.logException(LogLevel.ERROR, "JSONException", e);
        }

    }

    public void save(Context context) {
        save(this, context);
    }

    public String getAccessToken() {
        // The access token passed to registerDevice is stored as the rem id.
        return data.getRemId();
    }

    public void registerDevice(String accessToken) {
        // Only a CREATED session can register. A non-blank token becomes the rem id and moves the
        // state to REGISTERED_DEVICE, while a blank token such as " " (trim gives length 0) clears
        // the rem id and leaves the state CREATED.
        if (data.getState() == CREATED) {
            if (accessToken != null && accessToken.trim().length() > 0) {
                data.setRemId(accessToken);
                setState(REGISTERED_DEVICE);
            } else {
                data.setRemId((String) null);
            }
        }
    }

    public void reset() {
        // Writes CREATED straight into the data, bypassing setState, so the granting ticket id,
        // tickets and registration are kept.
        data.setRemId((String) null);
        data.setState(CREATED);
    }

    /**
     * @return true if a subscription is available
     */
    public boolean isReady() {
        return data.isSubscriptionAvailable();
    }

    public void setNotificationsEnabled(boolean subscriptionAvailable) {
        // Writes the same subscription flag that isReady returns.
        data.setSubscriptionAvailable(subscriptionAvailable);
    }

    /**
     * @return true if the native store is disabled
     */
    public boolean isSynced() {
        return data.isDisableNativeStore();
    }

    /**
     * @return true if tracking is disabled
     */
    public boolean isVerified() {
        return data.isDisableTracking();
    }

    /**
     * @return the login parameters
     */
    public Map<String, String> getExtras() {
        return data.getLoginParameters();
    }

    /**
     * @param extras the login parameters
     */
    public void setExtras(Map<String, String> extras) {
        data.setLoginParameters(extras);
    }

    /**
     * @return the login variant
     */
    public String getUserName() {
        return data.getLoginVariant();
    }

    /**
     * @return the checkout variant
     */
    public String getCountry() {
        return data.getCheckoutVariant();
    }

    /**
     * @return the offer page club id
     */
    public String getLanguage() {
        return data.getOfferpageClubId();
    }

    /**
     * @return the register parameters
     */
    public Map<String, String> getPreferences() {
        return data.getRegisterParameters();
    }

    /**
     * @param preferences the register parameters
     */
    public void setPreferences(Map<String, String> preferences) {
        data.setRegisterParameters(preferences);
    }

    public String getUserId() {
        return data.getServiceId();
    }

    public void setUserId(String userId) {
        data.setServiceId(userId);
    }

    public String getUserToken() {
        return data.getUid();
    }

    /**
     * Stores the user token unless one is already set
     */
    public void setUserTokenIfAbsent(String userToken) {
        // Because restore resets a session whose stored data lacks this token to CREATED, setting
        // it once keeps later restores out of that reset.
        if (data.getUid() == null) {
            data.setUid(userToken);
        }
    }

    public String getAppId() {
        return data.getP4sUserId();
    }

    public void setAppId(String appId) {
        data.setP4sUserId(appId);
    }

    public void logout() {
        // Clears both P4S user ids. Only USER_LOGGED_IN steps back to REGISTERED_DEVICE, so a
        // LOADED_USER_DATA session keeps its state and its granting ticket id.
        data.setP4sUserId(null);
        data.setP4sLoggedUserId(null);
        if (getState() == SessionState.USER_LOGGED_IN) {
            setState(SessionState.REGISTERED_DEVICE);
        }
    }

    public String getUserEmail() {
        return data.getP4sLoggedUserId();
    }

    public void setUserEmail(String userEmail) {
        data.setP4sLoggedUserId(userEmail);
    }

    public SessionState getState() {
        return data.getState();
    }

    /**
     * Changes the current state of the session and clears the data that does not belong to the new state.
     * Moving to USER_LOGGED_IN is ignored while the session is CREATED,
     * moving to LOADED_USER_DATA is ignored unless the user is logged in.
     */
    public void setState(SessionState state) {
        // Each case does its clean-up before the new state is written, and a refused move returns
        // before touching either state or data. Clearing tickets and registration also stamps
        // their last-updated times with the current time.
        switch (state) {
            case CREATED:
                data.setRemId((String) null);
                data.setGrantingTicketId((String) null);
                setTickets((List<Ticket>) null);
                setRegistration((UserInfo) null);
                break;
            case REGISTERED_DEVICE:
                data.setGrantingTicketId((String) null);
                setRegistration((UserInfo) null);
                break;
            case USER_LOGGED_IN:
                //a device must be registered before login
                if (data.getState() == CREATED) return;
                break;
            case LOADED_USER_DATA:
                //only if logged in we can already load data
                if (data.getState() != USER_LOGGED_IN) return;
                break;
        }
        data.setState(state);
    }

    public boolean hasUserData() {
        // clearSession resets this flag to false through setPersistent.
        return data.isMoveToOcbSuccessfully();
    }

    public void setPersistent(boolean persistent) {
        data.setMoveToOcbSuccessfully(persistent);
    }

    public JSONObject getJsonData() {
        return data.getP4sModelMap();
    }

    public void setJsonData(JSONObject json) {
        data.setP4sModelMap(json);
    }

    /**
     * @return true if a device is registered or a user is logged in
     */
    public boolean isActiveSession() {
        // Equivalent to isUserSession() or a state of REGISTERED_DEVICE.
        return !(!isUserSession() && data.getState() != REGISTERED_DEVICE);
    }

    public double getScreenInches() {
        return screenInches;
    }

    public JSONArray getTrackJson() {
        return data.getTrackMap();
    }

    public void setTrackJson(JSONArray json) {
        data.setTrackMap(json);
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isUserSession() {
        // LOADED_USER_DATA counts as logged in, since setState only reaches it from
        // USER_LOGGED_IN.
        return data.getState() == USER_LOGGED_IN || data.getState() == LOADED_USER_DATA;
    }

    public String getTrackId() {
        return data.getBaseUrl();
    }

    public void setTrackId(String trackId) {
        data.setBaseUrl(trackId);
    }

    public String getDeviceId() {
        return data.getGrantingTicketId();
    }

    public void login(String grantingTicketId) {
        // Does nothing while CREATED. A non-blank id is stored and moves the state to
        // USER_LOGGED_IN, even from LOADED_USER_DATA. A null or blank id clears the stored id and
        // drops USER_LOGGED_IN to REGISTERED_DEVICE, while LOADED_USER_DATA is left as it is.
        if (data.getState() == CREATED) {
            //no device was registered yet
            return;
        }
        if (grantingTicketId != null && grantingTicketId.trim().length() > 0) {
            data.setGrantingTicketId(grantingTicketId);
            setState(SessionState.USER_LOGGED_IN);
        } else {
            data.setGrantingTicketId((String) null);
            if (getState() == USER_LOGGED_IN) {
                setState(SessionState.REGISTERED_DEVICE);
            }
        }
    }

    public void clearUser() {
        // The granting ticket id is cleared in every state. Both logged-in states fall through to
        // REGISTERED_DEVICE, and any other state keeps its value.
        data.setGrantingTicketId((String) null);
        switch (getState()) {
            case USER_LOGGED_IN:
            case LOADED_USER_DATA:
                setState(SessionState.REGISTERED_DEVICE);
        }
    }

    public void setTickets(List<Ticket> tickets) {
        // Every call, including one with null, refreshes the last-updated time with
        // System.currentTimeMillis.
        data.setAcquiredProducts(tickets);
        data.setAcquiredProductsLastUpdated(System.currentTimeMillis());
    }

    public List<Ticket> getTickets() {
        return data.getAcquiredProducts();
    }

    public UserInfo getRegistration() {
        return data.getUserInfo();
    }

    public void setRegistration(UserInfo userInfo) {
        // Like setTickets, every call stamps the last-updated time, even when clearing.
        data.setUserInfo(userInfo);
        data.setUserInfoLastUpdated(System.currentTimeMillis());
    }

    public boolean isRestored() {
        return restored;
    }

    public void setRestored(boolean restored) {
        this.restored = restored;
    }

    public SessionData getData() {
        return data;
    }

    public void setData(SessionData data) {
        this.data = data;
    }

    public String getAuthCode() {
        return data.getCampaignId();
    }

    public DeviceType getDeviceType() {
        return data.getDeviceClass();
    }

    public void setDeviceType(DeviceType deviceType) {
        // The device class can only be set before registration, and later calls are ignored
        // without any error.
        if (getState() == CREATED) {
            data.setDeviceClass(deviceType);
        }
    }

    public String getPushToken() {
        return data.getAppId();
    }

    public void setPushToken(String appId) {
        // Same CREATED-only rule as setDeviceType.
        if (getState() == CREATED) {
            data.setAppId(appId);
        }
    }

    public String getDeviceModel() {
        return data.getP4sCustomerId();
    }

    public void setDeviceModel(String customerId) {
        data.setP4sCustomerId(customerId);
    }

    public String getApiKey() {
        return data.getP4sUserAgent();
    }

    public void setApiKey(String userAgent) {
        data.setP4sUserAgent(userAgent);
    }

    public String getServerUrl() {
        return data.getP4sUrl();
    }

    public void setServerUrl(String serverUrl) {
        // A null or empty URL is ignored and the previous value is kept. A non-empty URL must end
        // with one of ApiVersionPaths.allPaths, or an IllegalArgumentException is thrown before
        // anything is stored.
        if (!TextUtils.isEmpty(serverUrl)) {
            if (!ApiVersionPaths.endsWithAny(serverUrl, ApiVersionPaths.allPaths)) {
                throw new IllegalArgumentException("The URL for P4S Server must have P4S API version specified. The only supported P4S API version is V2/V3.");
            }
            data.setP4sUrl(serverUrl);
        }
    }

    public String getClientId() {
        return data.getResellerId();
    }

    public int getMaxTrackCount() {
        return data.getTrackMapCount();
    }

    public void setMaxTrackCount(int maxTrackCount) {
        // Caps the value at 100 with a warning; for example, 250 is stored as 100. Values up to
        // 100, including zero or negative ones, are stored unchanged.
        int limit = 100;
        if (maxTrackCount > limit) {
            SdkLogger.log(LogLevel.WARN, "Track counting cannot be greater then " + limit);
            maxTrackCount = limit;
        }
        data.setTrackMapCount(maxTrackCount);
    }

    public void setAutoRegister(boolean autoRegister) {
        // Writes the same flag that isInitialized returns.
        data.setLogoutUserIfMoveToOsbFail(autoRegister);
    }

    public void clearSession() {
        // Order matters. The logged-in email is copied into the app id before it is cleared, and
        // login(null) drops the granting ticket id and any USER_LOGGED_IN state. The final
        // setState has no guard for REGISTERED_DEVICE, so the session ends in that state from any
        // starting state, CREATED included.
        setPersistent(false);

        if (getUserEmail() != null) {
            setAppId(getUserEmail());
        }

        setUserEmail(null);
        login(null);

        setRegistration((UserInfo) null);
        setTickets((List<Ticket>) null);
        setState(REGISTERED_DEVICE);
    }

    public boolean isInitialized() {
        return data.isLogoutUserIfMoveToOsbFail();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Session{");
        sb.append("trackMap=").append(data.getTrackMap());
        sb.append(", data=").append(data);
        sb.append(", restored=").append(restored);
        sb.append(", screenInches=").append(screenInches);
        sb.append(", osType='").append(osType).append('\'');
        sb.append(", osName='").append(osName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
