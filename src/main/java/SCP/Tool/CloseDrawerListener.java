/*
 * Click handler that closes the activity's navigation drawer on the start edge, which is left in
 * left-to-right layouts and right in right-to-left ones.
 */
package SCP.Tool;

import android.view.Gravity;
import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

public class CloseDrawerListener implements View.OnClickListener {
    final LiveActivity activity;
    public CloseDrawerListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) { activity.drawerLayout.closeDrawer(Gravity.START);}
}
