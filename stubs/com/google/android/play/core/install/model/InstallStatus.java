// Stands for Play Core's InstallStatus constants (the ones the stand-in reports).
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;

    private InstallStatus() {
    }
}
