/*
 * Plain holder for one tab's title, subtitle, url and position.
 */
package app.pager

class TabSpec(
  val title: String,
  val subtitle: String,
  val url: String,
  val position: Int
)
