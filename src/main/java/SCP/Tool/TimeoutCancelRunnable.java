/*
 * When TimeoutTask fires, this cancels the activity's refreshTask on the UI thread.
 */
package SCP.Tool;

public class TimeoutCancelRunnable implements java.lang.Runnable {
    final TimeoutTask task;
    
    TimeoutCancelRunnable(TimeoutTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        task.activity.refreshTask.cancel();
    }
}
