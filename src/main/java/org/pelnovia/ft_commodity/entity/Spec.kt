/*
 * Makes a key-value spec usable wherever a tag model is expected.
 */
package org.pelnovia.ft_commodity.entity

import org.pelnovia.lib_common.widget.TagModel

interface Spec : TagModel {
    var key: String
    var value: String
}
