/*
 * Declares the server's endpoints for Retrofit, one method per path, each resolved against the
 * base URL that AppConfig sets. Form-encoded POSTs send their @Field names as the request body,
 * and the three GETs carry no parameters. Every method returns Call<DataResponse>, one envelope
 * whose status and message callers check before reading the part they need. Nothing is sent until
 * the caller enqueues or executes the call.
 */
package com.BeldeRel.Connection;

import com.BeldeRel.Models.DataResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiConfig {
    @FormUrlEncoded
    @POST("login")
    Call<DataResponse> getLoginDetails(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("registration")
    Call<DataResponse> registration(@Field("name") String name, @Field("mobile") String mobile,
                                    @Field("password") String password, @Field("refer_id") String referId);

    @FormUrlEncoded
    @POST("forgot_password")
    Call<DataResponse> forgotPassword(@Field("mobile") String mobile, @Field("password") String password);

    @GET("admin_details")
    Call<DataResponse> getAdminDetails();

    @FormUrlEncoded
    @POST("profile_details")
    Call<DataResponse> getProfileDetails(@Field("member_id") String memberId);

    @GET("delhi_market")
    Call<DataResponse> getDelhiMarket();

    @FormUrlEncoded
    @POST("tab_game_list")
    Call<DataResponse> getTabGameList(@Field("market_id") String marketId, @Field("market_name") String marketName);

    @GET("game_number")
    Call<DataResponse> getGameNumber();

    /**
     * All six values go as the strings typed or stored; the number keeps its game's shape, such as
     * "4-128" or "128-550".
     */
    @FormUrlEncoded
    @POST("place_bid")
    Call<DataResponse> placeBid(@Field("member_id") String memberId, @Field("market_id") String marketId,
                                @Field("game_id") String gameId, @Field("game_choice_id") String gameChoiceId,
                                @Field("number") String number, @Field("points") String points);

    @FormUrlEncoded
    @POST("notification_list")
    Call<DataResponse> getNotificationList(@Field("member_id") String memberId, @Field("last_id") String lastId);

    /**
     * The dates are sent as the caller formats them, and the same fields are used for winning
     * history below.
     */
    @FormUrlEncoded
    @POST("delhi_bid_history")
    Call<DataResponse> getDelhiBidHistory(@Field("member_id") String memberId, @Field("date_from") String dateFrom,
                                          @Field("date_to") String dateTo);

    @FormUrlEncoded
    @POST("delhi_winning_history")
    Call<DataResponse> getDelhiWinningHistory(@Field("member_id") String memberId, @Field("date_from") String dateFrom,
                                              @Field("date_to") String dateTo);

    /**
     * Used by ChartActivity with the market id from its launching intent.
     */
    @FormUrlEncoded
    @POST("chart")
    Call<DataResponse> getChart(@Field("market_id") String marketId);

    @FormUrlEncoded
    @POST("play_roulette")
    Call<DataResponse> playRoulette(@Field("member_id") String memberId, @Field("number") String number,
                                    @Field("points") String points);

    @FormUrlEncoded
    @POST("roulette_history")
    Call<DataResponse> getRouletteHistory(@Field("member_id") String memberId);

    /**
     * The amount is sent as a string with no conversion on the client.
     */
    @FormUrlEncoded
    @POST("add_funds")
    Call<DataResponse> addFunds(@Field("member_id") String memberId, @Field("amount") String amount);
}
