/*
 * Reads the market id from the launching intent, posts it to the chart endpoint and lists each
 * returned record as a two-line row, with its date above its result. onCreate sets the layout and
 * status bar, then init wires the toolbar and recycler before the request starts, so the callback
 * always finds chartRecycler ready. The list field is shared between the callback and the inner
 * adapter. It is assigned before the adapter is created, so the adapter never reads it unset.
 */
package com.BeldeRel.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.ChartModel;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Past results (date and number) of the market given by the extra "MarketId".
 */
public class ChartActivity extends AppCompatActivity {
    RecyclerView chartRecycler;
    /**
     * Set only by a successful response; ChartAdapter reads it by position for both binding and
     * the row count.
     */
    List<ChartModel> list;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart);
        CommonUtility.setStatusBar(this);
        init();
    }

    public void init() {
        finds();
        getChart(getIntent().getStringExtra("MarketId"));
    }

    public void finds() {
        progressBar = new ProgressBar(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) toolbar.findViewById(R.id.toolbarTitle)).setText("Chart");
        // The shared toolbar layout has a wallet view, which is hidden on this screen.
        toolbar.findViewById(R.id.wallet).setVisibility(View.GONE);
        chartRecycler = findViewById(R.id.chartRecycler);
        chartRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    public void getChart(String marketId) {
        // The dialog cannot be cancelled, so it stays up until one of the two callbacks below
        // dismisses it.
        progressBar.showDialog();
        ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call = apiConfig.getChart(marketId);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                progressBar.hideDiaolg();
                // A non-2xx reply only closes the dialog. For a 2xx reply, "success" in any letter
                // case shows the list, and any other status shows the server's message as a toast.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getChartList();
                        // A new adapter is attached per response, after list is assigned, so
                        // getItemCount sees the fresh rows.
                        chartRecycler.setAdapter(new ChartAdapter());
                    } else {
                        Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                progressBar.hideDiaolg();
                Toast.makeText(getApplicationContext(), "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The up arrow acts like Back and returns to the calling screen.
     */
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    class ChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The built-in two-line layout needs no stored view references, so a bare anonymous
            // holder is enough and the views are looked up on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(list.get(position).getDate());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(list.get(position).getResult());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
