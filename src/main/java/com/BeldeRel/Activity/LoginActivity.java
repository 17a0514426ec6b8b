/*
 * Sign-in screen: it checks the typed mobile number and password, sends them through the Retrofit
 * login call, and on a success status stores the returned member ID in the CustomerDetails
 * preferences before opening the home page and closing itself. Alongside, it observes admin
 * contact details from a DataViewModel and shows them in the toolbar and contact cards. The dial
 * and WhatsApp buttons build their links from the numbers that observer last stored. Back press
 * asks for confirmation and then sends the user to the home screen instead of finishing the
 * activity.
 */
package com.BeldeRel.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Fragments.RegistrationFragment;
import com.BeldeRel.Models.AdminDetaisModel;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Mvvm.DataViewModel;
import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set from every successful HTTP login response, whatever its status, and readable by other
     * classes without an instance.
     */
    public static String name;
    public static String mobileNumber;
    /**
     * Filled by the admin-details observer; the dial and WhatsApp actions in onClick build their
     * links from these, so they stay null until a non-empty admin list has arrived.
     */
    String mobileNum, whatsappNumber;
    Toolbar toolbarLogin;
    TextView toolbarAdminNumber;
    EditText mobileEdit, passwordEdit;
    String mobileNumString, passwordString, status;
    CardView loginBtn;
    TextView txtAddminEmail, txtAddminMobile, adminWhatsapp;
    CardView registration, txtwhatspno;
    TextView forgatePassword;
    ProgressBar progressBar;
    AppCompatCheckBox checkPassowrdShow;
    DataViewModel mainViewModel;
    /**
     * Holds the most recent admin list delivered by the observer; only its first element is ever
     * read.
     */
    List<AdminDetaisModel> adminDetaisModels1 = new ArrayList<>();
    LinearLayout mobile, whatsp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        CommonUtility.setStatusBar(this);
        // Focus is read before init() wires the views; if a view already holds focus, the soft
        // keyboard is hidden further down.
        View view = this.getCurrentFocus();
        init();
        // Subscribes to admin details; the observer fills the contact fields whenever the LiveData
        // emits, which may be after onCreate returns.
        mutablelivedata();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Binds the layout views and registers this activity as the click handler for the login,
     * registration, forgot-password, call and WhatsApp views; onClick then dispatches on the view
     * ID.
     */
    private void init() {
        progressBar = new ProgressBar(this);
        mobileEdit = findViewById(R.id.phone_num_login);
        passwordEdit = findViewById(R.id.password_login);
        loginBtn = findViewById(R.id.loginBtn);
        txtAddminEmail = findViewById(R.id.txtAddminEmail);
        txtAddminMobile = findViewById(R.id.txtAddminMobile);
        adminWhatsapp = findViewById(R.id.adminWhatsapp);
        toolbarLogin = findViewById(R.id.toolbarlogin);
        // The admin number label lives inside the toolbar, so it is looked up from the toolbar
        // view and not from the activity root.
        toolbarAdminNumber = toolbarLogin.findViewById(R.id.toolbarAdminNumber);
        registration = findViewById(R.id.newRegistrationTextView);
        forgatePassword = findViewById(R.id.forgatePasswordTextView);
        mobile=findViewById(R.id.mobile);
        whatsp=findViewById(R.id.whatsp);
        mobile.setOnClickListener(this);
        whatsp.setOnClickListener(this);

        checkPassowrdShow = findViewById(R.id.checkPassowrd);
        // Checked shows the password as plain text via HideReturnsTransformationMethod; unchecked
        // masks it again with PasswordTransformationMethod.
        checkPassowrdShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b) {
                    passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        loginBtn.setOnClickListener(this);
        registration.setOnClickListener(this);
        forgatePassword.setOnClickListener(this);

    }

    /**
     * Routes clicks by view ID; any ID not listed falls through and does nothing.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.forgatePasswordTextView:
                intent = new Intent(this, ReplaceActivity.class);
                // The two launches pass different typeId extras: 2 here and 1 for registration
                // below.
                intent.putExtra("typeId", "2");
                startActivity(intent);
                break;
            case R.id.newRegistrationTextView:
                Intent i = new Intent(this, RegistrationFragment.class);
                i.putExtra("typeId", "1");
                startActivity(i);
                break;
            case R.id.loginBtn:
                login();
                // login() only queues the request and returns, so the keyboard closes at once, not
                // after the server answers.
                closeKeyboard();
                break;
            case R.id.mobile:
                // ACTION_DIAL opens the dialer with the admin number filled in but does not place
                // the call, so no call permission is needed.
                String uri="tel:"+mobileNum;
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                intent2.setData(Uri.parse(uri));
                startActivity(intent2);
                break;
            case R.id.whatsp:
                try {
                    // The number is sent with the +91 country code prefixed, so 9876543210 becomes
                    // +919876543210 in the send link. If no app can open the link, startActivity
                    // throws and the catch shows a toast.
                    String smsNumber = "+91"+whatsappNumber;
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + smsNumber));
                    startActivity(intent);
                } catch (Exception e) {
                e.printStackTrace();
                    Toast.makeText(getApplicationContext(),"it may be dont have whatsapp application",Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure. An empty mobile sets a field error, and a
     * trimmed length other than 10 shows a toast (987654321 fails). An empty password sets a field
     * error. Only then is the progress dialog shown and the request queued.
     */
    private void login() {
        mobileNumString = mobileEdit.getText().toString().trim();
        passwordString = passwordEdit.getText().toString().trim();

        if (mobileNumString.isEmpty()) {
            mobileEdit.setError("Please enter mobile number");
        } else if (mobileNumString.length() != 10) {
            Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show();
        } else if (passwordString.isEmpty()) {
            passwordEdit.setError("Please enter password");
        } else {
            // The dialog stays up until onResponse or onFailure hides it.
            progressBar.showDialog();
            ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
            Call<DataResponse> call = apiConfig.getLoginDetails(mobileNumString, passwordString);
            call.enqueue(new Callback<DataResponse>() {
                @Override
                public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                    // A non-2xx response only hides the dialog, with no message shown.
                    if (response.isSuccessful()) {
                        status = response.body().getStatus();
                        name = response.body().getName();
                        mobileNumber = response.body().getMobile();
                        // Status is compared case-insensitively: success logs in, suspended gets
                        // its own message, and any other value is treated as bad credentials.
                        if (status.equalsIgnoreCase("success")) {
                            SharedPreferences sharedPreferences = getSharedPreferences("CustomerDetails", MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("CustomerId", response.body().getMemberId());
                            // commit writes synchronously, so CustomerId is saved before
                            // HomePageActivity starts. MainActivity reads this key at launch to
                            // skip the login screen.
                            editor.commit();
                            Toast.makeText(LoginActivity.this, "Login Successfully", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(LoginActivity.this, HomePageActivity.class));
                            // Finishing removes the login screen from the back stack, so Back from
                            // the home page does not return here.
                            finish();
                        } else if (status.equalsIgnoreCase("suspended")) {
                            Toast.makeText(LoginActivity.this, "Account has been suspended by admin", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginActivity.this, "Please Enter Valid Details!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    progressBar.hideDiaolg();
                }

                @Override
                public void onFailure(Call<DataResponse> call, Throwable t) {
                    Toast.makeText(LoginActivity.this, "Network Connection Failure", Toast.LENGTH_SHORT).show();
                    progressBar.hideDiaolg();
                }
            });
        }
    }

    /**
     * The ViewModel is scoped to this activity, so the same instance and its LiveData survive
     * configuration changes. Observing with this activity as owner stops updates once it is
     * destroyed.
     */
    public void mutablelivedata() {
        mainViewModel = ViewModelProviders.of(this).get(DataViewModel.class);
        mainViewModel.fetchadmindetailmodel().observe(this, new Observer<List<AdminDetaisModel>>() {
            @Override
            public void onChanged(List<AdminDetaisModel> adminDetaisModels) {
                //归入模型类的list列表
                adminDetaisModels1 = adminDetaisModels;
//获取list列表中的值

                if (adminDetaisModels != null && adminDetaisModels.size() > 0) {
                    // Only the first admin record is used; a null or empty list leaves the shown
                    // details and the stored numbers unchanged.
                    mobileNum = adminDetaisModels1.get(0).getMobile();
                    String email = adminDetaisModels1.get(0).getContact_email();
                    whatsappNumber=adminDetaisModels1.get(0).getWhatsappNumber();

                    // The toolbar shows the number behind a fixed prefix, so mobile 9000000000
                    // gives "Games 9000000000", while the contact card shows the bare number.
                    String adminNum="Games " + mobileNum;
                    toolbarAdminNumber.setText(adminNum);
                    String emailAddminTxt = "Email: " + email;
                    txtAddminEmail.setText(emailAddminTxt);
                    txtAddminMobile.setText(mobileNum);
                    adminWhatsapp.setText(whatsappNumber);
                }
            }

        });
    }


    /**
     * Back never finishes the activity directly. setCancelable(false) makes the user pick a
     * button: Cancel just dismisses, and Confirm launches the home screen, leaving this activity
     * in the background.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("Are you sure you want exist in App");
        builder.setTitle("Alert");
        builder.setIcon(R.drawable.warning_icon);

        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();

                    }
                });

        builder.setPositiveButton("Confirm",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        // FLAG_ACTIVITY_NEW_TASK lets the launcher's home activity start in its
                        // own task.
                        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(startMain);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to hide the
     * keyboard from.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
