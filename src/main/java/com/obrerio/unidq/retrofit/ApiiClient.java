package com.obrerio.unidq.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Retrofit for the config requests. The callers pass whole URLs, so the base only has to be valid.
 * When the system property unidq.config.server names a server, every request goes to that server
 * (scheme, host and port replaced; path and query kept).
 */
public class ApiiClient
{

    public ApiiClient()
    {
    }

    public static Retrofit getClient(String baseUrl)
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        String configServer = System.getProperty("unidq.config.server");
        if(configServer != null && !configServer.isEmpty())
        {
            final HttpUrl server = HttpUrl.get(configServer);
            builder.addInterceptor(new Interceptor() {

                public Response intercept(Interceptor.Chain chain)
                    throws IOException
                {
                    Request request = chain.request();
                    HttpUrl httpurl = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                    return chain.proceed(request.newBuilder().url(httpurl).build());
                }
            });
        }
        return (new Retrofit.Builder()).baseUrl(baseUrl).client(builder.build()).build();
    }
}
