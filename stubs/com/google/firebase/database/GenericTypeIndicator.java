// Stand-in for the Firebase Realtime Database type token that DataSnapshot.getValue reads a node as.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
