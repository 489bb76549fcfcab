// Stands for Glide's generated API (GlideRequests, made by Glide's annotation processor from the
// app's AppGlideModule): the RequestManager that Glide.with() hands out, through
// com.bumptech.glide.GeneratedAppGlideModuleImpl.
package app.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
