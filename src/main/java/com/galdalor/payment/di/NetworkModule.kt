package com.galdalor.payment.di

import com.galdalor.core.common.RetrofitFactory
import com.galdalor.payment.data.remote.WalletApiInterface
import com.galdalor.payment.data.remote.WalletRemoteDataSource
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network bindings of the wallet screens: the wallet API talks to the same shop backend as the
 * Volley calls of recentPayments and transaction.
 */
@Module
object NetworkModule {

    /**
     * Retrofit.Builder keeps only the last client set, so httpClient (the one that adds the session
     * headers) is the one used.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: RetrofitFactory): WalletApiInterface =
        Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl(System.getProperty("backend.url", "https://shop.example/api/"))
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(WalletApiInterface::class.java)

    /**
     * Binds the interface to its implementation; a singleton, so every wallet repository shares it.
     */
    @Provides
    @Singleton
    fun provideRemoteDataSource(remoteDataSource: WalletRemoteDataSourceImpl): WalletRemoteDataSource =
        remoteDataSource
}
