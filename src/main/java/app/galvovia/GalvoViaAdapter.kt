/*
 * Binds each GalvoViaItem to a guide page showing a Lottie animation: the holder inflates the
 * guide item layout, and binding sets the item's animation on that view.
 */
package app.galvovia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.drakeet.multitype.ItemViewBinder
import free.game.paint.life.relax.by.number.R

class GalvoViaAdapter : ItemViewBinder<GalvoViaItem, GalvoViaAdapter.GalvoViaViewHolder>() {
    override fun onBindViewHolder(holder: GalvoViaViewHolder, item: GalvoViaItem) {
        holder.lottieView.value.setAnimation(item.animation)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GalvoViaViewHolder {
        // The parent's context is used instead of the supplied inflater; attachToRoot is false
        // because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_rect_guide_item, parent, false)
        return GalvoViaViewHolder(view)
    }

    class GalvoViaViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(
        view
    ) {
        /**
         * lazy defers findViewById to the first bind and reuses the result afterwards, so callers
         * read it through value.
         */
        val lottieView = lazy {
            view.findViewById<LottieAnimationView>(R.id.lottie_view)
        }
    }
}
