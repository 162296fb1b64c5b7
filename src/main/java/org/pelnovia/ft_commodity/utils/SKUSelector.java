/*
 * Keeps the current picks of the SKU popup and, after every change, recomputes the selected and
 * enabled flags of the spec list it was built with. addSelected and removeSelected both end in
 * applyTo(specs), so the flags are current whenever either returns. applyTo can also be run on any
 * other Spec list, such as one group's specs.
 */
package org.pelnovia.ft_commodity.utils;

import java.util.ArrayList;
import java.util.List;

import org.pelnovia.ft_commodity.entity.SKUInfo;
import org.pelnovia.ft_commodity.entity.Spec;
import org.pelnovia.ft_commodity.entity.SpecInfo;

/**
 * The specs picked in the SKU popup, at most one per key: picking a spec replaces the one of the
 * same key. A spec is enabled while some SKU with stock holds it together with the picks of the
 * other keys.
 */
public final class SKUSelector {
    public final List<SKUInfo> skus;
    public final List<SpecInfo> specs;
    private final List<Spec> selected = new ArrayList<>();

    public SKUSelector(List<SKUInfo> skus, List<SpecInfo> specs) {
        // Null lists become empty ones. Non-null lists are kept, not copied, so later changes the
        // caller makes to them show here.
        this.skus = skus == null ? new ArrayList<>() : skus;
        this.specs = specs == null ? new ArrayList<>() : specs;
    }

    public void addSelected(Spec spec) {
        // Clearing the same key first keeps one pick per key: picking colour-white after
        // colour-black leaves only colour-white. applyTo therefore runs twice per add.
        removeSelected(spec);
        selected.add(spec);
        applyTo(specs);
    }

    public void removeSelected(Spec spec) {
        // Matches by key alone, so passing any value of a key clears that key's pick. Walking
        // backwards keeps the indices valid while removing.
        for (int i = selected.size() - 1; i >= 0; i--) {
            if (selected.get(i).getKey().equals(spec.getKey())) selected.remove(i);
        }
        applyTo(specs);
    }

    public List<Spec> getSelected() {
        return new ArrayList<>(selected);
    }

    /**
     * Marks each spec selected when it is picked, and enabled when, with the picks of the other
     * keys, it still matches a SKU in stock.
     */
    public void applyTo(List<? extends Spec> list) {
        for (Spec info : list) {
            boolean picked = false;
            for (Spec spec : selected) {
                if (spec.getKey().equals(info.getKey()) && spec.getValue().equals(info.getValue())) picked = true;
            }
            info.setSelected(picked);
            List<Spec> wanted = new ArrayList<>();
            // Picks of the spec's own key are left out, so another value of an already picked key
            // is judged as a replacement.
            for (Spec spec : selected) {
                if (!spec.getKey().equals(info.getKey())) wanted.add(spec);
            }
            wanted.add(info);
            boolean enabled = false;
            for (SKUInfo sku : skus) {
                if (hasStock(sku) && sku.hasSpecs(wanted)) {
                    enabled = true;
                    break;
                }
            }
            // A picked spec is never shown disabled, even when no stocked SKU matches the picks.
            info.setEnable(enabled || picked);
        }
    }

    private static boolean hasStock(SKUInfo sku) {
        try {
            // "3" counts as stock and "0" does not; null or non-numeric text also counts as no
            // stock.
            return Double.parseDouble(sku.getInventoryNum()) > 0;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }
}
