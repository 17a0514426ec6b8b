package com.BeldeRel.Classes;

import android.app.Dialog;
import android.content.Context;

/**
 * A modal dialog with a spinning wheel, shown while a request runs.
 */
public class ProgressBar {
    Dialog dialog;

    public ProgressBar(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new android.widget.ProgressBar(context));
        dialog.setCancelable(false);
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDiaolg() {
        dialog.dismiss();
    }
}
