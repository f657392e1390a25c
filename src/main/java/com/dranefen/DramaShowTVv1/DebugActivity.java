package com.dranefen.DramaShowTVv1;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import SCP.Tool.DebugDialogDismissListener;

/**
 * Shows the text it was started with in a dialog; the dialog's button ends the activity.
 */
public class DebugActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog cannot be cancelled, so back or a tap outside cannot close it. Only the OK
        // button dismisses it.
        new AlertDialog.Builder(this)
            .setMessage(getIntent().getStringExtra("error"))
            .setPositiveButton("OK", new DebugDialogDismissListener(this))
            .setCancelable(false)
            .show();
    }
}
