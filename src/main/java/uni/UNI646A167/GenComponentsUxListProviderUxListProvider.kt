/*
 * Wraps a paginated list source (ListProvider) as a uni-app Vue component, with optional tabs and
 * a search form rendered above a ux-list. Props live in the shared `$props` map, and setup builds
 * reactive state, routes tab and search events into the provider, and returns the render function.
 * Two flags decide whether a tab or search change queries at once or only stores its params:
 * onSearch checks tabInitTag and onTabChange checks formSearchInitTag. onBeforeMount adjusts those
 * flags and the fetch option before it initializes the provider. A watcher on the provider's
 * loading flag drives the loading dialog and the load-more state handed to ux-list.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withScopedSlotCtx
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP

open class GenComponentsUxListProviderUxListProvider : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Every prop accessor reads and writes the same `$props` map under its own key and casts the
     * value on read.
     */
    private val listApiDelegate = `$props`
    @Suppress("UNCHECKED_CAST")
    open var listApi: String
        get() {
            return listApiDelegate["listApi"] as String
        }
        set(value) {
            listApiDelegate["listApi"] = value
        }

    private val searchSchemaDelegate = `$props`
    @Suppress("UNCHECKED_CAST")
    open var searchSchema: UTSArray<Schema>
        get() {
            return searchSchemaDelegate["searchSchema"] as UTSArray<Schema>
        }
        set(value) {
            searchSchemaDelegate["searchSchema"] = value
        }

    private val tabKeyDelegate = `$props`
    @Suppress("UNCHECKED_CAST")
    open var tabKey: String
        get() {
            return tabKeyDelegate["tabKey"] as String
        }
        set(value) {
            tabKeyDelegate["tabKey"] = value
        }

    private val tabItemsDelegate = `$props`
    @Suppress("UNCHECKED_CAST")
    open var tabItems: UTSArray<UTSJSONObject>
        get() {
            return tabItemsDelegate["tabItems"] as UTSArray<UTSJSONObject>
        }
        set(value) {
            tabItemsDelegate["tabItems"] = value
        }

    /**
     * Typed Any here, but onBeforeMount casts it to ListProviderParams, so callers must pass that
     * type.
     */
    private val listParamsDelegate = `$props`
    @Suppress("UNCHECKED_CAST")
    open var listParams: Any
        get() {
            return listParamsDelegate["listParams"] as Any
        }
        set(value) {
            listParamsDelegate["listParams"] = value
        }

    private val searchParamsDelegate = `$props`
    @Suppress("UNCHECKED_CAST")
    open var searchParams: UTSJSONObject?
        get() {
            return searchParamsDelegate["searchParams"] as UTSJSONObject?
        }
        set(value) {
            searchParamsDelegate["searchParams"] = value
        }

    companion object {
        /**
         * Runs once per instance; the state and closures built here are shared by the event
         * handlers, watchers and returned render function.
         */
        var setup: (__props: GenComponentsUxListProviderUxListProvider) -> Any? = fun(__props: GenComponentsUxListProviderUxListProvider): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsUxListProviderUxListProvider
            @Suppress("UNUSED_VARIABLE")
            val _cache = __ins.renderCache
            // Despite its name, this is not a page number: it is the load-more state bound to
            // ux-list's loadmoreState and set only by the loading watcher below.
            val pageCurrent = ref<Number>(1 as Number)
            val refresherTriggered = ref(false)
            // Becomes true once the search form emits, or in onBeforeMount when there is no search
            // schema; until then onTabChange only stores its param.
            val formSearchInitTag = ref(false)
            // Starts true and is cleared in onBeforeMount only when tabItems is non-empty, so
            // without tabs form searches query immediately.
            val tabInitTag = ref(true);
            val list = ListProvider();
            val listData = computed(fun(): Any? {
                return list.dataSource.value
            })
            val searchParamsValue = computed(fun(): UTSJSONObject? {
                return __props.searchParams ?: null
            })
            // Raises refresherTriggered so ux-list shows its refresh indicator, and lowers it when
            // the provider's refresh promise resolves.
            val onRefresherrefresh = fun() {
                refresherTriggered.value = true
                list.onRefresh().then(fun() {
                    refresherTriggered.value = false
                })
            }
            val onLoadmore = fun() {
                list.onAddCurrentPage()
            }
            // Example: with tabs present and no tab clicked yet, a form search only calls
            // onSetSearchParams; after the first tab change it calls onSearch.
            val onSearch = fun(param: UTSJSONObject) {
                formSearchInitTag.value = true
                if (tabInitTag.value) {
                    list.onSearch(param)
                } else {
                    list.onSetSearchParams(param)
                }
            }
            // Example: tabKey "status" and param "done" give the params {status: "done"}, searched
            // now if the form is ready, else stored.
            val onTabChange = fun(param: String) {
                val searchParams = UTSJSONObject()
                tabInitTag.value = true
                // Emitted before the tabKey check, so the parent hears every tab change even when
                // tabKey is empty and no search params are built.
                emit(__ins, "tabChange", param)
                if (__props.tabKey == "") {
                    return
                }
                searchParams[__props.tabKey] = param
                if (formSearchInitTag.value) {
                    list.onSearch(searchParams)
                } else {
                    list.onSetSearchParams(searchParams)
                }
            }
            // Reacts when the searchParams prop changes; a null value is ignored, so clearing the
            // prop does not reset the provider's params.
            watch(searchParamsValue, fun() {
                if (searchParamsValue.value == null) {
                    return
                }
                list.onSearch(searchParamsValue.value!!)
            })
            // Load-more state: 1 while loading, 2 when everything is loaded, otherwise 0
            watch(list.loading, fun() {
                // While loading, state 1 is shown and a loading dialog opens; when loading ends
                // the dialog closes and state becomes 2 or 0.
                if (list.loading.value) {
                    pageCurrent.value = 1
                    dialogHelper.showLoading("")
                } else {
                    dialogHelper.hideLoading()
                    if (list.loadAllData) {
                        pageCurrent.value = 2
                    } else {
                        pageCurrent.value = 0
                    }
                }
            })
            onBeforeMount(fun() {
                // Mutates the params object before the provider receives it, so the changes below
                // take effect in initialize.
                val params = __props.listParams as ListProviderParams
                // With tabs, the fetch at mount is turned off and tabInitTag cleared, leaving the
                // first load to a tab change or form search.
                if (__props.tabItems.length > 0) {
                    params.onMountedFetch = false;
                    tabInitTag.value = false;
                }
                // With no search schema the form counts as ready, so tab changes query
                // immediately.
                if (numberEquals(__props.searchSchema.length, 0)) {
                    formSearchInitTag.value = true
                }
                themeData.setNavigationBarForBlack()
                // Called last so the provider sees the adjusted onMountedFetch value.
                list.initialize(__props.listApi, params)
            });
            // Rebuilds the tree on each render from the current props and refs; the tab and search
            // blocks appear only when their arrays are non-empty.
            return fun(): Any? {
                val _component_ux_tabs = resolveEasyComponent("ux-tabs", GenComponentsUxTabsUxTabsClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_form_search = resolveEasyComponent("ux-form-search", GenUniModulesBaseFormComponentsUxFormSearchUxFormSearchClass)
                val _component_ux_list = resolveEasyComponent("ux-list", GenComponentsUxListUxListClass)
                return _cE(Fragment, null, _uA(
                    if (__ctx.tabItems.length > 0) {
                        // Tabs and divider are grouped in a keyed fragment; "items" is listed as
                        // the dynamic prop to patch.
                        _cE(Fragment, _uM("key" to 0), _uA(
                            _cV(_component_ux_tabs, _uM("items" to __ctx.tabItems, "onChange" to onTabChange), null, 8, _uA(
                                "items"
                            )),
                            _cV(_component_ux_divider)
                        ), 64)
                    } else {
                        // Placeholder comment node keeps the child positions stable when the tabs
                        // are hidden.
                        _cC("v-if", true)
                    }
                    ,
                    if (__ctx.searchSchema.length > 0) {
                        // Key 1 keeps the form distinct from the tabs fragment (key 0) when either
                        // toggles.
                        _cV(_component_ux_form_search, _uM("key" to 1, "schema" to __ctx.searchSchema, "onChange" to onSearch), null, 8, _uA(
                            "schema"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    _cV(_component_ux_list, _uM("class" to "w-full", "list" to unref(listData), "refresherTriggered" to unref(refresherTriggered), "loadmoreState" to unref(pageCurrent), "refresherEnabled" to false, "onRefresherrefresh" to onRefresherrefresh, "onLoadmore" to onLoadmore), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            renderSlot(__ctx.`$slots`, "header")
                        )
                    }
                    ), "cell" to withScopedSlotCtx(fun(__vs: GenComponentsUxListUxListSlotDataCell): UTSArray<Any> {
                        // Re-exposes each row's item and index to the consumer's cell slot through
                        // this component's own slot data type.
                        val item = __vs.item
                        val index = __vs.index
                        return _uA(
                            renderSlot(__ctx.`$slots`, "cell", GenComponentsUxListProviderUxListProviderSlotDataCell(item, index))
                        )
                    }
                    ), "_" to 3), 8, _uA(
                        "list",
                        "refresherTriggered",
                        "loadmoreState"
                    ))
                ), 64)
            }
        }
        ;
        /**
         * Component name used for registration.
         */
        var name = "ux-list-provider"
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA<Map<String, Map<String, Map<String, Any?>>>>()
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * tabChange is the only declared event, emitted by onTabChange.
         */
        var emits: Map<String, Any?> = _uM("tabChange" to null)
        /**
         * All props except searchParams are marked required, and the array props use factory
         * defaults so instances do not share one array.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("listApi" to _uM("type" to "String", "required" to true, "default" to ""), "searchSchema" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Schema> {
            return _uA<Schema>()
        }
        ), "tabKey" to _uM("type" to "String", "required" to true, "default" to ""), "tabItems" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<UTSJSONObject> {
            return _uA<UTSJSONObject>()
        }
        ), "listParams" to _uM("required" to true), "searchParams" to _uM("type" to "UTSJSONObject", "required" to false)))
        /**
         * Only props with a declared type are cast; listParams and searchParams are left as
         * passed.
         */
        var propsNeedCastKeys = _uA(
            "listApi",
            "searchSchema",
            "tabKey",
            "tabItems"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Forwards the event name and arguments to the component instance's emit.
         */
        private fun emit(__ins: ComponentInternalInstance, event: String, vararg args: Any?): Unit {
            __ins.emit(event, *args)
        }
    }
}
