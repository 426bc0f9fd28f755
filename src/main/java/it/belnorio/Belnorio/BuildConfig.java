package it.belnorio.Belnorio;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
