/*
 * A verification-code input that shows a text field next to a server-supplied captcha image. Setup
 * keeps three refs (image, typed code, server key) that the render function reads and the handlers
 * write. Images are loaded by POST when `refresh` changes, when the component mounts, and when the
 * image is clicked; each load replaces both image and key. Each input change emits `[code, key]`
 * as both `update:modelValue` and `change`.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

open class GenComponentsUxInputVerificationUxInputVerification : VueComponent {

  constructor(__ins: ComponentInternalInstance) : super(__ins) {

  }

  /**
   * Receives the `[code, key]` pair that this component emits; setup never reads it, so the field
   * always starts empty.
   */
  open var modelValue: UTSArray<String> by `$props`

  /**
   * Only changes to this string matter: the watcher reloads the image on any new value.
   */
  open var refresh: String by `$props`

  companion object {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenComponentsUxInputVerificationUxInputVerification) -> Any? = fun(__props: GenComponentsUxInputVerificationUxInputVerification): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenComponentsUxInputVerificationUxInputVerification
      val _cache = __ins.renderCache
      val imageBase = ref("")
      val codeValue = ref("")
      val verKeyValue = ref("")
      // Wraps the prop in a computed so `watch` has a reactive source to track.
      val refreshRef = computed(fun(): String {
        return __props.refresh
      }
      )
      fun emit(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
      }
      // Emits the entered code together with the verification key
      fun gen_codeChange_fn() {
        // The order is fixed: code first, then key. For example, typing "ab3d" after a load that
        // stored key "k1" emits ["ab3d", "k1"]. Before any successful load, the key is an empty
        // string.
        emit("update:modelValue", _uA(codeValue.value, verKeyValue.value))
        emit("change", _uA(codeValue.value, verKeyValue.value))
      }
      val codeChange = ::gen_codeChange_fn
      // Loads a new verification image and its key from the server
      fun gen_initVerificationCode_fn(): UTSPromise<Unit> {
        return wrapUTSPromise ut@{
          // Posts an empty JSON body to the server's `/verificationCode` path.
          var options: HttpClientOptions__1 = HttpClientOptions__1(httpClient.commonServerUrl + "/verificationCode", UTSJSONObject())
          var promise: UTSPromise<Response> = httpClient.post(options)
          var res: Response = await<Response>(promise)
          // On a failed response, both refs keep their previous values. The casts throw if `image`
          // or `verKey` is missing or is not a string.
          if (res.success) {
            imageBase.value = res.data["image"] as String
            verKeyValue.value = res.data["verKey"] as String
          }
        }
      }
      val initVerificationCode = ::gen_initVerificationCode_fn
      // Wired to the input's `onChange`; `onUpdate:modelValue` may already have stored the same
      // value, and this then emits the pair.
      fun gen_inputChange_fn(value: String) {
        codeValue.value = value
        codeChange()
      }
      val inputChange = ::gen_inputChange_fn
      // With `immediate = true` this runs once during setup, and `onMounted` runs a load again, so
      // mounting issues two requests.
      watch(refreshRef, fun(){
        initVerificationCode()
      }
      , WatchOptions(immediate = true))
      onMounted(fun(){
        initVerificationCode()
      }
      )
      return fun(): Any? {
        val UxInput = resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass)
        val UxImage = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
        return _cV(
          resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass),
          _uM("justify" to "between", "class" to "w-full"),
          _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
              _cV(UxInput, _uM("clearable" to true, "placeholder" to unref(locale__1).t("components.verificationCode.placeholder"), "modelValue" to unref(codeValue), "onUpdate:modelValue" to fun(value: String){
                trySetRefValue(codeValue, value)
              }
              , "text-align" to "left", "class" to "flex-1", "onChange" to inputChange), null, 8, _uA(
                "placeholder",
                "modelValue"
              )),
              _cV(UxImage, _uM("onClick" to initVerificationCode, "width" to 90, "height" to 20, "src" to unref(imageBase)), null, 8, _uA(
                "src"
              ))
            )
          }
          ), "_" to 1)
        )
      }
    }
    var name: String = "ux-input-verification"
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(UTSArray<Map<String, Map<String, Map<String, Any>>>>())
    }
    var inheritAttrs: Boolean = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null)
    /**
     * Both props are marked required yet still declare defaults; the array default is a factory,
     * so each instance gets its own empty list.
     */
    var props: Map<String, Map<String, Any?>> = _nP(_uM("modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
          return UTSArray<String>()
        }
      ), "refresh" to _uM("type" to "String", "required" to true, "default" to "")))
    var propsNeedCastKeys: UTSArray<String> = _uA(
      "modelValue",
      "refresh"
    )
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
