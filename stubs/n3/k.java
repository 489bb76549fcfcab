// Stands for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under the obfuscated name n3.k.
package n3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k {
    /** DiskCacheStrategy.ALL */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
}
