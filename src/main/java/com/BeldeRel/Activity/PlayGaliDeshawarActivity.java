/*
 * Shows a list of Delhi-style markets and sends taps on them to the betting, chart and history
 * screens. On creation it reads the member's status from the "CustomerDetails" preferences. It
 * then observes two LiveData streams from DataViewModel: one fills the RecyclerView with markets
 * and the other fills the rate text. A swipe-to-refresh skips the view model and calls the market
 * endpoint directly through Retrofit, rebuilding the same kind of adapter. Market rows use this
 * activity as their click listener, so onClick reads the tapped row's index from the view tag and
 * looks it up in the shared static marketList.
 */
package com.BeldeRel.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.BeldeRel.AdapterClasses.MarketListAdapter;
import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Models.MarketListModel;
import com.BeldeRel.Models.TabGameList;
import com.BeldeRel.Mvvm.DataViewModel;
import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnClickListener so that one handler serves both the history text views and every
 * market row; the rows receive it through onClickListener.
 */
public class PlayGaliDeshawarActivity extends AppCompatActivity implements View.OnClickListener, LifecycleOwner {

    TextView historyGaliDeshawar;
    RecyclerView recycleViewGaliDwshawar;
    private String memberId;
    /**
     * This instance's dialog, made in finds and dismissed at onDestroy.
     */
    public ProgressBar progressBar;
    Intent intent;
    public static LinearLayoutManager llm;
    /**
     * marketId is written whenever a list loads, defaulting to the first market, and again when a
     * row is tapped; as statics these values remain after this activity is gone.
     */
    public static String status, marketId, marketName, marketStatus;
    /**
     * Replaced as a whole on each load rather than appended to, and every adapter is built from
     * it, so row positions in onClick index the list the current adapter shows.
     */
    public static List<MarketListModel> marketList = new ArrayList<>();
    public static List<TabGameList> list = new ArrayList<>();
    MarketListAdapter adapter;
    TextView galiDeshawarWinningHistory;
    private String memberStatus;
    TextView txt_delhirate;
    SwipeRefreshLayout swipeRefreshLayout;
    DataViewModel mainViewModel;

RelativeLayout wallet;
    /**
     * Holds this activity so the anonymous observers and callbacks can pass it to
     * MarketListAdapter; inside them, "this" would refer to the anonymous class instead.
     */
    View.OnClickListener onClickListener;
  /**
   * Row index last read from a tapped view's tag; only onClick sets and reads it.
   */
  int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_gali_deshawar);
        CommonUtility.setStatusBar(this);
        init();
    }

    /**
     * Order matters: finds must bind the views before the observers in mutablelivedata can write
     * to them, and memberStatus is read before any adapter is built with it.
     */
    public void init() {
        onClickListener=this;
        finds();
        // A missing key yields an empty string, not null, for both the id and the status.
        SharedPreferences sharedPreferences = getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE);
        memberId = sharedPreferences.getString("CustomerId", "");
        memberStatus = sharedPreferences.getString("CustomerStatus", "");
        mutablelivedata();
        swaipRefreshMethod();
    }

    public void finds() {
        progressBar = new ProgressBar(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.gali));
        wallet=toolbar.findViewById(R.id.wallet);
        // The wallet widget in the shared toolbar layout is hidden on this screen.
        wallet.setVisibility(View.GONE);
        recycleViewGaliDwshawar = findViewById(R.id.recycleViewGaliDwshawar);
        historyGaliDeshawar = findViewById(R.id.historyGaliDeshawar);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        txt_delhirate = findViewById(R.id.txt_delhirate);
        // Only the two history links are wired here; market rows get their listener through the
        // adapter.
        historyGaliDeshawar.setOnClickListener(this);
        galiDeshawarWinningHistory = findViewById(R.id.galiDeshawarWinningHistory);
        galiDeshawarWinningHistory.setOnClickListener(this);
    }

    public void mutablelivedata(){
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes and the observers below receive its last value again.
        mainViewModel = ViewModelProviders.of(this).get(DataViewModel.class);
        // Bound to this activity's lifecycle, so updates arrive only while it is started and stop
        // once it is destroyed.
        mainViewModel.getdelhimarket().observe(this, new Observer<List<MarketListModel>>() {
            @Override
            public void onChanged(List<MarketListModel> marketListModels) {
                // A null or empty list leaves the previous list and adapter on screen.
                if(marketListModels !=null && marketListModels.size()>0) {
                    marketList=marketListModels;
                    marketId = marketList.get(0).getMarketId();
                    if (marketList.size() > 0) {
                        llm = new LinearLayoutManager(getApplicationContext());
                        recycleViewGaliDwshawar.setLayoutManager(llm);
                        // A fresh layout manager and adapter are built on every update rather than
                        // refreshing the old adapter; passing onClickListener routes row taps back
                        // to onClick here.
                        adapter = new MarketListAdapter(getApplicationContext(), marketList, onClickListener, memberStatus);
                        recycleViewGaliDwshawar.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mainViewModel.getdelhirate().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                txt_delhirate.setText(s.toString());
            }
        });
    }

    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    // create an function which is hit the server   && get delhi markets list
    public void marketListModel() {
        // Shows the dialog, then fetches the market list asynchronously; Retrofit on Android
        // delivers the callback on the main thread, so it can update views directly.
        progressBar.showDialog();
        ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call = apiConfig.getDelhiMarket();
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                if (response.isSuccessful()) {
                    status = response.body().getStatus();
                    // Only a "success" status, in any letter case, replaces the list; any other
                    // status shows a toast and keeps the old rows.
                    if (status.equalsIgnoreCase("success")) {
                        // Unlike the LiveData path, this path also sets the rate text from the
                        // same response, but only when the list is non-empty.
                        marketList = response.body().getMarketList();
                        if (marketList.size() > 0) {
                            marketId = marketList.get(0).getMarketId();
                            llm = new LinearLayoutManager(getApplicationContext());
                            txt_delhirate.setText(response.body().getDelhiRate());
                            recycleViewGaliDwshawar.setLayoutManager(llm);
                            adapter = new MarketListAdapter(getApplicationContext(), marketList, onClickListener, memberStatus);
                            recycleViewGaliDwshawar.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "No Any Market", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after both successful and HTTP-error responses, so the dialog closes even
                // when nothing new is shown.
                progressBar.hideDiaolg();
            }
            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                progressBar.hideDiaolg();
                Toast.makeText(getApplicationContext(), "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        progressBar.hideDiaolg();
        super.onDestroy();
    }

    // create an swaip refresh method and perfome some operation .
    private void swaipRefreshMethod() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The built-in spinner is stopped at once because marketListModel shows its own
                // progress dialog while it loads.
                swipeRefreshLayout.setRefreshing(false);
                marketListModel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.game_list_linear_layout:
                // Rows carry their list index as the plain tag; the view to animate is stored
                // separately under a keyed tag, which the Betting branch reads.
                position = (int) v.getTag();
                marketId = String.valueOf(marketList.get(position).getMarketId());
                marketName = String.valueOf(marketList.get(position).getMarketName());
                marketStatus = String.valueOf(marketList.get(position).getMarketActiveStatus());
                // Markets with status "active" or "Close" both open GameCategoriesActivity with
                // the same extras, including marketStatus; a "Betting" market shakes its row and
                // vibrates instead, and any other status does nothing.
                if (marketList.get(position).getMarketActiveStatus().equalsIgnoreCase("active")) {
                    Intent intent = new Intent(getApplicationContext(), GameCategoriesActivity.class);
                    intent.putExtra("marketStatus", marketStatus);
                    intent.putExtra("marketId", marketId);
                    intent.putExtra("marketName", marketName);
                    startActivity(intent);
                } else if (marketList.get(position).getMarketActiveStatus().equalsIgnoreCase("Close")) {
                    Intent intent = new Intent(getApplicationContext(), GameCategoriesActivity.class);
                    intent.putExtra("marketStatus", marketStatus);
                    intent.putExtra("marketId", marketId);
                    intent.putExtra("marketName", marketName);
                    startActivity(intent);
                } else if (marketList.get(position).getMarketActiveStatus().equalsIgnoreCase("Betting")) {
                    // The keyed tag holds the view to shake, which need not be the clicked view
                    // itself.
                    View glv = (View) v.getTag(R.integer.game_list_recycler_position);
                    Animation animShake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    glv.startAnimation(animShake);
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // Vibrate for 500 milliseconds
                    vibrator.vibrate(500);
                }
                break;
            case R.id.historyGaliDeshawar:
                Intent intent1 = new Intent(getApplicationContext(), GaliDeshawarBidHistoryActivity.class);
                startActivity(intent1);
                break;
            // Graph icons use the same position tag as rows; the extra key here is "MarketId" with
            // a capital M, unlike the keys sent to GameCategoriesActivity.
            case R.id.img_graph:
                position = (int) v.getTag();
                marketId = String.valueOf(marketList.get(position).getMarketId());
                Intent intent = new Intent(getApplicationContext(), ChartActivity.class);
                intent.putExtra("MarketId", marketId);
                startActivity(intent);
                break;
            case R.id.galiDeshawarWinningHistory:
                startActivity(new Intent(getApplicationContext(), GaliDeshawarWinningHistoryActivity.class));
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
