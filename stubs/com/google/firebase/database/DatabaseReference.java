package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for firebase-database's DatabaseReference: a path of child keys from the root of the
 * JSON document that FirebaseDatabase names.
 */
public class DatabaseReference {
    private static final Set<ValueEventListener> listening =
            Collections.newSetFromMap(new IdentityHashMap<ValueEventListener, Boolean>());
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the document later on the main thread and hands the listener this path's value, or
     * onCancelled when the file can't be read or parsed, unless the listener was removed by then.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listening.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listening.contains(listener)) {
                    return;
                }
                String file = System.getProperty("firebase.database.file", "stubs/database.json");
                Object value;
                try {
                    value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    listener.onCancelled(new DatabaseError());
                    return;
                }
                for (String key : path) {
                    value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
                }
                listener.onDataChange(new DataSnapshot(value));
            }
        });
        return listener;
    }

    /** Stops deliveries to a listener that addValueEventListener took. */
    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }
}
