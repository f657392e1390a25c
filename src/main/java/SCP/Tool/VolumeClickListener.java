/*
 * Opens the volume control. It shows controlsLayout, styles volumeLayout and activity.seekBar, and
 * loads the current and maximum music stream volume into the bar. It then attaches a
 * VolumeSeekBarListener that writes changes back and hides the controls when a drag ends.
 */
package SCP.Tool;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class VolumeClickListener implements View.OnClickListener {

    final MediaPlayerActivity activity;

    private final ImageView volumeButton;

    public VolumeClickListener(MediaPlayerActivity activity, ImageView volumeButton) {
        this.activity = activity;
        this.volumeButton = volumeButton;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(volumeButton);
        activity.controlsLayout.setVisibility(View.VISIBLE);

        GradientDrawable gradientDrawable = new GradientDrawable();

        // density is truncated to an int, so a density of 2.75 becomes 2 and the corner radius
        // below becomes 82 pixels.
        int density = (int) activity.getApplicationContext().getResources().getDisplayMetrics().density;

        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{0xFF2B5ED2, 0xFF1A237E});

        gradientDrawable.setCornerRadius(41 * density);

        activity.volumeLayout.setElevation(4 * density);
        activity.volumeLayout.setBackground(gradientDrawable);

        // SRC_IN tints the track and the thumb white while keeping their shapes.
        activity.seekBar.getProgressDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);

        activity.seekBar.getThumb().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);

        // The bar's range follows STREAM_MUSIC; for example, a device maximum of 15 with volume at
        // 7 puts the thumb just under halfway.
        activity.seekBar.setProgress(activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        activity.seekBar.setMax(activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));

        // Each press attaches a new listener, replacing the one from the previous press.
        activity.seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

    }

}
