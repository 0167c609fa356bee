package de.altaro.android.request;

import android.text.TextUtils;

import de.altaro.android.core.MyPassSdk;

/**
 * The class {@link ApiVersionPaths} includes all api versions path for easy resolving. The method {@link #endsWithAny(String, String...)} checks whether a string ends with one of the given paths.
 */
public class ApiVersionPaths {

  public static final String[] allPaths = {"v2", "v2/", "v3", "v3/"};
  public static final String[] v2Paths = {"v2", "v2/"};
  public static final String[] v3Paths = {"v3", "v3/"};

  public static boolean endsWithAny(String str, String... pattern) {
    boolean endsWithAny = false;
    if (!TextUtils.isEmpty(str)) {
      for (String s : pattern) {
        if (str.trim().endsWith(s)) {
          endsWithAny = true;
          break;
        }
      }
    }
    return endsWithAny;
  }

  public static boolean usesV2Path() {
    // The v2 decision is based on the current session's server URL. An empty or null URL counts as
    // not v2.
    return endsWithAny(MyPassSdk.getInstance().getSession().getServerUrl(), v2Paths);
  }

}
