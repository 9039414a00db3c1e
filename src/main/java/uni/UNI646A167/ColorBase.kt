/*
 * Holds a base colour and its derived variants as reactive refs, so anything reading them updates
 * when reset replaces the colour. The constructor and reset run the same derivation: light
 * lightens the colour by 20, dark uses the supplied dark colour or a contrasting shift by 80, and
 * disabled sets alpha to 0.6. disabledDark is computed from disabled, so disabled must be assigned
 * first.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref

open class ColorBase {
  constructor(color : String, darkColor : String) {
    this.color.value = color
    this.darkColor.value = darkColor
    this.light.value = this.getLightColor(color)
    this.dark.value = if (darkColor == "") this.getDarkColor(color) else darkColor
    this.disabled.value = this.getDisabledColor(color)
    this.disabledDark.value = this.getDarkColor(this.disabled.value!!)
  }
  
  open var color : Ref<String> = ref("")
  
  open var darkColor : Ref<String> = ref("")
  
  open var light : Ref<String> = ref("")
  
  open var dark : Ref<String> = ref("")
  
  open var disabled : Ref<String> = ref("")
  
  open var disabledDark : Ref<String> = ref("")
  
  open fun newColor(color : String = "") : TinyColor {
    // An empty argument falls back to the current base colour.
    return colorful.newColor(if (color == "") this.color.value!! else color)
  }
  
  open fun reset(color : String, darkColor : String) {
    this.color.value = color
    this.darkColor.value = darkColor
    this.light.value = this.getLightColor(color)
    this.dark.value = if (darkColor == "") this.getDarkColor(color) else darkColor
    this.disabled.value = this.getDisabledColor(color)
    this.disabledDark.value = this.getDarkColor(this.disabled.value!!)
  }
  
  open fun getDarkColor(color : String) : String {
    val tinyColor = this.newColor(color)
    // A dark input is lightened and a light input is darkened, so the result contrasts with the
    // original.
    return if (tinyColor.isDark()) {
      tinyColor.lighten(80).toString()
    } else {
      tinyColor.darken(80).toString()
    }
  }
  
  open fun getLightColor(color : String) : String {
    return this.newColor(color).lighten(20).toString()
  }
  
  open fun getDisabledColor(color : String) : String {
    return this.newColor(color).setAlpha(0.6).toString()
  }
}
