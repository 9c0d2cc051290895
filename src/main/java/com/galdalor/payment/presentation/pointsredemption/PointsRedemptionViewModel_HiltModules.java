/*
 * Registers PointsRedemptionViewModel with Hilt through two Dagger modules. One binds it into a
 * map of ViewModels under its fully qualified name; the other adds the same name to a set of keys.
 */
package com.galdalor.payment.presentation.pointsredemption;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointsRedemptionViewModel_HiltModules {
  // Only holds the nested modules; it cannot be instantiated.
  private PointsRedemptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the string that KeyModule adds to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel")
    public abstract ViewModel binds(PointsRedemptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel";
    }
  }
}
