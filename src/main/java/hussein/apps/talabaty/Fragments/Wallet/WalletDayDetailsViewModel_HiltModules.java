/*
 * Registers WalletDayDetailsViewModel with Hilt. BindsModule puts the instance into a map keyed by
 * the class's fully qualified name, and KeyModule adds that same name to a set of keys. The two
 * strings must match exactly, or a lookup by key will not find the binding.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletDayDetailsViewModel_HiltModules {
  private WalletDayDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel")
    public abstract ViewModel binds(WalletDayDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.Fragments.Wallet.WalletDayDetailsViewModel";
    }
  }
}
