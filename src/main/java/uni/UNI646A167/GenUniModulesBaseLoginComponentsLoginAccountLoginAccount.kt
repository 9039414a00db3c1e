/*
 * Renders a phone-and-password login screen as a uni-app Vue component. The component's setup
 * builds one Form and shares it with child fields through provide. It then returns a render
 * function that lays out those fields inside ux-form. On submit, the form's handler awaits
 * onLoginUserAccount and, only on success, records account login as the cached method and closes
 * the page. A privacy-authorization listener is registered on mount and removed on unmount, using
 * an id kept in setup's closure.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.offPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.onPrivacyAuthorizationChange
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.provide
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

/**
 * Component class whose only own state is the loginSource prop, reached through the props map set
 * up in the constructor.
 */
open class GenUniModulesBaseLoginComponentsLoginAccountLoginAccount : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {
    // Binding the delegate to the live props map lets the loginSource getter and setter read and
    // write the component's props directly, with no copied field.
    this.loginSourceDelegate = `$props`
  }
  private var loginSourceDelegate: Map<String, Any?>

  open var loginSource: Number
    get() {
      // The cast throws if the entry is absent or not a Number; the props declaration below marks
      // it required with a default of 1.
      return this.loginSourceDelegate["loginSource"] as Number
    }
    set(value) {
      this.loginSourceDelegate.set("loginSource", value)
    }
  companion object {
    /**
     * Runs once per instance and returns the render function, so the form, handlers and listener
     * id live in this closure for the component's whole life.
     */
    var setup: (__props: GenUniModulesBaseLoginComponentsLoginAccountLoginAccount) -> Any? = fun(__props: GenUniModulesBaseLoginComponentsLoginAccountLoginAccount): Any? {
      val __ins = getCurrentInstance()!!;
      val __ctx = __ins.proxy;
      __ctx as GenUniModulesBaseLoginComponentsLoginAccountLoginAccount;
      __ins.renderCache;
      // Zero means no listener is registered; it is replaced on mount and reset after removal on
      // unmount.
      var privacyListenerId: Number = 0;
      // The submit handler reads the values under the field names phoneNumber and password; if a
      // value is missing or not a String, the cast throws inside the promise.
      val form = Form(IFormParams(onSubmit = { data: UTSJSONObject, _ev: Any? ->
          return@IFormParams wrapUTSPromise(suspend submit@{
              val memberCode = data.get("phoneNumber") as String;
              val loginPassword = data.get("password") as String;
              val res = await(onLoginUserAccount(memberCode, loginPassword));
              // A failed login returns early, so the cache type is left unchanged and the page
              // stays open for another try.
              if (!res.success) {
                  return@submit;
              }
              // The login method is cached before the page closes, so whatever runs after
              // closePage already sees account login recorded.
              login.setLoginCacheType(LoginMethodType.account);
              dialogHelper.closePage(true);
          })
      }, initialValues = object : UTSJSONObject() {
          var memberCode: String = login.userCacheAccount
          var password: String = login.userCacheCode
      }, schema = UTSArray()));
      // Child field components rendered inside ux-form can inject the same Form instance under the
      // key "form".
      provide("form", form);
      val openPrivacy = fun(){
          webviewHelper.open(WebviewParams(environment.privacyUrl, locale__1.t("login.privacy")));
      }
      ;
      val openService = fun(){
          webviewHelper.open(WebviewParams(environment.serviceUrl, "服务协议"));
      }
      ;
      val openForget = fun(){
          router.navigateTo("/forget/verification");
      }
      ;
      val routeToRegister = fun(){
          router.navigateTo("/register");
      }
      ;
      // Tick the privacy checkbox once the system no longer requires authorization
      onMounted(fun(){
          // The returned id is stored so onUnmounted can remove this exact listener.
          privacyListenerId = onPrivacyAuthorizationChange(fun(result: PrivacyChangeResult){
              if (!result.needAuthorization) {
                  form.setValue("privacy", DEFAILT_VALUE_YES);
              }
          }
          );
      }
      );
      // Removing the listener on unmount stops the callback from calling setValue on a form whose
      // page is gone.
      onUnmounted(fun(){
          offPrivacyAuthorizationChange(privacyListenerId);
          privacyListenerId = 0;
      }
      );
      // Re-run on each render; the components are resolved by tag name each time before the tree
      // is built.
      val __returned__ = fun(): Any? {
          val _component_ux_field_string = resolveEasyComponent("ux-field-string", GenUniModulesBaseFormComponentsUxFieldStringUxFieldStringClass);
          val _component_ux_form_item_filled = resolveEasyComponent("ux-form-item-filled", GenUniModulesBaseFormComponentsUxFormItemFilledUxFormItemFilledClass);
          val _component_ux_field_create = resolveEasyComponent("ux-field-create", GenUniModulesBaseFormComponentsUxFieldCreateUxFieldCreateClass);
          val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass);
          val _component_ux_field_void = resolveEasyComponent("ux-field-void", GenUniModulesBaseFormComponentsUxFieldVoidUxFieldVoidClass);
          val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass);
          val _component_ux_button = resolveEasyComponent("ux-button", GenComponentsUxButtonUxButtonClass);
          val _component_ux_field_number = resolveEasyComponent("ux-field-number", GenUniModulesBaseFormComponentsUxFieldNumberUxFieldNumberClass);
          val _component_ux_form_item_confirmed = resolveEasyComponent("ux-form-item-confirmed", GenUniModulesBaseFormComponentsUxFormItemConfirmedUxFormItemConfirmedClass);
          // Root node is ux-form with 24px horizontal padding. Its default slot holds, in order:
          // the phone field, the password field, submit, a spacer interval, the register button, a
          // 24px gap and the privacy radio.
          return _cV(resolveEasyComponent("ux-form", GenUniModulesBaseFormComponentsUxFormUxFormClass), _uM("style" to _nS(_uM("padding" to "0 24px"))), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
              // The phone field's initial value comes from the cached account. The trailing 8 with
              // the list of "initialValue" marks only that prop as dynamic when the node is
              // patched.
              return _uA(_cV(_component_ux_field_create, _uM("name" to "phoneNumber", "component" to "Input", "componentProps" to object : UTSJSONObject() {
                  var textAlign = "start"
                  var placeholder = "手机号"
              }, "required" to true, "initialValue" to unref(login).userCacheAccount), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(_cV(_component_ux_form_item_filled, _uM("prefixIcon" to "user-outline"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                      return _uA(_cV(_component_ux_field_string))
                  }
                  ), "_" to 1)))
              }
              ), "_" to 1), 8, _uA(
                  "initialValue"
              )), _cV(_component_ux_field_create, _uM("name" to "password", "component" to "Input", "componentProps" to object : UTSJSONObject() {
                  var textAlign = "start"
                  var password = true
                  var placeholder = unref(locale__1).t("login.password")
                  var minWidth: Number = 120
              }, "required" to true, "initialValue" to unref(login).userCacheCode), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(_cV(_component_ux_form_item_filled, _uM("prefixIcon" to "lock-outline"), _uM("suffix" to withSlotCtx(fun(): UTSArray<Any> {
                      return _uA(_cV(_component_ux_text, _uM("onClick" to openForget, "text" to unref(locale__1).t("login.forgetPassword"), "theme" to "primary"), null, 8, _uA(
                          "text"
                      )))
                  }
                  ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                      return _uA(_cV(_component_ux_field_string))
                  }
                  ), "_" to 1)))
              }
              ), "_" to 1), 8, _uA(
                  "componentProps", "initialValue"
              )), _cV(_component_ux_field_create, _uM("type" to "void", "name" to "submitButton", "component" to "Submit", "component-props" to object : UTSJSONObject() {
                  var text = "登录"
              }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  return _uA(_cV(_component_ux_field_void))
              }
              ), "_" to 1)), _cV(_component_ux_interval, _uM("direction" to "column")), _cV(_component_ux_button, _uM("size" to "large", "onClick" to routeToRegister, "text" to "注册")), _cE("view", _uM("style" to _nS(_uM("height" to "24px"))), null, 4), _cV(_component_ux_field_create, _uM("name" to "privacy", "component" to "Radio", "type" to "number", "componentProps" to object : UTSJSONObject() {
                  var text = unref(locale__1).t("login.privacyPrefix")
              }, "required" to true, "validates" to _uA(
                  object : UTSJSONObject() {
                      var confirmed = true
                      var help = unref(locale__1).t("login.privacyPrefix") + unref(locale__1).t("login.privacy")
                  }
              )), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                  // The confirmed wrapper puts two links in its suffix: one opens the privacy page
                  // and one opens the service agreement, both in a webview.
                  return _uA(_cV(_component_ux_form_item_confirmed, null, _uM("suffix" to withSlotCtx(fun(): UTSArray<Any> {
                      return _uA(_cE("view", _uM("class" to "flex-row"), _uA(_cV(_component_ux_text, _uM("onClick" to openPrivacy, "text" to unref(locale__1).t("login.privacy"), "style" to _nS(unref(themeData).textTheme.labelSmall), "theme" to "primary"), null, 8, _uA(
                          "text",
                          "style"
                      )), _cV(_component_ux_text, _uM("onClick" to openService, "text" to "《服务协议》", "style" to _nS(unref(themeData).textTheme.labelSmall), "theme" to "primary"), null, 8, _uA(
                          "style"
                      )))))
                  }
                  ), "default" to withSlotCtx(fun(): UTSArray<Any> {
                      return _uA(_cV(_component_ux_field_number))
                  }
                  ), "_" to 1)))
              }
              ), "_" to 1), 8, _uA("componentProps", "validates")))
          }
          ), "_" to 1), 8, _uA("style"));
      }
      ;
      return __returned__;
    }
    ;
    var name = "login-account"
    /**
     * Built lazily from an empty array, so the component declares no scoped styles of its own.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(UTSArray())
    }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    /**
     * The loginSource prop is declared as a required Number with a default of 1. The shown setup
     * never reads it.
     */
    var props = _nP(_uM("loginSource" to _uM("type" to "Number", "required" to true, "default" to 1)))
    /**
     * loginSource is listed here so that incoming values for it are cast to the declared Number
     * type.
     */
    var propsNeedCastKeys = _uA(
      "loginSource"
    )
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
