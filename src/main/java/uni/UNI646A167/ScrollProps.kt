/*
 * Declares the mutable props that an implementing scroll component must expose. They cover
 * thresholds, scroll offsets and target, scrollbar and bounce flags, pull-down refresher settings,
 * and load-more and disabled switches.
 */
package uni.UNI646A167

interface ScrollProps {
    var upperThreshold: Number
    var lowerThreshold: Number
    var scrollTop: Number
    var scrollLeft: Number
    var scrollIntoView: String
    var scrollWithAnimation: Boolean
    var enableBackToTop: Boolean
    /**
     * width is the only nullable prop, so an implementation may leave it unset.
     */
    var width: Number?
    var widthAuto: Boolean
    var paddingTop: Number
    var bounces: Boolean
    var type: String
    var placeholder: Boolean
    var showScrollbar: Boolean
    var associativeContainer: String
    var nestedScrollChild: String
    var openStartnestedscroll: Boolean
    var customNestedScroll: Boolean
    var refresherBackground: String
    var refresherThreshold: Number
    var refresherMaxDragDistance: Number
    var refresherTriggered: Boolean
    var refresherEnabled: Boolean
    var backtop: Boolean
    var direction: String
    var disabled: Boolean
    var loadmoreEnabled: Boolean
    var background: String
}
