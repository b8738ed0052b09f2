package com.obrato.children.ui.home

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.obrato.children.databinding.FragmentTwoBinding
import com.solroto.base.binding.BindingFragment
import StringCrypto.StringDecoder
import ui2.setThrottledClickDefaults

class ChildrenFragmentTwo : BindingFragment<FragmentTwoBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().run {
            val launchReading: (LinearLayout) -> Unit = {
                ChildrenReadingActivity.launcher.start(
                    requireContext(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            viewLL1.setThrottledClickDefaults(click = launchReading)
            viewLL2.setThrottledClickDefaults(click = launchReading)
            viewLL3.setThrottledClickDefaults(click = launchReading)
            viewLL4.setThrottledClickDefaults(click = launchReading)
            viewLL5.setThrottledClickDefaults(click = launchReading)
            viewLL6.setThrottledClickDefaults(click = launchReading)
            viewLL7.setThrottledClickDefaults(click = launchReading)
            viewLL8.setThrottledClickDefaults(click = launchReading)
            viewLL9.setThrottledClickDefaults(click = launchReading)
        }
    }

}
