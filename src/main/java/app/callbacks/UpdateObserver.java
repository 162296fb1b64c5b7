/*
 * Applies each value delivered to a lifecycle observer to one screen, picking the branch from the
 * kind given at construction. Each branch casts the stored target and the value to the types it
 * expects, then fills views and adapters, reloads data, posts an event, shows or dismisses a
 * Cleaner, or finishes the target. The paged list branches replace the rows on page 1 and append
 * them on later pages. The commodity details branch also builds the SKU list, its default
 * selection and an SKUSelector, and stores them on the activity for later use. A target of the
 * wrong type fails only when a value arrives, with a ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.PriceFormatter;
import app.common.TextHelper;
import app.common.ViewUtils;
import app.common.ViewWidthUtils;
import app.commodity.BannerAdapter;

import app.loading.Cleaner;
import error.ErrorHandler;
import app.order.ItemSelector;
import app.util.MathUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.pelnovia.ft_classify.ClassificationFragment;
import org.pelnovia.ft_classify.ClassifyFragment;
import org.pelnovia.ft_classify.entity.ClassifyCommodityBean;
import org.pelnovia.ft_classify.entity.ClassifyItemsBean;
import org.pelnovia.ft_commodity.adapter.CommodityDetailsStateAdapter;
import org.pelnovia.ft_commodity.entity.CommodityDetailsBean;
import org.pelnovia.ft_commodity.entity.SKUInfo;
import org.pelnovia.ft_commodity.entity.SkusBean;
import org.pelnovia.ft_commodity.entity.SpecInfo;
import org.pelnovia.ft_commodity.ui.AllCommodityActivity;
import org.pelnovia.ft_commodity.ui.CommodityDetailsActivity;
import org.pelnovia.ft_commodity.ui.TagAdapter;
import org.pelnovia.ft_commodity.ui.FAQFragment;
import org.pelnovia.ft_commodity.utils.RentTextUtils;
import org.pelnovia.ft_commodity.utils.SKUSelector;
import org.pelnovia.ft_commodity.utils.SkuUtils;
import org.pelnovia.ft_main.ui.MainActivity;
import org.pelnovia.ft_mine.ui.AddressActivity;
import org.pelnovia.ft_mine.ui.EditAddressActivity;
import org.pelnovia.ft_mine.ui.HelpCenterActivity;
import org.pelnovia.ft_order.entity.CommodityItemsBean;
import org.pelnovia.ft_order.entity.MerchantAddressBean;
import org.pelnovia.ft_order.entity.OrderListBean;
import org.pelnovia.ft_order.entity.OrderMergeBean;
import org.pelnovia.ft_order.entity.OrderStagesEntity;
import org.pelnovia.ft_order.ui.CommodityDeliveryLetterActivity;
import org.pelnovia.ft_order.ui.OrderBuyoutActivity;
import org.pelnovia.ft_order.ui.OrderDetailsActivity;
import org.pelnovia.ft_order.ui.OrderMergePaymentActivity;
import org.pelnovia.ft_order.ui.RenewalLeaseActivity;
import org.pelnovia.ft_order.ui.ReturnCommodityActivity;
import org.pelnovia.ft_order.ui.fragment.OrderFragment;
import org.pelnovia.ft_order.ui.fragment.OrderOverdueFragment;
import org.pelnovia.ft_pay.ui.AddBankCardActivity;
import org.pelnovia.lib_common.R;
import org.pelnovia.lib_common.base.BaseActivity;
import org.pelnovia.lib_common.base.XBaseActivity;
import org.pelnovia.lib_common.base.XBaseFragment;
import org.pelnovia.lib_common.base.XBaseListActivity;
import org.pelnovia.lib_common.base.XBaseListFragment;
import org.pelnovia.lib_common.entity.AllCommodityBean;
import org.pelnovia.lib_common.entity.BomBean;
import org.pelnovia.lib_common.entity.FAQBean;
import org.pelnovia.lib_common.entity.FirstNode;
import org.pelnovia.lib_common.entity.MergePaymentBean;
import org.pelnovia.lib_common.entity.SecondNode;

/**
 * One instance serves one screen for one kind, so a screen that observes several sources holds
 * several instances with different kind numbers.
 */
public final class UpdateObserver implements Observer {
    /**
     * Cast to the screen type of the chosen branch on every delivery; the same object is reused
     * for every value the observer receives.
     */
    public final Object target;
    /**
     * Kinds 0 through 22 have their own branches; any other number, negatives included, goes to
     * the default branch, which needs an XBaseListFragment target.
     */
    public final int kind;

