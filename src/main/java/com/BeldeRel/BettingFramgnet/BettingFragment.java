/*
 * Base class for every number game. A subclass passes a display name and a Rule; this class builds
 * the shared betting form, checks the entry on tap and posts the bid. The form fields are created
 * in onCreateView, so onClick depends on the view existing. The market and game ids fixed at
 * construction go straight to place_bid, along with the member id from saved preferences.
 */
package com.BeldeRel.BettingFramgnet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.R;
import com.BeldeRel.Utility.GameNumberList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A betting game: a number valid for the game and points, sent to place_bid for the market.
 * Each game gives its name and its number rule.
 */
public abstract class BettingFragment extends Fragment implements View.OnClickListener {
    /** A game's rule for a valid number. */
    public interface Rule {
        /**
         * Receives the trimmed text, which may be empty; every rule shown rejects an empty entry.
         */
        boolean isValid(String number);
    }

    /**
     * gameName and marketName are used only for the form's title.
     */
    String gameName, marketId, gameId, gameChoiceId, marketName;
    Rule rule;
    EditText numberEdit, pointsEdit;
    ProgressBar progressBar;

    public BettingFragment(String gameName, Rule rule, String marketId, String gameId, String gameChoiceId, String marketName) {
        this.gameName = gameName;
        this.rule = rule;
        this.marketId = marketId;
        this.gameId = gameId;
        this.gameChoiceId = gameChoiceId;
        this.marketName = marketName;
    }

    /**
     * The shared check for pana games is an exact string match against GameNumberList. Because the
     * entry is trimmed first, " 128 " is checked as "128".
     */
    static boolean pana(String number) {
        return GameNumberList.getGameNumberList().contains(number);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_betting, container, false);
        // The dialog is built from the host activity, so it appears over the whole screen.
        progressBar = new ProgressBar(getActivity());
        ((TextView) view.findViewById(R.id.betTitle)).setText(marketName + " - " + gameName);
        numberEdit = view.findViewById(R.id.betNumber);
        pointsEdit = view.findViewById(R.id.betPoints);
        view.findViewById(R.id.placeBidBtn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        String number = numberEdit.getText().toString().trim();
        String points = pointsEdit.getText().toString().trim();
        // The number is checked before the points, so an invalid number only gets a toast, and the
        // points error stays unset until the number passes.
        if (!rule.isValid(number)) {
            Toast.makeText(getActivity(), "Please enter a valid number", Toast.LENGTH_SHORT).show();
        } else if (points.isEmpty()) {
            pointsEdit.setError("Please enter points");
        } else {
            // The dialog appears only after both checks pass, and each callback dismisses it.
            progressBar.showDialog();
            // If no CustomerId was ever saved, memberId is "" and the request is still sent.
            String memberId = getActivity().getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE).getString("CustomerId", "");
            ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
            Call<DataResponse> call = apiConfig.placeBid(memberId, marketId, gameId, gameChoiceId, number, points);
            call.enqueue(new Callback<DataResponse>() {
                @Override
                public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                    progressBar.hideDiaolg();
                    if (response.isSuccessful()) {
                        // The server's message is shown for both accepted and rejected bids; a
                        // non-2xx reply only closes the dialog.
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
}
