/*
 * Shows a modal dialog with a title and a description, then reports the user's yes/no choice to
 * its host. showDialog puts both texts into the argument bundle and shows the fragment.
 * onViewCreated reads them back under the same decoded keys and wires the two buttons. Each button
 * looks for an OnResultListener on the parent fragment first, then on the activity, calls it with
 * true or false, and dismisses. The back key is swallowed, so only the buttons close the dialog.
 */
package com.obrato.hb.ui.widget

import StringCrypto.StringDecoder

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar
import com.obrato.hb.databinding.DialogPermissionUsageBinding
import com.solroto.base.R

class PermissionUsageDialog : DialogFragment() {
    lateinit var binding: DialogPermissionUsageBinding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateView, so it applies when the dialog window is
        // created.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and first assigned here, so reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = DialogPermissionUsageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the status and navigation bars transparent (color 0) with dark status icons, and
        // does not fit content to the system windows.
        ImmersionBar.with(this)
            ?.statusBarDarkFont(true)
            ?.apply {
                barParams.statusBarColor = 0
                barParams.navigationBarColor = 0
            }
            ?.fitsSystemWindows(false)
            ?.init()
        dialog?.setOnKeyListener { di, keyCode, event -> handleKey(di, keyCode, event) }
        // requireArguments throws if no bundle was set, so instances are expected to come from
        // showDialog.
        val args = requireArguments()
        // The key must match the one showDialog used; if the key is missing, the text is null.
        val title = args.getCharSequence(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val desc = args.getCharSequence(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.tvTitle.text = title
        binding.tvDesc.text = desc
        binding.tvOk.setOnClickListener { onOkClicked(this, it) }
        binding.tvCancel.setOnClickListener { onCancelClicked(this, it) }
    }

    /** Returns the parent fragment or, failing that, the activity as [T]; throws if neither is a [T]. */
    @Throws(Exception::class)
    inline fun <reified T> findHost(): T {
        // Because T is reified, as? gives null rather than throwing, so the lookup falls through
        // to the activity.
        return (parentFragment as? T)
            ?: (requireActivity() as? T)
            ?: throw Exception("${PermissionUsageDialog::class.java}" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${T::class.java}")
    }

    /**
     * Same lookup as findHost, but it returns null instead of throwing.
     */
    inline fun <reified T> findHostOrNull(): T? {
        return (parentFragment as? T) ?: (requireActivity() as? T)
    }

    fun showWithDefaultTag(manager: FragmentManager?) {
        // A null manager is ignored; the class name serves as the tag.
        if (manager == null) return
        show(manager, PermissionUsageDialog::class.java.name)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A failing show, such as one after the host saved its state, is only logged, and no
        // dialog appears.
        try {
            super.show(manager, tag)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    interface OnResultListener {
        fun onResult(result: Boolean);
    }

    companion object {
        fun showDialog(manager: FragmentManager, title: CharSequence, desc: CharSequence) {
            val dialog = PermissionUsageDialog()
            dialog.arguments = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to title,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to desc
            )

            dialog.showWithDefaultTag(manager)
        }
        // Consumes the back key so the dialog cannot be dismissed with it
        private fun handleKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent) : Boolean = when (keyCode) {
            KeyEvent.KEYCODE_BACK -> true
            else -> false
        }
        private fun onOkClicked(dialog: PermissionUsageDialog, view: View) {
            // If no host implements OnResultListener, the exception leaves the click handler
            // uncaught.
            val listener = (dialog.parentFragment as? OnResultListener
                ?: dialog.requireActivity() as? OnResultListener)
                ?: throw Exception("${PermissionUsageDialog::class.java}" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${OnResultListener::class.java}")

            listener.onResult(true)
            // Allowing state loss lets the dismissal go through even after the host's state has
            // been saved.
            dialog.dismissAllowingStateLoss()
        }
        private fun onCancelClicked(dialog: PermissionUsageDialog, view: View) {
            val listener = (dialog.parentFragment as? OnResultListener
                ?: dialog.requireActivity() as? OnResultListener)
                ?: throw Exception("${PermissionUsageDialog::class.java}" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${OnResultListener::class.java}")

            // Cancel reports false through the same host lookup as OK.
            listener.onResult(false)
            dialog.dismissAllowingStateLoss()
        }
    }
}
