/*
 * Inflates the binding in onCreate and sets its root as content through setContentWithToolbar, so
 * subclasses can use binding after super.onCreate.
 */
package com.solroto.base.binding

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.BindingUtils
import com.solroto.base.base.BaseActivity

/** An activity whose content is the ViewBinding [VB] named by its type argument. */
abstract class BindingActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Assigned only in onCreate; reading it earlier throws.
     */
    lateinit var binding: VB
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingUtils.inflateBinding(this, layoutInflater, null, false)
        setContentWithToolbar(binding.root)
    }
}
