/*
 * Splash screen that slides the logo in, then after four seconds opens the home page if a
 * CustomerId is stored in the CustomerDetails preferences, or the login screen otherwise. While it
 * waits, init2 asks Firebase Dynamic Links for a link carried by the launch intent. If no referrer
 * is stored yet, it saves the member ID found after the link's last asterisk as the referrer. The
 * activity also exposes itself through a static field that the link callbacks use to reach
 * preferences.
 */
package com.BeldeRel.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.BeldeRel.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public class MainActivity extends Activity {
    String referid;
    /**
     * Assigned in init2 so the dynamic-link callbacks can open preferences through it.
     */
    public static MainActivity context;


    Handler handler;
    ImageView splash_img;
    /**
     * Delay in milliseconds before leaving the splash; the logo animation uses 2000 of them.
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    public static String offerCode;
    public static String offerAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Full screen is requested only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        init2();

        SharedPreferences sf = getSharedPreferences("CustomerDetails", MODE_PRIVATE);
        // Read once at creation; the empty default means no stored member, which routes to
        // LoginActivity after the delay.
        String memberId = sf.getString("CustomerId", "");
        ResourcesCompat.getFont(this, R.font.blacklist);

        YoYo.with(Techniques.SlideInDown)
                .duration(2000)
                .playOn(findViewById(R.id.splash_img));

        // A Handler created here binds to the main looper that onCreate runs on, so run() executes
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing opens once the user has left the splash screen.
                if (isFinishing()) return;
                if (!memberId.isEmpty()) {
                    startActivity(new Intent(MainActivity.this, HomePageActivity.class));
                    finish();
                } else {
                    Intent mainintent = new Intent(MainActivity.this, LoginActivity.class);
                    MainActivity.this.startActivity(mainintent);
                    MainActivity.this.finish();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * Resolves any pending dynamic link from the launch intent. Both listeners are registered with
     * this activity, so they are dropped if it stops before the task completes.
     */
    public void init2() {
        context = MainActivity.this;
        Log.i("refer1", "Start");

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        SharedPreferences sharedPreferences = getSharedPreferences("CustomerDetails", MODE_PRIVATE);
                        referid = sharedPreferences.getString("referid", "");

                        // A referrer is recorded only when none is stored yet, meaning the stored
                        // value is empty or DNF, compared case-insensitively.
                        if (referid.equalsIgnoreCase("DNF") || referid == null || referid.equalsIgnoreCase("")) {
                            // pendingDynamicLinkData is null when the app was opened without a
                            // dynamic link.
                            if (pendingDynamicLinkData != null) {
                                String referlink = pendingDynamicLinkData.getLink().toString();
                                Log.i("pendingDynamicLinkData", referlink);
                                try {
                                    // Takes everything after the last asterisk, so a link ending
                                    // in *1234 yields 1234. With no asterisk, lastIndexOf returns
                                    // -1 and the whole link string is stored.
                                    String memberid = referlink.substring(referlink.lastIndexOf("*") + 1);
                                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("CustomerDetails", MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences1.edit();
                                    editor.putString("referid", memberid);
                                    editor.putBoolean("isReferal", true);
                                    // apply writes to disk asynchronously, but later reads of this
                                    // preferences file see the new values in memory at once.
                                    editor.apply();
                                    Log.i("pendingDynamicLinkData", memberid);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure it resets referid to empty and isReferal to false in the
                        // ReferAppData preferences file.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("ReferAppData", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("referid", "");
                        editor.putBoolean("isReferal", false);
                        editor.apply();
                    }
                });
    }


}
