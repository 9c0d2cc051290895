/*
 * Supplies app-wide singletons to the Hilt graph. A Gson instance and the app's private
 * preferences file feed PreferencesUtils, the preferences also yield an editor, and the IO
 * dispatcher is bound as the plain CoroutineDispatcher type.
 */
package com.galdalor.core.di

import android.content.Context
import android.content.SharedPreferences
import com.galdalor.core.data.local.PreferencesUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()


    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "demo.apps.shop_preferences",
            Context.MODE_PRIVATE
        )
    }

    @Provides
    @Singleton
    fun provideSharedPreferencesEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor {
        // Because this is a singleton, every class that injects the editor holds the same one, so
        // pending edits made by one class are written when another calls commit or apply.
        return sharedPreferences.edit()
    }

    @Provides
    @Singleton
    fun provideCustomSharedPreferences(
        sharedPreferences: SharedPreferences,
        gson: Gson
    ) = PreferencesUtils(sharedPreferences, gson)





    @Provides
    @Singleton
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO


}
