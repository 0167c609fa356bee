/*
 * Models a purchased product entry with JSON round-tripping and a validity check, so lists of
 * tickets can be checked by SessionValidator's list rule. fromJson builds an empty ticket and
 * copies only the keys present, and toJson writes the six fields back. isValid rejects the ticket
 * when the Validator helpers report a blank text field or a negative long field.
 */
package de.altaro.android.session;

import org.json.JSONException;
import org.json.JSONObject;

import de.altaro.android.validation.Validatable;
import de.altaro.android.validation.Validator;

public class Ticket implements Validatable {
    public String productId;
    public long validTo;
    public long validFrom;
    public long dateOfPurchase;
    public String typeOfPayment;
    public String channelOfPurchase;

    public static Ticket fromJson(JSONObject json) throws JSONException {
        return new Ticket().populateFields(json);
    }

    private Ticket populateFields(JSONObject json) throws JSONException {
        // Absent keys keep Java defaults, null for strings and 0 for longs; for example,
        // {"productId":"a"} gives validTo 0.
        if (json.has("productId")) productId = json.getString("productId");
        if (json.has("validTo")) validTo = json.getLong("validTo");
        if (json.has("validFrom")) validFrom = json.getLong("validFrom");
        if (json.has("dateOfPurchase")) dateOfPurchase = json.getLong("dateOfPurchase");
        if (json.has("typeOfPayment")) typeOfPayment = json.getString("typeOfPayment");
        if (json.has("channelOfPurchase")) channelOfPurchase = json.getString("channelOfPurchase");
        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject retVal = new JSONObject();
        // org.json drops a key when put receives null, so null strings are omitted and come back
        // as null through fromJson.
        retVal.put("productId", productId);
        retVal.put("validTo", validTo);
        retVal.put("validFrom", validFrom);
        retVal.put("dateOfPurchase", dateOfPurchase);
        retVal.put("typeOfPayment", typeOfPayment);
        retVal.put("channelOfPurchase", channelOfPurchase);
        return retVal;
    }

    @Override
    public boolean isValid() {
        // Valid only when Validator.anyBlank finds nothing among the three strings and
        // Validator.anyNegative nothing among the three long fields.
        return !Validator.anyBlank(productId, typeOfPayment, channelOfPurchase)
                && !Validator.anyNegative(validTo, validFrom, dateOfPurchase);
    }
}
