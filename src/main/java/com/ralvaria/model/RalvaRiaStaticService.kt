/*
 * Retrofit interface that fetches the app's whole content bundle as one JSON document from the
 * static host. The response is parsed into Model.ContentResponse with the shared Gson instance.
 */
package com.ralvaria.model

import com.ralvaria.CongressApplication
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers

interface RalvaRiaStaticService {

    /**
     * no-cache makes any cache revalidate with the server before serving a stored copy, so updated
     * content is picked up.
     */
    @GET("api/375/v2_prod.json")
    @Headers("Cache-Control: no-cache")
    fun getContent(): Call<Model.ContentResponse>

    companion object {
        fun create(): RalvaRiaStaticService {
            // The relative path in @GET is resolved against this base URL, whose trailing slash
            // keeps the path appended below the host root.
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(CongressApplication.gson))
                    .baseUrl("https://static.app.example/")
                    .client(OkHttpClient.Builder()
                            .addInterceptor(CongressApplication.httpLoggingInterceptor)
                            .build())
                    .build()

            return retrofit.create(RalvaRiaStaticService::class.java)
        }
    }
}
