package com.galdalor.payment;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galdalor.payment";
  public static final String BUILD_TYPE = "release";
  public static final String ENVIRONMENT = "PRODUCTION";
  public static final String baseUrl = "https://shop.example/api/";
}
