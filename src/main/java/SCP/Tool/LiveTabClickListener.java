/*
 * Switches the screen to the trending list: it marks the matches tab closed, restyles the title
 * and matches buttons, recolours the labels, and swaps which list is visible.
 */
package SCP.Tool;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

import com.dranefen.DramaShowTVv1.R;

public class LiveTabClickListener implements View.OnClickListener {

    final LiveActivity activity;

    public LiveTabClickListener(LiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        activity.vibrate();
        activity.animatePress(activity.channelTitle);
        // MatchesLoadCallback checks this flag, so a matches response that arrives later no longer
        // swaps the lists back.
        activity.matchesTabOpen = false;
        // Make List Tabs & Buttons
        GradientDrawable titleBackground = new GradientDrawable();
        // Density is truncated to an int, so on a 2.75 screen the radius 25 becomes 50 px and the
        // elevation 6 px.
        int density = (int) activity.getApplicationContext().getResources().getDisplayMetrics().density;
        // GradientDrawable reads the eight values as x/y pairs for top-left, top-right,
        // bottom-right and bottom-left, so only the top-left and bottom-right corners are rounded.
        float[] titleRadii = {density * 25, density * 25, density * 0, density * 0, density * 25, density * 25, density * 0, density * 0};
            titleBackground.setColor(Color.parseColor("#F5F6FA"));

        titleBackground.setCornerRadii(titleRadii);
        activity.titleButton.setElevation(density * 3);
        activity.titleButton.setBackground(titleBackground);

        GradientDrawable matchesBackground = new GradientDrawable();
        // All eight radii are zero, giving square corners, and the same zero is used as the
        // elevation.
        float squareRadius = density * 0;
        float[] matchesRadii = {squareRadius, squareRadius, squareRadius, squareRadius, squareRadius, squareRadius, squareRadius, squareRadius};
            matchesBackground.setColor(Color.parseColor("#2B5ED2"));

        matchesBackground.setCornerRadii(matchesRadii);
        activity.matchesButton.setElevation(squareRadius);
        activity.matchesButton.setBackground(matchesBackground);

        activity.titleArrow.setImageResource(R.drawable.football_ic_white);
        activity.channelTitle.setTextColor(Color.parseColor("#2B5ED2"));
        activity.titleSubLabel.setTextColor(Color.parseColor("#FFFFFF"));

        // The progress, the trending list and the matches list are set together so that only the
        // trending list is visible.
        activity.trendingProgress.setVisibility(View.GONE);
            activity.trendingList.setVisibility(View.VISIBLE);
            activity.matchesList.setVisibility(View.GONE);

    }
}
