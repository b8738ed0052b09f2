/*
 * Wires eight fixed entries on this screen to the reading activity. After the view is created,
 * each of viewLL1 to viewLL8 gets a throttled click handler. The handler decodes a story string
 * and a title string and starts ChildrenReadingActivity with them. Unlike the list binder, these
 * texts come from constants in this code rather than from a BookDetailBean.
 */
package com.obrato.children.ui.home

import StringCrypto.StringDecoder
import android.os.Bundle
import android.view.View
import com.obrato.children.databinding.FragmentOneBinding
import com.solroto.base.binding.BindingFragment
import app.ui2.ViewUtils.setThrottledClick

class ChildrenFragmentOne : BindingFragment<FragmentOneBinding>() {

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext runs when the click happens, not here, and throws if the fragment has
        // been detached by then. Both strings are also decoded again on every click.
        binding.viewLL1.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // The same pattern repeats for each entry, and only the target view changes, so adding an
        // entry means adding one more block like this.
        binding.viewLL2.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL3.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL4.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL5.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL6.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL7.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL8.setThrottledClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

}
