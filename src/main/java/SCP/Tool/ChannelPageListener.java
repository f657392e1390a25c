/*
 * Keeps LiveActivity's header in step with the channel ViewPager. On each page selection it checks
 * the matching bottom-navigation item, stores the index in selectedTab and starts the title
 * marquee. If matchesTabOpen is set, it reverses the header styling HomeTabClickListener applied
 * and shows the trending list instead of the matches list. It then sets the title text for pages 0
 * to 4 and paints the dots white up to and including that page's own dot, with only page 0 showing
 * the movies and matches controls.
 */
package SCP.Tool;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dranefen.DramaShowTVv1.LiveActivity;

import com.dranefen.DramaShowTVv1.R;

public class ChannelPageListener implements ViewPager.OnPageChangeListener {
	final LiveActivity activity;
	
	public ChannelPageListener(LiveActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int selected) {
		// The menu needs at least as many items as there are pages, because getItem throws for an
		// index past its end.
		activity.bottomNav.getMenu().getItem(selected).setChecked(true);
		activity.selectedTab = selected;
		activity.channelTitle.setSingleLine(true);
		activity.channelTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A marquee TextView only scrolls while selected; HomeTabClickListener clears this flag,
		// which stops the scrolling.
		activity.channelTitle.setSelected(true);
		if (activity.matchesTabOpen) {
			GradientDrawable titleBackground = new GradientDrawable();
			// The density is truncated to an int, so 2.75 gives 2 and each 25 radius below becomes
			// 50 px.
			int dpValue = (int) activity.getApplicationContext().getResources().getDisplayMetrics().density;
			titleBackground.setColor(0xfff5f6fa);
			// setCornerRadii reads x/y pairs for top-left, top-right, bottom-right and
			// bottom-left, so this rounds only the top-left and bottom-right corners.
			float[] radiiArray = new float[8];
			radiiArray[0] = dpValue*25;
			radiiArray[1] = dpValue*25;
			radiiArray[2] = dpValue*0;
			radiiArray[3] = dpValue*0;
			radiiArray[4] = dpValue*25;
			radiiArray[5] = dpValue*25;
			radiiArray[6] = dpValue*0;
			radiiArray[7] = dpValue*0;
			titleBackground.setCornerRadii(radiiArray);
			// Raises the title button to 3 times the truncated density and flattens the matches
			// button, the reverse of what HomeTabClickListener sets.
			activity.titleButton.setElevation(dpValue*3);
			activity.titleButton.setBackground(titleBackground);
			
			GradientDrawable matchesBackground = new GradientDrawable();
			matchesBackground.setColor(0xff2b5ed2);
			float[] radiiArray2 = new float[8];
			radiiArray2[0] = dpValue*0;
			radiiArray2[1] = dpValue*0;
			radiiArray2[2] = dpValue*0;
			radiiArray2[3] = dpValue*0;
			radiiArray2[4] = dpValue*0;
			radiiArray2[5] = dpValue*0;
			radiiArray2[6] = dpValue*0;
			radiiArray2[7] = dpValue*0;
			matchesBackground.setCornerRadii(radiiArray2);
			activity.matchesButton.setElevation(dpValue*0);
			activity.matchesButton.setBackground(matchesBackground);
			activity.titleArrow.setImageResource(R.drawable.football_ic_white);
			activity.channelTitle.setTextColor(0xff2b5ed2);
			activity.titleSubLabel.setTextColor(Color.WHITE);
			activity.trendingList.setVisibility(View.VISIBLE);
			activity.matchesList.setVisibility(View.GONE);
		}
		// Each branch whitens dots cumulatively: page 2, for example, paints homeDot, bucketDot
		// and categoryDot, each with its own new drawable.
		if (activity.selectedTab == 0) {
			activity.setupDotColors();
			activity.homeDot.setBackground(new AllChannelsTabBackground(this).withRadiusAndColor(360, Color.WHITE));
			activity.channelTitle.setText("القنوات الأكثر مشاهدة");
			activity.moviesButton.setVisibility(View.VISIBLE);
			activity.matchesButton.setVisibility(View.VISIBLE);
			activity.moviesLabel.setVisibility(View.VISIBLE);
			activity.matchesLabel.setVisibility(View.VISIBLE);
		} 
		else {
			// Every page except 0, including any index above 4, hides the movies and matches
			// controls; indexes above 4 change nothing else here.
			activity.matchesLabel.setVisibility(View.INVISIBLE);
			activity.moviesLabel.setVisibility(View.INVISIBLE);
			activity.moviesButton.setVisibility(View.INVISIBLE);
			activity.matchesButton.setVisibility(View.INVISIBLE);
			if (activity.selectedTab == 1) {
				activity.setupDotColors();
				activity.homeDot.setBackground(new PackageTabBackgroundA(this).withRadiusAndColor(360, Color.WHITE));
				activity.bucketDot.setBackground(new PackageTabBackgroundB(this).withRadiusAndColor(360, Color.WHITE));
				activity.channelTitle.setText("القنوات حسب الباقة");
			}
			else if (activity.selectedTab == 2) {
				activity.setupDotColors();
				activity.homeDot.setBackground(new CategoryTabBackgroundA(this).withRadiusAndColor(360, Color.WHITE));
				activity.bucketDot.setBackground(new CategoryTabBackgroundB(this).withRadiusAndColor(360, Color.WHITE));
				activity.categoryDot.setBackground(new CategoryTabBackgroundC(this).withRadiusAndColor(360, Color.WHITE));
				activity.channelTitle.setText("القنوات حسب الفئة");
			}
			else if (activity.selectedTab == 3) {
				activity.setupDotColors();
				activity.homeDot.setBackground(new CountryTabBackgroundA(this).withRadiusAndColor(360, Color.WHITE));
				activity.bucketDot.setBackground(new CountryTabBackgroundB(this).withRadiusAndColor(360, Color.WHITE));
				activity.categoryDot.setBackground(new CountryTabBackgroundC(this).withRadiusAndColor(360, Color.WHITE));
				activity.countryDot.setBackground(new CountryTabBackgroundD(this).withRadiusAndColor(360, Color.WHITE));
				activity.channelTitle.setText("القنوات حسب الدولة");
			}
			else if (activity.selectedTab == 4) {
				// Unlike pages 0 to 3, this branch paints all five dots without first calling
				// setupDotColors.
				activity.homeDot.setBackground(new FavoritesTabBackground1(this).withRadiusAndColor(360, Color.WHITE));
				activity.bucketDot.setBackground(new FavoritesTabBackground2(this).withRadiusAndColor(360, Color.WHITE));
				activity.categoryDot.setBackground(new FavoritesTabBackground3(this).withRadiusAndColor(360, Color.WHITE));
				activity.countryDot.setBackground(new FavoritesTabBackground4(this).withRadiusAndColor(360, Color.WHITE));
				activity.favouriteDot.setBackground(new FavoritesTabBackground5(this).withRadiusAndColor(360, Color.WHITE));
				activity.channelTitle.setText("القنوات المفضلة");
			}
		}
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {}
}
