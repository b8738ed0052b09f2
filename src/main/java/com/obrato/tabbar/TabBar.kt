/*
 * A RecyclerView that lays out tabs in a single row and swaps fragments through FragmentSwitcher
 * when a tab is selected. setup must run first: it stores the holder factory and creates the
 * switcher, and setTabs throws until it has. setTabs replaces the tab list, removes fragments of
 * dropped tabs, and then posts selection of the initial tab. A click goes from TabHolder to
 * TabAdapter.onTabClicked, which fires the click listener and then selectTab. Selecting the
 * current tag fires the reselect listener instead of switching.
 */
package com.obrato.tabbar

import StringCrypto.StringDecoder

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.FragmentSwitcher
import app.fragment.NavItem

class TabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.recyclerViewStyle) :
        RecyclerView(context,attrs,defStyleAttr) {

    inner class TabAdapter : RecyclerView.Adapter<TabHolder>() {

        fun onTabClicked(tab:NavItem){
            // The click listener runs before selection, so it fires on reselects too.
            onTabClickListener?.invoke(tab.route);
            selectTab(tab.route);
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
            return holderFactory(parent).apply {
                // The holder keeps its adapter so its click handler and isSelected can reach back.
                this.adapter = this@TabAdapter
            }
        }

        override fun getItemCount(): Int {
            return tabs.size
        }

        /**
         * Holders use this to draw their selected state.
         */
        fun isTabSelected(tag:String) = currentTab == tag

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            holder.bind(tabs[position])
        }
    }

    /**
     * This is assigned only in setup, so creating holders before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var holderFactory:(ViewGroup)->TabHolder;
    private var attached = false;

    fun setup(manager: FragmentManager, container: Int,tabHolderFactory:(ViewGroup)->TabHolder, fragmentFactory: (String) -> Fragment) {
        holderFactory = tabHolderFactory;
        fragmentHelper = FragmentSwitcher(manager,container,fragmentFactory);
        attached = true;
    }

    private lateinit var fragmentHelper:FragmentSwitcher;

    fun selectTab(tag:String,args: Bundle? = null){
        // Reselecting only notifies the listener, and args are not used.
        if(currentTab == tag){
            notifyTabReselected(tag);
            return;
        }
        switchTab(tag,args);
    }

    private fun switchTab(tag: String,args: Bundle?) {
        // The switcher gets every route along with the tag, and the rebind afterwards refreshes
        // each holder's selected state.
        fragmentHelper.show(tag,tabs.map {it.route}, args)
        adapter.notifyDataSetChanged();
        onTabChangeListener?.invoke(tag);
    }

    /**
     * Both getters read through fragmentHelper, so they throw before setup.
     */
    val currentTab get() = fragmentHelper.getCurrentTag()
    val currentFragment get() = fragmentHelper.currentFragment

    var onTabReSelectListener:((String)->Unit)? = null;
    var onTabChangeListener:((String)->Unit)? = null;
    var onTabClickListener:((String)->Unit)? = null;

    private val tabs = mutableListOf<NavItem>();

    fun setTabs(newTabs: List<NavItem>, removePrevious: Boolean, initialTab: String){
        if(!attached)
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()));

        // For old [a, b] and new [b, c], a's fragment is removed, and b's is removed only when
        // removePrevious is set. Matching uses NavItem equality.
        tabs.forEach {
            // Remove older tabs
            if(!newTabs.contains(it)){
                fragmentHelper.remove(it.route);
            } else {
                if(removePrevious)
                    fragmentHelper.remove(it.route);
            }
        }
        tabs.clear();
        tabs.addAll(newTabs);
        // One span per tab gives one column each. An empty list gives a span count of 0, which
        // GridLayoutManager rejects.
        layoutManager = GridLayoutManager(context,newTabs.size);
        setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // This is posted so that selection runs after the new adapter and layout are set. If
        // initialTab is already current, the reselect listener fires.
        post {
            selectTab(initialTab);
        }
    }

    fun notifyDataChanged() = adapter.notifyDataSetChanged();

    private fun notifyTabReselected(tag: String) {
        onTabReSelectListener?.invoke(tag)
    }

    private val adapter = TabAdapter()

}
