/*
 * Market screen that lists a market's games as tabs and keeps the toolbar wallet balance current.
 * onCreate reads the market extras, starts the tab-list request, and sets up the views and the
 * shared "00"–"99" counting list. It then subscribes to the view model's profile and wallet data
 * and fetches the game number list into GameNumberList. The tab request is sent before init finds
 * the ViewPager. Retrofit delivers its callbacks on the main thread, so they cannot run until
 * onCreate has returned. The btnDelhiGames button opens GalideshawarGamesCateActivity with the
 * same market extras, and the wallet opens WalletPageActivity.
 */
package com.BeldeRel.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.BeldeRel.AdapterClasses.MyAdapter;
import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Models.ProfileDetailsModal;
import com.BeldeRel.Models.TabGameList;
import com.BeldeRel.Mvvm.DataViewModel;
import com.BeldeRel.R;
import com.BeldeRel.RoomDatabase.ProfileDetailListTable;
import com.BeldeRel.RoomDatabase.RoomViewModel;
import com.BeldeRel.Utility.CommonUtility;
import com.BeldeRel.Utility.GameNumberList;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameCategoriesActivity extends AppCompatActivity implements View.OnClickListener,Serializable {
    ProgressBar progressBar;
    /**
     * The empty defaults are overwritten in onCreate by getStringExtra, which yields null for any
     * extra that is missing.
     */
    String marketId="",marketName="",marketStatus="";
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    List<TabGameList> list=new ArrayList<>();
    private RoomViewModel roomViewModel;
    DataViewModel mainViewModel;
    public TextView wallet_balanceToolbar,toolbarTitle;
    RelativeLayout wallet;
    /**
     * Static, so it is shared by every instance of this screen; init rebuilds it on each creation.
     */
    public static List<String> countingList=new ArrayList<>();
    ImageView imgSingleDigit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_categories);
        CommonUtility.setStatusBar(GameCategoriesActivity.this);
        Intent intent=getIntent();
        progressBar=new ProgressBar(this);
        marketName=intent.getStringExtra("marketName");
        marketId=intent.getStringExtra("marketId");
        marketStatus=intent.getStringExtra("marketStatus");
        // The tab request is sent before init runs, which is possible only because its response is
        // handled after onCreate returns.
        getListTab();       ////api for showing list
        init();             ////inializing
        // Must follow init, because the observers use roomViewModel and wallet_balanceToolbar,
        // which init assigns.
        mutablelivedata();
        // No progress dialog is shown for this request; its result is stored through
        // GameNumberList rather than on this activity.
        singleDigite();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        // Only btnDelhiGames uses this listener (the wallet has its own), so no view-id check is
        // needed.
        Intent intent=new Intent(GameCategoriesActivity.this,GalideshawarGamesCateActivity.class);
        intent.putExtra("marketId",marketId);
        intent.putExtra("marketName",marketName);
        intent.putExtra("marketStatus",marketStatus);
        startActivity(intent);
    }


    private void init(){
        Toolbar toolbar =  findViewById(R.id.toolbar);
        wallet_balanceToolbar=toolbar.findViewById(R.id.wallet_balanceToolbar);
        toolbarTitle=toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(marketName);
        roomViewModel = ViewModelProviders.of(this).get(RoomViewModel.class);
        toolbarTitle.setText(marketName);
        // Installs the toolbar so the getSupportActionBar calls further down have an action bar to
        // act on.
        setSupportActionBar(toolbar);
        wallet=toolbar.findViewById(R.id.wallet);
        wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameCategoriesActivity.this,WalletPageActivity.class));
            }
        });
        findViewById(R.id.btnDelhiGames).setOnClickListener(this);
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager = findViewById(R.id.viewPager);       //// initializing my component
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clearing first keeps the static list at exactly 100 entries when the screen is created
        // again.
        countingList.clear();
        for(int i=0;i<100;i++){
            // Single digits get a leading zero, so i = 7 becomes "07" while i = 42 stays "42".
            if(i<10){
                countingList.add("0"+String.valueOf(i));
            }else{
                countingList.add(String.valueOf(i));
            }
        }
    }

    public void getListTab(){
        progressBar.showDialog();
        ApiConfig apiConfig= AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call=apiConfig.getTabGameList(marketId,marketName);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                progressBar.hideDiaolg();
                if(response.isSuccessful()){
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        list=response.body().getTabGameLists();   ///my list data storing
                        // A null list leaves the pager empty, with no message shown.
                        if(list!=null){
                            // The page count passed in is the list size, so there is one tab per
                            // game entry returned.
                            MyAdapter adapter=new MyAdapter(getApplicationContext(),getSupportFragmentManager(),list.size(),list,marketId,marketName,marketStatus);
                            viewPager.setAdapter(adapter);
                            // Builds the tabs from the adapter's pages and keeps the tab selection
                            // and the swiped page in step.
                            tabLayout.setupWithViewPager(viewPager);            ///for tab layout set
                        }
                    }else {
                        Toast.makeText(GameCategoriesActivity.this, "no any tab", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                progressBar.hideDiaolg();
                Toast.makeText(GameCategoriesActivity.this, "Network Connection Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void singleDigite(){
        ApiConfig apiConfig= AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call=apiConfig.getGameNumber();
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                if(response.isSuccessful()){
                    if(response.body().getStatus().equalsIgnoreCase("success")){
                        GameNumberList.setGameNumberList(response.body().getNumberList());
                    }else{
                        Toast.makeText(getApplicationContext(), "List Can Not Fetch", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Network Conneciton Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setArguments(Bundle args){
    }


    public void mutablelivedata(){
        mainViewModel=ViewModelProviders.of(this).get(DataViewModel.class);
        mainViewModel.profileDetails().observe(this, new Observer<List<ProfileDetailsModal>>() {
            @Override
            public void onChanged(List<ProfileDetailsModal> profileDetailsModals) {
                // Only a non-empty profile list is wrapped in a ProfileDetailListTable and written
                // through roomViewModel; null or empty updates are ignored.
                if(profileDetailsModals!=null){
                    if(profileDetailsModals.size()>0){
                        ProfileDetailListTable profileDetailListTable=new ProfileDetailListTable(profileDetailsModals);
                        roomViewModel.InsertProfileDetailList(profileDetailListTable);
                    }
                }
            }
        });
        mainViewModel.getwalletbalance().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(s!=null){
                    // The balance string is shown as received, with a rupee sign in front; null
                    // updates leave the previous text in place.
                    wallet_balanceToolbar.setText("₹"+s);
                }
            }
        });
    }
}
