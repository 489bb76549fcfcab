/*
 * Draws a centered row of rounded squares in a grey base color, then paints the first dotCount ×
 * fraction of them in colors taken from loadingColors, with the last one partly filled. Only
 * fraction drives drawing, so callers must set it alongside progress and max. onMeasure shrinks
 * dotSize and then dotCount to fit the measured size before drawing.
 */
package com.calvofen.by.number.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import color.ColorUtils
import dimens.dpToPx
import free.game.paint.life.relax.by.number.R
import kotlin.math.min

@SuppressLint("CustomViewStyleable")
class ProgressColorProgressbar(
  context: Context,
  attrs: AttributeSet?
) : View(context, attrs, 0) {
  var max = 100
  var dotCount = 5
  var dotSize = 8f.dpToPx()
  var dotSpacing = 8f.dpToPx()
  var cornerRadius = 3f.dpToPx().toFloat()
  var defaultColor = Color.GRAY
  private val dotColors = ArrayList<Int>()
  private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
  var progress = 0
  var fraction = 0f


  companion object {
    val loadingColors = listOf(
      R.color.loading_color_1,
      R.color.loading_color_2,
      R.color.loading_color_3,
      R.color.loading_color_4,
      R.color.loading_color_5,
      R.color.loading_color_6,
      R.color.loading_color_7,
      R.color.loading_color_8,
      R.color.loading_color_9,
      R.color.loading_color_10,
      R.color.loading_color_11,
      R.color.loading_color_12,
    )
  }


  init {
    if (attrs != null) {
      // Styleable indices map as 0 max, 1 progress, 2 dotCount, 3 dotSpacing, 4 cornerRadius, 5
      // dotSize; fraction is then derived from the XML progress and max.
      val a = context.obtainStyledAttributes(attrs, ColorUtils.progressAttrs)
      dotCount = a.getInteger(2, dotCount)
      dotSize = a.getDimension(5, dotSize.toFloat()).toInt()
      dotSpacing = a.getDimension(3, dotSpacing.toFloat()).toInt()
      cornerRadius = a.getDimension(4, cornerRadius)
      progress = a.getInteger(1, progress)
      max = a.getInteger(0, max)
      fraction = progress.toFloat() / max
      a.recycle()
    }
    dotColors.clear()
    loadingColors.forEach {
      dotColors.add(ContextCompat.getColor(context, it))
    }
    defaultColor = ContextCompat.getColor(context, R.color.loading_color_default)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    paint.color = defaultColor

    // 计算总宽度和起始X坐标
    val dotDiameter = dotSize.toFloat()
    val dotSpacingF = dotSpacing.toFloat()
    // Row width is computed in integers and the leftover is halved; e.g. width 300, dotSize 24,
    // spacing 24, 5 dots gives a row of 24 + 48×4 = 216 and startX 42.
    val startX = (width - dotSize - (dotSize + dotSpacing) * (dotCount - 1)) / 2f

    val startY = (height - dotDiameter) / 2f
    val endY = startY + dotDiameter
    // 创建圆点区域
    val rect = RectF()
    // 绘制圆点
    for (i in 0 until dotCount) {
      val left = startX + i * (dotDiameter + dotSpacingF)
      rect.set(left, startY, left + dotDiameter, endY)
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
    }

    // 对应进度
    val filledDots = dotCount * fraction
    // For 5 dots at fraction 0.5, filledDots is 2.5: dots 0 and 1 are filled fully and dot 2 gets
    // half its width below.
    val fullDotCount = filledDots.toInt()
    val startYProgress = (height - dotSize) / 2f
    val endYProgress = startYProgress + dotSize
    // 创建圆点区域
    val rectProgress = RectF()
    var lastIndex = -1
    for (i in 0 until fullDotCount) {
      lastIndex = i
      // Colors wrap after the twelve entries, so dot 12 reuses the first color.
      paint.color = dotColors[i % dotColors.size]
      val left = startX + i * (dotDiameter + dotSpacingF)
      rectProgress.set(left, startYProgress, left + dotDiameter, endYProgress)
      canvas.drawRoundRect(rectProgress, cornerRadius, cornerRadius, paint)
    }
    // Radii pairs go top-left, top-right, bottom-right, bottom-left, so the partial dot is rounded
    // only on its left edge.
    val radii = floatArrayOf(
      cornerRadius, cornerRadius,
      0f, 0f,
      0f, 0f,
      cornerRadius, cornerRadius
    )

    // 部分填充的圆点紧跟在最后一个已填满的圆点之后
    val nextIndex = lastIndex + 1
    paint.color = dotColors[nextIndex % dotColors.size]
    val left = startX + nextIndex * (dotDiameter + dotSpacingF)
    // Width is the fractional part of fraction × dotCount times dotSize; at a whole number of
    // dots, 0 included, it is zero and nothing visible is drawn.
    rectProgress.set(
      left,
      startYProgress,
      (fraction * dotCount - fullDotCount) * dotSize + left,
      endYProgress
    )

    val path = Path()
    path.addRoundRect(rectProgress, radii, Path.Direction.CW)
    // 绘制圆点
    canvas.drawPath(path, paint)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    // 确保圆点不会太大
    val maxAvailableSize = min(measuredWidth, measuredHeight)
    if (dotSize > maxAvailableSize) {
      dotSize = maxAvailableSize
    }

    // 确保点数不会太多
    val maxDots = (measuredWidth - dotSize) / (dotSize + dotSpacing) + 1
    if (dotCount > maxDots) {
      dotCount = maxDots
    }
  }
}
