package com.obrato.children.ui.main

import android.os.Bundle
import app.navigation.AppNavigator
import com.obrato.children.databinding.ChildrenFragmentHomeBinding
import com.solroto.base.binding.BindingActivity

/**
 * The home of children mode; its exit button leads to the PIN check, the only way out. (ChildrenHomeFragment, with
 * its book grid and the app/loading chain it needs, is not in the build yet: this screen shows the home's layout.)
 */
class ChildrenMainActivity : BindingActivity<ChildrenFragmentHomeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivExit.setOnClickListener { AppNavigator.startExitActivity(this) }
    }
}
