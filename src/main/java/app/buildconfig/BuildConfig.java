package app.buildconfig;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String VM_ACTION_PACKAGE = "com.obrato.vm_action";
}
