/*
 * Carries a JSONArray together with a message and a type. The array is transient: writeObject
 * stores it as its JSON text and readObject parses that text back, so a round trip restores an
 * array with the same content.
 */
package com.lorrovex.hzn.yuanchen;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class JsonData implements Serializable {
    private transient org.json.JSONArray data;
    private String message;
    private String type;

    public org.json.JSONArray getData() {
        return data;
    }

    public void setData(org.json.JSONArray data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Default fields are written first and the array text after them, and readObject reads
        // them in that same order. A missing array is written as null and read back as null.
        out.defaultWriteObject();
        out.writeObject(data == null ? null : data.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String s = (String) in.readObject();
        try {
            data = s == null ? null : new org.json.JSONArray(s);
        } catch (org.json.JSONException e) {
            // Malformed text fails the read with InvalidObjectException, which carries the parse
            // message.
            throw new InvalidObjectException(e.getMessage());
        }
    }

}
