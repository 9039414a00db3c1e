/*
 * Default Chinese title for the message screen, as a UTSJSONObject.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class MessageTexts internal constructor() : UTSJSONObject(){
    var title: String = "消息"
}
