/*
 * Declares the entry point Hilt installs in the fragment component;
 * Hilt_InstalmentPayFragment.inject casts the generated component to it and calls
 * injectInstalmentPayFragment.
 */
package com.galdalor.payment.presentation.instalmentpay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects InstalmentPayFragment's fields.
 */
@OriginatingElement(
    topLevelClass = InstalmentPayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstalmentPayFragment_GeneratedInjector {
  void injectInstalmentPayFragment(InstalmentPayFragment instalmentPayFragment);
}
