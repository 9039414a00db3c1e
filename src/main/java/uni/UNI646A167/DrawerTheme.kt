/*
 * Holds drawer overlay styling: a half-transparent black mask and a z-index.
 */
package uni.UNI646A167

open class DrawerTheme {
	var maskColor: String = "rgba(0, 0, 0, 0.5)"

	var zIndex: Number = 20000
}
