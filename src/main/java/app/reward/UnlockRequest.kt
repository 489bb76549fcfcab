/*
 * A concrete UnlockResourceParams that passes the work and the callback through unchanged.
 */
package app.reward

import com.calvofen.by.number.data.model.PaintWorkItem

class UnlockRequest(info: PaintWorkItem, onResult: (Boolean) -> Unit) : UnlockResourceParams(info, onResult)
