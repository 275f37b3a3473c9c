package com.telritro.DiosmanPinball.mzw;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
