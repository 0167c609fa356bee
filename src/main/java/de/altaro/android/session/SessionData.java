/*
 * Holds the mutable state of one session, from identifiers and URLs to the user's info, acquired
 * tickets and tracking data, and converts it to and from a JSONObject for storage. fromJson starts
 * from an empty instance and overlays only the keys that are present, so missing keys keep the
 * field defaults, and toJson writes under the same key names that parseFields reads. Most setters
 * call fireChange with a Member.Attribute, the current value and the new one before assigning.
 * Fields with no setter, the public disableTracking field and the login and register parameter
 * maps change without that call.
 */
package de.altaro.android.session;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.altaro.android.billing.model.BillingModel;

public class SessionData extends EventNotifier {
    private String serviceId;
    private String baseUrl;
    private String resellerId;
    private BillingModel billingP4sModel;
    private JSONObject p4sModelMap;
    private String printCode;
    private int trackMapCount;
    private String loginVariant;
    private String checkoutVariant;
    private String offerpageClubId;

    /**
     * Public and without a setter, so writes to it never pass through fireChange, yet it is still
     * saved and restored under the disableTracking key.
     */
    public boolean disableTracking;
    private String remId;
    private String uid;
    private String grantingTicketId;
    private List<Ticket> acquiredProducts;
    private UserInfo userInfo;
    private DeviceType deviceClass;
    private String campaignId;
    private boolean shouldProvideMobilePayment;
    private boolean disableNativeStore;
    private String appId;
    private String serverVersion;
    private String currentSuccessUrl;
    private String currentFailureUrl;
    private String googleCheckoutAppPublicKey;
    /**
     * Starts at CREATED. toJson calls state.name(), so this field must stay non-null for
     * serialization to succeed.
     */
    private SessionState state = SessionState.CREATED;
    private long acquiredProductsLastUpdated = 0;
    private long userInfoLastUpdated = 0;
    private boolean userHasGooglePlayAccount = false;
    private boolean appWillHandleGoogleCheckout = false;
    private long lastSuccessfulP4SMigration = 0;
    private boolean moveToOcbSuccessfully = false;

    private String p4sUserId = null;
    private String p4sLoggedUserId = null;
    private String p4sCustomerId = null;
    private String p4sUrl = null;
    private String p4sUserAgent = null;
    private boolean subscriptionAvailable = false;
    /**
     * Defaults to an empty array rather than null, so a stored session that lacks the trackMap key
     * still restores a usable array.
     */
    private JSONArray trackMap = new JSONArray();
    /**
     * Kept in memory only: neither toJson nor parseFields reads or writes the login or register
     * parameters.
     */
    private Map<String, String> loginParameters = new HashMap<>();
    private Map<String, String> registerParameters = new HashMap<>();
    /**
     * Defaults to true, so a stored session that lacks this key restores it as true rather than
     * false.
     */
    private boolean logoutUserIfMoveToOsbFail = true;
    /**
     * Starts empty. toJson writes it only when it is non-empty, so an empty set is saved as an
     * absent key and comes back as this same empty default.
     */
    private Set<String> orderIds = new HashSet<>();

    public SessionData() {

    }

    /**
     * Parses into a fresh instance, so every absent key keeps the field initializer's default and
     * never a value from an earlier session.
     */
    public static SessionData fromJson(final JSONObject jsonObject) throws JSONException {
        return new SessionData().parseFields(jsonObject);
    }

    /**
     * Keys are read in a fixed order. A JSONException part way through leaves this instance half
     * filled, but the exception propagates out of fromJson, so the partial object is never
     * returned.
     */
    private SessionData parseFields(final JSONObject jsonObject) throws JSONException {
        // Each key is read only when present. A key holding the wrong type makes its getter throw
        // JSONException, which aborts the whole parse.
        if (jsonObject.has("acquiredProductsLastUpdated"))
            acquiredProductsLastUpdated = jsonObject.getLong("acquiredProductsLastUpdated");

        //noinspection Duplicates
        if (jsonObject.has("acquiredProducts")) {
            // A present array replaces any earlier list. Because toJson writes an empty array for
            // a null list, a session saved without products comes back with an empty list, not
            // null.
            JSONArray jsonArray = jsonObject.getJSONArray("acquiredProducts");

            if (jsonArray != null) {
                // Builds a new ArrayList, element by element, through Ticket.fromJson, keeping the
                // stored order.
                acquiredProducts = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    acquiredProducts.add(Ticket.fromJson(jsonArray.getJSONObject(i)));
                }
            }
        }

