/*
 * Gathers the home page's helpers. navigate routes a tapped entry by its target type code, through
 * ARouter paths or, for categories, LiveEventBus posts. parseList turns the home configuration
 * JSON into the ordered rows of the home list. The rest are decimal arithmetic on doubles, a
 * dp-to-pixel conversion and a linear blend. The TYPE_ constants here are target codes, distinct
 * from the HomeConfigEntity row types that parseList matches. No method keeps state between calls.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.pelnovia.ft_home.entity.BannerBean;
import org.pelnovia.ft_home.entity.ComponentBean;
import org.pelnovia.ft_home.entity.ComponentValueBean;
import org.pelnovia.ft_home.entity.HomeConfigBean;
import org.pelnovia.ft_home.entity.HomeConfigEntity;

/**
 * Home page helpers: turning the home configuration into rows, opening the target of a tapped
 * entry, and the small number helpers the screens share.
 */
public final class MathUtils {
    /**
     * Target types of a tapped home entry; value is the target's id (or the page address).
     */
    public static final String TYPE_COMMODITY = "1";
    /**
     * Compared as exact strings in navigate, so a type such as "02" or " 2" matches no case and
     * opens nothing.
     */
    public static final String TYPE_MERCHANT = "2";
    public static final String TYPE_MODEL = "3";
    public static final String TYPE_CLASSIFY = "4";
    public static final String TYPE_WEB = "5";

    private MathUtils() {
    }

    /**
     * Opens the target of a home entry: a commodity, a merchant, the commodities of a model, a
     * category on the classify tab, or a web page. An unknown type or an empty value opens nothing.
     */
    public static void navigate(Context context, String type, String value) {
        // Also stops a type the switch would match when there is no id or address to open.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(value)) {
            return;
        }
        // type is non-null here; a switch on a null String would throw.
        switch (type) {
            case TYPE_COMMODITY:
                ARouter.getInstance().build("/ft_commodity/CommodityDetailsActivity")
                        .withString("COMMODITY_ID", value).navigation(context);
                break;
            case TYPE_MERCHANT:
                ARouter.getInstance().build("/ft_commodity/MerchantInfoActivity")
                        .withString("MERCHANT_ID", value).navigation(context);
                break;
            case TYPE_MODEL:
                ARouter.getInstance().build("/ft_commodity/AllCommodityActivity")
                        .withString("modelId", value).navigation(context);
                break;
            case TYPE_CLASSIFY:
                // MainActivity switches to the classify tab; the classify page selects the category.
                LiveEventBus.get("UPDATE_NAVIGATION_ALL_CLASSIFY", String.class).post(value);
                // Both events carry the same category value, one to change the tab and one to
                // select the category.
                LiveEventBus.get("UPDATE_NAVIGATION_ONE_CLASSIFY", String.class).post(value);
                break;
            case TYPE_WEB:
                ARouter.getInstance().build("/ft_main/WebViewActivity")
                        .withString("WEB_URL", value).navigation(context);
                break;
            // An unknown type does nothing, the same as an empty value.
            default:
                break;
        }
    }

    /**
     * Same as navigate.
     */
    public static void jumpTo(Context context, String type, String value) {
        navigate(context, type, value);
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Turns the home configuration answer ({code, success, msg, data: HomeConfigBean}) into the
     * rows of the home list: the banner first, then one or more rows per component, whose type is
     * the row type (2 icons, 4 commodities, 5 merchants under a title row, 6 hot items). Rows of
     * other types are left out.
     */
    public static ArrayList<HomeConfigEntity> parseList(String json) {
        ArrayList<HomeConfigEntity> rows = new ArrayList<>();
        // Throws if the text is not JSON or its top level is not an object; only a missing or
        // non-object data gives an empty list quietly.
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        if (!root.has("data") || !root.get("data").isJsonObject()) {
            return rows;
        }
        // The banner and component lists are each checked for null below, so data may leave either
        // out.
        HomeConfigBean config = new Gson().fromJson(root.get("data"), HomeConfigBean.class);
        if (config.getBanner() != null && !config.getBanner().isEmpty()) {
            HomeConfigEntity banner = new HomeConfigEntity(HomeConfigEntity.TYPE_BANNER, 3);
            // Copied into a new ArrayList, so the row gets an ArrayList whatever list type the
            // bean holds.
            banner.setBannerBeans(new ArrayList<BannerBean>(config.getBanner()));
            rows.add(banner);
        }
        if (config.getComponent() == null) {
            return rows;
        }
        for (ComponentBean component : config.getComponent()) {
            // A component without values adds no rows at all, not even the merchant title row.
            if (component.getValue() == null || component.getValue().isEmpty()) {
                continue;
            }
            int type;
            try {
                // type arrives as text. null, "" or a non-number throws NumberFormatException,
                // which skips this component instead of failing the whole list.
                type = Integer.parseInt(component.getType());
            } catch (NumberFormatException e) {
                continue;
            }
            switch (type) {
                case HomeConfigEntity.TYPE_GRID: {
                    HomeConfigEntity grid = new HomeConfigEntity(HomeConfigEntity.TYPE_GRID, 3);
                    grid.setIconList(component.getValue());
                    rows.add(grid);
                    break;
                }
                case HomeConfigEntity.TYPE_COMMODITY:
                    // One row per value, so ten commodities make ten rows, unlike grid and hot,
                    // which put the whole list into a single row.
                    for (ComponentValueBean value : component.getValue()) {
                        HomeConfigEntity commodity = new HomeConfigEntity(HomeConfigEntity.TYPE_COMMODITY, 1);
                        commodity.setCommodity(value);
                        rows.add(commodity);
                    }
                    break;
                case HomeConfigEntity.TYPE_MERCHANT:
                    // A title row goes before every merchant component that has values, so two
                    // such components give two titles.
                    rows.add(new HomeConfigEntity(HomeConfigEntity.TYPE_TITLE, 3, 0, "优选商家", "更多"));
                    for (ComponentValueBean value : component.getValue()) {
                        HomeConfigEntity merchant = new HomeConfigEntity(HomeConfigEntity.TYPE_MERCHANT, 3);
                        merchant.setMerchant(value);
                        rows.add(merchant);
                    }
                    break;
                case HomeConfigEntity.TYPE_HOT: {
                    HomeConfigEntity hot = new HomeConfigEntity(HomeConfigEntity.TYPE_HOT, 3);
                    hot.setHotList(component.getValue());
                    rows.add(hot);
                    break;
                }
                default:
                    break;
            }
        }
        return rows;
    }

    /**
     * Exact decimal sum of two amounts.
     */
    public static double add(double a, double b) {
        // Double.toString gives the shortest decimal for each double, so 0.1 + 0.2 gives 0.3
        // rather than 0.30000000000000004. The exact sum is then turned back into a double.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Exact decimal product of two numbers.
     */
    public static double multiply(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /**
     * Product of a price and a count as an amount of money, rounded half up to cents.
     */
    public static double multiplyAmount(double a, double b) {
        // Example: 19.99 × 3 gives 59.97, and 0.125 × 1 rounds half up to 0.13.
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b)))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * (a - b) * c + d.
     */
    public static float blend(float a, float b, float c, float d) {
        // Example with c = 0.5: (10 - 4) × 0.5 + 1 = 4.
        return (a - b) * c + d;
    }
}
