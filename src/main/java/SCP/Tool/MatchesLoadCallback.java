/*
 * Receives the matches page response, extracts coming-soon, live and ended matches from its HTML
 * into the activity's matchItems, and installs them in the matches list.
 */
package SCP.Tool;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dranefen.DramaShowTVv1.LiveActivity;

import java.util.HashMap;

public class MatchesLoadCallback implements RequestParams.ResponseCallback {

    final LiveActivity activity;

    public MatchesLoadCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String error) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        // The page is stored before the three parseMatches calls, which take only a container
        // selector and its matching date selector.
        activity.pageHtml = response;
        activity.parseMatches("div[class='match-container commingsoon']", "div[class='date not-start']");
        activity.parseMatches("div[class='match-container live']", "div[class='date live']");
        activity.parseMatches("div[class='match-container end']", "div[class='date end']");

        // matchItems is serialized with Gson and checked as JSON before the adapter is built; a
        // failed check clears the loaded flag and shows an error toast.
        if (activity.isValidJson(new Gson().toJson(activity.matchItems))) {
            activity.matchesList.setAdapter(activity.new MatchAdapter(activity.matchItems));
            activity.matchesList.setLayoutManager(new LinearLayoutManager(activity));
            activity.matchesListLoaded = true;
            // The lists are swapped only while the matches tab is open; otherwise only the adapter
            // and the loaded flag change.
            if (activity.matchesTabOpen) {
                activity.trendingList.setVisibility(View.GONE);
                activity.matchesList.setVisibility(View.VISIBLE);
                activity.trendingProgress.setVisibility(View.GONE);
            }
        } else {
            activity.matchesListLoaded = false;
            ToastHelper.showMessage(activity.getApplicationContext(), "matchesError ");
        }
    }

}
