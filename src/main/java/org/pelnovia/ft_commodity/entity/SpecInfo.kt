/*
 * A concrete spec tag whose selection flags are declared in the body, so data-class equality
 * ignores them.
 */
package org.pelnovia.ft_commodity.entity

/**
 * 规格值
 */
data class SpecInfo(
    override var key: String,
    override var value: String
) : Spec {
    override var isSelected: Boolean = false
    override var isEnable: Boolean = true
    /**
     * The tag shows only the value, never the key.
     */
    override fun getShowText(): String {
        return value
    }
}
