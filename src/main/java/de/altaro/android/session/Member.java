/*
 * Records one change to a session attribute as a ValueChange holding its old and new values. At
 * construction it runs a SessionValidator over itself and stores the result as notifiable, and
 * only notifiable changes capture a stack trace. The nested Attribute enum names each tracked
 * session field and attaches the set of validation rules declared for it.
 */
package de.altaro.android.session;

import static de.altaro.android.session.ValueChange.ValidationRules.SignRule.POSITIVE;
import static de.altaro.android.session.ValueChange.ValidationRules.NullRule.IS_VALID;
import static de.altaro.android.session.ValueChange.ValidationRules.NullRule.LIST_IS_VALID;
import static de.altaro.android.session.ValueChange.ValidationRules.NullRule.NOT_NULL;
import static de.altaro.android.session.ValueChange.ValidationRules.EmptyRule.NOT_EMPTY;

import java.util.Arrays;
import java.util.HashSet;

class Member extends ValueChange {
    final Attribute attribute;
    Member(Attribute a,Object oldValue,Object newValue){
        super(oldValue,newValue);
        this.attribute = a;
        // The attribute is assigned before this object is handed to the validator, so the
        // validator never sees a member whose attribute is still null.
        notifiable = new SessionValidator(this).validate();
        // Changes that are not notifiable skip the capture, so only notifiable ones carry a trace
        // for getStackTrace2 to slice.
        if(notifiable)
            captureStackTrace();
    }
    Attribute getAttribute(){return this.attribute;}

    @Override
    StackTraceElement[] getStackTrace2(){
        // Asks copyOfRange for the span from index 5 up to, but not including, 8 of the captured
        // trace, which is three frames, and casts the result back to an element array.
        return (StackTraceElement[]) copyOfRange(stackTrace,5,8);}

    @Override
    public String toString(){
        return "Member: "+this.getAttribute().name()+" "+super.toString();
    }

    enum Attribute{
        SERVICE_ID(NOT_EMPTY),
        DEVICE_ID(NOT_EMPTY),
        REM_ID(NOT_EMPTY),
        GRANTING_TICKET_ID(NOT_EMPTY),
        CAMPAIGN_ID(NOT_EMPTY),
        APP_ID(NOT_EMPTY),
        CURRENT_SUCCESS_URL(NOT_EMPTY),
        CURRENT_FAILURE_URL(NOT_EMPTY),
        SERVER_VERSION(NOT_EMPTY),

        P4S_USER_ID(NOT_EMPTY),
        P4S_LOGGED_USER_ID(NOT_EMPTY),
        P4S_URL(NOT_EMPTY),
        P4S_CUSTOMER_ID(NOT_EMPTY),
        P4S_USER_AGENT(NOT_EMPTY),

        UDID(NOT_EMPTY),
        BASE_URL(NOT_EMPTY),
        PRINT_CODE(NOT_EMPTY),
        RESELLER_ID(NOT_EMPTY),

        P4S_MODEL(IS_VALID),
        ACQUIRED_PRODUCTS(LIST_IS_VALID),
        USER_INFO(IS_VALID),

        ACQUIRED_PRODUCTS_LAST_UPDATED(POSITIVE),
        USER_INFO_LAST_UPDATED(POSITIVE),
        TRACK_MAP_COUNT(POSITIVE),
        LAST_SUCCESSFUL_P4S_MIGRATION(POSITIVE),

        P4S_MODEL_MAP(NOT_NULL),
        STATE(NOT_NULL),
        TRACK_MAP(NOT_NULL),
        DEVICE_CLASS(NOT_NULL),

        /**
         * The constants from here on pass no rules, so their requirement set is empty.
         */
        SHOULD_PROVIDE_GOOGLE_PAYMENT,
        SUBSCRIPTION_AVAILABLE,
        USER_HAS_GOOGLE_PLAY_ACCOUNT,
        SHOULD_PROVIDE_MOBILE_PAYMENT,
        MOVE_TO_OCB_SUCCESSFULLY,
        GOOGLE_CHECKOUT_APP_PUBLIC_KEY,
        APP_WILL_HANDLE_GOOGLE_CHECKOUT,
        DISABLE_TRACKING,
        LOGOUT_USER_IF_MOVE_TO_OSB_FAIL,

        ;

        // validation rules that a new value of this attribute must satisfy
        HashSet<Enum> requirements;
        Attribute(Enum...rules){
            // The rules are put into a set, so a rule listed twice counts once, and a constant
            // given no rules gets an empty set.
            requirements = new HashSet<>(Arrays.asList(rules));
        }
        /**
         * Returns a new set on each call, so a caller can add or remove rules without changing the
         * requirements shared by every use of this constant.
         */
        public HashSet<Enum> copyRequirements(){
            return new HashSet<>(requirements);
        }
    }
}
