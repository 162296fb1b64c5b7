package org.pelnovia.ft_commodity.entity

/**
 * 规格组信息
 */
data class SpecGroup(
    val name: String,
    val specs: MutableList<SpecInfo>
)
