/*
 * Renders a user workbench page as a uni-app Vue component. The page has a pull-to-refresh
 * container, a member header, and content gated by a login component. That content is the deposit
 * account, plus shortcuts, a pricely section and recommendations for buyers only. Setup creates a
 * reactive refresher flag and three navigation handlers, then returns a render function that reads
 * the flag on every render. The container's refresh events toggle the flag, and while it is true
 * the gated branch is swapped for a comment node, so those children are unmounted and later
 * mounted anew.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Instances only wrap the internal instance; the component's behaviour and options all live in the
 * companion object.
 */
open class GenUniModulesBaseUserComponentsUserWorkbenchUserWorkbench : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Holds the static options of the component: the setup function and the name, styles, inject,
     * emits, props and components settings.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenUniModulesBaseUserComponentsUserWorkbenchUserWorkbench) -> Any? = fun(__props: GenUniModulesBaseUserComponentsUserWorkbenchUserWorkbench): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseUserComponentsUserWorkbenchUserWorkbench
            val _cache = __ins.renderCache

            // 刷新
            val refresher = ref<Boolean>(false);

            // 触发刷新
            fun gen_onRefresherrefresh_fn() {
                // Setting true makes the render condition below false, so every child inside the
                // login slot is torn down while a refresh is in progress.
                refresher.value = true;
            }
            // Kept as a function reference so the same handler object is passed as the
            // onRefresherrefresh prop on each render.
            val onRefresherrefresh = ::gen_onRefresherrefresh_fn

            // 取消刷新
            fun gen_onRefresherrestore_fn() {
                // Back to false, so the next render takes the gated branch again and its children
                // mount fresh instead of patching old instances.
                refresher.value = false;
            }
            val onRefresherrestore = ::gen_onRefresherrestore_fn

            // 跳转
            fun gen_toRedEnvelope_fn() {
                // Each of the three navigation handlers is bound to exactly one grid item's
                // onClick below; they only push a path onto the module-level router.
                router.navigateTo("/redEnvelope");
            }
            val toRedEnvelope = ::gen_toRedEnvelope_fn

            // 跳转收藏
            fun gen_toCollection_fn() {
                router.navigateTo("/collection");
            }
            val toCollection = ::gen_toCollection_fn

            // 跳转记录
            fun gen_toHistory_fn() {
                router.navigateTo("/pricely/history");
            }
            val toHistory = ::gen_toHistory_fn

            // Returned render function; it resolves the child components by tag each time it runs
            // and builds a new vnode tree from the current refresher value, user and slot data.
            return fun(): Any? {
                val _component_member_info = resolveEasyComponent("member-info", GenUniModulesBaseMemberComponentsMemberInfoMemberInfoClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_user_deposit_account = resolveEasyComponent("user-deposit-account", GenUniModulesBaseUserComponentsUserDepositAccountUserDepositAccountClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                val _component_pricely_mine = resolveEasyComponent("pricely-mine", GenUniModulesBusinessPricelyComponentsPricelyMinePricelyMineClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_advertise_recommend = resolveEasyComponent("advertise-recommend", GenUniModulesBusinessAdvertiseComponentsAdvertiseRecommendAdvertiseRecommendClass)
                val _component_application_auth_login = resolveEasyComponent("application-auth-login", GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLoginClass)
                // Header height 530 and top padding 20 are passed as plain numbers; by Vue
                // convention the on-prefixed keys register listeners for the refresherrefresh and
                // refresherrestore events emitted by ux-workbench.
                return _cV(resolveEasyComponent("ux-workbench", GenComponentsUxWorkbenchUxWorkbenchClass), _uM("header-height" to 530, "padding-top" to 20, "onRefresherrefresh" to onRefresherrefresh, "onRefresherrestore" to onRefresherrestore), _uM("default" to withSlotCtx {
                    _uA(
                        _cV(_component_member_info),
                        _cV(_component_application_auth_login, null, _uM("default" to withScopedSlotCtx { slotProps: GenUniModulesBaseApplicationComponentsApplicationAuthLoginApplicationAuthLoginSlotDataDefault ->
                            val show = slotProps.show
                            // The login component's scoped slot provides show. With show true and
                            // refresher false the fragment renders; show false, or refresher true,
                            // yields only the placeholder comment.
                            _uA(
                                if (isTrue(show && !unref(refresher)))
                                    _cE(Fragment, _uM("key" to 0), _uA(
                                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                                        _cV(_component_user_deposit_account),
                                        if (isTrue(unref(user).isBuyer()))
                                            _cE(Fragment, _uM("key" to 0), _uA(
                                                _cV(_component_ux_interval, _uM("direction" to "column")),
                                                _cV(_component_ux_card, _uM("margin" to 0, "padding" to 0, "background" to "#E9FAEE"), _uM("default" to withSlotCtx {
                                                    _uA(
                                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                                        _cV(_component_ux_grid, _uM("col" to 3), _uM("default" to withSlotCtx {
                                                            _uA(
                                                                _cV(_component_ux_grid_item, _uM("onClick" to toCollection), _uM("default" to withSlotCtx {
                                                                    _uA(
                                                                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx {
                                                                            _uA(
                                                                                _cV(_component_ux_icon, _uM("icon" to "exchange-cny-filled")),
                                                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                                                _cV(_component_ux_text, _uM("text" to "商品收藏"))
                                                                            )
                                                                        }, "_" to 1 /* STABLE */))
                                                                    )
                                                                }, "_" to 1 /* STABLE */)),
                                                                _cV(_component_ux_grid_item, _uM("onClick" to toHistory), _uM("default" to withSlotCtx {
                                                                    _uA(
                                                                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx {
                                                                            _uA(
                                                                                _cV(_component_ux_icon, _uM("icon" to "exchange-cny-filled")),
                                                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                                                _cV(_component_ux_text, _uM("text" to "浏览记录"))
                                                                            )
                                                                        }, "_" to 1 /* STABLE */))
                                                                    )
                                                                }, "_" to 1 /* STABLE */)),
                                                                _cV(_component_ux_grid_item, _uM("onClick" to toRedEnvelope), _uM("default" to withSlotCtx {
                                                                    _uA(
                                                                        _cV(_component_ux_flex_row, null, _uM("default" to withSlotCtx {
                                                                            _uA(
                                                                                _cV(_component_ux_icon, _uM("icon" to "exchange-cny-filled")),
                                                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                                                _cV(_component_ux_text, _uM("text" to "红包卡卷"))
                                                                            )
                                                                        }, "_" to 1 /* STABLE */))
                                                                    )
                                                                }, "_" to 1 /* STABLE */))
                                                            )
                                                        }, "_" to 1 /* STABLE */)),
                                                        _cV(_component_ux_interval, _uM("direction" to "column")),
                                                        _cV(_component_pricely_mine)
                                                    )
                                                }, "_" to 1 /* STABLE */)),
                                                _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                                                _cV(_component_advertise_recommend)
                                            ), 64 /* STABLE_FRAGMENT */)
                                        else
                                            _cC("v-if", true)
                                    ), 64 /* STABLE_FRAGMENT */)
                                else
                                    _cC("v-if", true)
                            )
                        }, "_" to 1 /* STABLE */))
                    )
                }, "_" to 1 /* STABLE */))
            }
        }
        ;
        // Registered name of the component, matching the user-workbench tag.
        var name = "user-workbench";
        // Computed once on first access by normalizing an empty style list, so the component
        // contributes no scoped styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        // With no declared props, any attributes given to the component fall through to its root
        // ux-workbench element.
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        // Normalized from an empty map, so the component declares no props and propsNeedCastKeys
        // has nothing to cast.
        var props = _nP(_uM());
        var propsNeedCastKeys = _uA<String>();
        // Empty because every child is resolved inside the render function with
        // resolveEasyComponent instead of being registered here.
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
