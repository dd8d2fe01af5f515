package tcc.travel.driver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tcc.travel.driver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tcc2018";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.1";
  public static final int DEBUG_CODE = 0;
}
