/*
 * Called once per registration, with the path's value or a failed read.
 */
package com.google.firebase.database;

/**
 * Stand-in for firebase-database's ValueEventListener.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
