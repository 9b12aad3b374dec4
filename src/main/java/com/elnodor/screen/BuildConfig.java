package com.elnodor.screen;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wytvbox.tvtoupinbox";
  public static final String BUILD_TYPE = "release";
  public static final String APP_NAME = "TVbox影视投屏";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.1";
  public static final String COMPANY = "Example Company Ltd.";
  public static final Boolean ENVIRONMENT = true;
}
