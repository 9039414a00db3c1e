/*
 * Builds text style maps at construction, each holding font-size, font-weight and color entries
 * for one text role. Most roles take color, the on-prefixed roles take onPrimaryColor, and the
 * label roles take subFontColor. init first sets the four numeric size and weight fields, then
 * fills every map from them and from the fixed sizes 24, 22, 20 and 18. The maps store the values
 * held at that moment, so changing fontSize or color later does not change them.
 */
package uni.UNI646A167

import io.dcloud.uts.Map

open class TextTheme(
	color : String,
	subFontColor : String,
	onPrimaryColor : String,
){
	// 字号
	lateinit var fontSizeLarge : Number
	lateinit var fontSize      : Number
	lateinit var fontSizeSmall : Number
	lateinit var fontWeight    : Number
	// 文本颜色
	lateinit var color         : String
	
	
	/**
	 * Each style map starts empty and gets its three keys in init.
	 */
	var headlineLarge       : Map<String,Any> = Map<String,Any>()
	var headlineMedium      : Map<String,Any> = Map<String,Any>()
	var onHeadlineMedium    : Map<String,Any> = Map<String,Any>()
	var headlineSmall       : Map<String,Any> = Map<String,Any>()
	var titleLarge          : Map<String,Any> = Map<String,Any>()
	var titleMedium         : Map<String,Any> = Map<String,Any>()
	var titleSmall          : Map<String,Any> = Map<String,Any>()
	var onTitleSmall        : Map<String,Any> = Map<String,Any>()
	var bodyLarge           : Map<String,Any> = Map<String,Any>()
	var bodyMedium          : Map<String,Any> = Map<String,Any>()
	var onBodyMedium        : Map<String,Any> = Map<String,Any>()
	var bodySmall           : Map<String,Any> = Map<String,Any>()
	var onBodySmall         : Map<String,Any> = Map<String,Any>()
	var labelLarge          : Map<String,Any> = Map<String,Any>()
	var labelMedium         : Map<String,Any> = Map<String,Any>()
	var labelSmall          : Map<String,Any> = Map<String,Any>()

	init{
		// These lateinit fields throw if read before they are assigned, and the map entries below
		// read them, so these assignments must stay first in init.
		fontSizeLarge = 16
		fontSize      = 14
		fontSizeSmall = 12
		fontWeight    = 400
		// This sets the property; inside init the bare name color still refers to the constructor
		// parameter, which holds the same value.
		this.color    = color
		
		// Sizes go through addUnit; headline and title roles step down 24, 22, 20, 18, then reuse
		// fontSizeLarge and fontSize, so titleMedium gets addUnit(16).
		headlineLarge["font-size"   ] = addUnit(24)
		headlineLarge["font-weight" ] = fontWeight
		headlineLarge["color"       ] = color
		headlineMedium["font-size"   ] = addUnit(22)
		headlineMedium["font-weight" ] = fontWeight
		headlineMedium["color"       ] = color
		
		onHeadlineMedium["font-size"   ] = addUnit(22)
		onHeadlineMedium["font-weight" ] = fontWeight
		onHeadlineMedium["color"       ] = onPrimaryColor
		
		headlineSmall["font-size"   ] = addUnit(20)
		headlineSmall["font-weight" ] = fontWeight
		headlineSmall["color"       ] = color
		
		titleLarge["font-size"   ] = addUnit(18)
		titleLarge["font-weight" ] = fontWeight
		titleLarge["color"       ] = color
		titleMedium["font-size"   ] = addUnit(fontSizeLarge)
		titleMedium["font-weight" ] = fontWeight
		titleMedium["color"       ] = color
		titleSmall["font-size"   ] = addUnit(fontSize)
		titleSmall["font-weight" ] = fontWeight
		titleSmall["color"       ] = color
		
		onTitleSmall["font-size"   ] = addUnit(fontSize)
		onTitleSmall["font-weight" ] = fontWeight
		onTitleSmall["color"       ] = onPrimaryColor
		
		bodyLarge["font-size"   ] = addUnit(fontSizeLarge)
		bodyLarge["font-weight" ] = fontWeight
		bodyLarge["color"       ] = color
		bodyMedium["font-size"   ] = addUnit(fontSize)
		bodyMedium["font-weight" ] = fontWeight
		bodyMedium["color"       ] = color
		
		onBodyMedium["font-size"   ] = addUnit(fontSize)
		onBodyMedium["font-weight" ] = fontWeight
		onBodyMedium["color"       ] = onPrimaryColor
		
		bodySmall["font-size"   ] = addUnit(fontSizeSmall)
		bodySmall["font-weight" ] = fontWeight
		bodySmall["color"       ] = color
		
		onBodySmall["font-size"   ] = addUnit(fontSizeSmall)
		onBodySmall["font-weight" ] = fontWeight
		onBodySmall["color"       ] = onPrimaryColor
		
		
		
		// Label roles use the same 16, 14 and 12 sizes as the body roles but take subFontColor
		// instead of color.
		labelLarge["font-size"   ] = addUnit(fontSizeLarge)
		labelLarge["font-weight" ] = fontWeight
		labelLarge["color"       ] = subFontColor
		labelMedium["font-size"   ] = addUnit(fontSize)
		labelMedium["font-weight" ] = fontWeight
		labelMedium["color"       ] = subFontColor
		labelSmall["font-size"   ] = addUnit(fontSizeSmall)
		labelSmall["font-weight" ] = fontWeight
		labelSmall["color"       ] = subFontColor
	}
}
