/*
 * Retrofit interface for the backend. ping posts a PingRequest and parses a PingResponse, while
 * notificationSubscribe posts a SubscribeRequest and ignores the response body. create() builds
 * the client with the shared Gson instance and the logging interceptor.
 */
package com.ralvaria.model

import com.ralvaria.CongressApplication
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface RalvaRiaApiService {

    @POST("v2/ping")
    fun ping(@Body request: Model.PingRequest): Call<Model.PingResponse>

    /**
     * Call<Void> means only the HTTP status matters; no response body is converted.
     */
    @POST("v2/notifications/subscribe")
    fun notificationSubscribe(@Body request: Model.SubscribeRequest): Call<Void>

    companion object {
        fun create(): RalvaRiaApiService {
            // Each create() call builds a new Retrofit instance and OkHttpClient, so callers
            // should reuse the returned service.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(CongressApplication.gson))
                    .baseUrl("https://api.app.example")
                    .client(OkHttpClient.Builder()
                            .addInterceptor(CongressApplication.httpLoggingInterceptor)
                                .build())
                    .build()

            return retrofit.create(RalvaRiaApiService::class.java)
        }
    }
}
