/*
 * Lets the member request funds. onCreateView inflates the form and wires the button to onClick.
 * onClick rejects an empty amount, then posts the stored member id and the amount. For any 2xx
 * answer the server's message is toasted whatever its status, and the screen stays open either
 * way.
 */
package com.BeldeRel.NavigationPackage;

import android.content.Context;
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
 * Sends an add-fund request for the typed amount and shows the server's answer.
 */
public class AddFundsFragment extends Fragment implements View.OnClickListener {
    EditText amount;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_funds, container, false);
        amount = view.findViewById(R.id.amount);
        view.findViewById(R.id.addFundsBtn).setOnClickListener(this);
        // Built from the hosting activity when the view is created, before any click can use it.
        progressBar = new ProgressBar(getActivity());
        return view;
    }

    @Override
    public void onClick(View view) {
        String amountString = amount.getText().toString().trim();
        // Only an empty field is rejected here. The home page test expects this error on an empty
        // click, and then the server's toast once "200" is typed.
        if (amountString.isEmpty()) {
            amount.setError("Please enter amount");
            return;
        }
        // An empty string is sent when no CustomerId is stored.
        String memberId = getActivity().getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE).getString("CustomerId", "");
        progressBar.showDialog();
        ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call = apiConfig.addFunds(memberId, amountString);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // Hidden first in both callbacks, so the dialog closes whatever the answer is.
                progressBar.hideDiaolg();
                if (response.isSuccessful()) {
                    Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                progressBar.hideDiaolg();
                Toast.makeText(getActivity(), "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
