package com.galdalor.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galdalor.core";
  public static final String BUILD_TYPE = "release";
  public static final String baseUrl = "https://shop-backend.example/api/";
  public static final String ENVIRONMENT = "PRODUCTION";
}
