package com.pelmerix.facall;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
