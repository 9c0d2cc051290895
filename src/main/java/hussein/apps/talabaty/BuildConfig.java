package hussein.apps.talabaty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "example.apps.talabaty";
  public static final String BUILD_TYPE = "release";
  public static final String ENVIRONMENT = "PRODUCTION";
  public static final String baseUrl = "https://store.example/api/";
  public static final int VERSION_CODE = 194;
  public static final String VERSION_NAME = "15.3";
}
