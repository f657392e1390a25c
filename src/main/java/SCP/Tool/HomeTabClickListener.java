/*
 * Switches LiveActivity's header to the matches view when tapped. After haptic feedback and a
 * press animation, it swaps the styling of the two header buttons (flat blue title, raised light
 * matches button), inverts their text colours, stops the title marquee and sets matchesTabOpen,
 * which ChannelPageListener checks to undo this on the next page change. If the matches list is
 * already loaded it is shown at once; otherwise a progress bar appears and a GET request tagged
 * "A" is sent to homeCallback.
 */
package SCP.Tool;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.dranefen.DramaShowTVv1.LiveActivity;

import com.dranefen.DramaShowTVv1.R;

public class HomeTabClickListener implements android.view.View.OnClickListener {
	final LiveActivity activity;
	
	public HomeTabClickListener(LiveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.vibrate();
		activity.animatePress(activity.titleSubLabel);
		GradientDrawable titleBackground = new GradientDrawable();
		// The density is truncated to an int, so 3.5 becomes 3 and each 25 radius below is 75 px.
		int dpValue = (int) activity.getApplicationContext().getResources().getDisplayMetrics().density;
		titleBackground.setColor(0xff2b5ed2);
		float[] radiiArray = new float[8];
		radiiArray[0] = dpValue*0;
		radiiArray[1] = dpValue*0;
		radiiArray[2] = dpValue*0;
		radiiArray[3] = dpValue*0;
		radiiArray[4] = dpValue*0;
		radiiArray[5] = dpValue*0;
		radiiArray[6] = dpValue*0;
		radiiArray[7] = dpValue*0;
		titleBackground.setCornerRadii(radiiArray);
		activity.titleButton.setElevation(dpValue*0);
		activity.titleButton.setBackground(titleBackground);
		
		GradientDrawable matchesBackground = new GradientDrawable();
		matchesBackground.setColor(0xfff5f6fa);
		// The pairs are top-left, top-right, bottom-right and bottom-left, so this rounds only the
		// two top corners.
		float[] radiiArray2 = new float[8];
		radiiArray2[0] = dpValue*25;
		radiiArray2[1] = dpValue*25;
		radiiArray2[2] = dpValue*25;
		radiiArray2[3] = dpValue*25;
		radiiArray2[4] = dpValue*0;
		radiiArray2[5] = dpValue*0;
		radiiArray2[6] = dpValue*0;
		radiiArray2[7] = dpValue*0;
		matchesBackground.setCornerRadii(radiiArray2);
		activity.matchesButton.setElevation(dpValue*3);
		activity.matchesButton.setBackground(matchesBackground);
		activity.channelTitle.setTextColor(Color.WHITE);
		activity.titleSubLabel.setTextColor(0xff2b5ed2);
		activity.titleArrow.setImageResource(R.drawable.football_ic_blue);
		activity.channelTitle.setSingleLine(true);
		activity.channelTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// Deselecting the TextView stops the marquee that ChannelPageListener starts.
		activity.channelTitle.setSelected(false);
		activity.matchesTabOpen = true;
		if (activity.matchesListLoaded) {
			activity.trendingList.setVisibility(View.GONE);
			activity.matchesList.setVisibility(View.VISIBLE);
		}
		else {
			activity.trendingProgress.setVisibility(View.VISIBLE);
			activity.homeRequest.send("GET", "https://yalla-shoot.io", "A", activity.homeCallback);
		}
	}
}
