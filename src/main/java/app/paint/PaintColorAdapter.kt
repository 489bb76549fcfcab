/*
 * Turns the activity's colour numbers into tappable swatches and reads everything from the
 * activity at bind time: the fill comes from the document's colour table, the ring from
 * selectedColor and the tick from svg.isPainted. The adapter keeps no state of its own, so a new
 * selection or a finished colour shows only after the activity has the items rebound.
 */
package app.paint

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The palette: one round swatch per colour number; the selected one is ringed, done ones ticked. */
class PaintColorAdapter(private val activity: AbstractPaintActivity<*>) : RecyclerView.Adapter<PaintColorAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount() = activity.paintColorList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 48 dp in pixels: at density 2.0 a swatch is 96 px square, with 12 px margins on every
        // side.
        val size = (48 * parent.resources.displayMetrics.density).toInt()
        val view = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply { setMargins(size / 8, size / 8, size / 8, size / 8) }
            gravity = Gravity.CENTER
            textSize = 16f
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val color = activity.paintColorList[position]!!
        val argb = activity.svg.document.colors[color]
        val done = activity.svg.isPainted(color)
        val selected = color == activity.selectedColor
        val density = holder.textView.resources.displayMetrics.density
        holder.textView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(argb)
            if (selected) setStroke((3 * density).toInt(), Color.DKGRAY) else setStroke((1 * density).toInt(), Color.LTGRAY)
        }
        // The channel weights sum to 1000, so this runs from 0 to 255000. Pure yellow gives 225930
        // and gets black text; pure blue gives 29070 and gets white text.
        val lum = Color.red(argb) * 299 + Color.green(argb) * 587 + Color.blue(argb) * 114
        holder.textView.setTextColor(if (lum > 150000) Color.BLACK else Color.WHITE)
        // The numbers shown are one-based, so colour 0 is labelled 1.
        holder.textView.text = if (done) "\u2713" else (color + 1).toString()
        holder.textView.isSelected = selected
        holder.textView.setOnClickListener { if (!done) activity.selectColor(color) }
    }
}
