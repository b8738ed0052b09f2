/*
 * A base holder for TabBar items: bind sets a click handler that calls the owning adapter, then
 * hands drawing to bindItem. TabAdapter assigns adapter right after the factory builds the holder.
 */
package com.obrato.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fragment.NavItem

abstract class TabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Inflates the layout with parent's params but does not attach it.
     */
    constructor(parent: ViewGroup?, layout:Int):this(inflate(parent,layout))

    lateinit var adapter:TabBar.TabAdapter;

    companion object {
        private fun inflate(parent:ViewGroup? = null, layout:Int):View{
            // A null parent throws here.
            val context = parent?.context!!
            return LayoutInflater.from(context).inflate(layout,parent,false);
        }
    }

    fun bind(item: NavItem) {
        itemView.setOnClickListener {
            adapter.onTabClicked(item);
        }
        bindItem(item);
    }

    abstract fun bindItem(item: NavItem);

    /**
     * Subclasses can call this from bindItem to style the current tab.
     */
    fun isSelected(tag:String) = adapter.isTabSelected(tag)

}
