/*
 * JSON object whose count and n fields both start from the constructor argument.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class CreateComposerObj : UTSJSONObject {
    constructor(count: Number) : super() {
        this.count = count
        this.n = count
    }

    var count: Number?

    var n: Number?
}
