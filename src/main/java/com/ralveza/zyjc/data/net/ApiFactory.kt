/*
 * Builds a Retrofit client for PaperCorrectApi that decodes JSON with the shared Moshi instance;
 * every createApi call builds a new Retrofit.
 */
package com.ralveza.zyjc.data.net

import com.ralveza.zyjc.main.fragment.PaperCorrectApi
import json.MoshiProvider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The correction server's service; its base URL is the setting zyjc.api.url. */
class ApiFactory {

    fun createApi(): PaperCorrectApi = Retrofit.Builder()
        .baseUrl(System.getProperty("zyjc.api.url"))
        .addConverterFactory(MoshiConverterFactory.create(MoshiProvider.provide()))
        .build()
        .create(PaperCorrectApi::class.java)
}
