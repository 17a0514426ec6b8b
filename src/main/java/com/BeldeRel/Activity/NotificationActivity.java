/*
 * Notification screen that loads the member's notifications page by page into a vertical
 * RecyclerView. Each request sends the stored CustomerId with the last ID from the previous page,
 * starting from 0, and the response supplies the next lastid and a count of remaining rows. A
 * scroll listener asks for the next page once the last item is fully visible and rows remain, and
 * isLoading keeps an in-flight request from being repeated. loadMore appends each page after a
 * short delay and keeps a trailing load placeholder row while more rows remain.
 */
package com.BeldeRel.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.BeldeRel.AdapterClasses.NotificationListAdapter;
import com.BeldeRel.Classes.ProgressBar;
import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Models.NotificationListModel;
import com.BeldeRel.Models.ProfileDetailsModal;
import com.BeldeRel.R;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity implements View.OnClickListener {

    TextView toolbarTitle;
    ImageView notification_icon;
    public static TextView mobile_number, username;
    RecyclerView list_notification;
    RelativeLayout layout_default, wallet;
    public static String name = "";
    public static String mobile = "";
    public static String wallet_amt = "", upi_id = "";
    public static String adminName = "", marchant_code = "", appUrl = "";
    public static String appContent, member_status = "";
    NotificationListAdapter notificationListAdapter;
    /**
     * The adapter's backing list; while more pages remain, its last entry is the load placeholder,
     * not a real notification.
     */
    List<NotificationListModel> notificationListModels = new ArrayList<>();
    private static final int SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR = 0;
    /**
     * Paging cursor sent to the server, starting at 0, and the server's count of rows still to
     * fetch. Both arrive as strings, and remainingrows is parsed as an int where it is used.
     */
    String lastid = "0", remainingrows = "0";
    /**
     * Created on the main thread, so loadMore's delayed runnable changes the list and adapter on
     * the UI thread.
     */
    Handler handler = new Handler();
    /**
     * True from a page request until loadMore has appended it or the request has failed. This keeps
     * scrolling from firing duplicate requests.
     */
    boolean isLoading = false;
    LinearLayoutManager layoutManager;
    public static HomePageActivity context;
    ProgressBar progressBar;
    /**
     * Member ID read from the CustomerDetails preferences in init; empty if no member is stored.
     */
    static String memberId;
    public static List<ProfileDetailsModal> list;

    static TextView headerMemberMobileNumber, userNameHeader, walletAmountHeader;
    public TextView wallet_amount, wallet_balanceToolbar;
    public static boolean isHomeFragment = true;
    private static AppBarConfiguration mAppBarConfiguration;
    static DrawerLayout drawer;
    static NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        init();
    }

    /**
     * Order matters: views and toolbar come first, then memberId, and the recycler and scroll
     * listener must be set before the first page is requested.
     */
    public void init() {
        finds();
        setToolbar();
        SharedPreferences sf = getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE);
        memberId = sf.getString("CustomerId", "");
        setRecyclerview();
        addScrollerListener();
        getNotificationList();
    }

    public void finds() {
        list_notification = findViewById(R.id.list_notification);
        layout_default = findViewById(R.id.layout_default);
        progressBar = new ProgressBar(this);
    }

    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        wallet = toolbar.findViewById(R.id.wallet);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        wallet_balanceToolbar = toolbar.findViewById(R.id.wallet_balanceToolbar);
        TextView toolbarTitle=toolbar.findViewById(R.id.toolbarTitle);
        toolbarTitle.setText(getString(R.string.notification));

        // The wallet section of the toolbar layout is hidden on this screen.
        wallet.setVisibility(View.GONE);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * layoutManager is kept in a field because the scroll listener asks it for the last fully
     * visible position.
     */
    public void setRecyclerview() {
        notificationListAdapter = new NotificationListAdapter(this, this::onClick);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        list_notification.setLayoutManager(layoutManager);
        list_notification.setAdapter(notificationListAdapter);
    }

    private void addScrollerListener() {
        list_notification.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires when the last fully visible position equals the last list index; with 11
                // entries (10 notifications and the placeholder), position 10 triggers the next
                // page. A remainingrows that fails to parse counts as nothing left.
                if (!isLoading)
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == notificationListModels.size() - 1) {
                        try {
                            if (Integer.parseInt(remainingrows) > 0) {
                                getNotificationList();
                                // isLoading is set right after queuing; the callbacks arrive later
                                // on the main thread, so no second scroll event can get in
                                // between.
                                isLoading = true;
                            }
                        } catch (Exception e) {

                        }

                    }
            }
        });
    }

    public void getNotificationList() {

        // The blocking progress dialog appears only for the first page; later pages show the
        // placeholder row instead.
        if (notificationListModels.size() <= 0) {
            progressBar.showDialog();
        }
        ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);
        Call<DataResponse> call = apiConfig.getNotificationList(memberId,lastid);
        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                try {
                    progressBar.hideDiaolg();
                } catch (Exception e) {

                }

                if (response.isSuccessful()) {
                    // On a success status, the cursor and remaining count are replaced and the
                    // page goes to loadMore, so the next request continues after this page.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        layout_default.setVisibility(View.GONE);
                        list_notification.setVisibility(View.VISIBLE);
                        List<NotificationListModel> notificationListModels = response.body().getNotificationListModels();
                        lastid = response.body().getLastId();
                        remainingrows = response.body().getTotalRemainingrows();
                        loadMore(notificationListModels);
                    } else {
                        progressBar.hideDiaolg();
                        isLoading = false;

                        // A non-success status on an empty list swaps the recycler for the default
                        // empty-state layout; notifications already shown stay.
                        if (notificationListModels.size() <= 0) {
                            layout_default.setVisibility(View.VISIBLE);
                            list_notification.setVisibility(View.GONE);

                        }
                    }
                } else {
                    // A non-2xx response clears isLoading so scrolling can retry, but shows no
                    // message.
                    isLoading = false;
                }
            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                isLoading = false;
                progressBar.hideDiaolg();
                Toast.makeText(getApplicationContext(), "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Runs 2.5 seconds later on the handler. It removes the last entry (the placeholder, when one
     * was added), appends the new page, passes the list to the adapter, then re-adds the
     * placeholder if remainingrows is above 0. With 10 items and 5 remaining the list holds 11
     * entries; the next page of 5 replaces the placeholder, giving 15, and with 0 remaining no
     * placeholder follows.
     */
    private void loadMore(List<NotificationListModel> tempnotificationListModels) {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // drop the trailing "load" placeholder before appending the next page
                if (notificationListModels.size() > 0)
                    notificationListModels.remove(notificationListModels.size() - 1);

                for (NotificationListModel objnotificationListModels : tempnotificationListModels) {
                    notificationListModels.add(objnotificationListModels);
                }

                notificationListAdapter.setData(notificationListModels);
                try {
                    if (Integer.parseInt(remainingrows) > 0) {
                        notificationListModels.add(new NotificationListModel("load"));
                    }
                } catch (Exception e) {

                }
                // isLoading is cleared only here, after the page is in the list, so the next
                // scroll check compares against the updated size.
                isLoading = false;
                progressBar.hideDiaolg();
            }

        }, 2500);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it is not left attached to a
        // dead window.
        progressBar.hideDiaolg();
        super.onDestroy();
    }

}
