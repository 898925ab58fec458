package com.google.firebase.database;

/**
 * Stand-in for firebase-database's DatabaseError: handed to onCancelled when a read fails.
 */
public class DatabaseError {
    DatabaseError() {
    }
}
