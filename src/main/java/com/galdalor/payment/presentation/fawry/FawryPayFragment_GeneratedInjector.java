/*
 * Declares the single hook through which a FawryPayFragment receives its injected dependencies.
 */
package com.galdalor.payment.presentation.fawry;

public interface FawryPayFragment_GeneratedInjector {
  void injectFawryPayFragment(FawryPayFragment fawryPayFragment);
}
