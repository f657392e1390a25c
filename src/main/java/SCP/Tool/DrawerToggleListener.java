/*
 * Click handler that flips the activity's start-edge drawer, so an open drawer closes and a closed
 * drawer opens.
 */
package SCP.Tool;

import android.view.Gravity;
import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class DrawerToggleListener implements View.OnClickListener {
    final LiveActivity activity;
    public DrawerToggleListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        // The state is read at click time, so repeated taps alternate between opening and closing
        // instead of repeating one action.
        if (activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            activity.drawerLayout.openDrawer(Gravity.START);
        }
    }
}
