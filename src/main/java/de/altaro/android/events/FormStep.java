package de.altaro.android.events;

/**
 * List of different Forms
 */
public enum FormStep {
    /**
     * Register Form
     */
    REGISTER,
    /**
     * Register Submit Form
     */
    REGISTER_DATA_SUBMIT,
    /**
     * Registration Success Form
     */
    REGISTER_SUCCESS,
    /**
     * Login Form
     */
    LOGIN,
    /**
     * Change Password Form
     */
    PASSWORD_CHANGE,
    /**
     * Change Password Success Form
     */
    PASSWORD_CHANGE_SUCCESS,
    /**
     * Offer Page Form
     */
    OFFER_PAGE,
    /**
     * Offer Page Product Selected Form
     */
    OFFER_PAGE_PRODUCT_SELECTED,
    /**
     * Payment Type Selection Form
     */
    PAYMENT_TYPE_SELECTION,
    /**
     * Payment Type Suggested Form
     */
    PAYMENT_TYPE_SUGGESTED,
    /**
     * Payment Summary Form
     */
    PAYMENT_SUMMARY,
    /**
     * Facebook Login Form
     */
    FACEBOOK_LOGIN,
    /**
     * Start form
     */
    START,
    /**
     * External Shop Form
     */
    EXTERNAL_SHOP,
    /**
     * No form
     */
    NONE,;

    /**
     * Read a form by its name
     * @param formName Name of the form
     * @return FormStep
     */
    public static FormStep fromFormName(String formName) {
        // Only these four names map to a step, by exact, case-sensitive match. Null, every other
        // name, and names equal to the constants themselves (such as "LOGIN") all give NONE. Note
        // that "LOGIN_USER" maps to LOGIN and "OFFERPAGE" to OFFER_PAGE.
        FormStep result = NONE;
        if (formName == null) {
            result = NONE;
        } else if (formName.equals("LOGIN_USER")) {
            result = LOGIN;
        } else if (formName.equals("REGISTER_USER")) {
            result = REGISTER;
        } else if (formName.equals("OFFERPAGE")) {
            result = OFFER_PAGE;
        } else if (formName.equals("OFFERPAGE_PRODUCT")) {
            result = OFFER_PAGE_PRODUCT_SELECTED;
        }
        return result;
    }
}
