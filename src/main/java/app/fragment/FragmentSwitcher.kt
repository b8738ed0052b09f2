/*
 * Shows one fragment at a time in a single container, finding fragments by tag in the
 * FragmentManager and creating missing ones through the factory. show, remove and removeAll each
 * build one transaction and commit it allowing state loss, and each returns early once the
 * manager's state is saved. currentTag is the shared state: show sets it after committing, while
 * remove and removeAll clear it so that a later show of that tag is not skipped.
 */
package app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import StringCrypto.StringDecoder
class FragmentSwitcher(private val fragmentManager: FragmentManager, private val containerId: Int,  //工厂类,优先调用注册的，没有再走defaultFactory
                       private val fragmentFactory: (String) -> Fragment = defaultFactory) {
    private var currentTag: String? = null
    private val logTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // fragments需要切换的fragment的tag数组
    fun show(tag: String, fragments: List<String>, args: Bundle? = null) {
        // 如果不合法的tag，直接返回
        if (!fragments.contains(tag)) {
            Log.d(logTag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // Once state is saved, show returns without changing currentTag, so the same call can be
        // repeated later.
        if (fragmentManager.isStateSaved) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // Showing the current tag again does nothing, which is why remove and removeAll must clear
        // currentTag.
        if (currentTag == tag) return

        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        //找到将要显示的fragment
        var fragment: Fragment? = fragmentManager.findFragmentByTag(tag)

        //如果tag正确，但是对应的Fragment为null，让之前注册的工厂方法创建
        if (fragment == null) {
            // The factory receives the tag itself, so with defaultFactory each tag must be a fully
            // qualified Fragment class name with a public no-argument constructor.
            fragment = fragmentFactory(tag)
            transaction.add(containerId, fragment, tag)
        }
        // Arguments are set on an existing fragment as well as on a newly created one.
        if (args != null) {
            fragment?.setArguments(args)
        }

        // 显示目标fragment，隐藏列表中的其他fragment
        val addedFragments: List<Fragment> = fragmentManager.getFragments()
        // getFragments lists only fragments that are already added, so a fragment queued by the
        // add above is not visited here.
        for (each in addedFragments) {
            if (TextUtils.equals(each.getTag(), tag)) {
                transaction.setMaxLifecycle(each, Lifecycle.State.RESUMED)
                transaction.show(each)
            } else {
                // Fragments whose tags are not in the list are left alone; listed ones are capped
                // at STARTED, so only the shown fragment reaches RESUMED.
                if (fragments.contains(each.getTag())) {
                    transaction.setMaxLifecycle(each, Lifecycle.State.STARTED)
                    transaction.hide(each)
                }
            }
        }
        transaction.commitAllowingStateLoss()
        currentTag = tag
    }

    fun remove(tag: String) {
        val isSave: Boolean = fragmentManager.isStateSaved
        if (isSave) {
            return
        }

        fragmentManager.findFragmentByTag(tag)?.let {
            fragmentManager.beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
        }
        if (currentTag == tag) currentTag = null
    }

    //将fragment全部移除掉
    fun removeAll(fragments: List<String>) {
        val isSave: Boolean = fragmentManager.isStateSaved
        if (isSave) {
            return
        }

        val currentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        val added: List<Fragment> = fragmentManager.getFragments()
        for (fragment in added) {
            if (fragments.contains(fragment.getTag())) {
                currentTransaction.remove(fragment)
            }
        }
        currentTransaction.commitAllowingStateLoss()
        // currentTag is reset even when no fragment matched.
        currentTag = null
    }

    /**
     * This is null when currentTag is null or when its fragment is gone.
     */
    val currentFragment: Fragment?
        //获取正在显示的fragment
        get() = fragmentManager.findFragmentByTag(currentTag)

    //获取当前fragment的tag
    fun getCurrentTag(): String? {
        return currentTag
    }
}
