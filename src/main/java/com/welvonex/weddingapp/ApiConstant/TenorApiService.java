/*
 * Declares three form-encoded POST calls to Tenor, each sending a key field. trending and search
 * replies parse as response, and the anonid reply as GifId.
 */
package com.welvonex.weddingapp.ApiConstant;

import com.welvonex.weddingapp.GetterSetter.GifId;
import com.welvonex.weddingapp.GetterSetter.response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TenorApiService {


    @FormUrlEncoded
    @POST("trending?")
    Call<response> Result(@Field("key") String key, @Field("anon_id") String anon_id);

    @FormUrlEncoded
    @POST("search?")
    Call<response> search(@Field("q") String q, @Field("key") String key, @Field("anon_id") String anon_id);

    @FormUrlEncoded
    @POST("anonid?")
    Call<GifId> GifIdPost(@Field("key") String key);
}
