/*
 * A single-method callback that hands over an activity, which may be null.
 */
package app.util

import android.app.Activity

interface ActivityCallback {
    fun onActivity(act: Activity?)
}
