/*
 * Copies plain text to the system clipboard, and clears it by copying an empty label and empty
 * text.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
object ClipboardHelper {
    fun copyToClipboard(context: Context, label: CharSequence, text: CharSequence) {
        // The service is first looked up by a decoded name, then by class if that gives no
        // ClipboardManager; if both give null, nothing is copied.
        val clipboard: ClipboardManager? =
            context.getSystemService(StringCrypto.StringDecoder.decode(ShowCase.clipboardFirstKey, ShowCase.clipboardKey)) as? ClipboardManager
                ?: context.getSystemService(ClipboardManager::class.java)
        val clip = ClipData.newPlainText(label, text)
        clipboard?.setPrimaryClip(clip)
    }

    fun clearClipboard(context: Context) = copyToClipboard(context, "", "")
}
