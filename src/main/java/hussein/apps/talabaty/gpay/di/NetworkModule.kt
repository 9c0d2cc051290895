/*
 * Supplies app-wide singletons for the payment feature. It binds the remote data source interface
 * to its implementation and builds the Retrofit API client. Both providers are installed in
 * SingletonComponent, so the app shares one data source and one API instance.
 */
package hussein.apps.talabaty.gpay.di

import com.galdalor.core.common.RetrofitFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideGPayDataSource(gPayRemoteDataSource: GPayRemoteDataSourceImpl): GPayRemoteDataSource {
        return gPayRemoteDataSource
    }

    @Provides
    @Singleton
    fun provideGPayApiService(retrofit: RetrofitFactory): GPayApiInterface {
        // The base URL comes from the backend.url system property when it is set, and from the
        // default otherwise; Gson converts request and response bodies.
        return Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl(System.getProperty("backend.url", "https://shop.example/api/"))
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GPayApiInterface::class.java)
    }

}
