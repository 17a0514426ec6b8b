/*
 * Caches server data for the screens in LiveData fields that are created and fetched lazily. Each
 * public getter calls a loader, and a loader does nothing once its LiveData exists, so each
 * request runs at most once per ViewModel instance. The profile and the wallet balance share one
 * request, as do the market list and the rate. Answers pass through Loaded, which forwards only
 * success answers.
 */
package com.BeldeRel.Mvvm;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.BeldeRel.Connection.ApiConfig;
import com.BeldeRel.Connection.AppConfig;
import com.BeldeRel.Models.AdminDetaisModel;
import com.BeldeRel.Models.DataResponse;
import com.BeldeRel.Models.MarketListModel;
import com.BeldeRel.Models.ProfileDetailsModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server data shared by the screens. Each LiveData is fetched once, the first time it is asked for.
 */
public class DataViewModel extends AndroidViewModel {
    MutableLiveData<List<AdminDetaisModel>> adminDetails;
    MutableLiveData<List<ProfileDetailsModal>> profileDetails;
    MutableLiveData<String> walletBalance;
    MutableLiveData<List<MarketListModel>> delhiMarket;
    MutableLiveData<String> delhiRate;
    /**
     * Created with the ViewModel and reused by every loader.
     */
    ApiConfig apiConfig = AppConfig.getRetrofit().create(ApiConfig.class);

    public DataViewModel(Application application) {
        super(application);
    }

    public LiveData<List<AdminDetaisModel>> fetchadmindetailmodel() {
        // The LiveData is created before the enqueue. A second call made before the answer arrives
        // therefore returns the same object and starts no new request.
        if (adminDetails == null) {
            adminDetails = new MutableLiveData<>();
            apiConfig.getAdminDetails().enqueue(new Loaded() {
                void onSuccess(DataResponse body) {
                    // setValue must run on the main thread; Retrofit on Android delivers callbacks
                    // there.
                    adminDetails.setValue(body.getAdminDetails());
                }
            });
        }
        return adminDetails;
    }

    public LiveData<List<ProfileDetailsModal>> profileDetails() {
        // profileDetails and getwalletbalance both go through loadProfile. Whichever is called
        // first triggers one request that fills both LiveData fields.
        loadProfile();
        return profileDetails;
    }

    public LiveData<String> getwalletbalance() {
        loadProfile();
        return walletBalance;
    }

    public LiveData<List<MarketListModel>> getdelhimarket() {
        loadMarket();
        return delhiMarket;
    }

    public LiveData<String> getdelhirate() {
        loadMarket();
        return delhiRate;
    }

    private void loadProfile() {
        if (profileDetails == null) {
            profileDetails = new MutableLiveData<>();
            walletBalance = new MutableLiveData<>();
            // The member id is read only for the first request. A different id stored later does
            // not cause a refetch in this instance.
            String memberId = getApplication().getSharedPreferences("CustomerDetails", Context.MODE_PRIVATE)
                    .getString("CustomerId", "");
            apiConfig.getProfileDetails(memberId).enqueue(new Loaded() {
                void onSuccess(DataResponse body) {
                    profileDetails.setValue(body.getProfileDetails());
                    walletBalance.setValue(body.getWalletBalance());
                }
            });
        }
    }

    private void loadMarket() {
        if (delhiMarket == null) {
            delhiMarket = new MutableLiveData<>();
            delhiRate = new MutableLiveData<>();
            // Like loadProfile, one request fills both delhiMarket and delhiRate.
            apiConfig.getDelhiMarket().enqueue(new Loaded() {
                void onSuccess(DataResponse body) {
                    delhiMarket.setValue(body.getMarketList());
                    delhiRate.setValue(body.getDelhiRate());
                }
            });
        }
    }

    /**
     * Passes on a "success" answer; any other answer or a failed call leaves the LiveData unset.
     */
    abstract static class Loaded implements Callback<DataResponse> {
        abstract void onSuccess(DataResponse body);

        @Override
        public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
            // A non-success answer leaves the LiveData without a value. Because the loader's null
            // check has already passed, the same ViewModel will not request the data again.
            if (response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success")) {
                onSuccess(response.body());
            }
        }

        /**
         * Failures are dropped with no retry. Observers simply never receive a value.
         */
        @Override
        public void onFailure(Call<DataResponse> call, Throwable t) {
        }
    }
}
