/*
 * Creates PreferencesUtils by calling its constructor with a SharedPreferences and a Gson, both
 * taken from their providers on each get(). Nothing is cached here, so every get() returns a new
 * object and any sharing of the two dependencies depends on their providers.
 */
package com.galdalor.core.data.local;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesUtils_Factory implements Factory<PreferencesUtils> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PreferencesUtils_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferencesUtils get() {
    // Java evaluates the arguments left to right, so SharedPreferences is requested before Gson.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static PreferencesUtils_Factory create(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PreferencesUtils_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static PreferencesUtils newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new PreferencesUtils(sharedPreferences, gson);
  }
}
