/*
 * Carries the options for sending one message: four required strings (to, conversationType,
 * messageType, content), optional members, filePath, duration, blocks and customFields, and three
 * optional callbacks.
 */
package uni.UNI646A167

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The success callback takes the sent RocketChatMessage, fail takes an IMError, and complete takes
 * nothing; all optional fields default to null.
 */
open class IMSendMessageOptions (
        @JsonNotNull
        var to:String,
        @JsonNotNull
        var conversationType:String,
        @JsonNotNull
        var messageType:String,
        @JsonNotNull
        var content:String,
        var members:UTSArray<String>? = null,
        var filePath:String? = null,
        var duration:Number? = null,
        var blocks:UTSArray<IMBlock>? = null,
        var customFields:UTSJSONObject? = null,
        var success:((RocketChatMessage) -> Unit)? = null,
        var fail:((IMError) -> Unit)? = null,
        var complete:(() -> Unit)? = null,
) : UTSObject() {
}
