/*
 * Runs on the UI thread after InitializationRedirectTask fires. It points MainActivity's shared
 * launchIntent at InitializationActivity and starts it with a fade. It then finishes MainActivity
 * so the back button does not return there.
 */
package SCP.Tool;

import com.dranefen.DramaShowTVv1.InitializationActivity;

public class InitializationRedirectRunnable implements Runnable {
    final InitializationRedirectTask owner;

    InitializationRedirectRunnable(InitializationRedirectTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.owner.activity.launchIntent.setClass(owner.owner.owner.activity.getApplicationContext(), InitializationActivity.class);
        owner.owner.owner.activity.startActivity(owner.owner.owner.activity.launchIntent);
        owner.owner.owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        owner.owner.owner.activity.finish();
    }
}
