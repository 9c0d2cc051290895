/*
 * Supplies the app's remote-data dependencies to Dagger: the data source interface is bound to its
 * implementation, and three Retrofit service interfaces are each built from their own Retrofit
 * instance. Every provider is @Singleton, so each service is created once per component. All three
 * read the same base URL and clients from the injected RetrofitFactory.
 */
package com.galdalor.remote.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.remote.data.remote.ApiInterface
import com.galdalor.remote.data.remote.ChangeAddressApi
import com.galdalor.remote.data.remote.ReminderApi
import com.galdalor.remote.data.remote.RemoteDataSource
import com.galdalor.remote.data.remote.RemoteDataSourceImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {


    @Provides
    @Singleton
    fun provideDataSource(remoteDataSource: RemoteDataSourceImpl):RemoteDataSource = remoteDataSource

    @Provides
    @Singleton
    fun provideApiService(retrofit: RetrofitFactory): ApiInterface {
       // Retrofit.Builder keeps only the last client passed, so requests go through httpClient.
       // The base URL comes from the backend.url system property or the fallback, and Retrofit
       // rejects a URL whose path does not end in a slash.
       return  Retrofit.Builder()
            .client(retrofit.dataClient)
           .baseUrl(System.getProperty("backend.url", "https://store.example/api/"))
           .client(retrofit.httpClient)
           .addConverterFactory(GsonConverterFactory.create())
           .build().create(ApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideReminderApiService(retrofit: RetrofitFactory): ReminderApi {
        return  Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl(System.getProperty("backend.url", "https://store.example/api/"))
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ReminderApi::class.java)
    }

    @Provides
    @Singleton
    fun provideChangeAddressApiService(retrofit: RetrofitFactory): ChangeAddressApi {
        return  Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl(System.getProperty("backend.url", "https://store.example/api/"))
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ChangeAddressApi::class.java)
    }
}
