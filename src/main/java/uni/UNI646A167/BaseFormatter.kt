/*
 * Interpolates values into a message, caching the parse result for each message string so that
 * each distinct message is parsed once. When values is null, the message is returned alone in a
 * one-element array and the cache is not touched.
 */
package uni.UNI646A167

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter {
    private var _caches: Map<String, UTSArray<Token>> = Map<String, UTSArray<Token>>();
    open fun interpolate(message: String, values: Any?): UTSArray<Any> {
        if (values == null) {
            return _uA<Any>(message);
        }
        var tokens: UTSArray<Token>? = this._caches.get(message);
        if (tokens == null) {
            tokens = parse(message);
            this._caches.set(message, tokens);
        }
        return compile(tokens, values);
    }
}
