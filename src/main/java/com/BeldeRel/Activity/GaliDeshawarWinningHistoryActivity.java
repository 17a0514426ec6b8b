/*
 * Shows the logged-in member's winning records for a chosen date range. init reads the member id
 * from the CustomerDetails preferences and presets both date views to today. Each date view opens
 * a picker that overwrites its own text. The show button copies both texts into fields, sends the
 * request built by historyCall, and either fills the RecyclerView with the returned list or shows
 * a no-transactions message. The dates sent are whatever the two views hold at the moment the
 * button is pressed.
 */
package com.BeldeRel.Activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.AdapterClasses.TransectionHistoryAdapter;
import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Models.TransectionHistoryModel;
import com.BeldeRel.R;
import com.BeldeRel.Utility.CommonUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GaliDeshawarWinningHistoryActivity extends AppCompatActivity implements View.OnClickListener{

    RecyclerView recyclerView;
    /**
     * Replaced as a whole by the server's list on each successful response, not appended to.
     */
    List<TransectionHistoryModel> list=new ArrayList<>();
    String memberId;
    /**
     * Hold today's date only while a picker is being opened; the picker listeners receive their
     * own year, month and day parameters, which shadow these.
     */
    int year,month,dayOfMonth;
    TextView dateFrom,dateTo;
    ProgressBar progressBar;
    View view;
    /**
     * Snapshots of the two date views taken just before each request; historyCall reads these
     * fields, so they must be set before it is called.
     */
    String dateToString="",dateFromString="";
    AppCompatButton showBidHistoryBtn;
    LinearLayoutManager llm;
    TransectionHistoryAdapter adapter;
    Toolbar toolbar;
    String status;
    TransectionHistoryModel model;
    String getCurrentDate;
    TextView txt;
    RelativeLayout wallet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gali_deshawar_winning_history);
        CommonUtility.setStatusBar(GaliDeshawarWinningHistoryActivity.this);
        // init calls finds first, so the toolbar is ready before the rest of the views are looked
        // up.
        init();

    }

    public void finds(){

        toolbar = findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls below, which act on the action bar this
        // line installs.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.gali_winning));
        wallet = toolbar.findViewById(R.id.wallet);
        // The wallet shortcut in the shared toolbar layout is hidden on this screen.
        wallet.setVisibility(View.GONE);
    }
    private void init() {

        finds();
        SharedPreferences preferences=getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE);
        // Falls back to an empty string when no CustomerId is stored; the request is still sent
        // with that value.
        memberId=preferences.getString("CustomerId","");
        progressBar=new ProgressBar(this);
        dateFrom=findViewById(R.id.dateFrom);
        dateTo=findViewById(R.id.dateTo);
        showBidHistoryBtn=findViewById(R.id.showBidHistoryBtn);
        recyclerView=findViewById(R.id.bidHistoryRecycler);
        txt=findViewById(R.id.txt);
        showBidHistoryBtn.setOnClickListener(this);
        dateFrom.setOnClickListener(this);
        dateTo.setOnClickListener(this);
        // Both ends of the range start as today in yyyy-MM-dd form, so pressing the button without
        // picking anything asks for a single day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        getCurrentDate = sdf.format(new Date());
        dateTo.setText(getCurrentDate);
        dateFrom.setText(getCurrentDate);

    }
    private void getListWinningHistory(){
        dateToString=dateTo.getText().toString().trim();
        dateFromString=dateFrom.getText().toString().trim();
        // Shown here and hidden in both callbacks, so the dialog is dismissed on every outcome,
        // including an unsuccessful HTTP status.
        progressBar.showDialog();
        ApiConfig apiConfig= AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call=historyCall(apiConfig);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                progressBar.hideDiaolg();
                // On a non-2xx response only the dialog is hidden; the list and message from any
                // earlier request stay on screen.
                if(response.isSuccessful()){
                    status=response.body().getStatus();
                    if(status.equalsIgnoreCase("success")){
                        list=response.body().getTransectionHistoryList();
                        // A new layout manager and adapter are built on every success, so the
                        // previous results are fully replaced rather than merged.
                        llm = new LinearLayoutManager(getApplicationContext());
                        recyclerView.setLayoutManager(llm);
                        adapter = new TransectionHistoryAdapter(getApplicationContext(), list);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Hides a message left over from an earlier empty result.
                        txt.setVisibility(View.GONE);

                    }else{
                        // Any status other than "success" (compared case-insensitively) is shown
                        // as an empty result; the old list stays attached to the RecyclerView.
                        txt.setText("No Any Transactions");
                        txt.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // Called for transport failures, such as no connection or a response that cannot
                // be converted; the dialog is then dismissed.
                Toast.makeText(getApplicationContext(), "Network Connection Failure", Toast.LENGTH_SHORT).show();
                progressBar.hideDiaolg();
            }
        });
    }

    /** The request for the chosen range; GaliDeshawarBidHistoryActivity asks for bids instead. */
    Call<DataResponse> historyCall(ApiConfig apiConfig){
        return apiConfig.getDelhiWinningHistory(memberId,dateFromString,dateToString);
    }

    @Override
    public void onClick(View view) {
        // Only the two date views and the show button register this activity as their listener.
        if(view.getId()==R.id.dateFrom){
            // The picker always opens at today's date, not at the date currently shown in the
            // view.
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, so month index 2 is written as 3; the
                    // parts are joined without padding, so day 7 is written as 7.
                    dateFrom.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            }, year, month, dayOfMonth);
            datePickerDialog.show();

        }else if(view.getId()==R.id.dateTo){
            final Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    dateTo.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                }
            }, year, month, dayOfMonth);
            datePickerDialog.show();
        }else if(view.getId()==R.id.showBidHistoryBtn){
            // Sends the request with whatever dates the views hold at this moment.
            getListWinningHistory();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
