/*
 * Binds one navigation tab entry to a single TextView that shows both the icon, as its top
 * compound drawable, and the title. The base holder's isSelected decides whether the tab's route
 * is selected, and that picks the selected or normal colour for the icon tint and the text. When
 * the item has a separate selected drawable, the drawable is swapped instead of tinted.
 */
package com.obrato.hb.ui.main

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.fragment.NavItem
import app.navigation2.TabItem
import com.obrato.hb.R
import com.obrato.tabbar.TabHolder

class NormalTabHolder(group: ViewGroup) : TabHolder(group, R.layout.ll) {

    private val tabLabel: TextView = itemView.findViewById(R.id.丨lLL)

    override fun bindItem(navItem: NavItem) {
        // The cast throws ClassCastException for any other NavItem, so only TabItem entries may
        // reach this holder.
        val appNavItem = navItem as TabItem
        val selected = isSelected(appNavItem.route)
        val color = (if (selected) appNavItem.selectedColor else appNavItem.tintColor)

        val selectedIcon = appNavItem.selectedIcon
        // With one drawable, selection is shown by recolouring it; with two, the drawable changes
        // and this branch sets no tint.
        if (selectedIcon == null) {
            tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, appNavItem.iconRes, 0, 0
            )
            TextViewCompat.setCompoundDrawableTintList(tabLabel, ColorStateList.valueOf(color))
        } else {
            val icon = if (selected) selectedIcon else appNavItem.iconRes
            tabLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, icon, 0, 0
            )
        }
        // The tab with this key shows no label
        if (appNavItem.route == StringCrypto.StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            tabLabel.visibility = View.GONE
        } else {
            tabLabel.visibility = View.VISIBLE
        }
        tabLabel.text = appNavItem.title
        tabLabel.setTextColor(color)
    }

}
