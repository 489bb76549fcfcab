// Stands for ImmersionBar's RequestManagerRetriever (com.gyf.immersionbar) under its obfuscated name o_2:
// finds, or adds, the helper fragment kept under a tag.
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class o_2 {
    /** tag prefix */
    public final String c = "com.gyf.immersionbar.ImmersionBar";

    /** getSupportFragment(fragmentManager, tag) */
    public SupportRequestBarManagerFragment a(FragmentManager fm, String tag) {
        Fragment found = fm.findFragmentByTag(tag);
        if (found instanceof SupportRequestBarManagerFragment) {
            return (SupportRequestBarManagerFragment) found;
        }
        SupportRequestBarManagerFragment fragment = new SupportRequestBarManagerFragment();
        fm.beginTransaction().add(fragment, tag).commitNowAllowingStateLoss();
        return fragment;
    }

    /** the singleton holder */
    public static final class b_2 {
        public static final o_2 a = new o_2();
    }
}
