// Stand-in for the Firebase Realtime Database reference: reads its node from the JSON file and posts the callbacks on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    /** Names the JSON file that holds the whole database tree; read at each call. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private final String path;
    /** Child listeners still attached; a removed one gets no callback that is still pending. */
    private final Set<ChildEventListener> childListeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        try {
            // Reads the file on the calling thread, unlike Firebase, which loads in the
            // background.
            final DataSnapshot snapshot = read();
            post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            post(() -> listener.onCancelled(new DatabaseError(DatabaseError.UNREADABLE, e.toString())));
        }
    }

    /**
     * Reports the current children once; unlike Firebase, later changes are never reported.
     */
    public void addChildEventListener(final ChildEventListener listener) {
        childListeners.add(listener);
        try {
            final DataSnapshot snapshot = read();
            post(() -> {
                if (!childListeners.contains(listener)) {
                    return;
                }
                String previous = null;
                for (DataSnapshot child : snapshot.getChildren()) {
                    listener.onChildAdded(child, previous);
                    previous = child.getKey();
                }
            });
        } catch (Exception e) {
            post(() -> {
                if (childListeners.contains(listener)) {
                    listener.onCancelled(new DatabaseError(DatabaseError.UNREADABLE, e.toString()));
                }
            });
        }
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    /** The snapshot of this reference's node; an absent file or node gives an empty snapshot. */
    private DataSnapshot read() throws Exception {
        String key = null;
        Object node = null;
        String fileName = System.getProperty(FILE_PROPERTY);
        File file = fileName == null ? null : new File(fileName);
        if (file != null && file.isFile()) {
            node = new JSONTokener(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).nextValue();
        }
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            key = segment;
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(segment);
            } else if (node instanceof JSONArray && segment.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(segment));
            } else {
                node = null;
            }
        }
        return new DataSnapshot(key, node);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
