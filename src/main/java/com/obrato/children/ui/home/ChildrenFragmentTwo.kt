/*
 * Shows nine tappable tiles that all open ChildrenReadingActivity through its launcher. All nine
 * tiles share one click handler, so every tap starts the same reading screen with the same two
 * arguments, whichever tile was pressed.
 */
package com.obrato.children.ui.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.obrato.children.databinding.FragmentTwoBinding
import com.solroto.base.binding.BindingFragment
import StringCrypto.StringDecoder
import app.ui2.ViewUtils.setThrottledClick

class ChildrenFragmentTwo : BindingFragment<FragmentTwoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // One lambda is built and reused by all nine tiles. Its LinearLayout parameter is
            // ignored, and both launch arguments come from StringDecoder.decode calls, so changing
            // the target here changes it for every tile.
            val launchReading: (LinearLayout) -> Unit = {
                ChildrenReadingActivity.launcher.start(
                    requireContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            viewLL1.setThrottledClick(action = launchReading)
            viewLL2.setThrottledClick(action = launchReading)
            viewLL3.setThrottledClick(action = launchReading)
            viewLL4.setThrottledClick(action = launchReading)
            viewLL5.setThrottledClick(action = launchReading)
            viewLL6.setThrottledClick(action = launchReading)
            viewLL7.setThrottledClick(action = launchReading)
            viewLL8.setThrottledClick(action = launchReading)
            viewLL9.setThrottledClick(action = launchReading)
        }
    }

}
