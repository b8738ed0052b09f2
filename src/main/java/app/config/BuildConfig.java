package app.config;

@SuppressWarnings("all")
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.obrato.toolbar";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
