package com.normevik.pmis;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
