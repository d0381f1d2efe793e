/*
 * Standalone entry point that runs one blocking content request through a lazily built
 * static-service client, then opens and closes the default Realm only on success.
 */
package com.ralvaria

import com.ralvaria.model.RalvaRiaStaticService

import io.realm.Realm

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun main() {
    val staticService: RalvaRiaStaticService by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl(CongressApplication.staticBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(CongressApplication.gson))
            .client(buildOkHttpClient())
            .build()
        retrofit.create(RalvaRiaStaticService::class.java)
    }
    // First access to staticService here builds the client, and execute() blocks until the
    // response arrives.
    val contentRequest = staticService.getContent().execute()
    if (contentRequest.isSuccessful) {
        Realm.getDefaultInstance().close()
    }
}
