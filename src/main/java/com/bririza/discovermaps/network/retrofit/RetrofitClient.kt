package com.bririza.discovermaps.network.retrofit

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferenceDelegate
import com.bririza.discovermaps.network.constant.WebConstant
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's ApiInterface: Retrofit with Gson, RxJava 2 Observables (and suspend functions),
 * over OkHttp adding the Appkey and JSON headers and, once signed in, Authorization with the
 * stored userToken.
 *
 * The backend address is a setting: the string [BASE_URL_KEY] in the app's preferences (appPref),
 * by default [DEFAULT_BASE_URL] on this machine. A changed address is picked up on the next
 * [instance] read. A 401 reaches the caller as an HttpException: the app then calls refresh/token
 * and retries.
 */
object RetrofitClient {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/"
    const val BASE_URL_KEY = "api_base_url"
    const val PREFS_NAME = "appPref"
    private const val TOKEN_KEY = "userToken"

    private var baseUrl: String? = null
    private var api: ApiInterface? = null

    @get:JvmName("instanceProp")
    val instance: ApiInterface
        @Synchronized get() {
            val url = baseUrl()
            if (api == null || url != baseUrl) {
                api = create(url)
                baseUrl = url
            }
            return api!!
        }

    fun getInstance(): ApiInterface = instance

    private fun prefs(): SharedPreferences? =
        PreferenceDelegate.appContext?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The backend address setting, ending in '/'. */
    @JvmStatic
    fun baseUrl(): String = prefs()?.getString(BASE_URL_KEY, null) ?: DEFAULT_BASE_URL

    @JvmStatic
    fun create(baseUrl: String): ApiInterface {
        val built = baseUrl.toHttpUrl()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                var request = chain.request()
                // The setting is read on every request, so a client made before it was written
                // (the app's graph keeps one) follows it as well.
                val current = baseUrl().toHttpUrl()
                if (request.url.host == built.host && request.url.port == built.port) {
                    request = request.newBuilder().url(request.url.newBuilder().scheme(current.scheme).host(current.host).port(current.port).build()).build()
                }
                val builder = request.newBuilder()
                    .header(WebConstant.INSTANCE.getKEY_ACCEPT(), WebConstant.INSTANCE.getVALUE_APPLICATION_JSON())
                    .header(WebConstant.INSTANCE.getKEY_CONTENT_TYPE(), WebConstant.INSTANCE.getVALUE_APPLICATION_JSON())
                if (request.header(WebConstant.INSTANCE.getKEY_API()) == null) {
                    builder.header(WebConstant.INSTANCE.getKEY_API(), WebConstant.INSTANCE.getVALUE_API_KEY())
                }
                val token = prefs()?.getString(TOKEN_KEY, null)
                if (!token.isNullOrEmpty()) {
                    builder.header(WebConstant.INSTANCE.getKEY_AUTHORIZATION(), "Bearer $token")
                }
                chain.proceed(builder.build())
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiInterface::class.java)
    }
}
