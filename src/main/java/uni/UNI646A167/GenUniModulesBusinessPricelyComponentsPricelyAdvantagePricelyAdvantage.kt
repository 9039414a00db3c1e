/*
 * Renders a fixed two-column advantages panel: a titled lite card holds a spacer and a row of two
 * gradient cards, each with a heading and four numbered points, each point followed by a longer
 * explanation. The companion object holds the component's registration metadata, and setup returns
 * a render closure that the framework calls to build the vnode tree. The only value that can
 * change between renders is the theme's dark primary color, read through unref on each render. No
 * props, events or local state are involved.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Open so the framework can subclass it; all behaviour sits in the companion's static metadata and
 * setup closure rather than in instance members.
 */
open class GenUniModulesBusinessPricelyComponentsPricelyAdvantagePricelyAdvantage : VueComponent {
    /**
     * The internal instance is only forwarded to VueComponent; nothing is set up here, because
     * rendering state is built in setup.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Registration name under which this component is known, in kebab case like the child tags
         * it resolves.
         */
        var name = "pricely-advantage"
        /**
         * With no declared props, inherited attributes such as class or style given by a parent
         * fall through to the root lite card.
         */
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM()
        /**
         * The props map is normalized by _nP even though it is empty, so the framework always
         * receives the shape it expects.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        /**
         * Empty because no props are declared, so none need type casting.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built lazily on first access, so the normalization by _nCS runs once; the input array is
         * empty and the component adds no scoped styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        /**
         * Runs once per mounted instance and returns the render function; the props parameter
         * carries no declared props.
         */
        var setup: (props: GenUniModulesBusinessPricelyComponentsPricelyAdvantagePricelyAdvantage) -> Any? = fun(props: GenUniModulesBusinessPricelyComponentsPricelyAdvantagePricelyAdvantage): Any? {
            // The non-null assertion means setup must run while the framework has a current
            // instance, or it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBusinessPricelyComponentsPricelyAdvantagePricelyAdvantage
            val _cache = __ins.renderCache
            // This closure is the render function; it runs again on each re-render and rebuilds
            // the whole vnode tree from the same literals.
            return fun(): Any? {
                // Child components are resolved by tag name inside render, passing each generated
                // class; the four lookups do not depend on one another.
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_card_lite = resolveEasyComponent("ux-card-lite", GenComponentsUxCardLiteUxCardLiteClass)
                // The default slot is wrapped in withSlotCtx so its children are created in this
                // component's render context; "_" to 1 marks the slot as stable, so the parent
                // never forces it to re-render for slot changes.
                return _cV(_component_ux_card_lite, _uM("title" to "示例平台交易优势"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The outer vertical spacer comes first, then the row view in which each card
                    // takes equal width through flex-1 and a 6px inner margin on its facing side.
                    return _uA(
                        _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                        _cE("view", _uM("class" to "flex flex-row w-full"), _uA(
                            _cV(_component_ux_card, _uM("class" to "flex-1", "style" to _nS(_uM("margin-right" to "6px")), "margin" to 0, "linearGradient" to "linear-gradient(to bottom, #C7FBBB, #E7F9E3)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Heading and numbered points use the theme color and carry patch
                                // flag 8 with "color" as their only dynamic prop, so diffing
                                // checks just that prop. Explanation texts use the info theme with
                                // up to 6 lines and carry no flag, because all their props are
                                // literals.
                                return _uA(
                                    _cV(_component_ux_text, _uM("text" to "供货商优势", "font-size" to 18, "color" to unref(themeData).primaryColorDark), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "1. 供货商零成本交易的交易平台", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "供货商在交易过程中没有任何成本支出，也不需要支付营销成本。供货商通过价格的优惠来提供极具竞争力的商品。", "theme" to "info", "lines" to 6)),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "2. 示例平台是单批次销售模式", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "采取议价包这种一包一价的销售模式，限时限量限价，不影响供货商整体的价格体系，也极大增加了商品的定价空问。", "theme" to "info", "lines" to 6)),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "3. 示例平台是一种预销售模式", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "供货商有可能根据成交的议价包，再组织生产，实现产品的零库存。供货商以更低的成本提供商品成为可能。", "theme" to "info", "lines" to 6)),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "4. 精准对接商品源头和需求", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "示例平台拥有大量优质进货商资源，平台精准对接商品源头和需求，减除中间交易环节，极致简化了交易并提高了效率。", "theme" to "info", "lines" to 6))
                                )
                            }), "_" to 1), 8, _uA(
                                "style"
                            )),
                            _cV(_component_ux_card, _uM("class" to "flex-1", "style" to _nS(_uM("margin-left" to "6px")), "margin" to 0, "linearGradient" to "linear-gradient(to bottom, #C7FBBB, #E7F9E3)"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // Mirror of the first card for the other party, with the same
                                // structure, colors, line limits and patch flags; a change to
                                // layout or flags usually needs making in both slots to keep the
                                // columns matched.
                                return _uA(
                                    _cV(_component_ux_text, _uM("text" to "进货商优势", "font-size" to 18, "color" to unref(themeData).primaryColorDark), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "1. 以量换价，量在价先", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "示例平台通过搜集进货商需求，以更大的采购量来获得更大与供货商的议价权，通过平台采购的商品具有明显的价格优势。", "theme" to "info", "lines" to 6)),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "2. 不赚差价的交易平台", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "示例平台是一个交易中介平台，是交易的第三方，只向采购商收取一定比例的交易服务费，采购商直接以出厂价采购商品。", "theme" to "info", "lines" to 6)),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "3. 示例平台是一种预采购模式", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "进货商可以提前半个月到一个月锁定更低商品价格和供应保证。采购价格根据市场短期行情定价， 既有灵活性，又有确定性。", "theme" to "info", "lines" to 6)),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "4. 示例平台提供交易全过程服务", "color" to unref(themeData).primaryColorDark, "lines" to 2), null, 8, _uA(
                                        "color"
                                    )),
                                    _cV(_component_ux_interval, _uM("direction" to "column")),
                                    _cV(_component_ux_text, _uM("text" to "示例平台为进货商提供寻找货源、选定商品、主动议价、辅助交易、 为交易提供见证和担保业务，大大增加交易的安全性和便捷性。", "theme" to "info", "lines" to 6))
                                )
                            }), "_" to 1), 8, _uA(
                                "style"
                            ))
                        ))
                    )
                }), "_" to 1))
            }
        }
        
        /**
         * No injections are declared, so the panel reads nothing provided by ancestor components;
         * the theme color comes from themeData instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
