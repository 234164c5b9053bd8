package com.ralsalor.englishvocab;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
