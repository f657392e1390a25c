/*
 * Click handler that switches the LiveActivity between its normal pager view and search mode.
 * activity.searchOpen holds the mode and is flipped at the end of each branch. Any view added to
 * one branch needs its counterpart in the other, or toggling will leave it stuck.
 */
package SCP.Tool;

import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

import com.dranefen.DramaShowTVv1.R;

public class SearchToggleListener implements View.OnClickListener {
    final LiveActivity activity;
    public SearchToggleListener(final LiveActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        // Closing search restores the pager, drawer icon and title/refresh area, hides the search
        // layout, and disables and clears the input so the next opening starts empty.
        if (activity.searchOpen) {
            activity.viewPagerContainer.setVisibility(View.VISIBLE);
            activity.searchLayout.setVisibility(View.GONE);
            activity.searchInput.setEnabled(false);
            activity.searchInput.setText("");
            activity.drawerIcon.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the input layout's space reserved in the toolbar.
            activity.searchInputLayout.setVisibility(View.INVISIBLE);
            activity.titleRefreshLayout.setVisibility(View.VISIBLE);
            activity.searchButton.setImageResource(R.drawable.search_ic_white);
            activity.searchOpen = false;
        } else {
            activity.viewPagerContainer.setVisibility(View.GONE);
            activity.searchLayout.setVisibility(View.VISIBLE);
            activity.searchInput.setEnabled(true);
            activity.drawerIcon.setVisibility(View.INVISIBLE);
            activity.searchInputLayout.setVisibility(View.VISIBLE);
            activity.titleRefreshLayout.setVisibility(View.GONE);
            activity.searchButton.setImageResource(R.drawable.right_back_ic_white);
            activity.searchOpen = true;
        }
    }
}
