// Stands for ImmersionBar's SupportRequestBarManagerFragment (com.gyf.immersionbar): a view-less child
// fragment that keeps a fragment's ImmersionDelegate (field c).
package com.gyf.immersionbar;

import androidx.fragment.app.Fragment;

public class SupportRequestBarManagerFragment extends Fragment {
    /** the ImmersionDelegate */
    public i_2 c;
}
