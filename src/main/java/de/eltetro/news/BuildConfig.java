package de.eltetro.news;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "news";
  public static final int VERSION_CODE = 2017001260;
  public static final String VERSION_NAME = "2.3";

  public static final boolean TESTING = false;
  public static final String APPLICATION_ID = "com.example.newsapp";
  public static final String FILES_AUTHORITY = "com.example.newsapp.staging.files";
  public static final String P4S_CUSTOMER_ID = "YOUR_P4S_CUSTOMER_ID";
}
