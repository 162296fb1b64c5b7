package org.pelnovia.ft_commodity.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.pelnovia.ft_commodity.entity.SKUInfo;
import org.pelnovia.ft_commodity.entity.SpecGroup;
import org.pelnovia.ft_commodity.entity.SpecInfo;

/**
 * Builds the spec lists of the SKU popup from the SKUs of a commodity.
 */
public final class SkuUtils {
    public static final SkuUtils instance = new SkuUtils();

    private SkuUtils() {
    }

    /** Every distinct (key, value) spec of the SKUs, in the order they first occur. */
    public List<SpecInfo> getSpecInfoList(List<SKUInfo> skus) {
        Map<String, SpecInfo> distinct = new LinkedHashMap<>();
        if (skus != null) {
            for (SKUInfo sku : skus) {
                for (SpecInfo spec : sku.getAttributesJson()) {
                    String id = spec.getKey() + "\u0000" + spec.getValue();
                    if (!distinct.containsKey(id)) distinct.put(id, new SpecInfo(spec.getKey(), spec.getValue()));
                }
            }
        }
        return new ArrayList<>(distinct.values());
    }

    /** One group per key, named by the key, holding its specs in order. */
    public List<SpecGroup> getSpecGroups(List<SpecInfo> specs) {
        Map<String, List<SpecInfo>> groups = new LinkedHashMap<>();
        for (SpecInfo spec : specs) {
            List<SpecInfo> group = groups.get(spec.getKey());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(spec.getKey(), group);
            }
            group.add(spec);
        }
        List<SpecGroup> result = new ArrayList<>();
        for (Map.Entry<String, List<SpecInfo>> entry : groups.entrySet()) {
            result.add(new SpecGroup(entry.getKey(), entry.getValue()));
        }
        return result;
    }
}
