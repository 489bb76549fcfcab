// Stands for Play Billing's bundled Guava ImmutableList (play_billing.zzu): zzk() = of().
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzu {
    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
