package com.obrerio.unidq.util;

import com.obrerio.unidq.services.WebApi;

public class Fun {

    public static String baseUrl = WebApi.Api.BASE_URL;
}
