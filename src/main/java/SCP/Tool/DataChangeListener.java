/*
 * Child listener for a database reference held by MainActivity. Each added, changed or removed
 * child is decoded into its key and a String-to-Object HashMap, using a separate type token for
 * each event. Moved children are ignored.
 */
package SCP.Tool;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;
import com.dranefen.DramaShowTVv1.MainActivity;

import java.util.HashMap;

public class DataChangeListener implements ChildEventListener {

    final MainActivity owner;

    public DataChangeListener(MainActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.getCode();
        databaseError.getMessage();
    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        // getValue returns null when the child holds no value. It throws a database exception if
        // the stored value cannot be mapped to a HashMap.
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildAddedType(this);
        String _childKey = dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        // The same decoding as for added children, but with its own token class.
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildChangedType(this);
        String _childKey = dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {
        // The snapshot passed here holds the removed child's last value, so it can still be
        // decoded.
        GenericTypeIndicator<HashMap<String, Object>> _ind = new ChildRemovedType(this);
        String _childKey = dataSnapshot.getKey();
        HashMap<String, Object> _childValue = dataSnapshot.getValue(_ind);
    }
}
