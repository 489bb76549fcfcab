// Stands for ImmersionBar's ImmersionDelegate (com.gyf.immersionbar) under its obfuscated name i_2: holds the
// bar of one fragment, which styles the fragment's activity window.
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;

public class i_2 {
    /** the fragment's ImmersionBar */
    public g_2 c;

    public i_2(Fragment fragment) {
        c = new g_2(fragment.requireActivity());
    }
}
