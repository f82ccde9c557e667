package de.lanlerio.oddgardens.beta;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
