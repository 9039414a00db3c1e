/*
 * Builds a two-tab page: the first tab shows home content, the second shows the user workbench,
 * and the default slot holds a province picker modal and the privacy login component. Setup
 * creates reactive refs and returns a render function; any change to a ref read during render,
 * such as refresher, hasLocationAuthorization, openId or locationName, makes that function run
 * again. Location access is only requested after getPrivacySetting reports that no privacy
 * authorization is pending. The privacy-change listener is registered in onMounted and removed in
 * onUnmounted, so its handle must live across those two hooks.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.offPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.onPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.getPrivacySetting
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesWorkbench : Page {
    /**
     * Both constructor arguments go straight to Page; this class adds no instance state, because
     * all per-page state lives in the closures that setup creates.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function; the refs declared here are
         * captured by the handlers and by that function, so each mounted page keeps its own copy.
         */
        @JvmStatic
        public var setup: (props: GenPagesWorkbench) -> Any = fun(__props: GenPagesWorkbench): Any {
            // The non-null assertion throws if setup is invoked outside an active component
            // instance, because getCurrentInstance then has nothing to return.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkbench
            val _cache = __ins.renderCache
            // Holds the handle returned by onPrivacyAuthorizationChange so onUnmounted can pass
            // the same value to offPrivacyAuthorizationChange; 0 marks that no listener is held.
            var privacyListener: Number = 0;
            // Tab items passed as the tabbar's items prop; value and the two icon names are read
            // by the tabbar component, and the order of the entries matches the slot keys "0" and
            // "1" in the render function.
            val tabs = ref(_uA(
                object : UTSJSONObject() {
                    var value: Number = 1
                    var label = "\u9996\u9875"
                    var selectedIcon = "home-filled"
                    var unselectedIcon = "home-outline"
                },
                object : UTSJSONObject() {
                    var value: Number = 3
                    var label = "\u6211\u7684"
                    var selectedIcon = "mine-outline"
                    var unselectedIcon = "mine-outline"
                }
            ));
            // True while the home scaffold reports a pull-to-refresh in progress; the render
            // function uses it to swap the whole home content for a placeholder card.
            val refresher = ref(false);
            // Mirrors the needAuthorization flag from the privacy API, first from
            // getPrivacySetting on mount and then from every change event.
            val needAuthorization = ref(true);
            // Seeded once from locationHelper.getAuthorized() when setup runs; afterwards it only
            // changes inside locationRequestPermissions, and only to true.
            val hasLocationAuthorization = ref(locationHelper.getAuthorized());
            val refreshChat = ref("");
            val openId = ref("");
            val countUserThings = ref<Number>(0);
            val countBuyThings = ref<Number>(0);
            // Reads locationHelper.nameState.value inside computed, so if nameState is reactive
            // the displayed location text updates without any code on this page.
            val locationName = computed(fun(): String {
                return locationHelper.nameState.value;
            }
            );
            // Setting refresher to true removes the keyed home fragment from the tree, which
            // unmounts its child components.
            val onRefresherrefresh = fun() {
                refresher.value = true;
            }
            ;
            // Setting refresher back to false renders the fragment again, so its children are
            // created anew, which is how a pull refreshes the trade, advert and trend sections.
            val onRefresherrestore = fun() {
                refresher.value = false;
            }
            ;
            // numberEquals compares the tab index as a number; only index 1 triggers the update,
            // and any other index leaves refreshChat unchanged.
            val onTabChange = fun(index: Number) {
                if (numberEquals(index, 1)) {
                    refreshChat.value = randomUtil.uuid();
                }
            }
            ;
            // The returned promise comes from a suspend block that only starts getPrivacySetting
            // and then returns, so it resolves without waiting for the privacy callback or the
            // permission request.
            val locationRequestPermissions = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    getPrivacySetting(GetPrivacySettingOptions(fun(res: GetPrivacySettingSuccessResult) {
                        // Privacy agreement must be accepted before asking for location
                        if (res.needAuthorization) {
                            // With authorization still pending, a confirm dialog appears first,
                            // and the privacy tips modal opens only after the dialog's promise
                            // resolves.
                            dialogHelper.showConfirm("\u68c0\u6d4b\u5230\u60a8\u672a\u540c\u610f\u9690\u79c1\u534f\u8bae\uff0c\u8bf7\u5148\u67e5\u770b\u5e76\u540c\u610f\u534f\u8bae", null).then(fun() {
                                modalTipsHelper.open();
                            }
                            );
                            // This early return keeps the location permission request from running
                            // while the privacy agreement is unresolved.
                            return;
                        }
                        // The string argument is the explanation shown with the system permission
                        // request; the Boolean result says whether permission was granted.
                        locationHelper.requestPermissionsClick("\u5c06\u6839\u636e\u60a8\u5f53\u524d\u6240\u5728\u4f4d\u7f6e\uff0c\u667a\u80fd\u7b5b\u9009\u9644\u8fd1\u7684\u7269\u54c1\uff0c\u4e3a\u60a8\u63d0\u4f9b\u66f4\u51c6\u786e\u7684\u7ed3\u679c").then(fun(res: Boolean) {
                            // A false result leaves the flag unchanged, so a denial never hides a
                            // permission that the flag already showed as granted.
                            if (res) {
                                hasLocationAuthorization.value = res;
                            }
                        }
                        );
                    }
                    ));
                });
            }
            ;
            // Replaces openId with randomUtil.uuid()'s result; the province modal gets openId as a
            // prop, so each click hands it a changed value as long as successive results differ.
            val onClickProvince = fun() {
                openId.value = randomUtil.uuid();
            }
            ;
            // The initial fetch and the change listener both write needAuthorization, so the flag
            // reflects whichever of the two reported last.
            onMounted(fun() {
                getPrivacySetting(GetPrivacySettingOptions(fun(res: GetPrivacySettingSuccessResult) {
                    console.log("getPrivacySetting", res.needAuthorization);
                    console.log("hasLocationAuthorization", hasLocationAuthorization.value);
                    needAuthorization.value = res.needAuthorization;
                }
                ));
                // The listener is registered after getPrivacySetting has been called, but the
                // initial callback may still arrive later than a change event.
                privacyListener = onPrivacyAuthorizationChange(fun(res: PrivacyChangeResult) {
                    needAuthorization.value = res.needAuthorization;
                }
                );
            }
            );
            // Unregistering here stops the callback from writing into this page's refs after the
            // page is gone.
            onUnmounted(fun() {
                offPrivacyAuthorizationChange(privacyListener);
                // Resetting to 0 records that no listener handle is held any more.
                privacyListener = 0;
            }
            );
            // Re-runs on every reactive change it reads; the component classes are resolved inside
            // it on each call, not once during setup.
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass);
                val _component_ux_home_lottie = resolveEasyComponent("ux-home-lottie", GenComponentsUxHomeLottieUxHomeLottieClass);
                val _component_pricely_trade_value = resolveEasyComponent("pricely-trade-value", GenUniModulesBusinessPricelyComponentsPricelyTradeValuePricelyTradeValueClass);
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass);
                val _component_advertise_card = resolveEasyComponent("advertise-card", GenUniModulesBusinessAdvertiseComponentsAdvertiseCardAdvertiseCardClass);
                val _component_pricely_category = resolveEasyComponent("pricely-category", GenUniModulesBusinessPricelyComponentsPricelyCategoryPricelyCategoryClass);
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass);
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass);
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass);
                val _component_ux_card_lite = resolveEasyComponent("ux-card-lite", GenComponentsUxCardLiteUxCardLiteClass);
                val _component_advertise_pricely_hot = resolveEasyComponent("advertise-pricely-hot", GenUniModulesBusinessAdvertiseComponentsAdvertisePricelyHotAdvertisePricelyHotClass);
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass);
                val _component_pricely_deal_trends = resolveEasyComponent("pricely-deal-trends", GenUniModulesBusinessPricelyComponentsPricelyDealTrendsPricelyDealTrendsClass);
                val _component_pricely_advantage = resolveEasyComponent("pricely-advantage", GenUniModulesBusinessPricelyComponentsPricelyAdvantagePricelyAdvantageClass);
                val _component_ux_scaffold_home = resolveEasyComponent("ux-scaffold-home", GenComponentsUxScaffoldHomeUxScaffoldHomeClass);
                val _component_user_workbench = resolveEasyComponent("user-workbench", GenUniModulesBaseUserComponentsUserWorkbenchUserWorkbenchClass);
                val _component_ux_province_modal = resolveEasyComponent("ux-province-modal", GenUniModulesBaseLocationComponentsUxProvinceModalUxProvinceModalClass);
                val _component_login_privacy = resolveEasyComponent("login-privacy", GenUniModulesBaseLoginComponentsLoginPrivacyLoginPrivacyClass);
                val _component_ux_scaffold_tabbar = resolveEasyComponent("ux-scaffold-tabbar", GenComponentsUxScaffoldTabbarUxScaffoldTabbarClass);
                // Slot "0" fills the first tab, slot "1" fills the second tab, and "default"
                // renders alongside both; the dynamic-props list holds only "items", so tabs is
                // the sole tabbar prop that Vue diffs.
                return _cV(_component_ux_scaffold_tabbar, _uM("items" to unref(tabs), "onChange" to onTabChange), _uM("0" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_scaffold_home, _uM("onRefresherrestore" to onRefresherrestore, "onRefresherrefresh" to onRefresherrefresh), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "flex justify-center align-center", "style" to _nS(_uM("margin-top" to "10px"))), _uA(
                                    _cV(_component_ux_image, _uM("src" to "/static/images/logo_text.png", "height" to 21, "mode" to "heightFix"))
                                ), 4 /* STYLE */),
                                _cV(_component_ux_home_lottie),
                                if (isTrue(!unref(refresher))) {
                                    // Key 0 here and key 1 on the placeholder card let Vue tell
                                    // the two refresher branches apart; for example, refresher
                                    // true yields a v-if comment in this position followed by the
                                    // 650px placeholder card.
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cV(_component_pricely_trade_value),
                                        _cV(_component_ux_card_lite, _uM("title" to "参与议价", "titleColor" to unref(themeData).onPrimaryFixed), _uM("extra" to withSlotCtx(fun(): UTSArray<Any> {
                                            return _uA(
                                                _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                    return _uA(
                                                        if (isTrue(!unref(hasLocationAuthorization))) {
                                                            // Shown only while location permission is missing;
                                                            // its button calls locationRequestPermissions, and
                                                            // once that sets the flag to true the row is
                                                            // replaced by a comment node.
                                                            _cV(_component_ux_flex_row, _uM("key" to 0, "class" to "mr-12"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                                return _uA(
                                                                    _cV(_component_ux_text, _uM("color" to unref(themeData).onPrimaryFixed, "size" to "small", "text" to "未开启定位权限～"), null, 8 /* PROPS */, _uA(
                                                                        "color"
                                                                    )),
                                                                    _cV(_component_ux_button_icon, _uM("onClick" to locationRequestPermissions, "size" to "small", "variant" to "solid", "theme" to "primary", "text" to "去开启"))
                                                                );
                                                            }
                                                            ), "_" to 1 /* STABLE */))
                                                        } else {
                                                            // The comment placeholder keeps the sibling location
                                                            // text at the same child position whether or not the
                                                            // permission row is rendered.
                                                            _cC("v-if", true)
                                                        }
                                                        ,
                                                        _cV(_component_ux_text, _uM("text" to unref(locationName), "onClick" to onClickProvince, "color" to unref(themeData).onPrimaryFixed, "textAlign" to "right"), null, 8 /* PROPS */, _uA(
                                                            "text",
                                                            "color"
                                                        ))
                                                    );
                                                }
                                                ), "_" to 1 /* STABLE */))
                                            );
                                        }
                                        ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The body of the bidding card alternates column
                                            // spacers with the advert card, the category list and
                                            // a second advert card whose regionType is 3.
                                            return _uA(
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_advertise_card),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_pricely_category),
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_advertise_card, _uM("regionType" to 3))
                                            );
                                        }
                                        ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                            "titleColor"
                                        )),
                                        _cV(_component_advertise_pricely_hot),
                                        _cV(_component_ux_card, _uM("padding" to 0), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // An advert card with regionType 5 sits inside a card
                                            // whose padding is 0.
                                            return _uA(
                                                _cV(_component_advertise_card, _uM("regionType" to 5))
                                            );
                                        }
                                        ), "_" to 1 /* STABLE */)),
                                        _cE("view", _uM("style" to _nS("background: " + unref(themeData).cardColor)), _uA(
                                            _cV(_component_pricely_deal_trends),
                                            _cV(_component_pricely_advantage)
                                        ), 4 /* STYLE */)
                                    ), 64 /* STABLE_FRAGMENT */)
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (isTrue(unref(refresher))) {
                                    // Placeholder card shown while refreshing; its fixed 650px
                                    // empty view keeps height in the scroll area while the real
                                    // content is unmounted.
                                    _cV(_component_ux_card_lite, _uM("key" to 1, "titleColor" to unref(themeData).onPrimaryFixed), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cE("view", _uM("style" to _nS(_uM("height" to "650px"))), null, 4 /* STYLE */)
                                        );
                                    }
                                    ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                        "titleColor"
                                    ))
                                } else {
                                    // Mirrors the earlier comment node, so the scaffold's default
                                    // slot always holds the same number of children in the same
                                    // positions.
                                    _cC("v-if", true)
                                }
                            );
                        }
                        ), "_" to 1 /* STABLE */))
                    );
                }
                ), "1" to withSlotCtx(fun(): UTSArray<Any> {
                    // The second tab holds only the user workbench component.
                    return _uA(
                        _cV(_component_user_workbench)
                    );
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The province modal receives openId and the authorization flag as dynamic
                    // props, so a click on the location text or a granted permission both reach it
                    // through the props it gets.
                    return _uA(
                        _cV(_component_ux_province_modal, _uM("openId" to unref(openId), "auto-default" to true, "authorizationChange" to unref(hasLocationAuthorization)), null, 8 /* PROPS */, _uA(
                            "openId",
                            "authorizationChange"
                        )),
                        _cV(_component_login_privacy)
                    );
                }
                ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                    "items"
                ));
            }
            ;
        }
        ;
        /**
         * Built lazily on first access; it passes an empty list of page styles plus GenApp.styles
         * to _nCS, so this page contributes no style rules of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(), _uA(GenApp.styles));
        }
        
        /**
         * With inheritAttrs true, attributes passed to this page that are not declared props fall
         * through to its root element under the usual Vue rules.
         */
        var inheritAttrs = true;
        
        var inject: Map<String, Map<String, Any>> = _uM();
        
        var emits: Map<String, Any> = _uM();
        
        /**
         * Empty props map: the page declares no props, so propsNeedCastKeys has nothing to cast
         * either.
         */
        var props = _nP(_uM());
        
        var propsNeedCastKeys: UTSArray<String> = _uA();
        
        /**
         * Empty, because the render function resolves every child component through
         * resolveEasyComponent rather than through local registration.
         */
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
