package com.obrato.children.ui.home

import StringCrypto.StringDecoder
import android.os.Bundle
import android.view.View
import com.obrato.children.databinding.FragmentOneBinding
import com.solroto.base.binding.BindingFragment
import ui.onClick

class ChildrenFragmentOne : BindingFragment<FragmentOneBinding>() {

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewLL1.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL2.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL3.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL4.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL5.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL6.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL7.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.viewLL8.onClick {
            ChildrenReadingActivity.start(requireContext(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

}
