/*
 * Installed in Hilt's FragmentComponent, so that component implements the one method here; callers
 * reach it by casting the component to this interface.
 */
package com.galdalor.payment.presentation.pointsredemption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects PointsRedemptionFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PointsRedemptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PointsRedemptionFragment_GeneratedInjector {
  void injectPointsRedemptionFragment(PointsRedemptionFragment pointsRedemptionFragment);
}
