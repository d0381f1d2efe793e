/*
 * Sets up process-wide state at app start: English locale, the default Realm seeded from a bundled
 * asset with migration, ThreeTen time zones, the notification channel and a background periodic
 * update check. The companion holds lazily built shared objects: a Gson, a logging interceptor and
 * Retrofit services for the API and static servers. Each service gets its own client from
 * buildOkHttpClient. The base URLs are read once when the companion is first loaded, so the system
 * properties must be set before that.
 */
package com.ralvaria

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.threetenabp.AndroidThreeTen
import com.ralvaria.model.RalvaRiaApiService
import com.ralvaria.model.RalvaRiaStaticService

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import io.realm.Realm
import io.realm.RealmConfiguration

import com.ralvaria.workers.UpdateCheckerWorker

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.jetbrains.anko.doAsync

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

class CongressApplication : Application() {
    companion object {
        /**
         * System properties point the two content services at other servers, such as ones on this
         * machine.
         */
        val apiBaseUrl: String = System.getProperty("com.ralvaria.apiBaseUrl", "https://api.example/api/")
        val staticBaseUrl: String = System.getProperty("com.ralvaria.staticBaseUrl", "https://storage.googleapis.com/example-bucket/")
        /**
         * Lenient parsing accepts loosely formed JSON, and the date pattern must match the
         * servers' date strings or Date fields fail to parse.
         */
        val gson: Gson by lazy {
            GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create()
        }
        val httpLoggingInterceptor: HttpLoggingInterceptor by lazy {
            HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Timber.d(message)
                }
            }).apply {
                // At NONE nothing reaches Timber; raising the level routes request and response
                // lines to Timber.d.
                level = HttpLoggingInterceptor.Level.NONE
            }
        }
        /**
         * Built on first access with its own OkHttpClient, then reused for the process.
         */
        val apiService: RalvaRiaApiService by lazy {
            Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(buildOkHttpClient())
                .build().create(RalvaRiaApiService::class.java)
        }
        val staticService: RalvaRiaStaticService by lazy {
            Retrofit.Builder()
                .baseUrl(staticBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(buildOkHttpClient())
                .build().create(RalvaRiaStaticService::class.java)
        }
    }

    /**
     * Realm runs Migration when a stored file's version is lower than this, so model changes need
     * this raised together with a matching migration step.
     */
    private val schemaVersion = 2L
    override fun onCreate() {
        super.onCreate()

        setupLocale()

        // Realm.init must run before the configuration is built and before any getDefaultInstance
        // call.
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .schemaVersion(schemaVersion)
            .migration(Migration())
            .assetFile("static.realm")
            .build()
        Realm.setDefaultConfiguration(config)

        AndroidThreeTen.init(this)

        registerNotificationChannel()

        // doAsync keeps the WorkManager setup off the main thread.
        doAsync {
            // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
            val request = PeriodicWorkRequest.Builder(UpdateCheckerWorker::class.java, 15, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()
            // With a unique name and REPLACE, each app start replaces the earlier schedule, so
            // only one periodic check exists.
            WorkManager.getInstance()
                .enqueueUniquePeriodicWork(
                    "UpdateCheckerWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    request
                )
        }
    }

    /**
     * Forces English and left-to-right layout on the base context's resources, whatever the device
     * language.
     */
    private fun setupLocale() {
        val resources = baseContext.resources
        val configuration = resources.configuration
        configuration.setLocale(Locale("en"))
        configuration.setLayoutDirection(Locale("en"))
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun registerNotificationChannel() {
        // NotificationChannel only exists on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_name)
            val description = getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Notifications must be posted with this same channel id to appear under this channel.
            val channel = NotificationChannel("com.ralvaria.eemea", name, importance)
            channel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Calling this with an existing channel id on later starts does not create a second
            // channel.
            notificationManager.createNotificationChannel(channel)
        }
    }
}

/**
 * Every client logs through the shared interceptor, as the services' create() build theirs.
 */
fun buildOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .addInterceptor(CongressApplication.httpLoggingInterceptor)
    .build()
