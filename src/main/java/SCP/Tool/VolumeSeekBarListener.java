/*
 * Applies seek bar moves to the music stream volume and hides the volume controls when a drag
 * ends.
 */
package SCP.Tool;

import android.media.AudioManager;
import android.view.View;
import android.widget.SeekBar;

public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final VolumeClickListener owner;

    VolumeSeekBarListener(VolumeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Flag 0 changes the volume without showing the system volume UI. Progress set from code
        // also lands here, since fromUser is not checked.
        owner.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // This hides the controlsLayout that VolumeClickListener made visible.
        owner.activity.controlsLayout.setVisibility(View.GONE);

    }

}
