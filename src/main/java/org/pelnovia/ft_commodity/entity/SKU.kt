/*
 * Declares how a stock unit reports whether it has given specs.
 */
package org.pelnovia.ft_commodity.entity

interface SKU {
    fun hasSpecs(specs: Collection<Spec>): Boolean
}
