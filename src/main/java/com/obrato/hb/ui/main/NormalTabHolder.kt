package com.obrato.hb.ui.main

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.fragment.NavItem
import com.obrato.hb.R
import com.obrato.tabbar.TabHolder
import tabs.AppGlobals

class NormalTabHolder(group: ViewGroup) : TabHolder(group, R.layout.ll) {

    private val tabLabel: TextView = itemView.findViewById(R.id.丨lLL)

    override fun bindItem(navItem: NavItem) {
        val appNavItem = navItem as AppGlobals
        val selected = isSelected(appNavItem.key)
        val color = (if (selected) appNavItem.selectedColor else appNavItem.normalColor)

        val selectedIcon = appNavItem.selectedIcon
        if (selectedIcon == null) {
            tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, appNavItem.normalIcon, 0, 0
            )
            TextViewCompat.setCompoundDrawableTintList(tabLabel, ColorStateList.valueOf(color))
        } else {
            val icon = if (selected) selectedIcon else appNavItem.normalIcon
            tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, icon, 0, 0
            )
        }
        // The tab with this key shows no label
        if (appNavItem.key == StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            tabLabel.visibility = View.GONE
        } else {
            tabLabel.visibility = View.VISIBLE
        }
        tabLabel.text = appNavItem.text
        tabLabel.setTextColor(color)
    }

}
