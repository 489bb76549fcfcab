// Stands for an ad SDK's R class that the app reads an attr through; the attr is the app's own.
package com.inmobi.ads;

public final class R {
    public static final class attr {
        public static final int fontProviderSystemFontFamily = free.game.paint.life.relax.by.number.R.attr.fontProviderSystemFontFamily;
    }
}
