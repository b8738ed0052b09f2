/*
 * Shows a screen with a back toolbar and seven clickable views, cl1 through cl7, each of which
 * hands navigation to AppInitializer.config.navigate. The toolbar comes from createToolbar, and
 * onCreate registers all click handlers once, after the base class has run. Each handler passes
 * this activity plus two decoded strings; the handlers differ only in which view they sit on and
 * which byte arrays they decode.
 */
package com.obrato.hb.ui.my

import StringCrypto.StringDecoder

import android.view.View
import app.bootstrap.AppInitializer
import app.ui2.ViewUtils.setThrottledClick
import app.ui.toolbar.createBackToolbar
import com.obrato.hb.databinding.ActivityTrafficLowBinding
import com.solroto.base.binding.BindingActivity

/**
 * @Description 流量不够页面
 */
class TrafficLowActivity : BindingActivity<ActivityTrafficLowBinding>() {


    /**
     * Overrides the base toolbar hook with a back toolbar whose title is decoded each time this
     * method runs.
     */
    override fun createToolbar(): View {
        return createBackToolbar(StringDecoder.decode(byteArrayOf(), byteArrayOf()));
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Android requires the super call; binding is read only after it.
        super.onCreate(savedInstanceState)

        // Decoding sits inside the lambda, so both strings are produced on every click rather than
        // once here in onCreate.
        binding.cl1.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl2.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl3.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl4.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl5.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl6.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        binding.cl7.setThrottledClick {
            AppInitializer.config.navigate(
                this@TrafficLowActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

    }
}
