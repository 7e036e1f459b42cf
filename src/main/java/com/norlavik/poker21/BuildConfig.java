package com.norlavik.poker21;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
