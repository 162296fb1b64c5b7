/*
 * Contract for a tag item: its display text and mutable selected and enabled flags.
 */
package org.pelnovia.lib_common.widget

interface TagModel {
    fun getShowText(): String
    var isSelected: Boolean
    var isEnable: Boolean
}
