/*
 * Holds a user's first name, last name, email and sex, and maps them to and from a JSONObject
 * under the lowercase keys firstname, lastname, email and sex. As a Validatable, it counts as
 * valid when first name, last name and email are all non-blank.
 */
package de.altaro.android.session;

import org.json.JSONException;
import org.json.JSONObject;

import de.altaro.android.validation.Validatable;
import de.altaro.android.validation.Validator;

public class UserInfo implements Validatable {

    public String firstName, lastName, email, sex;

    /**
     * Absent keys leave their fields null. toJson passes those nulls to put, which drops the keys,
     * so a partial record round-trips unchanged.
     */
    public static UserInfo fromJson(JSONObject jsonObject) throws JSONException {
        return new UserInfo().parseFields(jsonObject);
    }

    private UserInfo parseFields(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("firstname")) {
            firstName = jsonObject.getString("firstname");
        }

        if (jsonObject.has("lastname")) {
            lastName = jsonObject.getString("lastname");
        }

        if (jsonObject.has("email")) {
            email = jsonObject.getString("email");
        }

        if (jsonObject.has("sex")) {
            sex = jsonObject.getString("sex");
        }

        return this;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObjects = new JSONObject();
        jsonObjects.put("firstname", firstName);
        jsonObjects.put("lastname", lastName);
        jsonObjects.put("email", email);
        jsonObjects.put("sex", sex);
        return jsonObjects;
    }

    @Override
    public String toString() {
        return "UserInfoModel{" +
                "firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }

    @Override
    public boolean isValid() {
        // sex is not passed to the check, so a record with an empty or null sex can still be
        // valid.
        return !Validator.anyBlank(firstName, lastName, email);
    }
}
