package com.obrerio.unidq.services;

import com.obrerio.unidq.modal.HistoryResp;
import com.obrerio.unidq.modal.LoginResponse;
import com.obrerio.unidq.modal.RedeemHistoryResp;
import com.obrerio.unidq.modal.RedeemResp;
import com.obrerio.unidq.modal.SpinResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The rewards API. Each action posts its encoded request (Pref.encode of the JSON) as the form
 * field "data"; the histories post the user id as "uid".
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("api/login")
    Call<LoginResponse> login(@Field("data") String data);

    /** spinf, spinc, gamef, gamec, scratchf: the type inside the request names the action. */
    @FormUrlEncoded
    @POST("api/spin")
    Call<SpinResponse> spin(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/referbonus")
    Call<SpinResponse> referBonus(@Field("data") String data);

    @POST("api/redeemoptions")
    Call<List<RedeemResp>> getRedeemOptions();

    @FormUrlEncoded
    @POST("api/redeem")
    Call<SpinResponse> redeem(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/history")
    Call<List<HistoryResp>> getHistory(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("api/redeemhistory")
    Call<List<RedeemHistoryResp>> getRedeemHistory(@Field("uid") String uid);
}
