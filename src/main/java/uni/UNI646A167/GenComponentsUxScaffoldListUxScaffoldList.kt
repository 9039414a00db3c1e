/*
 * Renders a paged list page: a navbar that shows either a search input or a title, optional tabs,
 * an optional search form, a list with pull-to-refresh and load-more, and an optional bottom
 * tabbar, all driving one ListProvider. Every control's change becomes a provider search, which
 * runs at once or is only stored as parameters while another control still has to report its first
 * value. onBeforeMount must run before any of this. It decides which controls must report, turns
 * off the provider's mount-time fetch when tabs or a tabbar exist, then initializes the provider
 * with listApi and listParams. The provider's loading and data refs then drive the list's
 * load-more state, the loading dialog and the default slot.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Each prop property below reads through `$props`, so it holds what the parent passed or the
 * default declared in the companion's props map.
 */
open class GenComponentsUxScaffoldListUxScaffoldList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var title: String by `$props`
    open var listApi: String by `$props`
    open var searchSchema: UTSArray<Schema> by `$props`
    open var tabKey: String by `$props`
    open var tabItems: UTSArray<UTSJSONObject> by `$props`
    open var tabbarKey: String by `$props`
    open var tabbarItems: UTSArray<UTSJSONObject> by `$props`
    /**
     * Typed Any here, but onBeforeMount casts it to ListProviderParams, so any other value fails
     * at that cast.
     */
    open var listParams: Any by `$props`
    open var showSearch: Boolean by `$props`
    /**
     * Field name under which the navbar search text is sent; the props map defaults it to "name".
     */
    open var searchKey: String by `$props`
    /**
     * When it changes to a non-null object, the watcher in setup runs a search with it.
     */
    open var searchParams: UTSJSONObject? by `$props`
    companion object {
        /**
         * Runs once per instance; the refs and local functions it creates are shared by the render
         * function it returns and by the watchers.
         */
        var setup = fun(__props: GenComponentsUxScaffoldListUxScaffoldList): Any {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy!!
            val _ctx = __ctx as GenComponentsUxScaffoldListUxScaffoldList
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val _cache = __ins.renderCache
            // Set only by the loading watcher: 1 while a request is in flight, 2 after a load once
            // the provider reports all data loaded, 0 otherwise.
            val loadmoreState: Ref<Number> = ref(1)
            val refresherTriggered: Ref<Boolean> = ref(false)
            // Each tag becomes true once its control has reported; a change searches only when all are set.
            val formSearchInitTag: Ref<Boolean> = ref(false)
            // The tab and tabbar tags start true so a page without those controls never waits on
            // them; onBeforeMount lowers them when items exist.
            val tabInitTag: Ref<Boolean> = ref(true)
            val tabbarInitTag: Ref<Boolean> = ref(true)
            val listModel = ListProvider()
            val listData = computed(fun(): UTSArray<UTSJSONObject> {
                return listModel.dataSource.value
            }
            )
            // Mirrors the prop unchanged, giving the watcher one reactive source to observe.
            val searchParamsComputed = computed(fun(): UTSJSONObject? {
                return if (__props.searchParams == null) {
                    null
                } else {
                    __props.searchParams
                }
            }
            )
            // The flag stays true until the provider's refresh promise resolves, which keeps the
            // list's refresher shown for the whole reload.
            fun onRefresherrefresh() {
                refresherTriggered.value = true
                listModel.onRefresh().then(fun(){
                    refresherTriggered.value = false
                }
                )
            }
            // Asks the provider for the next page; loadmoreState then follows through the loading
            // watcher.
            fun onLoadmore() {
                listModel.onAddCurrentPage()
            }
            // The form counts as reported even when its values are empty, but an empty object
            // returns before anything is searched or stored.
            fun onSearch(json: UTSJSONObject) {
                formSearchInitTag.value = true
                if (Verify.isEmpty(json)) {
                    return
                }
                // Example: with tabs present and no tab change yet, a form change is only stored
                // through onSetSearchParams, and the search runs later when the last control
                // reports.
                if (tabInitTag.value && tabbarInitTag.value) {
                    listModel.onSearch(json)
                    return
                }
                listModel.onSetSearchParams(json)
            }
            // Always emits tabChange first; with an empty tabKey the change only lowers the wait
            // and builds no query.
            fun onTabChange(item: String) {
                val json = UTSJSONObject()
                tabInitTag.value = true
                emit("tabChange", item)
                if (__props.tabKey == "") {
                    return
                }
                // Example: tabKey "status" and item "done" give {"status": "done"}, searched at
                // once only if the form and tabbar have already reported.
                json[__props.tabKey] = item
                if (formSearchInitTag.value && tabbarInitTag.value) {
                    listModel.onSearch(json)
                    return
                }
                listModel.onSetSearchParams(json)
            }
            // Same gating as onTabChange but keyed by tabbarKey with the numeric index, and it
            // emits under the name "tabberChange".
            fun onTabberChange(number: Number) {
                val json = UTSJSONObject()
                tabbarInitTag.value = true
                emit("tabberChange", number)
                if (__props.tabbarKey == "") {
                    return
                }
                json[__props.tabbarKey] = number
                if (formSearchInitTag.value && tabInitTag.value) {
                    listModel.onSearch(json)
                    return
                }
                listModel.onSetSearchParams(json)
            }
            // Bypasses the tags and searches immediately. Example: typing "abc" with the default
            // key sends {"name": "abc"}.
            fun onInputSearch(value: String) {
                val json = UTSJSONObject()
                json[__props.searchKey] = value
                listModel.onSearch(json)
            }
            // A Vue watch fires on changes only, so a searchParams value already present at mount
            // is not searched here.
            watch(searchParamsComputed, fun(){
                if (searchParamsComputed.value == null) {
                    return
                }
                listModel.onSearch(searchParamsComputed.value!!)
            }
            )
            // The same watcher shows and hides the global loading dialog, so the dialog and
            // loadmoreState switch together.
            watch(listModel.loading, fun(){
                if (listModel.loading.value) {
                    loadmoreState.value = 1
                    dialogHelper.showLoading("")
                } else {
                    dialogHelper.hideLoading()
                    if (listModel.loadAllData) {
                        loadmoreState.value = 2
                    } else {
                        loadmoreState.value = 0
                    }
                }
            }
            )
            onBeforeMount(fun(){
                // This object is changed in place before being handed to the provider, so the
                // changes must happen before initialize.
                val params = (__props.listParams as ListProviderParams)
                if (__props.tabItems.length > 0) {
                    // With tabs, the first load waits for the tab control's first change instead
                    // of fetching on mount; the tabbar block below does the same.
                    params.onMountedFetch = false
                    tabInitTag.value = false
                }
                if (__props.tabbarItems.length > 0) {
                    params.onMountedFetch = false
                    tabbarInitTag.value = false
                }
                // Without a search form nothing would ever raise this tag, so it is set here or
                // every tab and tabbar search would only be stored.
                if (numberEquals(__props.searchSchema.length, 0)) {
                    formSearchInitTag.value = true
                }
                themeData.setNavigationBarForBlack()
                // Called after the flags and params are settled, so the provider sees the final
                // onMountedFetch value.
                listModel.initialize(__props.listApi, params)
                listHelper.fromList(listModel)
            }
            )
            // The render function rebuilds the page tree from the current props and refs on every
            // update.
            return fun(): Any {
                val _component_ux_input_search = resolveEasyComponent("ux-input-search", GenComponentsUxInputSearchUxInputSearchClass)
                val _component_ux_navbar_title = resolveEasyComponent("ux-navbar-title", GenComponentsUxNavbarTitleUxNavbarTitleClass)
                val _component_ux_navbar = resolveEasyComponent("ux-navbar", GenComponentsUxNavbarUxNavbarClass)
                val _component_ux_divider = resolveEasyComponent("ux-divider", GenComponentsUxDividerUxDividerClass)
                val _component_ux_tabs = resolveEasyComponent("ux-tabs", GenComponentsUxTabsUxTabsClass)
                val _component_ux_form_search = resolveEasyComponent("ux-form-search", GenUniModulesBaseFormComponentsUxFormSearchUxFormSearchClass)
                val _component_ux_list = resolveEasyComponent("ux-list", GenComponentsUxListUxListClass)
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_tabbar = resolveEasyComponent("ux-tabbar", GenComponentsUxTabbarUxTabbarClass)
                val _component_ux_page = resolveEasyComponent("ux-page", GenComponentsUxPageUxPageClass)
                return _cV(_component_ux_page, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_navbar, null, _uM("title" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                if (isTrue(_ctx.showSearch)) {
                                    _cV(_component_ux_input_search, _uM("key" to 0, "onChange" to ::onInputSearch))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(!_ctx.showSearch)) {
                                    _cV(_component_ux_navbar_title, _uM("key" to 1, "title" to _ctx.title), null, 8, _uA(
                                        "title"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }
                        ), "actions" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderSlot(_ctx.`$slots`, "actions")
                            )
                        }
                        ), "_" to 3)),
                        _cV(_component_ux_divider),
                        if (_ctx.tabItems.length > 0) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cV(_component_ux_tabs, _uM("items" to _ctx.tabItems, "onChange" to ::onTabChange), null, 8, _uA(
                                    "items"
                                )),
                                _cV(_component_ux_divider)
                            ), 64)
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.searchSchema.length > 0) {
                            _cV(_component_ux_form_search, _uM("key" to 1, "schema" to _ctx.searchSchema, "onChange" to ::onSearch), null, 8, _uA(
                                "schema"
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(_component_ux_list, _uM("list" to unref(listData), "refresherTriggered" to unref(refresherTriggered), "loadmoreState" to unref(loadmoreState), "onRefresherrefresh" to ::onRefresherrefresh, "onLoadmore" to ::onLoadmore), _uM("header" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderSlot(_ctx.`$slots`, "header")
                            )
                        }
                        ), "footer" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderSlot(_ctx.`$slots`, "footer")
                            )
                        }
                        ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                renderSlot(_ctx.`$slots`, "default", GenComponentsUxScaffoldListUxScaffoldListSlotDataDefault(unref(listData))
                            )
                            )
                        }
                        ), "_" to 3), 8, _uA(
                            "list",
                            "refresherTriggered",
                            "loadmoreState"
                        )),
                        _cV(_component_ux_placeholder, _uM("statusbar" to false, "tabbar" to (_ctx.tabbarItems.length > 0)), null, 8, _uA(
                            "tabbar"
                        )),
                        renderSlot(_ctx.`$slots`, "tabbar", UTSJSONObject(), fun(): UTSArray<Any> {
                            return _uA(
                                if (_ctx.tabbarItems.length > 0) {
                                    _cV(_component_ux_tabbar, _uM("key" to 0, "onChange" to ::onTabberChange, "items" to _ctx.tabbarItems), null, 8, _uA(
                                        "items"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )
                        }
                        )
                    )
                }
                ), "_" to 3))
            }
        }
        /**
         * Component registration name used when the scaffold is placed in templates.
         */
        var name = "ux-scaffold-list"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events that setup emits through emit.
         */
        var emits: Map<String, Any?> = _uM("tabberChange" to null, "tabChange" to null)
        /**
         * Every prop except listParams and searchParams is marked required yet carries a default;
         * listParams has no type, so its value is only checked by the later cast.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to true, "default" to ""), "listApi" to _uM("type" to "String", "required" to true, "default" to ""), "searchSchema" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any>{
            return UTSArray()
        }
        ), "tabKey" to _uM("type" to "String", "required" to true, "default" to ""), "tabItems" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any>{
            return UTSArray()
        }
        ), "tabbarKey" to _uM("type" to "String", "required" to true, "default" to ""), "tabbarItems" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<Any>{
            return UTSArray()
        }
        ), "listParams" to _uM("required" to true), "showSearch" to _uM("type" to "Boolean", "required" to true, "default" to false), "searchKey" to _uM("type" to "String", "required" to true, "default" to "name"), "searchParams" to _uM("type" to "UTSJSONObject", "required" to false)))
        /**
         * Lists the typed props with defaults; listParams and searchParams are not in this list.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "listApi",
            "searchSchema",
            "tabKey",
            "tabItems",
            "tabbarKey",
            "tabbarItems",
            "showSearch",
            "searchKey"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
