/*
 * Renders a member header row showing the user's avatar, name and phone number on the left and a
 * settings button on the right. The name and phone texts are computed from getUser() state, so
 * they re-render when that state changes. Tapping the text column awaits the login dialog and then
 * returns to the app home. Tapping the settings block navigates to "/setting". The companion holds
 * the setup function and the component options, which declare no props, emits, injections or
 * styles.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenUniModulesBaseMemberComponentsMemberInfoMemberInfo : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    
    companion object {
        // Runs once per instance; the computed values and handlers it builds are captured by the
        // returned render function and reused on every render.
        var setup: (__props: GenUniModulesBaseMemberComponentsMemberInfoMemberInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesBaseMemberComponentsMemberInfoMemberInfo
            val _cache = __ins.renderCache
            // The state value is read inside the getter so the computed tracks it and recalculates
            // when nameState changes; phoneNumber below works the same way with phoneNumberState.
            val name = computed<String>(fun(): String {
                return getUser().nameState.value
            }
            )
            val phoneNumber = computed<String>(fun(): String {
                return getUser().phoneNumberState.value
            }
            )
            // Passes an empty RouteParams, so the settings page gets no arguments.
            val onRouteToSetting = fun(){
                getRouter().navigateTo("/setting", RouteParams());
            }
            // Waits for the login dialog to finish before returning to the app home
            val onRouteToLogin = fun(): UTSPromise<Unit> {
                // The suspend block makes the handler return a UTSPromise; toAppHome runs only
                // after the promise from showLogin settles successfully.
                return wrapUTSPromise(suspend {
                    await(getDialogHelper().showLogin());
                    getRouter().toAppHome();
                })
            }
            
            // Each render resolves the child components by tag and rebuilds the vnode tree from
            // the current computed values.
            return fun(): Any? {
                val _component_ux_avatar = resolveEasyComponent("ux-avatar", GenComponentsUxAvatarUxAvatarClass)
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass)
                val _component_ux_flex = resolveEasyComponent("ux-flex", GenComponentsUxFlexUxFlexClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_safe_head_area = resolveEasyComponent("ux-safe-head-area", GenComponentsUxSafeHeadAreaUxSafeHeadAreaClass)
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass)
                // The "between" justification pushes the user block to the left edge and the
                // settings block to the right.
                return _cV(_component_ux_flex_row, _uM("class" to "w-full", "justify" to "between"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cV(_component_ux_flex, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Only this text column carries the login handler; the avatar and spacer
                        // beside it do not react to taps.
                        return _uA(_cV(_component_ux_avatar), _cV(_component_ux_interval), _cV(_component_ux_flex, _uM("direction" to "column", "align" to "left", "justify" to "center", "onClick" to onRouteToLogin), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The text styles come from themeData's textTheme: the name uses
                            // bodyMedium and the phone number uses bodySmall.
                            return _uA(_cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodyMedium)), _tD(unref(name)), 5 /* TEXT, STYLE */), _cV(_component_ux_interval, _uM("size" to "small", "direction" to "column")), _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodySmall)), _tD(unref(phoneNumber)), 5 /* TEXT, STYLE */))
                        }
                        ), "_" to 1)))
                    }
                    ), "_" to 1)), _cV(_component_ux_safe_head_area, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The click handler sits on the wrapping view, so tapping either the icon
                        // or its label opens settings.
                        return _uA(_cE("view", _uM("class" to "flex-column align-center justify-center", "onClick" to onRouteToSetting), _uA(_cV(_component_ux_icon, _uM("icon" to "settings-outline", "color" to "#333333", "font-size" to 24)), _cV(_component_ux_text, _uM("text" to "设置")))))
                    }
                    ), "_" to 1)))
                }
                ), "_" to 1))
            }
        }
        ;
        var name = "member-info"
        // Built lazily from an empty list, so the component adds no styles of its own.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                
            ))
        }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        
        // No props are declared, which is why propsNeedCastKeys below stays empty.
        var props = _nP(_uM())
        
        var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
