/*
 * Declares one Retrofit GET call to a full URL given per call, returning the unparsed response
 * body.
 */
package com.obrerio.unidq.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

//Retrofit Api Interface....
public interface ApiiInterface {

    @GET
    Call<ResponseBody> getAppStructure(@Url String url);

}
