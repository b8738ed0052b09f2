/*
 * Registers the app's dynamic launcher shortcuts. Each one opens HBMainActivity and carries its
 * shortcut id as the intent action.
 */
package app.main

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.device.DeviceInfo
import com.jiakao.bjxf.R
import com.obrato.hb.ui.main.HBMainActivity

object ShortcutHelper {

    /**
     * Ids are matched to labels and icons by position, so the order here must line up with those
     * lists.
     */
    val shortcutIds = listOf("fake_remove", "fake_withdraw")

    fun createShortcuts(context: Context) {
        try {
            val labels = listOf(
                if (DeviceInfo.isVendorMatch()) {
                    ""
                } else {
                    ""
                }, ""
            )
            val icons = listOf(
                R.mipmap.short_delete,
                R.mipmap.short_withdraw,
                R.mipmap.short_video
            )
            // One shortcut is built per label, and the same index reads shortcutIds and icons.
            // Labels must therefore never outnumber either list, or the lookup throws and no
            // shortcuts are added.
            val shortcuts = labels.mapIndexed { index, label ->
                ShortcutInfoCompat.Builder(context, shortcutIds[index])
                    .setIcon(IconCompat.createWithResource(context, icons[index]))
                    .setShortLabel(label)
                    .setLongLabel(label)
                    .setIntent(Intent(context, HBMainActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // The shortcut id doubles as the intent action, which is what tells the
                        // two otherwise identical intents apart.
                        action = shortcutIds[index]
                    })
                    .setDisabledMessage("disabled")
                    .build()
            }
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
