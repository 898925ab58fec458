package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * Stand-in for firebase-database's DataSnapshot: the value at one path of the JSON document.
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Makes the object through its no-argument constructor and sets each public field from the
     * key of the same name; a key that the node lacks leaves the field null.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        try {
            T object = valueType.getConstructor().newInstance();
            for (Field field : valueType.getFields()) {
                Object fieldValue = ((JSONObject) value).opt(field.getName());
                if (fieldValue != null && fieldValue != JSONObject.NULL) {
                    field.set(object, fieldValue);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map to " + valueType.getName(), e);
        }
    }
}
