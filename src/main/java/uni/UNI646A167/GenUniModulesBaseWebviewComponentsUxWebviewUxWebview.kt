/*
 * Wraps a native web-view as a Vue component that fills the space below the navigation bar unless
 * a height prop is given, passes page messages on to the parent, and runs a script once loading
 * finishes. Setup builds a reactive height style and, on mount, works out the height and looks up
 * the element by its id. It stores that element in a local variable that the load handler reads.
 * Until mount finds the element, a load event sees null and runs no script.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.match
import io.dcloud.uts.minus

open class GenUniModulesBaseWebviewComponentsUxWebviewUxWebview(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    open var id: String by `$props`;
    open var src: String by `$props`;
    open var runJavaScript: String by `$props`;
    open var height: Number? by `$props`;
    companion object {
        var name = "ux-webview";
        /**
         * The id default builds a new value for each instance through randomUtil.uuid; the render
         * function and the mount-time lookup both use this same id.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("id" to _uM("type" to "String", "required" to true, "default" to fun(): String {
            return randomUtil.uuid()
        }), "src" to _uM("type" to "String", "required" to true, "default" to ""), "runJavaScript" to _uM("type" to "String", "required" to false, "default" to ""), "height" to _uM("type" to "Number", "required" to false)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "id",
            "src",
            "runJavaScript"
        );
        /**
         * Declares the single event that genMessageFn raises.
         */
        var emits: Map<String, Any?> = _uM("message" to null);
        // Splits a call like `name('arg')` into its function name and argument
        private fun genParseFunctionCallFn(`val`: String): parseCall? {
            val func_pattern = "";
            // Group 1 is the function name, group 2 is an optional opening quote, and \2 requires
            // the same quote to close the lazy argument in group 3. For example, go('home') and
            // go(home) both give name go and argument home.
            val match = `val`.trim().match(UTSRegExp("^(\\w+)\\((['\"]?)(.*?)\\2\\)$", ""));
            return if (match != null) {
                parseCall(match[1] ?: "", match[3] ?: func_pattern)
            } else {
                null
            }
        }
        /**
         * Logs the payload and re-emits it unchanged as the message event.
         */
        private fun genMessageFn(instance: ComponentInternalInstance, e: UniWebViewMessageEvent) {
            console.log(e.detail.data);
            instance.emit("message", e.detail.data);
        }
        private fun genLoadFn(webview: UniWebViewElement?, props: ux_webview_refs) {
            // Skips the call when mount found no element or when no script was passed.
            if (webview != null && props.runJavaScript != "") {
                webview.evalJS(props.runJavaScript);
            }
        }
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(
                _uA<Map<String, Map<String, Map<String, Any?>>>>()
            )
        };
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var setup: (__props: ux_webview_refs) -> Any? = setup@fun(__props: ux_webview_refs): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as ux_webview_refs;
            val _cache = __ins.renderCache;
            var webviewsEl: UniWebViewElement? = null;
            // Stays 0 until onMounted sets it.
            val heightRef = ref<Number>(0);
            // Recomputes the style map each time heightRef changes.
            val webViewStyles = computed<Map<String, String>>(fun(): Map<String, String> {
                return _uM("height" to addUnit(heightRef.value));
            }
            );
            val parseFunctionCall: (`val`: String) -> parseCall? = fun(`val`): parseCall? {
                return genParseFunctionCallFn(`val`);
            }
            ;
            val message: (e: UniWebViewMessageEvent) -> Unit = fun(e: UniWebViewMessageEvent) {
                genMessageFn(__ins, e);
            }
            ;
            val load: () -> Unit = fun() {
                genLoadFn(webviewsEl, __props);
            }
            ;
            onMounted(fun() {
                // The default height is the safe-area height minus the navigation bar height; for
                // example, 800 - 44 gives 756.
                val _curPageTop = uni_getWindowInfo().safeArea.height - themeData.navBarTheme.height;
                // An explicit height prop takes priority, and 0 is kept because ?: only replaces
                // null.
                heightRef.value = __props.height ?: _curPageTop;
                // Finds the element by the same id that the render function assigns.
                val webview = uni_getElementById(__props.id) as UniWebViewElement?;
                if (webview != null) {
                    webviewsEl = webview;
                }
            }
            );
            return fun(): Any? {
                // The message and load handlers are attached as the element's onMessage and onLoad
                // listeners.
                return _cE("web-view", _uM("id" to _ctx.id, "webview-styles" to false, "src" to _ctx.src, "style" to _nS(_uA(unref(webViewStyles))), "onMessage" to message, "onLoad" to load), null, 44, _uA<String>(
                        "id",
                        "src"
                    ));
            }
            ;
        }
        ;
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
/**
 * Used as the props and proxy type in setup and genLoadFn.
 */
typealias ux_webview_refs = GenUniModulesBaseWebviewComponentsUxWebviewUxWebview
