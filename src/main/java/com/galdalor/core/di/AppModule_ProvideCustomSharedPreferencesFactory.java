/*
 * Supplies PreferencesUtils through the provideCustomSharedPreferences method of the AppModule
 * singleton rather than a constructor, pulling SharedPreferences and Gson from their providers on
 * each get().
 */
package com.galdalor.core.di;

import android.content.SharedPreferences;

import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomSharedPreferencesFactory implements Factory<PreferencesUtils> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideCustomSharedPreferencesFactory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesUtils get() {
    return provideCustomSharedPreferences(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideCustomSharedPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideCustomSharedPreferencesFactory(sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesUtils provideCustomSharedPreferences(
      SharedPreferences sharedPreferences, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null; whether each call yields a new or shared
    // PreferencesUtils is up to that module method.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCustomSharedPreferences(sharedPreferences, gson));
  }
}
