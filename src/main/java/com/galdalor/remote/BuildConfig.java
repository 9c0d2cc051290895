package com.galdalor.remote;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.galdalor.remote";

  public static final String BUILD_TYPE = "release";

  public static final String ENVIRONMENT = "PRODUCTION";

  public static final String baseUrl = "https://shop.example/api/";

}
