/*
 * A reactive holder for the dashboard's unread count.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The unread message count shown on the dashboard.
 */
open class MessageUnReadDashboardCountState(@JsonNotNull open var value: Number) : UTSReactiveObject() {
    /**
     * Called when the state is made reactive; returns its reactive wrapper around this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageUnReadDashboardCountStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
