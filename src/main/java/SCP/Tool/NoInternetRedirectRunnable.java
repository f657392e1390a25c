/*
 * Runs on the UI thread to open NoInternetActivity through MainActivity's shared launchIntent with
 * a fade. Unlike the initialization redirect, it leaves MainActivity open.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.NoInternetActivity;

public class NoInternetRedirectRunnable implements Runnable {
    final NoInternetRedirectTask owner;

    NoInternetRedirectRunnable(NoInternetRedirectTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.launchIntent.setClass(owner.owner.activity.getApplicationContext(), NoInternetActivity.class);
        owner.owner.activity.startActivity(owner.owner.activity.launchIntent);
        owner.owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
