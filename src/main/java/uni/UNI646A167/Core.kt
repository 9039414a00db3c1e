/*
 * Holds a Util built around this Core, and a Conf.
 */
package uni.UNI646A167

open class Core {
    var util: Util = Util(this)
    var conf: Conf = Conf()
}
