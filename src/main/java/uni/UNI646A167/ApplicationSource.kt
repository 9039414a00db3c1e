/*
 * Four string codes for an application's source; ApplicationData defaults to client.
 */
package uni.UNI646A167

open class ApplicationSource {
    companion object {
        var json = "1";
        var server = "2";
        var client = "3";
        var approval = "4";
    }
}
