package com.brirara.android;

/**
 * SCA section of the device information. No data is gathered for it here, so it has no fields
 * and DeviceInfoPayload leaves SCA out unless one is set.
 */
final class ScaDeviceInfo {
}
