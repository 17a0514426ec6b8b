/*
 * Runs one roulette play per button press. The fragment inflates its layout, fills a spinner with
 * the numbers 0 to 36 and wires play to the button. play sends the stored member id, the chosen
 * number and the typed points. A success answer writes the result, the win and the new balance
 * into resultText. Other statuses toast the server's message, and failures toast a fixed text.
 */
package com.BeldeRel.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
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
 * The roulette game: pick a number (0-36) and points, play, see the result, win and new balance.
 */
public class RouttetFragment extends Fragment {
    Spinner numberSpinner;
    EditText pointsEdit;
    TextView resultText;
    ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routtet, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        progressBar = new ProgressBar(getContext());
        numberSpinner = view.findViewById(R.id.numberSpinner);
        pointsEdit = view.findViewById(R.id.pointsEdit);
        resultText = view.findViewById(R.id.resultText);
        // Holds 37 entries where entry i is String.valueOf(i), so spinner position 5 shows and
        // sends "5".
        String[] numbers = new String[37];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = String.valueOf(i);
        }
        numberSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, numbers));
        view.findViewById(R.id.playBtn).setOnClickListener(v -> play());
    }

    private void play() {
        String points = pointsEdit.getText().toString().trim();
        // Only an empty field is rejected; the text is otherwise sent as typed.
        if (points.isEmpty()) {
            pointsEdit.setError("Please enter points");
            return;
        }
        // Uses the CustomerId stored at login, or an empty string if none was stored.
        String memberId = getContext().getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE).getString("CustomerId", "");
        progressBar.showDialog();
        Call<DataResponse> call = AppConfig.getRetrofit().create(ApiConfig.class)
                .playRoulette(memberId, numberSpinner.getSelectedItem().toString(), points);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                if (response.isSuccessful()) {
                    DataResponse body = response.body();
                    if (body.getStatus().equalsIgnoreCase("success")) {
                        // For instance, result "12", win "0" and balance "995" display as "Result:
                        // 12  Win: 0  Balance: 995".
                        resultText.setText("Result: " + body.getResultNumber() + "  Win: " + body.getWinAmount()
                                + "  Balance: " + body.getWalletBalance());
                    } else {
                        Toast.makeText(getContext(), body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Here the dialog is hidden only after the body has been handled, while onFailure
                // hides it before its toast.
                progressBar.hideDiaolg();
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                progressBar.hideDiaolg();
                Toast.makeText(getContext(), "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
