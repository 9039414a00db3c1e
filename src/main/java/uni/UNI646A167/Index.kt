/*
 * Registers the routes, app config and App component, then starts the app at the workbench. The
 * App component has no props or logic of its own; its styles give every page the shared utility
 * classes. The top-level vals are shared singletons that any page reads, and several names alias
 * the same instance. main must register the routes before reLaunch, which resolves its url against
 * that table. Chat sign-in starts only after the first page is launched, and only when httpClient
 * already holds authorization.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.framework.defineAppConfig
import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.mountApp
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

// The app's own main file: the App component, the app-wide singletons, the route table and the
// entry that the host calls.
open class GenApp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        // The app-wide utility classes that every page merges into its own styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            // The lazy val builds the normalized styles once, while styles0 creates a fresh map on
            // every read.
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // For example, flex-1 sets grow 1, shrink 1 and basis 0%, so sibling flex-1 items
                // split the free space evenly. text-ellipsis clips to one line with an ellipsis.
                return _uM("flex" to _pS(_uM("display" to "flex")), "flex-row" to _pS(_uM("flexDirection" to "row")), "flex-column" to _pS(_uM("flexDirection" to "column")), "flex-1" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "flex-wrap" to _pS(_uM("flexWrap" to "wrap")), "flex-nowrap" to _pS(_uM("flexWrap" to "nowrap")), "align-center" to _pS(_uM("alignItems" to "center")), "align-start" to _pS(_uM("alignItems" to "flex-start")), "justify-center" to _pS(_uM("justifyContent" to "center")), "justify-start" to _pS(_uM("justifyContent" to "flex-start")), "justify-end" to _pS(_uM("justifyContent" to "flex-end")), "justify-between" to _pS(_uM("justifyContent" to "space-between")), "relative" to _pS(_uM("position" to "relative")), "absolute" to _pS(_uM("position" to "absolute")), "fixed" to _pS(_uM("position" to "fixed")), "top-0" to _pS(_uM("top" to 0)), "left-0" to _pS(_uM("left" to 0)), "right-0" to _pS(_uM("right" to 0)), "bottom-0" to _pS(_uM("bottom" to 0)), "w-full" to _pS(_uM("width" to "100%")), "h-full" to _pS(_uM("height" to "100%")), "border-box" to _pS(_uM("boxSizing" to "border-box")), "visible" to _pS(_uM("overflow" to "visible")), "hidden" to _pS(_uM("overflow" to "hidden")), "m-12" to _pS(_uM("marginTop" to 12, "marginRight" to 12, "marginBottom" to 12, "marginLeft" to 12)), "mr-12" to _pS(_uM("marginRight" to 12)), "mb-2" to _pS(_uM("marginBottom" to 2)), "px-12" to _pS(_uM("paddingLeft" to 12, "paddingRight" to 12)), "text-right" to _pS(_uM("textAlign" to "right")), "text-ellipsis" to _pS(_uM("overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "lines" to 1)))
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The App takes no props, so no keys need casting.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}

// Singletons. Each name stands for one instance; those whose constructor reads storage, the
// window or another singleton are created on first use. The get…() accessors take another JVM
// name, as each val's own getter has theirs.
val themeData = ThemeData()
@JvmName("getThemeDataFn") fun getThemeData(): ThemeData = themeData
/**
 * Created eagerly when this file's top-level values are first loaded.
 */
val `$ux` = Core()
val randomUtil = Random()
@JvmName("getRandomUtilFn") fun getRandomUtil(): Random = randomUtil
val router = Router()
@JvmName("getRouterFn") fun getRouter(): Router = router
val dialogHelper = DialogHelper()
@JvmName("getDialogHelperFn") fun getDialogHelper(): DialogHelper = dialogHelper
val modalSheetHelper = ModalSheetHelper()
@JvmName("getModalSheetHelperFn") fun getModalSheetHelper(): ModalSheetHelper = modalSheetHelper
/**
 * Created on the first read of listHelper or getListHelper, not at startup.
 */
val listHelper: ListHelper by lazy { ListHelper() }
@JvmName("getListHelperFn") fun getListHelper(): ListHelper = listHelper
val companyConfig = CompanyConfig()
val companyDictionary = CompanyDictionary()
/**
 * A getter, not a stored value: each read returns the colorful instance.
 */
val colorHelper: ColorHelper get() = colorful
val locale: Locale by lazy { Locale() }
/**
 * locale__1, componentsLocale and currentLocale all read through to the one lazy Locale, so a
 * change seen through any name is seen through all.
 */
val locale__1: Locale get() = locale
val componentsLocale: Locale get() = locale
val currentLocale: Locale get() = locale
@JvmName("getLocaleFn") fun getLocale(): Locale = locale
@JvmName("getLocale__1Fn") fun getLocale__1(): Locale = locale
/**
 * Starts as "zh-cn" with an empty map and is reactive, so views that read it re-render when it
 * changes.
 */
val localeState: LocaleState by lazy { reactive(LocaleState("zh-cn", Map())) }
val dayus: Dates by lazy { Dates() }
@JvmName("getDayusFn") fun getDayus(): Dates = dayus
val environment: Environment by lazy { Environment() }
val company: Company by lazy { Company() }
val user: User by lazy { User() }
@JvmName("getUserFn") fun getUser(): User = user
val login: Login by lazy { Login() }
/**
 * The first read creates the client; main reads hasAuthorization from it unless a page already
 * has.
 */
