/*
 * Hilt_RechargeWalletFragment.inject casts its generated component to this interface and calls the
 * method below once per fragment instance.
 */
package com.galdalor.payment.presentation.rechargewallet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects RechargeWalletFragment's fields.
 */
@OriginatingElement(
    topLevelClass = RechargeWalletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RechargeWalletFragment_GeneratedInjector {
  void injectRechargeWalletFragment(RechargeWalletFragment rechargeWalletFragment);
}
