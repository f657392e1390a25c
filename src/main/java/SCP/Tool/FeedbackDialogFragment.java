/*
 * Full-screen dialog where the user picks one problem type and submits it, or opens outside
 * contact links. onCreateView inflates the layout, binds views and listeners, initialises
 * Firebase, and only then styles the window, because styling needs the views already bound. The
 * checkbox listeners share the reason field, and the icon listeners share intent, vibrate and
 * animatePress, all reached through package-visible members.
 */
package SCP.Tool;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

import com.dranefen.DramaShowTVv1.R;

public class FeedbackDialogFragment extends DialogFragment {
    /**
     * Private "data" preferences; vibrate reads its "vibration" duration from here.
     */
    private SharedPreferences prefs;

    ImageView siteIcon;
    ImageView whatsappIcon;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private LinearLayout thirdLayout;
    private LinearLayout fourthLayout;
    private LinearLayout fifthLayout;
    private LinearLayout sixthLayout;
    private TextView sixthLabel;
    /**
     * Package-visible so the sibling listeners can untick it; the same holds for the other
     * checkboxes, submitButton and both icons.
     */
    CheckBox notWorkingCheckBox;
    private TextView notWorkingLabel;

    CheckBox interruptingCheckBox;
    private TextView interruptingLabel;

    CheckBox noSoundCheckBox;
    private TextView noSoundLabel;

    CheckBox noImageCheckBox;
    private TextView noImageLabel;
    Button submitButton;
    /**
     * Empty until a checkbox is clicked; each click overwrites it with that box's value, whether
     * the click ticks or unticks the box.
     */
    String reason = "";

    private HashMap<String, Object> data = new HashMap<>();
    private String unusedText = "";
    /**
     * One Intent reused by the site and contact listeners, each of which sets action and data
     * before starting an activity.
     */
    Intent intent = new Intent();
    private Vibrator vibrator;

    /**
     * Needs the fragment attached, since getContext is dereferenced for prefs and vibrator; every
     * listener gets this fragment so it can reach the shared fields.
     */
    private void bindViews(Bundle savedInstanceState, View view) {
        firstLayout = view.findViewById(R.id.linear1);
        secondLayout = view.findViewById(R.id.linear2);
        thirdLayout = view.findViewById(R.id.linear3);
        fourthLayout = view.findViewById(R.id.linear4);
        fifthLayout = view.findViewById(R.id.linear5);
        submitButton = view.findViewById(R.id.button4);
        sixthLayout = view.findViewById(R.id.linear6);
        notWorkingCheckBox = view.findViewById(R.id.checkbox_notworking);
        notWorkingLabel = view.findViewById(R.id.textview1);
        interruptingCheckBox = view.findViewById(R.id.checkbox_interrupting);
        interruptingLabel = view.findViewById(R.id.textview2);
        noSoundCheckBox = view.findViewById(R.id.checkbox_nosound);
        noSoundLabel = view.findViewById(R.id.textview3);
        noImageCheckBox = view.findViewById(R.id.checkbox_noimage);
        noImageLabel = view.findViewById(R.id.textview4);
        siteIcon = view.findViewById(R.id.imageview2);
        whatsappIcon = view.findViewById(R.id.imageview1);
        sixthLabel = view.findViewById(R.id.textview5);
        prefs = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

        submitButton.setOnClickListener(new SubmitClickListener(this));
        notWorkingCheckBox.setOnClickListener(new NotWorkingClickListener(this));
        interruptingCheckBox.setOnClickListener(new InterruptedClickListener(this));
        noSoundCheckBox.setOnClickListener(new NoSoundClickListener(this));
        noImageCheckBox.setOnClickListener(new NoImageClickListener(this));
        siteIcon.setOnClickListener(new SiteClickListener(this));
        whatsappIcon.setOnClickListener(new WhatsappClickListener(this));
    }

    /**
     * Must follow bindViews, since firstLayout and submitButton are dereferenced here.
     */
    private void applyStyling() {
        firstLayout.setElevation(10f);

        // getDialog can be null, and then only the view backgrounds below are applied; the
        // transparent window background lets firstLayout's rounded corners show.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 15 px corners with a 2 px 0xFF2883DC outline around a 0xFFCFD8DC fill; the button uses
        // the same radius with a solid 0xFF2883DC fill.
        firstLayout.setBackground(new FeedbackStrokeDrawable(this).setRoundedStroke(15, 2, 0xFF2883DC, 0xFFCFD8DC));
        submitButton.setBackground(new FeedbackButtonDrawable(this).setRoundedColor(15, 0xFF2883DC));
    }


    /**
     * The "vibration" preference holds a millisecond duration as text, e.g. "30" vibrates 30 ms.
     * If it is missing, it counts as 0 ms.
     */
    public void vibrate() {
        // The cast truncates, so "30.7" gives 30 ms; a non-numeric value throws
        // NumberFormatException.
        vibrator.vibrate((long)Double.parseDouble(prefs.getString("vibration", "0")));
    }
    /**
     * Grows the view from 98% to full size over 200 ms, pivoting at 10% of its width and 20% of
     * its height; fillAfter keeps the full-size end state.
     */
    public void animatePress(View v) {
        ScaleAnimation scale = new ScaleAnimation(0.98f, 1f, 0.98f, 1f, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.2f);
        scale.setDuration(200);
        scale.setFillAfter(true);
        v.startAnimation(scale);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.send_feedback_dialog_fragment, container, false);
        bindViews(savedInstanceState, view);

        FirebaseApp.initializeApp(getContext());

        applyStyling();
        return view;
    }
}
