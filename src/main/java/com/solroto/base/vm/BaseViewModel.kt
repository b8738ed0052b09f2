package com.solroto.base.vm

import androidx.lifecycle.ViewModel

/** The view model that screens find from their type argument (app.binding.BindingUtils.getViewModelClass). */
open class BaseViewModel : ViewModel()
