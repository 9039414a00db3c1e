/*
 * A Vue image component that resolves its source, sizes itself and routes taps. Setup keeps refs
 * for width, height and the resolved source, and a computed style reads them with the radius and
 * unit props. The source is resolved once on mount and again whenever the src prop changes; UUID
 * sources are looked up asynchronously, other values are used as given. Sizes come from nonzero
 * width or height props before mount, or else from the loaded image. A tap opens a preview or
 * emits click, and load and error events are passed on to the parent.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.previewImage as previewImageFn
import io.dcloud.uniapp.runtime.UniImageErrorEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

open class GenComponentsUxImageUxImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var src: String by `$props`
    open var mode: String by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var radius: Number by `$props`
    open var preview: Boolean by `$props`
    open var widthUnit: String by `$props`
    open var placeholder: Boolean by `$props`
    open var previewList: UTSArray<String> by `$props`
    companion object {
        var name = "ux-image"
        var inheritAttrs = true
        var emits: Map<String, Any?> = _uM("click" to null, "load" to null, "error" to null)
        /**
         * Every prop is required but has a default. previewList uses a factory function, so each
         * instance gets its own empty array.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "required" to true, "default" to ""), "mode" to _uM("type" to "String", "required" to true, "default" to "aspectFill"), "width" to _uM("type" to "Number", "required" to true, "default" to 0), "height" to _uM("type" to "Number", "required" to true, "default" to 0), "radius" to _uM("type" to "Number", "required" to true, "default" to 0), "preview" to _uM("type" to "Boolean", "required" to true, "default" to false), "widthUnit" to _uM("type" to "String", "required" to true, "default" to "px"), "placeholder" to _uM("type" to "Boolean", "required" to true, "default" to false), "previewList" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
            return UTSArray()
        }
        )))
        var propsNeedCastKeys = _uA(
            "src",
            "mode",
            "width",
            "height",
            "radius",
            "preview",
            "widthUnit",
            "placeholder",
            "previewList"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup = fun(props: GenComponentsUxImageUxImage): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUxImageUxImage
            val _cache = __ins.renderCache
            // Zero means no size is known yet. These stay 0 until onBeforeMount copies a nonzero
            // prop or a load event fills them in.
            val imageWidth = ref<Number>(0)
            val imageHeight = ref<Number>(0)
            val loading = ref(false)
            val imageSrc = ref("")
            val watchSrc = computed(fun():String {
                return props.src
            }
            )
            // Recomputed whenever the size refs, src, radius or widthUnit change. The background
            // colour from the theme is added only while src is empty, so an unset image still
            // shows a surface.
            val style = computed(fun():Map<String, String> {
                val styles = Map<String, String>()
                styles.set("width", addUnit(value = imageWidth.value, unit = props.widthUnit))
                styles.set("height", addUnit(value = imageHeight.value, unit = props.widthUnit))
                styles.set("border-radius", addUnit(value = props.radius))
                if (props.src == "") {
                    styles.set("background-color", getThemeData().surfaceContainerLowest)
                }
                return styles
            }
            )
            // Copies the prop array into a fresh UTSArray before passing it to the previewer. The
            // current entry is the raw src prop.
            val onPreviewList = fun(){
                val previewList = UTSArray<String>()
                for (item in props.previewList) {
                    previewList.push(item)
                }
                previewImageFn(PreviewImageOptions(current = props.src, urls = previewList))
            }
            // Order of precedence: a non-empty previewList wins, then the preview flag, and only
            // when neither applies is click emitted. For example, with a previewList of two URLs
            // and preview false, a tap opens the two-image preview and the parent gets no click.
            val click = fun(e: UniPointerEvent){
                if (props.previewList.length > 0) {
                    onPreviewList()
                }
                else {
                    if (props.preview) {
                        previewImageFn(PreviewImageOptions(current = imageSrc.value, urls = _uA(
                            imageSrc.value
                        )))
                    }
                    else {
                        __ins.emit("click", e)
                    }
                }
            }
            val error = fun(e: UniImageErrorEvent){
                __ins.emit("error", e)
            }
            // Only sizes the image from its loaded dimensions when neither width nor height is given.
            val setImageStyle = fun(e: UniImageLoadEvent){
                // With width 100 and height 0 this returns at once, so a size given by props is
                // never overwritten by the image's natural size.
                if (!numberEquals(props.width, 0) || !numberEquals(props.height, 0)) {
                    return
                }
                // widthFix takes the safe-area width of the window and leaves the height at 0.
                if (props.mode == "widthFix") {
                    imageWidth.value = uni_getWindowInfo().safeArea.width
                }
                else if (props.mode == "heightFix") {
                    imageHeight.value = if (numberEquals(props.height, 0)) {
                        e.detail.height
                    }
                    else {
                        props.height
                    }
                }
                else {
                    // Any other mode uses the natural size. An 800 by 600 image yields width 800
                    // and height 600 in widthUnit.
                    imageWidth.value = e.detail.width
                    imageHeight.value = e.detail.height
                }
            }
            val load = fun(e: UniImageLoadEvent){
                // Sizing runs before the event is emitted, so the size refs are already updated
                // when the parent's load handler runs.
                setImageStyle(e)
                __ins.emit("load", e)
            }
            // An empty src returns without touching imageSrc, so the previously resolved URL
            // stays.
            val initSrc = fun(){
                if (props.src != "") {
                    if (Verify.isUUID(props.src)) {
                        // The requested value is captured so that a late reply for an older src
                        // cannot overwrite the source after src has changed.
                        val requestedSrc = props.src
                        findImageSourceUrl(requestedSrc).then(fun(res: String){
                            if (props.src == requestedSrc) {
                                imageSrc.value = res
                            }
                        }
                        )
                    }
                    else {
                        imageSrc.value = props.src
                    }
                }
            }
            // The watch fires only on later changes, which is why onMounted also calls initSrc for
            // the first value.
            watch(watchSrc, fun(){
                initSrc()
            }
            )
            // Seeding nonzero prop sizes here makes the first render use them. A zero prop is left
            // for setImageStyle to fill in on load.
            onBeforeMount(fun(){
                if (!numberEquals(props.width, 0)) {
                    imageWidth.value = props.width
                }
                if (!numberEquals(props.height, 0)) {
                    imageHeight.value = props.height
                }
            }
            )
            onMounted(fun(){
                initSrc()
            }
            )
            return fun(): Any? {
                // Renders one image element bound to the resolved source, the mode prop, the
                // computed style and the three handlers.
                return _cE("image", _uM("src" to unref(imageSrc), "mode" to _ctx.mode, "style" to _nS(_uA(
                    unref(style)
                )), "onClick" to click, "onError" to error, "onLoad" to load), null, 44, _uA(
                    "src",
                    "mode"
                ))
            }
        }
        /**
         * Built lazily from an empty list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
