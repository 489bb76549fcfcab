/*
 * Plays a local video file into a TextureView. play() builds a MediaPlayer from the path, prepares
 * it in the background and starts it once ready, while the texture callbacks hand the player a
 * Surface whenever one exists, whichever comes first. Destroying the texture or detaching the view
 * releases the player, so a later play() starts over from the path. CENTER_INSIDE letterboxes
 * through a transform; FIT_XY leaves the frame stretched over the view.
 */
package com.norroro.app.libcommon.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView

/** Plays one local video file in a TextureView. */
class TextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    enum class ScaleType { CENTER_INSIDE, FIT_XY }

    interface Listener {
        fun onStarted()
        fun onCompleted()
        fun onError()
    }

    private var scaleType = ScaleType.FIT_XY
    private var path: String? = null
    private var listener: Listener? = null
    private var player: MediaPlayer? = null
    private var surface: Surface? = null

    init {
        surfaceTextureListener = this
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setDataSource(path: String) {
        this.path = path
    }

    fun setListener(l: Listener) {
        listener = l
    }

    /** The first call prepares the video and starts it (then onStarted); later calls go on after pause(). */
    fun play() {
        // While a player exists, play() only resumes it, so a path set later is used only after
        // the player is released.
        player?.let {
            if (!it.isPlaying) it.start()
            return
        }
        val source = path ?: return
        try {
            // If setDataSource throws, the assignment never happens, so player stays null and the
            // next play() tries again.
            player = MediaPlayer().apply {
                setDataSource(source)
                surface?.let { setSurface(it) }
                setOnPreparedListener { mp ->
                    mp.start()
                    listener?.onStarted()
                }
                setOnCompletionListener { listener?.onCompleted() }
                setOnErrorListener { _, _, _ ->
                    listener?.onError()
                    true
                }
                setOnVideoSizeChangedListener { _, w, h -> fit(w, h) }
                prepareAsync()
            }
        } catch (e: Exception) {
            listener?.onError()
        }
    }

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    private fun fit(videoWidth: Int, videoHeight: Int) {
        if (scaleType != ScaleType.CENTER_INSIDE || videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return
        // This undoes the view's stretch: for a 1920x1080 video in a 1080x1920 view, scale is
        // 0.5625, sx is 1.0 and sy about 0.32, so the frame fills the width and sits centred
        // vertically.
        val scale = minOf(width.toFloat() / videoWidth, height.toFloat() / videoHeight)
        val sx = videoWidth * scale / width
        val sy = videoHeight * scale / height
        setTransform(Matrix().apply { setScale(sx, sy, width / 2f, height / 2f) })
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { player?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        player?.let { fit(it.videoWidth, it.videoHeight) }
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        player?.release()
        player = null
        surface?.release()
        surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        player = null
    }
}
