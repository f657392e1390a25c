/*
 * Type token that lets each config child snapshot decode into a HashMap of String to Object.
 */
package SCP.Tool;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

public class ConfigTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
    final ConfigValueListener owner;
    ConfigTypeIndicator(ConfigValueListener owner) {
        this.owner = owner;
    }
}
