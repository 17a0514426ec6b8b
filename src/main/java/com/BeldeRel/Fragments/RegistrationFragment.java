/*
 * Validates the registration form and posts it to the server through Retrofit. onCreate sets the
 * layout and status bar, then init wires the button to onClick. onClick checks the fields in a
 * fixed order, reads the stored referral id and enqueues the request. The callback toasts the
 * server's message and closes the screen only when the status is success.
 */
package com.BeldeRel.Fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration screen, an Activity despite its name (LoginActivity starts it). It sends name,
 * mobile, password and the referral id MainActivity saved; on "success" it returns to login.
 */
public class RegistrationFragment extends AppCompatActivity implements View.OnClickListener {

    /**
     * Bound once in init and read again on every click, so each click sees the current text.
     */
    EditText nameEdit, mobileEdit, passwordEdit;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        CommonUtility.setStatusBar(this);
        init();
    }

    /**
     * Must run after setContentView, because findViewById only searches the layout that is already
     * inflated.
     */
    private void init() {
        progressBar = new ProgressBar(this);
        nameEdit = findViewById(R.id.name_registration);
        mobileEdit = findViewById(R.id.phone_num_registration);
        passwordEdit = findViewById(R.id.password_registration);
        findViewById(R.id.registerBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String name = nameEdit.getText().toString().trim();
        String mobile = mobileEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        if (name.isEmpty()) {
            nameEdit.setError("Please enter name");
        } else if (mobile.isEmpty()) {
            mobileEdit.setError("Please enter mobile number");
        } else if (mobile.length() != 10) {
            Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show();
        } else if (password.isEmpty()) {
            passwordEdit.setError("Please enter password");
        } else {
            // An empty string is sent when no referral id was stored.
            String referid = getSharedPreferences("CustomerDetails", MODE_PRIVATE).getString("referid", "");
            // The dialog opens before enqueue and is hidden first thing in both callbacks, so it
            // never outlives an answer.
            progressBar.showDialog();
            ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
            Call<DataResponse> call = apiConfig.registration(name, mobile, password, referid);
            call.enqueue(new Callback<DataResponse>() {
                @Override
                public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                    progressBar.hideDiaolg();
                    // A non-2xx answer only hides the dialog, with no toast.
                    if (response.isSuccessful()) {
                        Toast.makeText(RegistrationFragment.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        // Case is ignored, so "SUCCESS" also closes the screen. Any other status
                        // keeps the form filled so the user can edit it and resend.
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            finish();
                        }
                    }
                }

                @Override
                public void onFailure(Call<DataResponse> call, Throwable t) {
                    progressBar.hideDiaolg();
                    // Every transport or parsing failure gets this same text.
                    Toast.makeText(RegistrationFragment.this, "Network Connection Failure", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