    /**
     * Neither argument is checked here; a kind that does not match the target type shows up only
     * at the first delivery.
     */
    public UpdateObserver(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only one branch runs per call, and each returns after its own work; fields set on the target
     * here stay set after the call.
     */
    @Override
    public void onChanged(final Object value) {
        switch (kind) {
            case 0: {
                final ClassificationFragment fragment = (ClassificationFragment) target;
                // The keyword is stored before the checks below, so an empty value or an
                // uninitialized fragment still replaces the stored keyword, even though no tab
                // changes.
                fragment.keyword = (String) value;
                if (TextHelper.isEmpty(fragment.keyword)) return;
                // Before initialization, the tab layout and the adapters below are not touched.
                if (!fragment.initialized) return;
                // findPositionById turns the keyword into a tab index, which becomes both
                // currentTab and the tab selected in the layout.
                int targetTab = fragment.findPositionById(fragment.keyword);
                fragment.currentTab = targetTab;
                fragment.binding.tabLayout.selectTab(fragment.binding.tabLayout.getTabAt(targetTab));
                // Clears the selected index, then the loop below clears the selected flag of each
                // primary item and notifies that row, so the list redraws before selectTab applies
                // the new tab.
                fragment.selectedIndex = -1;
                for (int i = 0; i < fragment.primaryAdapter.getItemCount(); i++) {
                    ((ClassifyItemsBean) fragment.primaryAdapter.getItem(i)).setSelected(false);
                    fragment.primaryAdapter.notifyItemChanged(i);
                }
                // Called last, after all selection state has been cleared, so the chosen tab
                // starts with nothing selected.
                fragment.selectTab(fragment.currentTab);
                return;
            }
            case 1: {
                // Classification list paging: pageNum 1 replaces the rows and any later page
                // appends them.
                final ClassifyFragment fragment = (ClassifyFragment) target;
                final ClassifyCommodityBean res = (ClassifyCommodityBean) value;
                // The empty view is set whenever the result is null or has an empty or null list,
                // whatever the page number.
                if (res != null) {
                    if (res.getList() == null || res.getList().size() == 0)
                        fragment.secondaryAdapter.setEmptyView(R.layout.layout_empty_data);
                } else {
                    fragment.secondaryAdapter.setEmptyView(R.layout.layout_empty_data);
                }
                // Example: page 1 with an empty list sets an empty list; page 2 with an empty list
                // marks load-more as finished with no more data and keeps the existing rows.
                if (fragment.pageNum == 1) {
                    // A null first page leaves the current rows as they were.
                    if (res == null) return;
                    fragment.secondaryAdapter.setList(res.getList());
                } else {
                    if (res == null || res.getList() == null || res.getList().size() <= 0) {
                        // Ends load-more on the refresh layout with no more data, so no further
                        // page is requested through it.
                        fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    fragment.secondaryAdapter.addData(res.getList());
                }
                return;
            }
            case 2: {
                // Same paging rules as the classification list above, applied to the all-commodity
                // adapter and its refresh layout.
                final AllCommodityActivity activity = (AllCommodityActivity) target;
                final AllCommodityBean res = (AllCommodityBean) value;
                if (res != null) {
                    if (res.getList() == null || res.getList().size() == 0)
                        activity.adapter.setEmptyView(R.layout.layout_empty_data);
                } else {
                    activity.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                if (activity.pageNum == 1) {
                    if (res == null) return;
                    activity.adapter.setList(res.getList());
                } else {
                    if (res == null || res.getList() == null || res.getList().size() <= 0) {
                        activity.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    activity.adapter.addData(res.getList());
                }
                return;
            }
            case 3: {
                // Fills the details screen and builds the SKU choices from one bean; res is used
                // without a null check, so it must not be null.
                final CommodityDetailsActivity activity = (CommodityDetailsActivity) target;
                final CommodityDetailsBean res = (CommodityDetailsBean) value;

                // Stored first because the default-selection step further down reads the same bean
                // back through activity.details.
                activity.details = res;

                ViewUtils.loadRoundedImage(activity.binding.ivStoreIcon, TextHelper.nullToEmpty(res.getMerchantIcon()));
                activity.binding.tvStoreName.setText(TextHelper.nullToEmpty(res.getMerchantName()));
                // The tag text is split into a list by splitHashtags and shown through a
                // TagAdapter in the flow layout.
                final ArrayList<String> tagList = TextHelper.splitHashtags(res.getTag());
                final TagAdapter tagAdapter = new TagAdapter(activity, tagList);
                activity.binding.flowLayout.setAdapter(tagAdapter);

                // hasCollect is text; only the exact value true, with null treated as empty, shows
                // the filled icon and the 已收藏 label, and anything else shows the plain 收藏 state.
                if (TextHelper.equalsNonEmpty(TextHelper.nullToEmpty(res.getHasCollect()), "true")) {
                    activity.binding.ivCollect.setImageResource(R.drawable.ic_collect2);
                    activity.binding.tvCollect.setText("已收藏");
                } else {
                    activity.binding.ivCollect.setImageResource(R.drawable.ic_collect);
                    activity.binding.tvCollect.setText("收藏");
                }

                final List<String> bannerList = res.getBannerList();
                // The main picture is inserted at index 0 of the list returned by getBannerList,
                // so it is the first slide; that getter must not return null.
                bannerList.add(0, TextHelper.nullToEmpty(res.getPic()));
                // The banner follows the activity lifecycle, uses a circle indicator 6dp on each
                // side, does not loop, and has -1 (white as an ARGB int) as the normal indicator
                // color.
                activity.binding.banner.setAdapter(new BannerAdapter(bannerList))
                        .addBannerLifecycleObserver(activity)
                        .setIndicator(new CircleIndicator(activity))
                        .setIndicatorWidth(com.blankj.utilcode.util.SizeUtils.dp2px(6.0F), com.blankj.utilcode.util.SizeUtils.dp2px(6.0F))
                        .isAutoLoop(false)
                        .setIndicatorNormalColor(-1)
                        .setIndicatorSelectedColor(ViewUtils.getApplication().getColor(R.color.color_primary))
                        .setOnBannerListener(new androidx.constraintlayout.core.state.b_2(3)).start();
                // The binding gets the same bean, so layout expressions that read it update with
                // this delivery.
                activity.binding.setDetails(res);

                // Four page entries: the content URL first, then the strings 1, 2 and 3, all
                // passed to the state adapter.
                final String[] urls = {res.getContentUrl(), "1", "2", "3"};
                final CommodityDetailsStateAdapter mainPageAdapter = new CommodityDetailsStateAdapter(activity, urls);
                activity.binding.viewPager2.setAdapter(mainPageAdapter);
                // The offscreen page limit equals the number of tab titles, so ViewPager2 keeps
                // that many pages on each side alive.
                activity.binding.viewPager2.setOffscreenPageLimit(activity.tabTitles.length);
                // attach needs the adapter that was set just above; TabLayoutMediator throws if
                // the pager has no adapter at that point.
                new TabLayoutMediator(activity.binding.tabLayout, activity.binding.viewPager2, new com.google.android.material.bottomsheet.a_2(2, activity)).attach();

                // list gets one SKUInfo for each SKU without a price map, or one for each
                // price-map entry otherwise; defaultSelectedList gets key and value maps taken
                // from the first SKU only.
                final ArrayList<SKUInfo> list = new ArrayList<>();
                final ArrayList<Map<String, String>> defaultSelectedList = new ArrayList<>();
                if (res.getSkus() != null && res.getSkus().size() > 0) {
                    for (int i = 0; i < res.getSkus().size(); i++) {
                        final String salePriceDay = TextHelper.nullToEmpty(res.getSkus().get(i).getSalePriceDay());
                        final String id = TextHelper.nullToEmpty(res.getSkus().get(i).getId());
                        final String deposit = TextHelper.nullToEmpty(res.getSkus().get(i).getDeposit());
                        final String stock = TextHelper.nullToEmpty(res.getSkus().get(i).getInventoryNum());
                        // A non-empty salePriceDay is parsed by Gson into a Map, and each entry
                        // key is read as a rent period; empty text falls to the branch without
                        // periods.
                        if (!TextHelper.isEmpty(salePriceDay)) {
                            // hasAdded, reset for each SKU, together with i == 0 means only the
                            // first period entry of the first SKU is pre-selected and added to the
                            // defaults.
                            boolean hasAdded = false;
                            // one SKU entry per rent period in the price map
                            for (Object entryObj : new Gson().fromJson(salePriceDay, Map.class).entrySet()) {
                                final Map.Entry entry = (Map.Entry) entryObj;
                                final ArrayList<SpecInfo> specInfos = new ArrayList<>();
                                final StringBuilder builder = new StringBuilder();
                                final StringBuilder builder2 = new StringBuilder();
                                final StringBuilder builder3 = new StringBuilder();

                                // The period label is the entry key followed by the unit name that
                                // getUnitName returns for the rent type; the same text is used as
                                // the default value below.
                                final String key = entry.getKey().toString() + RentTextUtils.getUnitName(res.getRentType());
                                final SpecInfo specInfo = new SpecInfo("租期", key);
                                final String salePriceValue = entry.getValue().toString();
                                final SkusBean skusBean = res.getSkus().get(i);
                                if (!hasAdded && i == 0) {
                                    specInfo.setSelected(true);
                                    final Map<String, String> defaultSelected = new HashMap<>();
                                    defaultSelected.put("key", "租期");
                                    defaultSelected.put("value", entry.getKey().toString() + RentTextUtils.getUnitName(res.getRentType()));
                                    defaultSelectedList.add(defaultSelected);
                                    hasAdded = true;
                                }
                                // Each attribute becomes a SpecInfo, pre-selected and recorded as
                                // a default only for the first SKU.
                                for (int i2 = 0; i2 < skusBean.getAttributesJson().size(); i2++) {
                                    final String key2 = TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getKey());
                                    final String value2 = TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getValue());
                                    final SpecInfo specInfo2 = new SpecInfo(key2, value2);
                                    if (i == 0) {
                                        specInfo2.setSelected(true);
                                        final Map<String, String> defaultSelected = new HashMap<>();
                                        defaultSelected.put("key", TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getKey()));
                                        defaultSelected.put("value", TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getValue()));
                                        defaultSelectedList.add(defaultSelected);
                                    }
                                    // builder and builder2 gather the attribute values separated
                                    // by slashes, and builder3 gathers key-value pairs separated
                                    // by commas; e.g. Color=Red and Size=L give Red/L/ in both and
                                    // Color-Red,Size-L, in builder3.
                                    builder.append(TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getValue()));
                                    builder.append("/");

                                    builder2.append(TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getValue()));
                                    builder2.append("/");

                                    builder3.append(TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getKey() + "-" + TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i2).getValue())));
                                    builder3.append(",");
                                    specInfos.add(specInfo2);
                                }

                                // Only builder gets the period label, so with period label P the
                                // example ends as specsName Red/L/P while specValue stays Red/L.
                                builder.append(key);
                                builder.append("/");
                                // The rent-period spec is added after the attribute specs, so it
                                // is always the last entry in specInfos.
                                specInfos.add(specInfo);
                                // Each trailing separator is removed only when the builder is not
                                // empty; an empty builder gives empty text, so deleteCharAt never
                                // runs on an empty builder.
                                final String specsName = builder.length() > 0 ? builder.deleteCharAt(builder.length() - 1).toString() : builder.toString();
                                final String specs = builder3.length() > 0 ? builder3.deleteCharAt(builder3.length() - 1).toString() : builder3.toString();
                                final String specValue = builder2.length() > 0 ? builder2.deleteCharAt(builder2.length() - 1).toString() : builder2.toString();
                                final String attributes = skusBean.getAttributes();
                                final String salePrice = skusBean.getSalePriceDay();
                                final String actualMoney = skusBean.getActualMoney();
                                // Every period entry of one SKU shares its id, stock and deposit;
                                // salePriceValue is that entry's value, while salePrice passes the
                                // whole raw salePriceDay text.
                                final SKUInfo info = new SKUInfo(stock, id, specs, specValue, specsName, attributes, salePrice, actualMoney, salePriceValue, deposit, specInfos);
                                list.add(info);
                            }
                        } else {
                            // Without a price map the SKU yields exactly one SKUInfo, built from
                            // its attributes alone, with empty text in place of the period value.
                            final ArrayList<SpecInfo> specInfos = new ArrayList<>();
                            final StringBuilder builder = new StringBuilder();
                            final StringBuilder builder2 = new StringBuilder();
                            final StringBuilder builder3 = new StringBuilder();
                            final SkusBean skusBean = res.getSkus().get(i);
                            for (int i3 = 0; i3 < skusBean.getAttributesJson().size(); i3++) {
                                final String key = TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getKey());
                                final String value3 = TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getValue());
                                final SpecInfo specInfo = new SpecInfo(key, value3);
                                if (i == 0) {
                                    specInfo.setSelected(true);
                                    final Map<String, String> defaultSelected = new HashMap<>();
                                    defaultSelected.put("key", TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getKey()));
                                    defaultSelected.put("value", TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getValue()));
                                    defaultSelectedList.add(defaultSelected);
                                }
                                builder.append(TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getValue()));
                                builder.append("/");
                                builder2.append(TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getValue()));
                                builder2.append("/");
                                builder3.append(TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getKey() + "-" + TextHelper.nullToEmpty(skusBean.getAttributesJson().get(i3).getValue())));
                                builder3.append(",");
                                specInfos.add(specInfo);
                            }
                            final String specValue = builder2.length() > 0 ? builder2.deleteCharAt(builder2.length() - 1).toString() : builder2.toString();
                            final String specs = builder3.length() > 0 ? builder3.deleteCharAt(builder3.length() - 1).toString() : builder3.toString();
                            final String specsName = builder.length() > 0 ? builder.deleteCharAt(builder.length() - 1).toString() : builder.toString();
                            final String attributes = skusBean.getAttributes();
                            final String salePrice = skusBean.getSalePriceDay();
                            final String actualMoney = skusBean.getActualMoney();
                            final SKUInfo info = new SKUInfo(stock, id, specs, specsName, specValue, attributes, salePrice, actualMoney, "", deposit, specInfos);
                            list.add(info);
                        }
                    }
                }
                // Written back to the bean; since activity.details is this same object, the check
                // below sees this list.
                res.setDefaultSelected(defaultSelectedList);
                activity.selectedSkus = list;
                // The spec list built here is used for specGroups; the selector gets the result of
                // a second, separate call on the same SKU list.
                final List<SpecInfo> specInfoList = SkuUtils.instance.getSpecInfoList(list);
                activity.skuSelector = new SKUSelector(activity.selectedSkus, SkuUtils.instance.getSpecInfoList(activity.selectedSkus));
                // Each default key and value pair is fed to the selector as a new SpecInfo; an
                // empty default list leaves the selector with nothing selected.
                if (activity.details.getDefaultSelected() != null && activity.details.getDefaultSelected().size() > 0) {
                    final List<Map<String, String>> defaultSelected = activity.details.getDefaultSelected();
                    for (int i4 = 0; i4 < defaultSelected.size(); i4++) {
                        final Map<String, String> map = defaultSelected.get(i4);
                        final String key2 = map.get("key");
                        final String value2 = map.get("value");
                        final SpecInfo specInfo = new SpecInfo(key2, value2);
                        activity.skuSelector.addSelected(specInfo);
                    }
                }
                activity.specGroups = SkuUtils.instance.getSpecGroups(specInfoList);

                // show the name of the SKU matching the default selection
                for (int i5 = 0; i5 < activity.selectedSkus.size(); i5++) {
                    // A SKU matches when its getAttributesJson size equals the number of selected
                    // specs and hasSpecs accepts the selection; with no match the SKU row text is
                    // left as it was.
                    if (((SKUInfo) activity.selectedSkus.get(i5)).getAttributesJson().size() == activity.skuSelector.getSelected().size() && ((SKUInfo) activity.selectedSkus.get(i5)).hasSpecs(activity.skuSelector.getSelected())) {
                        final SKUInfo skuInfo = (SKUInfo) activity.selectedSkus.get(i5);
                        activity.binding.clrSku.setRightText(skuInfo.getSpecsName());
                        break;
                    }
                }
                return;
            }
            case 4: {
                // Builds a two-level tree: each FAQ group becomes a FirstNode titled with the
                // group title and holding one SecondNode per question.
                final FAQFragment fragment = (FAQFragment) target;
                final FAQBean res = (FAQBean) value;
                final List<FirstNode> list = new ArrayList<>();
                // A null bean, a null group list or an empty one yields an empty tree.
                if (res != null && res.getFaq() != null && res.getFaq().size() > 0) {
                    for (int i = 0; i < res.getFaq().size(); i++) {
                        final List<BaseNode> childList = new ArrayList<>();
                        // A group with a null or empty question list still appears, with no
                        // children.
                        if (res.getFaq().get(i).getList() != null && res.getFaq().get(i).getList().size() > 0) {
                            for (int i2 = 0; i2 < res.getFaq().get(i).getList().size(); i2++) {
                                final String title2 = TextHelper.nullToEmpty(res.getFaq().get(i).getList().get(i2).getTitle());
                                final String content = TextHelper.nullToEmpty(res.getFaq().get(i).getList().get(i2).getContent());
                                childList.add(new SecondNode(title2, content));
                            }
                        }
                        final String title = TextHelper.nullToEmpty(res.getFaq().get(i).getTitle());
                        final FirstNode firstNode = new FirstNode(childList, title);
                        list.add(firstNode);
                    }
                }
                // The empty view is set before setList, and setList still runs, so old rows are
                // replaced by an empty list.
                if (list.size() == 0) {
                    fragment.adapter.setEmptyView(R.layout.layout_empty_data);
                }
                fragment.adapter.setList(list);
                return;
            }
            case 5: {
                // Moves to tab index 1 and page 1 without a smooth scroll, then posts the id on
                // the UPDATE_NAVIGATION_ONE_CLASSIFY LiveEventBus channel for its observers.
                final MainActivity activity = (MainActivity) target;
                final String id2 = (String) value;
                activity.binding.tabLayout.selectTab(activity.binding.tabLayout.getTabAt(1));
                activity.binding.viewPager.setCurrentItem(1, false);
                LiveEventBus.get("UPDATE_NAVIGATION_ONE_CLASSIFY").post(id2);
                return;
            }
            case 6: {
                final AddressActivity activity = (AddressActivity) target;
                // The id is never read; any delivery reloads the address list from page 1.
                final String id = (String) value;
                activity.loadData(1);
                return;
            }
            case 7: {
                final EditAddressActivity activity = (EditAddressActivity) target;
                // The event is posted while the activity is still alive, then it finishes; the
                // delivered id is not read.
                final String id = (String) value;
                ViewUtils.postEvent("UPDATE_ADDRESS_LIST");
                activity.finish();
                return;
            }
            case 8: {
                // Builds the same FAQ tree as the FAQ fragment, and also keeps the bean link in
                // selectedItem; a null bean leaves selectedItem as it was.
                final HelpCenterActivity activity = (HelpCenterActivity) target;
                final FAQBean res = (FAQBean) value;
                if (res != null) {
                    activity.selectedItem = TextHelper.nullToEmpty(res.getLink());
                }
                final List<FirstNode> list = new ArrayList<>();
                if (res != null && res.getFaq() != null && res.getFaq().size() > 0) {
                    for (int i = 0; i < res.getFaq().size(); i++) {
                        final List<BaseNode> childList = new ArrayList<>();
                        if (res.getFaq().get(i).getList() != null && res.getFaq().get(i).getList().size() > 0) {
                            for (int i2 = 0; i2 < res.getFaq().get(i).getList().size(); i2++) {
                                final String title2 = TextHelper.nullToEmpty(res.getFaq().get(i).getList().get(i2).getTitle());
                                final String content = TextHelper.nullToEmpty(res.getFaq().get(i).getList().get(i2).getContent());
                                childList.add(new SecondNode(title2, content));
                            }
                        }
                        final String title = TextHelper.nullToEmpty(res.getFaq().get(i).getTitle());
                        final FirstNode firstNode = new FirstNode(childList, title);
                        list.add(firstNode);
                    }
                }
                if (list.size() == 0) {
                    activity.faqAdapter.setEmptyView(R.layout.layout_empty_data);
                }
                activity.faqAdapter.setList(list);
                return;
            }
            case 9: {
                // Posts UPDATE_ORDER_LIST and then finishes; the delivered id is not read.
                final CommodityDeliveryLetterActivity activity = (CommodityDeliveryLetterActivity) target;
                final String id3 = (String) value;
                ViewUtils.postEvent("UPDATE_ORDER_LIST");
                activity.finish();
                return;
            }
            case 10: {
                // Any delivery closes the screen; the value itself is ignored.
                final OrderBuyoutActivity activity = (OrderBuyoutActivity) target;
                final String id3 = (String) value;
                activity.finish();
                return;
            }
            case 11: {
                // Fills the order details from the bean; res is used without a null check, so it
                // must not be null.
                final OrderDetailsActivity activity = (OrderDetailsActivity) target;
                final OrderListBean res = (OrderListBean) value;
                activity.orderData = res;
                activity.binding.setBean(res);
                // An empty day count is treated as 1.
                final String day = !TextHelper.isEmpty(res.getDay()) ? TextHelper.nullToEmpty(res.getDay()) : "1";
                // The number subtracted is 1 by default, or the first pay stage for month rents
                // whose stage is above 0; e.g. day 12 with month and stage 3 gives 9, and day 7
                // with a day rent gives 6.
                String firstPayStage = "1";
                if (TextHelper.equalsNonEmpty(res.getRentType(), "month") && PriceFormatter.isGreaterThan(res.getFirstPayStage(), "0")){
                    firstPayStage = PriceFormatter.toNumberText(res.getFirstPayStage());
                }
                // Integer.parseInt throws NumberFormatException unless both texts are plain
                // integers.
                final int day2 = Integer.parseInt(day) - Integer.parseInt(firstPayStage);
                // selectItem picks one item; a null result leaves the rent row empty, and
                // selectItem is called again on the next line to read the money.
                final CommodityItemsBean item = ItemSelector.selectItem(res.getItems());
                String money = "";
                if (item != null) {
                    // The text is the formatted price, x and the count, plus a unit for day, week
                    // or month; e.g. price 5 on a month rent with count 9 gives the formatted 5
                    // then x9个月, and other rent types get no unit.
                    money = PriceFormatter.formatPrice(ItemSelector.selectItem(res.getItems()).getMoney()) + "x" + day2;
                    final String rentType = res.getRentType();
                    if (TextHelper.equalsNonEmpty(rentType, "day")) {
                        money = money + "天";
                    } else if (TextHelper.equalsNonEmpty(rentType, "week")) {
                        money = money + "周";
                    } else if (TextHelper.equalsNonEmpty(rentType, "month")) {
                        money = money + "个月";
                    }
                }
                activity.binding.rentItem.setRightText(money);
                // Accessory rows are rebuilt on every delivery, so a reload does not add them again.
                activity.binding.accessoryLayout.removeAllViews();
                // Each accessory inflates item_accessory2 with its picture, title and formatted
                // price; the layout is hidden when there are no accessories.
                if (res.getBoms() != null && res.getBoms().size() > 0) {
                    activity.binding.accessoryLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < res.getBoms().size(); i++) {
                        final BomBean bomBean = res.getBoms().get(i);
                        final View view = View.inflate(activity, org.pelnovia.ft_order.R.layout.item_accessory2, null);
                        final ImageView icon = view.findViewById(org.pelnovia.ft_order.R.id.iv_icon);
                        final TextView tv_name = view.findViewById(org.pelnovia.ft_order.R.id.tv_name);
                        final TextView tv_price = view.findViewById(org.pelnovia.ft_order.R.id.tv_price);
                        ViewUtils.loadImage(icon, TextHelper.nullToEmpty(bomBean.getPic()));
                        tv_name.setText(bomBean.getTitle());
                        tv_price.setText(PriceFormatter.formatPrice(bomBean.getMoney()));
                        activity.binding.accessoryLayout.addView(view);
                    }
                } else {
                    activity.binding.accessoryLayout.setVisibility(View.GONE);
                }
                // The four info rows get 50 through ViewWidthUtils again on every delivery.
                ViewWidthUtils.setItemWidth(activity.binding.orderNoItem, 50);
                ViewWidthUtils.setItemWidth(activity.binding.createTimeItem, 50);
                ViewWidthUtils.setItemWidth(activity.binding.payTimeItem, 50);
                ViewWidthUtils.setItemWidth(activity.binding.remarkItem, 50);
                return;
            }
            case 12: {
                // A null bean changes nothing; otherwise pendingIds becomes the merge order id and
                // pendingAmount the total computed below.
                final OrderMergePaymentActivity activity = (OrderMergePaymentActivity) target;
                final OrderMergeBean res = (OrderMergeBean) value;
                if (res != null) {
                    activity.pendingIds = TextHelper.nullToEmpty(res.getMargeOrderId());
                    activity.pendingAmount = TextHelper.nullToEmpty(res.getOtherMoney());
                    final List<OrderStagesEntity> bean1 = new ArrayList<>();
                    double stagesAmount = 0;
                    if (res.getList() != null && res.getList().size() > 0) {
                        for (int i = 0; i < res.getList().size(); i++) {
                            // Every stage is listed, but only those whose mergeStageId equals
                            // pendingIds add to the total; e.g. otherMoney 10 with matching stages
                            // of 20 and 5 sums to 35.0 before formatAmount.
                            if (TextHelper.equalsNonEmpty(activity.pendingIds, res.getList().get(i).getMergeStageId())) {
                                stagesAmount = MathUtils.add(stagesAmount, Double.parseDouble(PriceFormatter.toNumberText(res.getList().get(i).getMoney())));
                            }
                            final OrderStagesEntity bean2 = new OrderStagesEntity(1);
                            bean2.setStagesBean(res.getList().get(i));
                            bean1.add(bean2);
                        }
                    }
                    // A null or empty extra amount counts as zero in this sum.
                    activity.pendingAmount = PriceFormatter.formatAmount(String.valueOf(MathUtils.add(Double.valueOf(Double.parseDouble(TextHelper.isEmpty(activity.pendingAmount) ? "0" : activity.pendingAmount)), Double.valueOf(stagesAmount))));
                    // A type-2 entry holding the extra amount is appended after all the type-1
                    // stage rows, so it is always the last row.
                    final OrderStagesEntity bean3 = new OrderStagesEntity(2);
                    bean3.setOtherMoney(TextHelper.nullToEmpty(res.getOtherMoney()));
                    bean1.add(bean3);
                    activity.stagesAdapter.setList(bean1);
                }
                return;
            }
            case 13: {
                final RenewalLeaseActivity activity = (RenewalLeaseActivity) target;
                final String id3 = (String) value;
                activity.finish();
                return;
            }
            case 14: {
                // res must not be null; e.g. province A, city B, county C and detail D give the
                // address ABCD, and returnAddress becomes the name, phone and ABCD joined with
                // commas.
                final ReturnCommodityActivity activity = (ReturnCommodityActivity) target;
                final MerchantAddressBean res = (MerchantAddressBean) value;
                final String address = TextHelper.nullToEmpty(res.getProvince()) + TextHelper.nullToEmpty(res.getCity()) + TextHelper.nullToEmpty(res.getCounty()) + TextHelper.nullToEmpty(res.getDetailAddress());
                activity.binding.tvName.setText(TextHelper.nullToEmpty(res.getName()));
                activity.binding.tvPhone.setText(TextHelper.nullToEmpty(res.getPhone()));
                activity.binding.tvAddress.setText(address);
                activity.returnAddress = TextHelper.nullToEmpty(res.getName()) + "," + TextHelper.nullToEmpty(res.getPhone()) + "," + address;
                return;
            }
            case 15: {
                // onPageLoaded(1) runs with showLoading false, and the flag is true again
                // afterwards; if that call throws, the flag stays false.
                final OrderFragment fragment = (OrderFragment) target;
                final String k = (String) value;
                fragment.showLoading = false;
                fragment.onPageLoaded(1);
                fragment.showLoading = true;
                return;
            }
            case 16: {
                // Same quiet reload of page 1 as the order list, for the overdue list.
                final OrderOverdueFragment fragment = (OrderOverdueFragment) target;
                final String k = (String) value;
                fragment.showLoading = false;
                fragment.onPageLoaded(1);
                fragment.showLoading = true;
                return;
            }
            case 17: {
                // res.getData() must not be null; its URL goes under WEB_URL, null becoming empty
                // text, with WEB_TYPE 1, and the observed context is used for navigation.
                final Context context = (Context) target;
                final MergePaymentBean res = (MergePaymentBean) value;
                android.support.v4.media.b_2.c("/ft_main/WebViewActivity")
                        .withString("WEB_URL", TextHelper.nullToEmpty(res.getData().getUrl()))
                        .withInt("WEB_TYPE", 1)
                        .navigation(context);
                return;
            }
            case 18: {
                // Posts UPDATE_BANKCARD_LIST and then finishes; the delivered text is not read.
                final AddBankCardActivity activity = (AddBankCardActivity) target;
                final String k = (String) value;
                ViewUtils.postEvent("UPDATE_BANKCARD_LIST");
                activity.finish();
                return;
            }
            case 19: {
                // Creates a Cleaner for this activity with the delivered text and shows it.
                final BaseActivity activity = (BaseActivity) target;
                final String k = (String) value;
                Cleaner.create(activity, k).show();
                return;
            }
            case 20: {
                // Cleaner.dismiss is static, so the activity is cast but never used; the cast
                // still demands an XBaseActivity target.
                final XBaseActivity activity = (XBaseActivity) target;
                final Void k = (Void) value;
                Cleaner.dismiss();
                return;
            }
            case 21: {
                // Same dismiss as the activity branch, but the cast demands an XBaseFragment
                // target.
                final XBaseFragment fragment = (XBaseFragment) target;
                final Void k = (Void) value;
                Cleaner.dismiss();
                return;
            }
            case 22: {
                // The delivered Throwable and the list activity are handed to ErrorHandler.handle.
                final XBaseListActivity activity = (XBaseListActivity) target;
                final Throwable k = (Throwable) value;
                ErrorHandler.handle(activity, k);
                return;
            }
            default: {
                // Every kind without its own case lands here, including negatives and values above
                // 22, and the target must be an XBaseListFragment.
                final XBaseListFragment activity = (XBaseListFragment) target;
                final Void k = (Void) value;
                Cleaner.dismiss();
            }
        }
    }
}
