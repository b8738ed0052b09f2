package com.obrato.adapter

import com.chad.library.adapter.base.BaseBinderAdapter

/** The list adapter of the app: one item binder per data class (BRVAH). */
open class AppAdapter : BaseBinderAdapter()
