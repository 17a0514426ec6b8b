package com.BeldeRel.Activity;

import android.widget.TextView;

import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.R;

import retrofit2.Call;

/**
 * The member's Delhi bids between two dates: the winning-history screen asking for bids instead.
 */
public class GaliDeshawarBidHistoryActivity extends GaliDeshawarWinningHistoryActivity {
    @Override
    public void finds() {
        super.finds();
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("Bid History");
    }

    @Override
    Call<DataResponse> historyCall(ApiConfig apiConfig) {
        return apiConfig.getDelhiBidHistory(memberId, dateFromString, dateToString);
    }
}
