package com.galdalor.payment.presentation.instalment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects InstalmentFragment's fields.
 */
@OriginatingElement(
    topLevelClass = InstalmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstalmentFragment_GeneratedInjector {
  /**
   * Called once per fragment from Hilt_InstalmentFragment.inject(), after the component context
   * has been built.
   */
  void injectInstalmentFragment(InstalmentFragment instalmentFragment);
}