        if (jsonObject.has("grantingTicketId"))
            grantingTicketId = jsonObject.getString("grantingTicketId");

        if (jsonObject.has("remId"))
            remId = jsonObject.getString("remId");

        // SessionState.valueOf throws IllegalArgumentException for a name that matches no
        // constant, so the stored text must be one of the constant names that toJson writes.
        if (jsonObject.has("state") && jsonObject.getString("state") != null)
            state = SessionState.valueOf(jsonObject.getString("state"));

        if (jsonObject.has("userInfo"))
            userInfo = UserInfo.fromJson(jsonObject.getJSONObject("userInfo"));

        // Stored under the key userplaygoogle rather than the field name. toJson writes the same
        // key, so both sides must change together.
        if (jsonObject.has("userplaygoogle"))
            userHasGooglePlayAccount = jsonObject.getBoolean("userplaygoogle");

        if (jsonObject.has("userInfoLastUpdated"))
            userInfoLastUpdated = jsonObject.getLong("userInfoLastUpdated");

        // As with state, a name that matches no DeviceType constant makes valueOf throw
        // IllegalArgumentException.
        if (jsonObject.has("deviceClass"))
            deviceClass = DeviceType.valueOf(jsonObject.getString("deviceClass"));

        if (jsonObject.has("campaignId"))
            campaignId = jsonObject.getString("campaignId");

        if (jsonObject.has("shouldProvideMobilePayment"))
            shouldProvideMobilePayment = jsonObject.getBoolean("shouldProvideMobilePayment");

        if (jsonObject.has("disableNativeStore"))
            disableNativeStore = jsonObject.getBoolean("disableNativeStore");

        if (jsonObject.has("appId"))
            appId = jsonObject.getString("appId");

        if (jsonObject.has("serverVersion"))
            serverVersion = jsonObject.getString("serverVersion");

        if (jsonObject.has("currentSuccessUrl"))
            currentSuccessUrl = jsonObject.getString("currentSuccessUrl");

        if (jsonObject.has("currentFailureUrl"))
            currentFailureUrl = jsonObject.getString("currentFailureUrl");

        if (jsonObject.has("lastSuccessfulP4SMigration"))
            lastSuccessfulP4SMigration = jsonObject.getLong("lastSuccessfulP4SMigration");

        if (jsonObject.has("moveToOcbSuccessfully"))
            moveToOcbSuccessfully = jsonObject.getBoolean("moveToOcbSuccessfully");

        if (jsonObject.has("googleCheckoutAppPublicKey"))
            googleCheckoutAppPublicKey = jsonObject.getString("googleCheckoutAppPublicKey");

        if (jsonObject.has("uid"))
            uid = jsonObject.getString("uid");

        if (jsonObject.has("p4sUserId"))
            p4sUserId = jsonObject.getString("p4sUserId");

        if (jsonObject.has("p4sLoggedUserId"))
            p4sLoggedUserId = jsonObject.getString("p4sLoggedUserId");

        if (jsonObject.has("p4sUrl"))
            p4sUrl = jsonObject.getString("p4sUrl");

        if (jsonObject.has("p4sCustomerId"))
            p4sCustomerId = jsonObject.getString("p4sCustomerId");

        if (jsonObject.has("serviceId"))
            serviceId = jsonObject.getString("serviceId");

        if (jsonObject.has("billingP4sModel"))
            billingP4sModel = new BillingModel().fromJson(jsonObject.getJSONObject("billingP4sModel"));

        // The nested object is kept as the JSONObject returned by getJSONObject, with no
        // conversion into another type.
        if (jsonObject.has("p4sModelMap"))
            p4sModelMap = jsonObject.getJSONObject("p4sModelMap");

