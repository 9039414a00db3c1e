/*
 * A uni-app Vue component that renders one item as a tappable card with its package image and
 * name, and opens a details route when the card is tapped. The setup function runs once per
 * instance. It takes the component proxy from the current instance, defines the click handler and
 * returns a render function that Vue calls on each render. The render function reads the item prop
 * through the proxy, so it shows the current prop values. Styles, inject, emits and child
 * components are empty, and the only prop is a required item object.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenUniModulesBusinessPricelyComponentsPricelyItemImPricelyItemIm : VueComponent {
    constructor(
        __ins: ComponentInternalInstance,
    ) : super(__ins){
    }
    open var `item`: UTSJSONObject by `$props`
    companion object {
        var setup: (__props: GenUniModulesBusinessPricelyComponentsPricelyItemImPricelyItemIm) -> Any? = fun (__props: GenUniModulesBusinessPricelyComponentsPricelyItemImPricelyItemIm): Any? {
            
            // getCurrentInstance only has an instance while setup is running, so the !! throws if
            // this code runs outside setup.
            val __temp = getCurrentInstance()!!
            val __ins = __temp.proxy as GenUniModulesBusinessPricelyComponentsPricelyItemImPricelyItemIm
            val __renderCache = __temp.renderCache
            // Opens the details page for the item's bargaining package
            fun gen_itemClick_fn() {
                // Only the package id is passed, under the key "id". It is read from the props at
                // click time, so a later change to the item is reflected in the navigation.
                router.navigateTo("/pricely/details", RouteParams(object : UTSJSONObject() {
                    var id = __props.item.getString("bargainingPackage")
                }))
            }
            val itemClick = ::gen_itemClick_fn
            // Render function
            return fun(): Any? {
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                // The margin of 0 and the right margin of 8px space cards apart horizontally.
                // Patch flag 8 with "style" listed marks style as the only prop diffed on updates.
                return _cV(resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass), _uM("verticalBottom" to false, "onClick" to itemClick, "margin" to 0, "style" to _nS(_uM("margin-right" to "8px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_flex_row, _uM("align" to "flex-start"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cV(_component_ux_image, _uM("src" to __ins.item.getString("bargainingPackageImage"), "width" to 30, "height" to 30), null, 8, _uA(
                                    "src"
                                )),
                                _cV(_component_ux_interval, _uM("size" to "small")),
                                _cV(_component_ux_text, _uM("text" to __ins.item.getString("bargainingPackageName"), "lines" to 3, "style" to _nS(_uM("max-width" to "200px"))), null, 8, _uA(
                                    "text",
                                    "style"
                                ))
                            );
                        }), "_" to 1))
                    );
                }), "_" to 1), 8, _uA(
                    "style"
                ));
            }
        }
        
        var name = "pricely-item-im-file"
        var inheritAttrs = true
        private val stylesLazy = lazy<Map<String, Map<String, Map<String, Any>>>> { 
            _nCS(_uA(
                
            ))
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by stylesLazy
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The item prop is declared required and typed as UTSJSONObject, and the render and click
         * code read its fields by key.
         */
        var props = _nP(_uM("item" to _uM("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
