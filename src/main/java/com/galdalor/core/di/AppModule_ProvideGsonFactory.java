package com.galdalor.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets Gson from the AppModule provides method; it takes no dependencies, so one shared factory
 * instance serves every caller.
 */
public final class AppModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Builds a new Gson on every call; only the component's DoubleCheck keeps a single instance.
    return provideGson();
  }

  public static AppModule_ProvideGsonFactory create() {
    // Always the same instance; the holder class is loaded on first call, so it is created once
    // even when threads race.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null result from the module method throws here instead of reaching the consumers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideGsonFactory INSTANCE = new AppModule_ProvideGsonFactory();
  }
}
