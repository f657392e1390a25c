/*
 * Maps bottom navigation selections onto pages of the activity's homePager.
 */
package SCP.Tool;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dranefen.DramaShowTVv1.LiveActivity;

public class NavigationTabListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final LiveActivity activity;

    public NavigationTabListener(LiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The menu item id is used directly as the page index, so ids must be valid pager
        // positions, e.g. id 2 shows page 2.
        activity.homePager.setCurrentItem(item.getItemId());
        return true;

    }
}
