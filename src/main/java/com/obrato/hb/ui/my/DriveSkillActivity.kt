package com.obrato.hb.ui.my

import android.os.Bundle
import android.view.View
import app.bootstrap.AppInitializer
import toolbar.createBackToolbar
import viewutils.throttledClick
import com.obrato.hb.databinding.ActivityDriveSkillBinding
import com.solroto.base.binding.BindingActivity

class DriveSkillActivity : BindingActivity<ActivityDriveSkillBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.cl1.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl2.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl3.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl4.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl5.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl6.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl7.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl8.throttledClick {
            AppInitializer.config.openPage(this,
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    override fun createRootView(): View {
        return createBackToolbar(
            this, StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
