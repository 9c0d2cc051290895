/*
 * Gives Dagger singleton bindings for the points network layer: the data source interface maps to
 * its implementation, and Retrofit with Gson builds the API interface from the shared HTTP client.
 */
package hussein.apps.talabaty.points.di

import com.galdalor.core.common.RetrofitFactory
import dagger.Module
import dagger.Provides
import hussein.apps.talabaty.points.data.remote.PointsApiInterface
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    @Provides
    @Singleton
    fun provideDataSource(remoteDataSource: PointsRemoteDataSourceImpl): PointsRemoteDataSource =
        remoteDataSource

    /**
     * Base URL comes from the backend.url system property, else the default; Retrofit requires it
     * to end with a slash.
     */
    @Provides
    @Singleton
    fun provideApiService(retrofit: RetrofitFactory): PointsApiInterface =
        Retrofit.Builder()
            .client(retrofit.dataClient)
            .baseUrl(System.getProperty("backend.url", "https://shop.example/api/"))
            .client(retrofit.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PointsApiInterface::class.java)
}
