package app.util

import android.content.Context
import android.widget.Toast

/**
 * Short toasts; show and showToast are the same call under the two names the callers use.
 */
object ToastUtil {
    @JvmStatic
    fun show(message: CharSequence?, context: Context) {
        // Falls back to the given context when it has no application context.
        Toast.makeText(context.applicationContext ?: context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(message: CharSequence?, context: Context) = show(message, context)
}

/**
 * The receiver string is the message.
 */
fun String.showToast(context: Context) = ToastUtil.show(this, context)
