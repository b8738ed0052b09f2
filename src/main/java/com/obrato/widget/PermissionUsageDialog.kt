/*
 * A dialog fragment shows a title and a description taken from its arguments and reports the
 * user's OK or Cancel choice to a host. The companion's showPermissionUsage stores both texts
 * under keys that onViewCreated reads back, then shows the dialog tagged with the class name. Each
 * button click looks up a ResultListener, passes true or false to it, and then dismisses the
 * dialog.
 */
package com.obrato.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.obrato.widget.databinding.WidgetDialogPermissionUsageBinding

class PermissionUsageDialog : DialogFragment() {

    lateinit var binding: WidgetDialogPermissionUsageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetDialogPermissionUsageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every back-key event returns true, both key down and key up, so back neither cancels the
        // dialog nor reports a result.
        dialog?.setOnKeyListener { di, keyCode, event -> isBackKey(di, keyCode, event) }
        dialog?.window?.setWindowAnimations(R.style.PermissionDialogAnimation)
        // These keys must match those written in showPermissionUsage, and requireArguments throws
        // if no arguments were set.
        val title = requireArguments().getCharSequence("$1")
        val desc = requireArguments().getCharSequence("$2")
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        binding.tvOk.setOnClickListener { onOkClick(this, it) }
        binding.tvCancel.setOnClickListener { onCancelClick(this, it) }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A failure to show the dialog, such as showing it after state was saved, is printed
        // rather than thrown to the caller.
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun showWithClassTag(manager: FragmentManager?) {
        if (manager == null) {
            return
        }
        // The class-name tag is the same for every instance, so the dialogs can be found by it.
        show(manager, PermissionUsageDialog::class.java.name)
    }

    /** Returns the parent fragment or, failing that, the activity if it is a [T]; throws otherwise. */
    @Throws(Exception::class)
    inline fun <reified T> findHost(): T {
        // The parent fragment wins over the activity, and requireActivity throws if the fragment
        // is detached.
        val host = parentFragment as? T ?: requireActivity() as? T
        return host ?: throw Exception(PermissionUsageDialog::class.java.toString() + "$3" + T::class.java)
    }

    /** Returns the parent fragment or, failing that, the activity if it is a [T]; null otherwise. */
    inline fun <reified T> findHostOrNull(): T? {
        return parentFragment as? T ?: requireActivity() as? T
    }

    companion object {
        fun showPermissionUsage(manager: FragmentManager, title: CharSequence, desc: CharSequence) {
            val dialog = PermissionUsageDialog()
            dialog.arguments = bundleOf("$1" to title, "$2" to desc)
            dialog.showWithClassTag(manager)
        }

        private fun isBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            return keyCode == KeyEvent.KEYCODE_BACK
        }

        private fun onCancelClick(dialog: PermissionUsageDialog, view: View) {
            dialog.findHost<ResultListener>().onResult(false)
            dialog.dismissAllowingStateLoss()
        }

        private fun onOkClick(dialog: PermissionUsageDialog, view: View) {
            // findHost throws before dismiss runs when no host implements ResultListener, so the
            // dialog would stay open.
            dialog.findHost<ResultListener>().onResult(true)
            dialog.dismissAllowingStateLoss()
        }
    }

    interface ResultListener {
        fun onResult(result: Boolean)
    }
}
