/*
 * Dagger factory for KeyModule's string: get delegates to the static provide, which rejects a null
 * result, and create returns one shared instance.
 */
package com.galdalor.payment.presentation.ewallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EWalletViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is built on create's first call, and class initialization guarantees a
  // single instance.
  private static final class InstanceHolder {
    private static final EWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
