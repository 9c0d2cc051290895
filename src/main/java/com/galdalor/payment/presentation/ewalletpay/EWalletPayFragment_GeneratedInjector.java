package com.galdalor.payment.presentation.ewalletpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects EWalletPayFragment's fields.
 */
@OriginatingElement(
    topLevelClass = EWalletPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EWalletPayFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_EWalletPayFragment.inject(), after the component context
   * has been built.
   */
  void injectEWalletPayFragment(EWalletPayFragment eWalletPayFragment);
}
