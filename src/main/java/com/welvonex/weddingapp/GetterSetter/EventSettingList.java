/*
 * Holds one name/value pair from a settings list, mapped by Gson from field_name and field_value;
 * with getters only, both strings are set just by deserialization.
 */
package com.welvonex.weddingapp.GetterSetter;

import com.google.gson.annotations.SerializedName;

public class EventSettingList {

    @SerializedName("field_name")
    private String fieldName;
    @SerializedName("field_value")
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }
}
