package org.pelnovia.ft_commodity.entity

/**
 * 库存信息
 * @property inventoryNum   // 库存数量
 * @property skuId          // 规格id
 * @property selectedIcon   // 当前sku的图片
 * @property skuName        // 商品的销售名称
 * @property specsName      // 商品的规格名称
 * @property attributes     // 当前的规格值
 * @property salePriceDay   // 商品售价
 * @property actualMoney    // 原价
 * @property rentPrice      // 租赁价格
 * @property deposit        // 押金
 * @property attributesJson // 销售属性
 */
data class SKUInfo(
    var inventoryNum: String,
    var skuId: String,
    var selectedIcon: String,
    var skuName: String,
    var specsName: String,
    var attributes: String,
    var salePriceDay: String,
    var actualMoney: String,
    var rentPrice: String,
    var deposit: String,
    var attributesJson: List<SpecInfo>,

) : SKU {
    /**
     * Compares by value only, ignoring key, so equal values under different keys still match. An
     * empty collection always matches; duplicates in specs need just one matching value.
     */
    override fun hasSpecs(specs: Collection<Spec>): Boolean {
        // Each SpecInfo is a Spec, so Spec::value reads this SKU's own spec values.
        val beExistSpecValues = attributesJson.map(Spec::value)
        val specValues = specs.map(Spec::value)
        return beExistSpecValues.containsAll(specValues)
    }
}
