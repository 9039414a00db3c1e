package uni.UNI646A167

/**
 * Theme of avatars and labels: their background colour.
 */
open class Labelheme(open var backgroundColor: String)
