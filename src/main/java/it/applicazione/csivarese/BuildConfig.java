package it.applicazione.csivarese;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