        if (jsonObject.has("p4sUserAgent"))
            p4sUserAgent = jsonObject.getString("p4sUserAgent");

        if (jsonObject.has("appWillHandleGoogleCheckout"))
            appWillHandleGoogleCheckout = jsonObject.getBoolean("appWillHandleGoogleCheckout");

        if (jsonObject.has("subscriptionAvailable"))
            subscriptionAvailable = jsonObject.getBoolean("subscriptionAvailable");

        if (jsonObject.has("baseUrl"))
            baseUrl = jsonObject.getString("baseUrl");

        if (jsonObject.has("printCode"))
            printCode = jsonObject.getString("printCode");

        if (jsonObject.has("resellerId"))
            resellerId = jsonObject.getString("resellerId");

        if (jsonObject.has("disableTracking"))
            disableTracking = jsonObject.getBoolean("disableTracking");

        if (jsonObject.has("trackMapCount"))
            trackMapCount = jsonObject.getInt("trackMapCount");

        // Replaces the default empty array. trackMapCount is read from its own key and is never
        // derived from this array's length.
        if (jsonObject.has("trackMap"))
            trackMap = jsonObject.getJSONArray("trackMap");

        if (jsonObject.has("logoutUserIfMoveToOsbFail"))
            logoutUserIfMoveToOsbFail = jsonObject.getBoolean("logoutUserIfMoveToOsbFail");

        if (jsonObject.has("loginVariant"))
            loginVariant = jsonObject.getString("loginVariant");

        if (jsonObject.has("checkoutVariant"))
            checkoutVariant = jsonObject.getString("checkoutVariant");

        if (jsonObject.has("offerpageClubId"))
            offerpageClubId = jsonObject.getString("offerpageClubId");

        if (jsonObject.has("orderIds")) {
            JSONArray jsonArray = jsonObject.getJSONArray("orderIds");
            // The ids are collected into a new set that is then swapped in, so duplicates
            // collapse: a stored ["a","b","a"] yields a set of two.
            Set<String> orderIdsSet = new HashSet<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                orderIdsSet.add(jsonArray.getString(i));
            }

