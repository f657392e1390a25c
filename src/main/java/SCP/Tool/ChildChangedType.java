/*
 * Type token that lets a database snapshot of a changed child decode into a HashMap of String to
 * Object.
 */
package SCP.Tool;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ChildChangedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final DataChangeListener owner;
    ChildChangedType(DataChangeListener owner) {
        this.owner = owner;
    }
}
