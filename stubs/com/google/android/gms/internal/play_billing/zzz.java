// Stands for Play Billing's bundled Guava Iterables (play_billing.zzz): zza = getFirst.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public final class zzz {
    public static <T> T zza(Iterable<? extends T> iterable, T defaultValue) {
        Iterator<? extends T> it = iterable.iterator();
        return it.hasNext() ? it.next() : defaultValue;
    }
}
