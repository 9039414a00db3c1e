/*
 * Holds one app theme: base colors, spacing and radius, plus a style object for each UI component
 * built from those base values. The constructor runs after the field initializers, so every
 * component theme gets the default colors, not values set later. `form` then overlays four user
 * settings from JSON. Two of them, the menu background image and the logo mode, live in reactive
 * `ThemeState` wrappers so views bound to them can refresh. The theme name and menu mode are plain
 * strings.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.setNavigationBarColor
import io.dcloud.uniapp.framework.extapi.SetNavigationBarColorOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSJSONObject

public class ThemeData {
    public var cardColor: String = "#FFFFFF"
    public var cardColorFixed: String = "rgba(255, 255, 255, 0.6)"
    public var disabledColor: String = "#6C6C6E"
    public var borderColor: String = "#E5E5E5"
    public var placeholderColor: String = "#808080"
    public var primaryColor: String = "#2EAC34"
    public var errorColor: String = "red"
    public var primaryColorLight: String = "#ACE384"
    public var primaryColorDark: String = "#126010"
    public var primaryColorDeepDark: String = "#175413"
    public var primaryFixed: String = "#28961F"
    public var onPrimaryFixed: String = "#E3FBD2"
    public var primaryFixedVariant: String = "rgba(46, 172, 52, 0.15)"
    public var onPrimaryColor: String = "#ffffff"
    public var scaffoldBackgroundColor: String = "#F5F6F7"
    public var homeBackgroundColor: String = "#126010"
    public var unselectedColor: String = "#CCCCCC"
    public var fontColor: String = "rgba(0, 0, 0, 0.88)"
    public var shadowColor: String = "rgba(0, 0, 0, 0.4)"
    public var subFontColor: String = "#999999"
    public var warningColor: String = "#EAB604"
    public var surfaceContainer: String = "#9E9E9E"
    public var surfaceContainerLow: String = ""
    public var surfaceContainerLowest: String = "#F5F6F7"
    public var radius: Number = 10
    public var interval: Number = 12
    /**
     * Every `lateinit` component theme is assigned in the constructor, so reading one on a
     * constructed instance cannot hit an uninitialized-property error.
     */
    public lateinit var textTheme: TextTheme
    public lateinit var inputTheme: InputTheme
    public lateinit var formFilledItemTheme: FormFilledItemTheme
    public lateinit var formItemTheme: FormItemTheme
    public lateinit var checkboxTheme: CheckboxTheme
    public lateinit var navBarTheme: NavBarTheme
    public lateinit var tabBarTheme: TabBarTheme
    public lateinit var tabTheme: TabTheme
    public lateinit var cardTheme: CardTheme
    public lateinit var pickerTheme: PickerTheme
    public lateinit var iconTheme: IconTheme
    public lateinit var avatarTheme: Labelheme
    public lateinit var buttonTheme: ButtonTheme
    public lateinit var drawerTheme: DrawerTheme
    public lateinit var tableTheme: TableTheme
    public lateinit var formItemPopoverTheme: FormItemPopoverTheme
    public lateinit var scaffoldHome: scaffoldHomeTheme
    /**
     * Default theme name, replaced only when `form` receives a non-null "theme" key.
     */
    public var theme: String = "blueDark"
    /** 首页菜单模式 */
    public var menuMode: String = "card"
    /** 首页背景图 */
    public var menuBackgroundImageState: ThemeState = reactive(ThemeState("/static/images/home_bg.png"))
    /** logo 模式 */
    public var companyLogoModeState: ThemeState = reactive(ThemeState("name"))

    /**
     * Component themes receive the current base values. Reassigning a base color string
     * afterwards, such as `fontColor`, does not change a component theme that already holds the
     * old string.
     */
    constructor(){ 
        this.textTheme = TextTheme(this.fontColor, this.subFontColor, this.onPrimaryColor)
        this.inputTheme = InputTheme(this.fontColor, this.disabledColor)
        this.formFilledItemTheme = FormFilledItemTheme(this.surfaceContainerLowest)
        this.formItemTheme = FormItemTheme()
        this.checkboxTheme = CheckboxTheme(this.fontColor)
        this.navBarTheme = NavBarTheme(this.fontColor, this.cardColor)
        this.tabBarTheme = TabBarTheme(this.cardColor)
        this.tabTheme = TabTheme(this.fontColor, this.cardColor)
        // The card style is the only component theme that takes the numeric `interval` (12) and
        // `radius` (10) along with its color.
        this.cardTheme = CardTheme(this.cardColor, this.interval, this.radius)
        this.pickerTheme = PickerTheme(this.fontColor)
        this.iconTheme = IconTheme()
        // The avatar style is built from the translucent primary variant, 15% alpha of the primary
        // green.
        this.avatarTheme = Labelheme(this.primaryFixedVariant)
        this.buttonTheme = ButtonTheme()
        this.drawerTheme = DrawerTheme()
        this.tableTheme = TableTheme()
        this.formItemPopoverTheme = FormItemPopoverTheme()
        this.scaffoldHome = scaffoldHomeTheme(this.primaryColorDark)
    }

    public fun applyDefaultForApp(): Unit {
    }

    public fun applyDefaultForWeb(): Unit {
    }

    /**
     * Sets the system navigation bar text and icons to white, for use over dark headers.
     */
    public fun setNavigationBarForWhite(): Unit {
        setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#ffffff", backgroundColor = ""));
    }

    /**
     * Same call as the white variant, with black foreground for light headers.
     */
    public fun setNavigationBarForBlack(): Unit {
        setNavigationBarColor(SetNavigationBarColorOptions(frontColor = "#000000", backgroundColor = ""));
    }

    /** 从 JSON 数据读取主题设置 */
    public fun form(data: UTSJSONObject): Unit {
        // Each key is optional. A missing or null key leaves the current value, so
        // `{"menuMode":"list"}` changes only `menuMode`.
        if (data["theme"] != null) {
            // A non-string value here fails the cast and throws, and keys after it are not
            // applied.
            this.theme = data["theme"] as String
        }
        if (data["menuMode"] != null) {
            this.menuMode = data["menuMode"] as String
        }
        if (data["menuBackground"] != null) {
            // Assigns the wrapper's `value` instead of replacing the `ThemeState` object, so
            // observers of the existing reactive object see the change.
            this.menuBackgroundImageState.value = data["menuBackground"] as String
        }
        if (data["companyLogoMode"] != null) {
            this.companyLogoModeState.value = data["companyLogoMode"] as String
        }
    }

}
