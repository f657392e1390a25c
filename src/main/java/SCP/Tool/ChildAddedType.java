/*
 * Type token that lets a database snapshot of an added child decode into a HashMap of String to
 * Object.
 */
package SCP.Tool;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ChildAddedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final DataChangeListener owner;
    ChildAddedType(DataChangeListener owner) {
        this.owner = owner;
    }
}
