/*
 * Type token that lets a database snapshot of a removed child decode into a HashMap of String to
 * Object.
 */
package SCP.Tool;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ChildRemovedType extends GenericTypeIndicator<HashMap<String, Object>> {
    final DataChangeListener owner;
    ChildRemovedType(DataChangeListener owner) {
        this.owner = owner;
    }
}
