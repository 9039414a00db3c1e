/*
 * Shows a card with a table of bargaining packages, filtered by a two-tag toggle and by the
 * selected location. Setup builds fixed column definitions, a list provider that is initialized
 * before mount with a response interceptor that formats each row, and handlers that pass new
 * search conditions to that provider. The computed dataSource mirrors the provider's rows and
 * feeds both the table and the per-row progress slot, which indexes into it by row number. The
 * location watcher and the two tag handlers all go through list.onSearch, while collapse only
 * records which tag is highlighted.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import io.dcloud.uts.wrapUTSPromise

@Suppress("invisible_member", "UNUSED_PARAMETER", "RedundantVisibilityModifier")
open class GenUniModulesBusinessPricelyComponentsPricelyDealTrendsPricelyDealTrends : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER") var setup = fun(__props: GenUniModulesBusinessPricelyComponentsPricelyDealTrendsPricelyDealTrends): Any? {
            // getCurrentInstance is only non-null while setup runs, so the non-null assertion ties
            // this function to being invoked as the component's setup.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyDealTrendsPricelyDealTrends
            @Suppress("UNUSED_VARIABLE") val _cache = __ins.renderCache
            // Each column's key must match a field of the rows produced by the interceptor below;
            // the actualProgressRatio key also names the scoped slot the table is given in the
            // render function.
            val columns = _uA<UTSJSONObject>(
                object : UTSJSONObject() {
                    var key = "nameAlias"
                    var title = "交易品种"
                    var align = "left"
                    var width: Number = 150
                },
                object : UTSJSONObject() {
                    var key = "currentPrice"
                    var title = "价格"
                    var align = "right"
                    var width: Number = 70
                },
                object : UTSJSONObject() {
                    var key = "totalNumber"
                    var title = "数量"
                    var align = "right"
                },
                object : UTSJSONObject() {
                    var key = "actualProgressRatio"
                    var title = "交易进度"
                }
            )
            // True while the in-progress filter is active; it drives only the two tag themes, not
            // the query itself.
            var collapse = ref(true)
            var list = ListProvider()
            // Wraps the provider's reactive rows so the render function tracks them and re-renders
            // when a search replaces the list.
            var dataSource = computed(fun(): UTSArray<UTSJSONObject> {
                return list.dataSource.value
            }
            )
            // Two-element array of province code then city code, so the watcher fires when either
            // one changes.
            val queryCondition = computed(fun(): UTSArray<String> {
                return _uA(
                    getLocationHelper().provinceState.value.provinceCode,
                    getLocationHelper().cityState.value.cityCode
                )
            }
            )
            // Rows without a nested data object are ignored; otherwise the row's id is the only
            // value passed to the details route.
            val handleClickTableRow = fun(row: UTSJSONObject): Unit {
                val tableRow = row.getJSON("data")
                if (tableRow == null) {
                    return
                }
                getRouter().navigateTo("/pricely/details", RouteParams(object : UTSJSONObject() {
                    var id: Any? = tableRow.get("id")
                }))
            }
            // reload the list when the selected province or city changes
            watch(queryCondition, fun() {
                var provinceCode = queryCondition.value[0]
                var cityCode = queryCondition.value[1]
                // An empty province code is sent as "-1" instead, so the search always carries a
                // non-empty saleProvinceCode.
                if (provinceCode == "") {
                    provinceCode = "-1"
                }
                list.onSearch(object : UTSJSONObject() {
                    var saleProvinceCode = provinceCode
                })
            }
            )
            val handleProgress = fun(){
                collapse.value = true
                // Uses the same bargainingStatus value as the initial search parameters, so this
                // tag matches the state the list starts in.
                list.onSearch(object : UTSJSONObject() {
                    var bargainingStatus: Number = 10
                })
            }
            val handleFinish = fun(){
                collapse.value = false
                list.onSearch(object : UTSJSONObject() {
                    var bargainingStatus: Number = 50
                })
            }
            onBeforeMount(fun(){
                // each loaded row gets its display texts and a percentage progress added
                val listParams = ListProviderParams(server = getHttpClient().shopServer, gateway = "common", initialSearchParams = UTSJSONObject.assign<UTSJSONObject>(object : UTSJSONObject() {
                    var approveStatus: Number = 2
                    var bargainingStatus: Number = 10
                }, getLocationHelper().saleProvinceData), interceptorsResponse = fun(items: UTSArray<UTSJSONObject>): UTSPromise<UTSArray<UTSJSONObject>> {
                    return wrapUTSPromise(suspend {
                        // Each item is copied into a fresh object and then overlaid with the
                        // computed fields, so currentPrice, totalNumber, nameAlias and
                        // actualProgressRatio replace the raw values while every other field is
                        // kept.
                        items.map(fun(item: UTSJSONObject): UTSJSONObject {
                            return UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), item, object : UTSJSONObject() {
                                // A missing batchUnit contributes an empty string, so for example
                                // a price of 12.5 with batchUnit "kg" becomes "12.5元/kg".
                                var currentPrice = item.get("currentPrice").toString_number_nullable(10) + "元/" + (item.get("batchUnit") ?: "").toString(10)
                                var totalNumber = item.get("totalNumber").toString_number_nullable(10) + (item.get("batchUnit") ?: "").toString(10)
                                var nameAlias = item.get("skuName").toString_number_nullable(10) + "-" + (item.get("skuNetContent") ?: "").toString(10) + item.get("skuNetContentUnit").toString_number_nullable(10) + "*" + item.get("batchNumber").toString_number_nullable(10)
                                // Turns a ratio into a percentage for the progress bar: 0.35
                                // becomes 35, and a missing ratio becomes 0.
                                var actualProgressRatio: Number = (item.getNumber("actualProgressRatio") ?: (0 as Number)).times(100 as Number)
                            })
                        }
                        )
                    })
                }
                )
                // Runs before the first render, so the provider is set up with its server, gateway
                // and initial filters before the table reads dataSource.
                list.initialize("bargainingPackage", listParams)
            }
            )
            return fun(): Any? {
                val _component_ux_tag = resolveEasyComponent("ux-tag", GenComponentsUxTagUxTagClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_progress = resolveEasyComponent("ux-progress", GenComponentsUxProgressUxProgressClass)
                val _component_ux_table = resolveEasyComponent("ux-table", GenComponentsUxTableUxTableClass)
                val _component_ux_card_lite = resolveEasyComponent("ux-card-lite", GenComponentsUxCardLiteUxCardLiteClass)
                // The extra slot holds the two filter tags and the default slot holds the table;
                // the theme of each tag flips on collapse so exactly one is primary.
                return _cV(_component_ux_card_lite, _uM("title" to "交易行情"), _uM("extra" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "flex flex-row"), _uA(
                            _cV(_component_ux_tag, _uM("text" to "进行中", "theme" to (if (unref(collapse)) {
                                "primary"
                            } else {
                                "info"
                            }
                            ), "onClick" to handleProgress), null, 8, _uA(
                                "theme"
                            )),
                            _cV(_component_ux_interval, _uM("size" to "small")),
                            _cV(_component_ux_tag, _uM("text" to "已完成", "theme" to (if (unref(collapse)) {
                                "info"
                            } else {
                                "primary"
                            }
                            ), "onClick" to handleFinish), null, 8, _uA(
                                "theme"
                            ))
                        ))
                    )
                }
                ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_table, _uM("dataSource" to unref(dataSource), "columns" to columns, "onClick" to handleClickTableRow), _uM("actualProgressRatio" to withScopedSlotCtx(fun(params: Map<String, Any?>): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_progress, _uM("value" to unref(dataSource)[(params["row"] as Number)].get("actualProgressRatio"), "style" to _nS(_uM("padding-left" to "10px"))), null, 8, _uA(
                                    "value",
                                    "style"
                                ))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "dataSource"
                        ))
                    )
                }
                ), "_" to 1))
            }
            
        }
        ;
        /**
         * Registered component name; the remaining fields give an empty style map, no injections,
         * emits or props, and inheritAttrs left on.
         */
        var name = "pricely-deal-trends"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