val httpClient: HttpClient by lazy { HttpClient() }
@JvmName("getHttpClientFn") fun getHttpClient(): HttpClient = httpClient
val modalTipsHelper: ModalTipsHelper by lazy { ModalTipsHelper() }
@JvmName("getModalTipsHelperFn") fun getModalTipsHelper(): ModalTipsHelper = modalTipsHelper
/**
 * Internal to this module, unlike the other singletons.
 */
internal val webviewHelper: WebviewHelper by lazy { WebviewHelper() }
internal @JvmName("getWebviewHelperFn") fun getWebviewHelper(): WebviewHelper = webviewHelper
val formDialogHelper: FormDialogHelper by lazy { FormDialogHelper() }
@JvmName("getFormDialogHelperFn") fun getFormDialogHelper(): FormDialogHelper = formDialogHelper
val locationHelper: LocationHelper by lazy { LocationHelper() }
@JvmName("getLocationHelperFn") fun getLocationHelper(): LocationHelper = locationHelper
val pushHelper: PushMessage by lazy { PushMessage() }
val alioss: Alioss by lazy { Alioss() }
val cameraHelper: CameraHelper by lazy { CameraHelper() }
@JvmName("getCameraHelperFn") fun getCameraHelper(): CameraHelper = cameraHelper
val fileUploadHelper: Upload by lazy { Upload() }
@JvmName("getFileUploadHelperFn") fun getFileUploadHelper(): Upload = fileUploadHelper
val imHelper: RocketChatClient by lazy { RocketChatClient() }
@JvmName("getImHelperFn") fun getImHelper(): RocketChatClient = imHelper
/**
 * Returns a reference to useResize itself, not the result of a call.
 */
fun getUseResize() = ::useResize

// The route table: each page at the path that the code navigates to ("/pages" + the path given
// to router.navigateTo or dialogHelper.openPage). The /common pages open as dialog pages; the
// three components that stand as pages of their own are registered here too.
fun definePageRoutes() {
    // The path main relaunches to at startup.
    definePageRoute("/pages/workbench", GenPagesWorkbenchClass)
    definePageRoute("/pages/login", GenPagesLoginClass)
    // A component class registered directly as a page.
    definePageRoute("/pages/register", GenUniModulesBaseLoginComponentsLoginRegisterLoginRegisterClass)
    definePageRoute("/pages/forget/password", GenPagesForgetPasswordClass)
    definePageRoute("/pages/forget/shortCode", GenPagesForgetShortCodeClass)
    definePageRoute("/pages/forget/verification", GenPagesForgetVerificationClass)
    definePageRoute("/pages/environment", GenPagesEnvironmentClass)
    definePageRoute("/pages/about", GenPagesAboutClass)
    definePageRoute("/pages/account", GenPagesAccountClass)
    definePageRoute("/pages/setting", GenPagesSettingClass)
    definePageRoute("/pages/securityDeposit", GenPagesSecurityDepositClass)
    definePageRoute("/pages/balanceAccount", GenPagesBalanceAccountClass)
    definePageRoute("/pages/receivingAddress", GenPagesReceivingAddressClass)
    definePageRoute("/pages/collection", GenUniModulesBusinessPricelyComponentsPricelyListCollectionPricelyListCollectionClass)
    definePageRoute("/pages/im/chat", GenPagesImChatClass)
    definePageRoute("/pages/pricely/list", GenPagesPricelyListClass)
    definePageRoute("/pages/pricely/details", GenPagesPricelyDetailsClass)
    definePageRoute("/pages/pricely/history", GenPagesPricelyHistoryClass)
    definePageRoute("/pages/pricely/order", GenPagesPricelyOrderClass)
    definePageRoute("/pages/pricely/orderSuccess", GenPagesPricelyOrderSuccessClass)
    definePageRoute("/pages/pricely/orderUserDetails", GenPagesPricelyOrderUserDetailsClass)
    definePageRoute("/pages/pricely/orderUserList", GenPagesPricelyOrderUserListClass)
    definePageRoute("/pages/supplier/details", GenPagesSupplierDetailsClass)
    definePageRoute("/pages/user/transaction/history", GenPagesUserTransactionHistoryClass)
    definePageRoute("/pages/user/transaction/linkedacct", GenPagesUserTransactionLinkedacctClass)
    definePageRoute("/pages/common/tips", GenPagesCommonTipsClass)
    // Both tips paths open the same page class.
    definePageRoute("/pages/common/appAuthorizeSetting", GenPagesCommonTipsClass)
    definePageRoute("/pages/common/keyboard", GenPagesCommonKeyboardClass)
    definePageRoute("/pages/common/schemaDialog", GenPagesCommonSchemaDialogClass)
    definePageRoute("/pages/common/webview", GenPagesCommonWebviewClass)
    definePageRoute("/pages/common/formDialog", GenUniModulesBaseFormComponentsUxFormDialogUxFormDialogClass)
}

// The app object; its vm is the mounted GenApp.
val uniApp = GenUniApp()

// The entry that the host calls: routes, config, the App component, the first page, then chat for a stored sign-in.
fun main() {
    definePageRoutes()
    defineAppConfig(UniAppConfig())
    mountApp(CreateVueComponent(GenApp::class.java))
    // reLaunch clears the page stack, so the workbench is the only page open.
    reLaunch(ReLaunchOptions(url = "/pages/workbench"))
    // Skipped when no authorization is stored, so chat waits for a later sign-in.
    if (httpClient.hasAuthorization) imLogin()
}

/** Marks a setup whose functions are bound to the component instance (UxInputNumber). */
annotation class BindThis
