/*
 * Colors the given activity's status bar with a fixed color. On versions below Lollipop (API 21)
 * it does nothing, since setStatusBarColor does not exist there.
 */
package com.BeldeRel.Utility;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;

public class CommonUtility {
    public static void setStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.parseColor("#3700B3"));
        }
    }
}