            orderIds = orderIdsSet;
        }

        // Returns this so fromJson can create and fill the instance in one expression.
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObjects = new JSONObject();
        jsonObjects.put("acquiredProductsLastUpdated", acquiredProductsLastUpdated);

        // An empty array is written even for a null list, so after a round trip through toJson and
        // fromJson, acquiredProducts is never null.
        JSONArray ticketsJsonArray = new JSONArray();
        if (acquiredProducts != null) {
            for (Ticket ticket : acquiredProducts) {
                ticketsJsonArray.put(ticket.toJson());
            }
        }

        jsonObjects.put("acquiredProducts", ticketsJsonArray);
        // A null string field is passed to put as null, which in org.json removes the key. The key
        // is therefore left out, and parseFields leaves that field null on reload.
        jsonObjects.put("printCode", printCode);
        jsonObjects.put("grantingTicketId", grantingTicketId);
        jsonObjects.put("remId", remId);
        // Throws NullPointerException if state was set to null, because name() is called on it.
        jsonObjects.put("state", state.name());
        jsonObjects.put("userplaygoogle", userHasGooglePlayAccount);

        // userInfo, deviceClass and billingP4sModel are written only when non-null, because their
        // toJson or name() calls would throw on null.
        if (userInfo != null)
            jsonObjects.put("userInfo", userInfo.toJson());

        jsonObjects.put("userInfoLastUpdated", userInfoLastUpdated);
        jsonObjects.put("campaignId", campaignId);

        if (deviceClass != null)
            jsonObjects.put("deviceClass", deviceClass.name());

        jsonObjects.put("shouldProvideMobilePayment", shouldProvideMobilePayment);
        jsonObjects.put("disableNativeStore", disableNativeStore);
        jsonObjects.put("appId", appId);
        jsonObjects.put("serverVersion", serverVersion);

        if (billingP4sModel != null) {
            jsonObjects.put("billingP4sModel", billingP4sModel.toJson());
        }

        jsonObjects.put("currentSuccessUrl", currentSuccessUrl);
        jsonObjects.put("currentFailureUrl", currentFailureUrl);
        jsonObjects.put("lastSuccessfulP4SMigration", lastSuccessfulP4SMigration);
        jsonObjects.put("moveToOcbSuccessfully", moveToOcbSuccessfully);
        jsonObjects.put("googleCheckoutAppPublicKey", googleCheckoutAppPublicKey);

        jsonObjects.put("uid", uid);
        jsonObjects.put("p4sUserId", p4sUserId);
        jsonObjects.put("p4sLoggedUserId", p4sLoggedUserId);
        jsonObjects.put("p4sUrl", p4sUrl);
        jsonObjects.put("p4sCustomerId", p4sCustomerId);
        jsonObjects.put("p4sUserAgent", p4sUserAgent);
        jsonObjects.put("appWillHandleGoogleCheckout", appWillHandleGoogleCheckout);
        jsonObjects.put("subscriptionAvailable", subscriptionAvailable);
        jsonObjects.put("serviceId", serviceId);
        jsonObjects.put("p4sModelMap", p4sModelMap);
        jsonObjects.put("baseUrl", baseUrl);
        jsonObjects.put("resellerId", resellerId);
        jsonObjects.put("disableTracking", disableTracking);
        jsonObjects.put("trackMapCount", trackMapCount);
        jsonObjects.put("trackMap", trackMap);
        jsonObjects.put("logoutUserIfMoveToOsbFail", logoutUserIfMoveToOsbFail);
        jsonObjects.put("loginVariant", loginVariant);
        jsonObjects.put("checkoutVariant", checkoutVariant);
        jsonObjects.put("offerpageClubId", offerpageClubId);

        // Only a non-empty set is written. The array takes the set's iteration order, which
        // HashSet leaves unspecified.
        if (!orderIds.isEmpty()) {
            jsonObjects.put("orderIds", new JSONArray(orderIds));
        }

        return jsonObjects;
    }

    public String getRemId() {
        return remId;
    }

    /**
     * fireChange runs before the assignment so that it still receives the current value as the old
     * one. Swapping the two lines would report the new value as both old and new.
     */
    public void setRemId(String value) {
        fireChange(Member.Attribute.REM_ID, remId, value);
        remId = value;
    }

    public SessionState getState() {
        return state;
    }

    public void setState(SessionState value) {
        // Nothing here checks the value: once fireChange returns, the assignment happens, null
        // included, and a null state makes a later toJson throw.
        fireChange(Member.Attribute.STATE, state, value);
        state = value;
    }

    public String getGrantingTicketId() {
        return grantingTicketId;
    }

    public void setGrantingTicketId(String value) {
        fireChange(Member.Attribute.GRANTING_TICKET_ID, grantingTicketId, value);
        grantingTicketId = value;
    }

    public List<Ticket> getAcquiredProducts() {
        return acquiredProducts;
    }

    public void setAcquiredProducts(List<Ticket> value) {
        // The list is stored by reference, so later edits to the caller's list change the session
        // without another fireChange.
        fireChange(Member.Attribute.ACQUIRED_PRODUCTS, acquiredProducts, value);
        acquiredProducts = value;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo value) {
        // USER_INFO carries the IS_VALID rule, and UserInfo implements Validatable.
        fireChange(Member.Attribute.USER_INFO, userInfo, value);
        userInfo = value;
    }

    public void setAcquiredProductsLastUpdated(long value) {
        // ACQUIRED_PRODUCTS_LAST_UPDATED is declared with the POSITIVE rule. The value is stored
        // as given once fireChange returns.
        fireChange(Member.Attribute.ACQUIRED_PRODUCTS_LAST_UPDATED, acquiredProductsLastUpdated, value);
        acquiredProductsLastUpdated = value;
    }

    public void setUserInfoLastUpdated(long value) {
        fireChange(Member.Attribute.USER_INFO_LAST_UPDATED, userInfoLastUpdated, value);
        userInfoLastUpdated = value;
    }

    public boolean isSubscriptionAvailable() {
        return subscriptionAvailable;
    }

    public void setSubscriptionAvailable(boolean value) {
        fireChange(Member.Attribute.SUBSCRIPTION_AVAILABLE, subscriptionAvailable, value);
        subscriptionAvailable = value;
    }

    public DeviceType getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(DeviceType value) {
        // A null device class is stored as given and makes toJson omit the deviceClass key.
        fireChange(Member.Attribute.DEVICE_CLASS, deviceClass, value);
        deviceClass = value;
    }

    /**
     * campaignId, like disableNativeStore, resellerId, loginVariant, checkoutVariant and
     * offerpageClubId, has no setter here and is assigned only in parseFields.
     */
    public String getCampaignId() {
        return campaignId;
    }

    public boolean isDisableNativeStore() {
        return disableNativeStore;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String value) {
        fireChange(Member.Attribute.APP_ID, appId, value);
        appId = value;
    }

    public void setLastSuccessfulP4SMigration(long value) {
        fireChange(Member.Attribute.LAST_SUCCESSFUL_P4S_MIGRATION, lastSuccessfulP4SMigration, value);
        lastSuccessfulP4SMigration = value;
    }

    public boolean isMoveToOcbSuccessfully() {
        return moveToOcbSuccessfully;
    }

    public void setMoveToOcbSuccessfully(boolean value) {
        fireChange(Member.Attribute.MOVE_TO_OCB_SUCCESSFULLY, moveToOcbSuccessfully, value);
        moveToOcbSuccessfully = value;
    }

    public String getP4sUserId() {
        return p4sUserId;
    }

    public void setP4sUserId(String value) {
        fireChange(Member.Attribute.P4S_USER_ID, p4sUserId, value);
        p4sUserId = value;
    }

    public String getP4sLoggedUserId() {
        return p4sLoggedUserId;
    }

    public void setP4sLoggedUserId(String value) {
        fireChange(Member.Attribute.P4S_LOGGED_USER_ID, p4sLoggedUserId, value);
        p4sLoggedUserId = value;
    }

    public String getP4sCustomerId() {
        return p4sCustomerId;
    }

    public void setP4sCustomerId(String value) {
        fireChange(Member.Attribute.P4S_CUSTOMER_ID, p4sCustomerId, value);
        p4sCustomerId = value;
    }

    public String getP4sUrl() {
        return p4sUrl;
    }

    public void setP4sUrl(String value) {
        fireChange(Member.Attribute.P4S_URL, p4sUrl, value);
        p4sUrl = value;
    }

    public String getP4sUserAgent() {
        return p4sUserAgent;
    }

    public void setP4sUserAgent(String value) {
        fireChange(Member.Attribute.P4S_USER_AGENT, p4sUserAgent, value);
        p4sUserAgent = value;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        // The uid field is reported under the UDID attribute, whose rule is NOT_EMPTY.
        fireChange(Member.Attribute.UDID, uid, value);
        uid = value;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String value) {
        fireChange(Member.Attribute.SERVICE_ID, serviceId, value);
        serviceId = value;
    }

    public JSONObject getP4sModelMap() {
        // Returns the stored JSONObject itself, so changes made through it skip fireChange and
        // appear in the next toJson.
        return p4sModelMap;
    }

    public void setP4sModelMap(JSONObject value) {
        fireChange(Member.Attribute.P4S_MODEL_MAP, p4sModelMap, value);
        p4sModelMap = value;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String value) {
        fireChange(Member.Attribute.BASE_URL, baseUrl, value);
        baseUrl = value;
    }

    public String getResellerId() {
        return resellerId;
    }

    public boolean isDisableTracking() {
        return disableTracking;
    }

    public int getTrackMapCount() {
        return trackMapCount;
    }

    public void setTrackMapCount(int value) {
        // The count is kept apart from trackMap and is not updated when the array changes.
        fireChange(Member.Attribute.TRACK_MAP_COUNT, trackMapCount, value);
        trackMapCount = value;
    }

    public JSONArray getTrackMap() {
        // Returns the live array, so additions made through it bypass fireChange.
        return trackMap;
    }

    public void setTrackMap(JSONArray value) {
        // Passing null makes toJson drop the trackMap key, and a reload then restores the default
        // empty array, not null.
        fireChange(Member.Attribute.TRACK_MAP, trackMap, value);
        trackMap = value;
    }

    public Map<String, String> getLoginParameters() {
        return loginParameters;
    }

    public void setLoginParameters(Map<String, String> value) {
        // The login and register parameter maps are replaced without fireChange and have no
        // Member.Attribute.
        loginParameters = value;
    }

    public Map<String, String> getRegisterParameters() {
        return registerParameters;
    }

    public void setRegisterParameters(Map<String, String> value) {
        registerParameters = value;
    }

    public boolean isLogoutUserIfMoveToOsbFail() {
        return logoutUserIfMoveToOsbFail;
    }

    public void setLogoutUserIfMoveToOsbFail(boolean value) {
        fireChange(Member.Attribute.LOGOUT_USER_IF_MOVE_TO_OSB_FAIL, logoutUserIfMoveToOsbFail, value);
        logoutUserIfMoveToOsbFail = value;
    }

    public String getLoginVariant() {
        return loginVariant;
    }

    public String getCheckoutVariant() {
        return checkoutVariant;
    }

    public String getOfferpageClubId() {
        return offerpageClubId;
    }

    @Override
    public String toString() {
        // Includes the login and register parameters, which toJson leaves out, and prints
        // billingP4sModel under the label p4sModel.
        return "SessionData{" +
                "disableTracking=" + disableTracking +
                ", remId='" + remId + '\'' +
                ", uid='" + uid + '\'' +
                ", state=" + state +
                ", grantingTicketId='" + grantingTicketId + '\'' +
                ", acquiredProducts=" + acquiredProducts +
                ", acquiredProductsLastUpdated=" + acquiredProductsLastUpdated +
                ", userInfo=" + userInfo +
                ", userInfoLastUpdated=" + userInfoLastUpdated +
                ", userHasGooglePlayAccount=" + userHasGooglePlayAccount +
                ", appWillHandleGoogleCheckout=" + appWillHandleGoogleCheckout +
                ", deviceClass=" + deviceClass +
                ", campaignId='" + campaignId + '\'' +
                ", shouldProvideMobilePayment=" + shouldProvideMobilePayment +
                ", disableNativeStore=" + disableNativeStore +
                ", appId='" + appId + '\'' +
                ", serverVersion='" + serverVersion + '\'' +
                ", currentSuccessUrl='" + currentSuccessUrl + '\'' +
                ", currentFailureUrl='" + currentFailureUrl + '\'' +
                ", lastSuccessfulP4SMigration=" + lastSuccessfulP4SMigration +
                ", moveToOcbSuccessfully=" + moveToOcbSuccessfully +
                ", googleCheckoutAppPublicKey='" + googleCheckoutAppPublicKey + '\'' +
                ", p4sUserId='" + p4sUserId + '\'' +
                ", p4sLoggedUserId='" + p4sLoggedUserId + '\'' +
                ", p4sCustomerId='" + p4sCustomerId + '\'' +
                ", p4sUrl='" + p4sUrl + '\'' +
                ", p4sUserAgent='" + p4sUserAgent + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", baseUrl='" + baseUrl + '\'' +
                ", resellerId='" + resellerId + '\'' +
                ", p4sModel=" + billingP4sModel +
                ", p4sModelMap=" + p4sModelMap +
                ", subscriptionAvailable=" + subscriptionAvailable +
                ", printCode='" + printCode + '\'' +
                ", trackMapCount=" + trackMapCount +
                ", trackMap=" + trackMap +
                ", loginParameters=" + loginParameters +
                ", registerParameters=" + registerParameters +
                ", loginVariant='" + loginVariant + '\'' +
                ", checkoutVariant='" + checkoutVariant + '\'' +
                ", offerpageClubId='" + offerpageClubId + '\'' +
                ", logoutUserIfMoveToOsbFail=" + logoutUserIfMoveToOsbFail +
                ", orderIds=" + orderIds +
                '}';
    }
}
