package uni.UNI646A167

/**
 * Settings of the ux component library; none are read yet.
 */
open class Conf
