package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.bririza.discovermaps.R

/** The app's fonts, loaded once and kept by name. */
class TypefaceCache {
    @JvmField
    val typefaces = HashMap<String, Typeface>()

    /** The face for an XML textStyle: 1 bold, 2 or 3 bold italic, otherwise the default face. */
    fun get(context: Context, textStyle: Int): Typeface? {
        val key = when (textStyle) {
            1 -> "bold"
            2, 3 -> "bold_italic"
            else -> return Typeface.DEFAULT
        }
        if (!typefaces.containsKey(key)) {
            val font = if (key == "bold") R.font.dm_sans_bold else R.font.dm_sans_bold_italic
            ResourcesCompat.getFont(context, font)?.let { typefaces[key] = it }
        }
        return typefaces[key]
    }

    companion object {
        private val instance = TypefaceCache()

        @JvmStatic
        fun getInstance(): TypefaceCache = instance
    }
}
