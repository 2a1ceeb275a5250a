/*
 * Builds one shared Retrofit instance, with its OkHttp client, for calling the app's HTTP API, and
 * withholds it while a tunnel-type network interface appears to be up. On first use, getRetrofit
 * creates the client, JSON converter and base URL and stores them in the companion fields, then
 * scans the network interfaces. If a tunnel name is found, it clears the stored Retrofit, shows a
 * toast and returns null. Later calls return the cached instance without scanning again.
 */
package com.obrerio.unidq.services

import android.app.Activity
import android.util.Base64
import android.widget.Toast

import interceptor.RequestInterceptor

import com.obrerio.unidq.util.Fun
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class ApiClient {
    companion object {
        /**
         * Shared across callers; while non-null, getRetrofit returns it without rebuilding or
         * checking interfaces again.
         */
        @JvmField
        var retrofit: Retrofit? = null

        /**
         * Set on each build; unlike retrofit it is not cleared when a tunnel is found, so it keeps
         * the last built client.
         */
        @JvmField
        var httpClient: OkHttpClient? = null

        @JvmStatic
        fun getRetrofit(activity: Activity?): Retrofit? {
            // Created on every call but attached only when a new client is built below; BODY level
            // logs headers and full bodies.
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            if (retrofit == null) {
                val timeUnit = TimeUnit.SECONDS
                val builder = OkHttpClient.Builder()
                // Application interceptors run in the order added, so the logger sees each request
                // after RequestInterceptor has handled it.
                builder.addInterceptor(RequestInterceptor())
                builder.addInterceptor(httpLoggingInterceptor)
                builder.connectTimeout(60, timeUnit)
                builder.readTimeout(60, timeUnit)
                builder.writeTimeout(60, timeUnit)
                httpClient = builder.build()
                val gsonBuilder = GsonBuilder()
                // The Z pattern writes a numeric offset such as +0000, without a colon.
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                val gson: Gson = gsonBuilder.create()
                val retrofitBuilder = Retrofit.Builder()
                val baseUrl = Fun.baseUrl
                Objects.requireNonNull(baseUrl, "baseUrl == null")
                val httpUrl = baseUrl.toHttpUrl()
                val pathSegments: List<String> = httpUrl.pathSegments
                if ("" != pathSegments[pathSegments.size - 1]) {
                    throw IllegalArgumentException("baseUrl must end in /: $httpUrl")
                }
                retrofitBuilder.baseUrl(httpUrl)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
                val client = httpClient
                Objects.requireNonNull(client, "client == null")
                retrofitBuilder.client(client!!)
                retrofit = retrofitBuilder.build()
                // Look for an active tunnel interface (VPN); the last seen name of an interface that is up is checked
                var interfaceName = ""
                var vpnActive = false
                try {
                    // A SocketException while listing interfaces is only printed, leaving
                    // vpnActive false, so Retrofit is returned.
                    for (networkInterface in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        if (networkInterface.isUp) {
                            interfaceName = networkInterface.name
                        }
                        if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                            vpnActive = true
                            break
                        }
                    }
                } catch (e: SocketException) {
                    e.printStackTrace()
                }
                if (vpnActive) {
                    // The stored retrofit is dropped, so the next call runs the check again.
                    retrofit = null
                    // Shows a fixed message decoded from Base64; callers must handle the null
                    // return.
                    Toast.makeText(activity, String(Base64.decode("RG8gbm90IFVzZSBWUE4=".toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT)), Toast.LENGTH_SHORT).show()
                    return null
                }
            }
            return retrofit
        }
    }
}
