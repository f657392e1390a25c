/*
 * A process-wide string setting held in a static instance. setValue stores the new value, then
 * calls every listener in the list synchronously on the caller's thread, even when the value has
 * not changed.
 */
package SCP.Tool;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableSetting {
    public static ObservableSetting instance = new ObservableSetting();
    private String value = null;
    private final List<ChangeListener> listeners = new CopyOnWriteArrayList<>();

    public interface ChangeListener {
        void onChanged(ObservableSetting setting);
    }

    private void notifyListeners() {
        for (ChangeListener l : listeners)
            l.onChanged(this);
    }

    public void setValue(String value) {
        this.value = value;
        notifyListeners();
    }
}
