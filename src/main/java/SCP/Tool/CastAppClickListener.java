/*
 * Hands the current stream to an external player app when its icon is pressed. It builds a VIEW
 * intent for activity.currentLink aimed at one fixed package, passing the channel title and the
 * stream's Referer and User-Agent. If that package is not installed, it opens the package's store
 * page instead.
 */
package SCP.Tool;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dranefen.DramaShowTVv1.MediaPlayerActivity;

public class CastAppClickListener implements View.OnClickListener {

    final MediaPlayerActivity activity;

    private final ImageView imageView;

    public CastAppClickListener(MediaPlayerActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {

        activity.vibrate();
        activity.animatePress(imageView);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // PlayerEventListener moves currentLink to the next server on playback errors, so after a
        // fallback the cast follows the server now playing.
        intent.setDataAndType(Uri.parse(activity.currentLink), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", activity.channelTitle);

        // The headers travel as a nested Bundle under the standard HTTP headers extra key, so the
        // receiving app can send the same Referer and User-Agent the stream expects.
        Bundle headers = new Bundle();

        headers.putString("Referer", activity.streamReferrer);
        headers.putString("User-Agent", activity.streamUserAgent);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("secure_uri", true);

        try {

            activity.startActivity(intent);

        } catch (ActivityNotFoundException e) {

            // Cast app missing: open its store page instead
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setData(Uri.parse("market://details?id=" + "com.instantbits.cast.webvideo"));
            activity.startActivity(intent2);

        }

    }

}
