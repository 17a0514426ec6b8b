/*
 * Posts the trimmed mobile number and new password to forgot_password with no local checks, and
 * shows whatever message a 2xx reply carries. A status of "success" in any letter case also closes
 * the host activity; any other status leaves the form open for another try. The non-cancelable
 * progress dialog made in onCreateView spans the request and is dismissed in both callbacks.
 */
package com.BeldeRel.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forgot password (ReplaceActivity typeId 2): sets a new password for a registered mobile; the
 * server checks the input and its message is shown.
 */
public class ForgatePasswordFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView; onClick reads them, so it relies on the view having been created.
     */
    EditText mobileEdit, passwordEdit;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgate_password, container, false);
        progressBar = new ProgressBar(getActivity());
        mobileEdit = view.findViewById(R.id.phone_num_forgate);
        passwordEdit = view.findViewById(R.id.password_forgate);
        view.findViewById(R.id.resetPasswordBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Empty fields are sent as well; the server's reply decides what the member sees.
        progressBar.showDialog();
        ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call = apiConfig.forgotPassword(mobileEdit.getText().toString().trim(),
                passwordEdit.getText().toString().trim());
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                progressBar.hideDiaolg();
                if (response.isSuccessful()) {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // finish closes the whole host activity, not only this fragment.
                        getActivity().finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                progressBar.hideDiaolg();
                // Retrofit calls onFailure both for I/O errors and for bodies it cannot convert,
                // so this toast covers both cases.
                Toast.makeText(getActivity(), "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
