/*
 * Holds a card's background, margin and radius, each set from its constructor argument.
 */
package uni.UNI646A167

open class CardTheme(background:String, margin:Number, radius:Number) {
	open lateinit var background:String
	open lateinit var margin:Number
	open lateinit var radius:Number
	init{
		this.margin = margin
		this.radius = radius
		this.background = background
	}
}
