package SCP.Tool;

import android.text.Editable;
import android.text.TextWatcher;

import com.dranefen.DramaShowTVv1.LiveActivity;

/**
 * Filters the search results of the current page as the user types.
 */
public class SearchTextWatcher implements TextWatcher {
    final LiveActivity activity;
    public SearchTextWatcher(final LiveActivity activity) { this.activity = activity; }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every edit and filters within the tab selected at that moment, not the tab that was
     * open when the watcher was attached.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // filterSearchResults expects the text already lowercased.
        activity.filterSearchResults(s.toString().toLowerCase(), activity.selectedTab);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
