/*
 * Static helpers that keep no state between calls, each reading what it needs from the Context
 * passed in. showStyled builds its toast view in code and uses dpToPx for the padding and corner
 * radius. sortByKey hands the ordering to MapValueComparator.
 */
package SCP.Tool;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Static helpers for toasts, sizes, sorting and the connection state.
 */
public class ToastHelper {

    /**
     * Only showMessage uses this; showStyled takes its duration from the caller.
     */
    public static final int DEFAULT_DURATION = Toast.LENGTH_SHORT;

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, DEFAULT_DURATION).show();
    }

    /**
     * A toast whose text sits on a rounded box of the given colours; radius and text size in dp
     * and sp.
     */
    public static void showStyled(Context context, String message, int bgColor, int radius, int textColor, int textSize, int duration) {
        // A bare TextView built in code serves as the whole toast view, so no layout resource is
        // needed.
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(textColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The padding is a fixed 12 dp on every side, converted to pixels for the current density.
        int padding = dpToPx(context, 12);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable box = new GradientDrawable();
        box.setColor(bgColor);
        box.setCornerRadius(dpToPx(context, radius));
        text.setBackground(box);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * A random whole number from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        // nextInt excludes its bound, hence the +1: min 3 and max 5 give nextInt(3), so 0..2 plus
        // 3 gives 3..5. If max is below min the bound is zero or negative and nextInt throws.
        return new Random().nextInt(max - min + 1) + min;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, int dp) {
        // applyDimension returns a float that the cast truncates: 5 dp at density 2.75 is 13.75 px
        // and becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static void sortByKey(ArrayList<HashMap<String, Object>> list, String key, boolean numeric, boolean ascending) {
        // The list is sorted in place, and Collections.sort is stable, so maps with equal values
        // keep their relative order.
        Collections.sort(list, new MapValueComparator(numeric, key, ascending));
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, which counts as not connected.
        return info != null && info.isConnected();
    }
}
