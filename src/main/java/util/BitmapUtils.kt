package util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import app.installreferrer.AppContextHolder
import androidx.core.content.ContextCompat

/** Round map markers: the avatar cut to a circle, then set on a coloured disc with a coloured ring. */
object BitmapUtils {
    /** [bitmap] cut to a circle of its shorter side. */
    fun prepare(bitmap: Bitmap): Bitmap {
        val size = minOf(bitmap.width, bitmap.height)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return out
    }

    /** [bitmap] inside [padding] px of [centerColorRes] and a [strokeWidth] px ring of [strokeColorRes]. */
    fun bordered(bitmap: Bitmap, centerColorRes: Int, padding: Int, strokeColorRes: Int, strokeWidth: Int): Bitmap {
        val context = AppContextHolder.instance.application
        val size = bitmap.width + 2 * (padding + strokeWidth)
        val out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, strokeColorRes)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = ContextCompat.getColor(context, centerColorRes)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - strokeWidth, paint)
        canvas.drawBitmap(bitmap, (padding + strokeWidth).toFloat(), (padding + strokeWidth).toFloat(), null)
        return out
    }
}
