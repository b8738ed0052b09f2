/*
 * Shows a screen of eight tappable entries, cl1 to cl8, each of which opens a page through the
 * app-wide AppInitializer.config. Each openPage call gets this activity and two strings built by
 * StringCrypto.StringDecoder at the moment of the tap. The toolbar title is built the same way, in
 * createToolbar. Nothing else happens on the screen, so all the behaviour is in these click
 * handlers and the page arguments they pass.
 */
package com.obrato.hb.ui.my

import android.os.Bundle
import android.view.View
import app.bootstrap.AppInitializer
import app.ui.toolbar.createBackToolbar
import app.ui2.ViewUtils.setThrottledClick
import com.obrato.hb.databinding.ActivityDriveSkillBinding
import com.solroto.base.binding.BindingActivity

class DriveSkillActivity : BindingActivity<ActivityDriveSkillBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each handler passes this activity as the launching context, so the opened page starts
        // from this screen, and the two strings are decoded on every tap rather than stored.
        binding.cl1.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl2.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl3.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl4.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl5.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl6.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl7.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // Adding an entry means a new view in the layout binding and one more handler here in the
        // same form.
        binding.cl8.setThrottledClick {
            AppInitializer.config.openPage(this@DriveSkillActivity,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * Overrides the base activity's toolbar hook with a back toolbar, and its title is decoded
     * each time this method runs.
     */
    override fun createToolbar(): View {
        return createBackToolbar(StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
