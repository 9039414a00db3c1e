// Stand-in for the uni-app x native renderer's event classes (io.dcloud.uniapp.runtime); a host dispatches them with UniElement.dispatchEvent.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

/**
 * Event classes as plain data holders whose fields all default; stopPropagation and preventDefault
 * only set internal flags that UniElement.dispatchEvent reads, timeStamp is the construction time
 * in milliseconds, and only the pointer and touch subclasses report bubbles as true, so every
 * other event reaches just its target.
 */
open class UniEvent(val type: String) {
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    val timeStamp: Number = System.currentTimeMillis()
    internal var stopped = false
    internal var defaultPrevented = false
    /** Taps and touches bubble up the element tree; other events stay on their target. */
    open val bubbles: Boolean get() = false
    fun stopPropagation() { stopped = true }
    fun preventDefault() { defaultPrevented = true }
}

open class UniPointerEvent(type: String = "click", val clientX: Number = 0, val clientY: Number = 0) : UniEvent(type) {
    override val bubbles get() = true
}

class UniTouch(val identifier: Number = 0, val clientX: Number = 0, val clientY: Number = 0, val pageX: Number = clientX, val pageY: Number = clientY, val screenX: Number = clientX, val screenY: Number = clientY)

class UniTouchEvent(type: String, val touches: UTSArray<UniTouch> = UTSArray(), val changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type) {
    override val bubbles get() = true
}

/** `detail` of the input, textarea and web-view events. */
class UniInputDetail(val value: String = "", val cursor: Number = value.length, val height: Number = 0, val lineCount: Number = 1, val data: Any? = null)

class UniInputEvent(type: String = "input", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniInputFocusEvent(type: String = "focus", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniInputBlurEvent(type: String = "blur", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniInputConfirmEvent(type: String = "confirm", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniInputKeyboardHeightChangeEvent(type: String = "keyboardheightchange", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniTextareaFocusEvent(type: String = "focus", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniTextareaBlurEvent(type: String = "blur", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniTextareaLineChangeEvent(type: String = "linechange", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)
class UniWebViewMessageEvent(type: String = "message", val detail: UniInputDetail = UniInputDetail()) : UniEvent(type)

class UniScrollDetail(val scrollTop: Number = 0, val scrollLeft: Number = 0, val scrollHeight: Number = 0, val scrollWidth: Number = 0, val deltaX: Number = 0, val deltaY: Number = 0)
class UniScrollEvent(type: String = "scroll", val detail: UniScrollDetail = UniScrollDetail()) : UniEvent(type)
class UniScrollToUpperEvent(type: String = "scrolltoupper") : UniEvent(type)
class UniScrollToLowerEvent(type: String = "scrolltolower") : UniEvent(type)
class UniStartNestedScrollEvent(type: String = "startnestedscroll") : UniEvent(type)
class UniNestedPreScrollEvent(type: String = "nestedprescroll") : UniEvent(type)

class UniRefresherDetail(val dy: Number = 0)
class UniRefresherEvent(type: String = "refresherpulling", val detail: UniRefresherDetail = UniRefresherDetail()) : UniEvent(type)

class UniSwiperChangeDetail(val current: Number = 0, val source: String = "touch")
class UniSwiperChangeEvent(type: String = "change", val detail: UniSwiperChangeDetail = UniSwiperChangeDetail()) : UniEvent(type)

class UniImageLoadDetail(val width: Number = 0, val height: Number = 0)
class UniImageLoadEvent(type: String = "load", val detail: UniImageLoadDetail = UniImageLoadDetail()) : UniEvent(type)
class UniImageErrorEvent(type: String = "error") : UniEvent(type)
