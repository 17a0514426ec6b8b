/*
 * Shows the member's roulette transaction history and keeps the toolbar wallet balance and the
 * cached profile up to date. onCreate reads the member id from preferences, then init binds the
 * toolbar and list and starts a Retrofit call for the history. That call fills the RecyclerView or
 * shows an empty-list text. mutablelivedata then observes DataViewModel: profile details are
 * copied into Room through RoomViewModel, and each wallet balance string is written to the toolbar
 * with a rupee sign. The history response and the LiveData updates arrive independently, in no
 * fixed order.
 */
package com.BeldeRel.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.AdapterClasses.RouletteTransactionHistoryAdapter;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Models.ProfileDetailsModal;
import com.BeldeRel.Models.RouletteTransactionHistoryModel;
import com.BeldeRel.Mvvm.DataViewModel;
import com.BeldeRel.R;
import com.BeldeRel.RoomDatabase.ProfileDetailListTable;
import com.BeldeRel.RoomDatabase.RoomViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouletteTransactionHistoryActivity extends AppCompatActivity {
    String memberId;
    List<RouletteTransactionHistoryModel> list = new ArrayList<>();
    RecyclerView recyclerView;
    RouletteTransactionHistoryAdapter adapter;
    LinearLayoutManager llm;
    /**
     * This instance's toolbar balance, bound in init.
     */
    public TextView wallet_balanceToolbar;
    TextView noListTextRulette, toolbarTitle;
    DataViewModel mainViewModel;
    /**
     * Room-backed view model, used here only to store profile details received from DataViewModel.
     */
    private RoomViewModel roomViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roulette_transaction_history);
        SharedPreferences sharedPreferences = getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE);
        // Read before init because the history request made there needs the id; a missing key
        // sends an empty string.
        memberId = sharedPreferences.getString("CustomerId", "");
        init();
        mutablelivedata();
  }
    private void init() {
        // Created first so it already exists when mutablelivedata registers the profile observer
        // that writes to it.
        roomViewModel = ViewModelProviders.of(this).get(RoomViewModel.class);
        Toolbar toolbar = findViewById(R.id.toolbar);
        wallet_balanceToolbar=toolbar.findViewById(R.id.wallet_balanceToolbar);
        noListTextRulette=findViewById(R.id.noListTextRulette);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.wheel_his));
      recyclerView = findViewById(R.id.roulette_transection_history_recyclerView);
        // The fetch starts only after recyclerView and noListTextRulette are bound, since its
        // callback writes to both.
        getHistoryRouletteGame();
    }
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    /**
     * Requests history for memberId; the callback runs on the main thread, so it updates views
     * directly.
     */
    private void getHistoryRouletteGame() {
        ApiConfig apiconfig = AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call = apiconfig.getRouletteHistory(memberId);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                if (response.isSuccessful()) {
                    // A "success" status with an empty list shows the no-list text; any other
                    // status only shows a toast and leaves the views as they are.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        list = response.body().getRouletteTransactionHistoryModels();
                        if (list.size() != 0) {
                            llm = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(llm);
                            // A new adapter is created for each response, wrapping the list the
                            // server returned.
                            adapter = new RouletteTransactionHistoryAdapter(list, getApplicationContext());
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noListTextRulette.setVisibility(View.GONE);
                        } else {
                            noListTextRulette.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(RouletteTransactionHistoryActivity.this, "No Any Transaction", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Only transport failures, such as a lost connection, end here; HTTP error
                // responses go to onResponse and show nothing.
                Toast.makeText(RouletteTransactionHistoryActivity.this, "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }
        public void mutablelivedata() {
        // Scoped to this activity, so the same DataViewModel instance comes back across
        // configuration changes.
        mainViewModel = ViewModelProviders.of(this).get(DataViewModel.class);
            mainViewModel.profileDetails().observe(this, new Observer<List<ProfileDetailsModal>>() {
            @Override
            public void onChanged(List<ProfileDetailsModal> profileDetailsModals) {
                if (profileDetailsModals != null && profileDetailsModals.size() > 0) {
                    // The whole list is wrapped in one ProfileDetailListTable and handed to Room;
                    // null or empty results are never stored.
                    ProfileDetailListTable profileDetailListTable = new ProfileDetailListTable(profileDetailsModals);
                    roomViewModel.InsertProfileDetailList(profileDetailListTable);

                }
            }
        });
            mainViewModel.getwalletbalance().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s!=null) {
                    // Null balances are skipped, so the toolbar keeps its last shown value; the
                    // text is prefixed with the rupee sign.
                    wallet_balanceToolbar.setText("₹" + s);
                }
            }
        });
                }
}
