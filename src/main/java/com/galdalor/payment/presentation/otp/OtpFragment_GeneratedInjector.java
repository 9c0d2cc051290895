package com.galdalor.payment.presentation.otp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects OtpFragment's fields.
 */
@OriginatingElement(
    topLevelClass = OtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OtpFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so Hilt_OtpFragment casts generatedComponent() to it
   * to fill OtpFragment's injected fields.
   */
  void injectOtpFragment(OtpFragment otpFragment);
}
