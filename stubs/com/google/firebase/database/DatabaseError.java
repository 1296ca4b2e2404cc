// Replaces the Firebase Realtime Database client in memory: a failed read (none fails here).
package com.google.firebase.database;

public class DatabaseError {
}
