/*
 * Sets up MainActivity's two animators to scale logoView from half size to 1.2 times along X and
 * along Y over one second. Both animators are started one after the other so the two axes grow
 * together. The values are set again on every run, so each pulse starts from 0.5.
 */
package SCP.Tool;

public class ScalePulseRunnable implements Runnable {
    final ScalePulseTask owner;

    ScalePulseRunnable(ScalePulseTask owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
        owner.owner.scaleXAnimator.setTarget(owner.owner.logoView);
        owner.owner.scaleXAnimator.setPropertyName("scaleX");
        owner.owner.scaleXAnimator.setFloatValues(0.5f, 1.2f);
        owner.owner.scaleXAnimator.setDuration(1000);
        owner.owner.scaleXAnimator.start();
        owner.owner.scaleYAnimator.setTarget(owner.owner.logoView);
        owner.owner.scaleYAnimator.setPropertyName("scaleY");
        owner.owner.scaleYAnimator.setFloatValues(0.5f, 1.2f);
        owner.owner.scaleYAnimator.setDuration(1000);
        owner.owner.scaleYAnimator.start();
    }
}
