/*
 * Dialog button handler with no action of its own; pressing the alert's button still dismisses the
 * dialog.
 */
package SCP.Tool;

import android.content.DialogInterface;

public class UpdateDialogOkListener implements DialogInterface.OnClickListener {
    final UpdateDialogListener owner;
    UpdateDialogOkListener(final UpdateDialogListener owner) { this.owner = owner; }
    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
