package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which is
 * not served. The database is one JSON document, read from the file that the system property
 * firebase.database.file names, else from stubs/database.json.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
