/*
 * Runs a full-page on-screen keyboard that edits one text value and ends by passing it to
 * dialogHelper.closePage. onLoad reads the value, mode and placeholder page options, then open
 * seeds inputValue, places the cursor, fills the digit keys and starts the cursor blink. Each key
 * tap goes through input, which validates with check, handles control keys, enforces length
 * limits, runs the calculator's two-operand state, and only then splices the character in after
 * the cursor. The mode ref picks which key layout is rendered and which computed row set sizes the
 * drawer. confirm, the close icon and the drawer's own close all end in close.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getElementById as uni_getElementById
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

@Suppress("USELESS_CAST", "VAL_REASSIGNMENT", "CAST_NEVER_SUCCEEDS", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNCHECKED_CAST", "UNUSED_VARIABLE")
open class GenPagesCommonKeyboard : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    // Each prop is read through $props; the declared types and defaults are in the props map of
    // the companion object, where every prop is marked required and also given a default.
    open var showSub: Boolean by `$props`
    open var showPoint: Boolean by `$props`
    open var showNum: Boolean by `$props`
    open var showSymbol: Boolean by `$props`
    // showSapce gates the space key in two places: spaceText returns an empty label when it is
    // false, and input drops the space key before the insert step.
    open var showSapce: Boolean by `$props`
    // Only the display changes: toEncrypt shows * for each character in safety mode, while
    // inputValue and the value handed to close keep the real digits.
    open var encrypt: Boolean by `$props`
    // When false, check skips every format rule after its disabled test, so a repeated point, a
    // point first, or an operator on empty calculator text are all accepted.
    open var verify: Boolean by `$props`
    // When true, toUpper capitalizes every letter label and every letter sent to input, and
    // keysLetterItem leaves out the shift key.
    open var upper: Boolean by `$props`
    // adjustPosition and scrollId are element ids read only by scrollTo; if either is empty
    // scrollTo returns at once.
    open var adjustPosition: String by `$props`
    open var scrollId: String by `$props`
    // Caps the text length in input in every mode except platenumber, which has its own limit of
    // 8; the default -1 means no cap because the test requires maxLength > -1.
    open var maxLength: Number by `$props`
    open var placeholder: String by `$props`
    open var btnColor: String by `$props`
    open var confirmText: String by `$props`
    open var spaceText: String by `$props`
    // Shows the close icon in the input row; tapping it calls close with the current text.
    open var showClose: Boolean by `$props`
    open var opacity: Number by `$props`
    // open, check, del and clear all return early when this is set; because check then fails,
    // input ignores every key.
    open var disabled: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenPagesCommonKeyboard) -> Any? = fun(props): Any? {
            val __ins = getCurrentInstance()!!
            // _ctx is the page proxy; the render function reads confirmText and showClose through
            // it rather than through props.
            val _ctx = __ins.proxy as GenPagesCommonKeyboard
            val _cache = __ins.renderCache
            // current text and the stored first operand of the calculator
            val inputValue = ref("")
            val prevValue = ref("")
            // Index of the character the cursor is drawn after; input inserts at cursor + 1 and
            // del removes the character at cursor. setCursor keeps it within 0..length-1, so it is
            // 0 when the text is empty.
            val cursor = ref<Number>(0)
            // Toggled between 1 and 0 by showCursor and passed to the cursor view through
            // cursorStyle.
            val cursorOpacity = ref<Number>(1)
            // Flipped by the shift key; toUpper reads it together with the upper prop and
            // platenumber mode.
            val isUpper = ref(false)
            // Set by the ,. key and cleared by abc; while true, keysLetterItem returns the symbol
            // rows instead of the letters.
            val isSymbol = ref(false)
            // pending calculator operator
            val calcType = ref("")
            // Set once from the mode page option in onLoad, defaulting to number. The render
            // branches know number, safety, letter, calculator and platenumber; any other value
            // renders no keys.
            val mode = ref("number")
            // A plain string evaluated once when setup runs; it is not recomputed afterwards.
            val bgStyle = "background-color: " + themeData.cardColor + ";"
            // Splits the value into single characters; length checks, the cursor clamp and the
            // per-character render loop all read this list.
            val texts = computed(fun(): UTSArray<String> {
                return inputValue.value.split("")
            }
            )
            // Seeded from the prop, but onLoad overwrites it with the placeholder option or a
            // fixed default, so the prop value only shows before onLoad runs.
            val placeholder = ref(props.placeholder)
            // Ten digit labels written by shuffle; empty until open runs, and reordered on each
            // shuffle in safety mode.
            val tempInput = ref(_uA<String>())
            // Lays the digits out as four rows of three for the number and safety pads. The first
            // nine keys always come from tempInput, so the random order of safety mode shows up
            // here while number mode gets them in order.
            val tempInts = computed(fun(): UTSArray<UTSArray<String>> {
                val _arr = tempInput.value
                val rows = UTSArray<UTSArray<String>>()
                // Before open has filled tempInput, or when disabled stops open from doing so, no
                // rows are produced and the number pad shows no keys.
                if (numberEquals(tempInput.value.length, 0)) {
                    return rows
                }
                run {
                    var i: Number = 0
                    // Takes triples while i < length - 1: with 10 items i runs 0, 3, 6, giving 1 2
                    // 3, 4 5 6 and 7 8 9; at i = 9 the loop stops, leaving the tenth item for the
                    // bottom row.
                    while(i < _arr.length - 1){
                        val tempArr = _uA(_arr[i], _arr[i + 1], _arr[i + 2])
                        rows.push(tempArr)
                        i = i + 3
                    }
                }
                val point = if (props.showPoint) {
                    "."
                } else {
                    ""
                }
                // The bottom row is picked in order: number mode with showSub leads with a minus
                // key, safety mode has its own row, and anything else gets a double-zero key. The
                // point key is an empty label when showPoint is false.
                if (mode.value == "number" && props.showSub) {
                    rows.push(_uA("-", "0", point))
                    return rows
                }
                if (mode.value == "safety") {
                    // Safety bottom row: an empty cell, the tenth shuffled digit and the point
                    // key; e.g. if the shuffled list ends with 4, the row reads empty, 4, point.
                    rows.push(_uA("", _arr[_arr.length - 1], point))
                    return rows
                }
                // Reached in number mode when showSub is false. The literal 0 matches the tenth
                // tempInput item because shuffle leaves number mode in order.
                rows.push(_uA("00", "0", point))
                return rows
            }
            )
            // Fixed 5-row calculator grid. AC, % and x are handled as keys by input, and height
            // counts these 5 rows for calculator mode.
            val keysCalcItem = computed(fun(): UTSArray<UTSArray<String>> {
                return _uA(_uA("AC", "%", "x"), _uA("1", "2", "3"), _uA("4", "5", "6"), _uA("7", "8", "9"), _uA("00", "0", "."))
            }
            )
            // Right-hand calculator column. The render sends m instead of - for the minus button,
            // so check applies its operator rule to it rather than the leading-minus rule.
            val keysCalcBtnItem = computed(fun(): UTSArray<String> {
                return _uA("del", "-", "+", "=")
            }
            )
            // Symbol layout shown in letter mode while isSymbol is true. Its last row carries abc
            // to return to letters and confirm; with showNum the digit row makes it five rows,
            // which height counts.
            val keysNumberItem = computed(fun(): UTSArray<UTSArray<String>> {
                val array = UTSArray<UTSArray<String>>()
                if (props.showNum) {
                    array.push(_uA("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"))
                }
                array.push(_uA("+", "-", "*", "/", "%", "=", ".", "?"))
                array.push(_uA("!", "@", "#", "$", "^", "&", "(", ")"))
                array.push(_uA(":", ",", ";", "|", "~", "`", "del"))
                array.push(_uA("abc", "_", "[", "]", "{", "}", "confirm"))
                return array
            }
            )
            // Letter layout: an optional digit row, three QWERTY rows ending in del, then a bottom
            // row assembled from the props. With showNum it is 5 rows, without it 4.
            val keysLetterItem = computed(fun(): UTSArray<UTSArray<String>> {
                if (isSymbol.value) {
                    return keysNumberItem.value
                }
                val array = UTSArray<UTSArray<String>>()
                if (props.showNum) {
                    array.push(_uA("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"))
                }
                array.push(_uA("q", "w", "e", "r", "t", "y", "u", "i", "o", "p"))
                array.push(_uA("a", "s", "d", "f", "g", "h", "j", "k", "l"))
                array.push(_uA("z", "x", "c", "v", "b", "n", "m", "del"))
                val bp = UTSArray<String>()
                // No shift key when upper is set, since toUpper already capitalizes every letter
                // in that case.
                if (!props.upper) {
                    bp.push("shift")
                }
                // ,. is the only key that switches to the symbol rows; with showSymbol false there
                // is no way into them.
                if (props.showSymbol) {
                    bp.push(",.")
                }
                bp.push("space")
                bp.push("confirm")
                array.push(bp)
                return array
            }
            )
            // True once at least one character is entered; keysPlateItem uses it to leave the
            // first-character rows.
            val calcCount = computed(fun(): Boolean {
                return texts.value.length > 0
            }
            )
            // Plate keyboard: four rows of eight first-character keys while the text is empty,
            // five rows afterwards. The four special characters in the last row are allowed only
            // from the seventh character on and only once, as enforced by input and shown by
            // keysStyle.
            val keysPlateItem = computed(fun(): UTSArray<UTSArray<String>> {
                val array = UTSArray<UTSArray<String>>()
                array.push(_uA("京", "沪", "粤", "津", "冀", "豫", "云", "辽"))
                array.push(_uA("皖", "鲁", "新", "苏", "浙", "赣", "鄂", "桂"))
                array.push(_uA("甘", "陕", "吉", "闽", "贵", "渝", "川", "湘"))
                array.push(_uA("晋", "琼", "宁", "蒙", "黑", "青", "藏", "使"))
                // once the province is entered, switch to letters and digits
                if (calcCount.value) {
                    val bp = UTSArray<UTSArray<String>>()
                    bp.push(_uA("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"))
                    bp.push(_uA("q", "w", "e", "r", "t", "y", "u", "i", "o", "p"))
                    bp.push(_uA("a", "s", "d", "f", "g", "h", "j", "k", "l"))
                    bp.push(_uA("z", "x", "c", "v", "b", "n", "m", "del"))
                    bp.push(_uA("港", "澳", "学", "挂", "confirm"))
                    return bp
                }
                return array
            }
            )
            // Label for the space key; empty when showSapce is false, matching input's refusal of
            // that key.
            val spaceText = computed(fun(): String {
                if (props.showSapce) {
                    return props.spaceText
                }
                return ""
            }
            )
            // Drawer height: each key row counts 50, each gap between rows 5, plus two fixed bands
            // of 30 (confirmH and letterH). len stays 4 for a mode with no layout listed here.
            val height = computed(fun(): String {
                val itemH: Number = 50
                val marginH: Number = 5
                val confirmH: Number = 30
                val letterH = confirmH
                var len: Number = 4
                if (mode.value == "number" || mode.value == "safety") {
                    len = tempInts.value.length
                } else if (mode.value == "letter") {
                    len = keysLetterItem.value.length
                } else if (mode.value == "platenumber") {
                    len = keysPlateItem.value.length
                } else if (mode.value == "calculator") {
                    len = keysCalcItem.value.length
                }
                // Example: the number pad's 4 rows give 4*50 + 3*5 + 30 + 30 = 275; a 5-row
                // letter, plate or calculator layout gives 330. With no rows yet, because
                // tempInput is still empty, it is 0 - 5 + 60 = 55.
                return addUnit(len * itemH + (len - 1) * marginH + confirmH + letterH)
            }
            )
            // Key background follows the btnColor prop, while text and primary colors below follow
            // themeData.
            val keysBgColor = computed(fun(): String {
                return props.btnColor
            }
            )
            val keysTextColor = computed(fun(): String {
                return themeData.fontColor
            }
            )
            val primaryColor = computed(fun(): String {
                return themeData.primaryColor
            }
            )
            // Cursor bar in the primary color; its opacity follows cursorOpacity, and the 200ms
            // opacity transition in styles0 turns each change into a fade.
            val cursorStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("background-color", primaryColor.value)
                style.set("opacity", cursorOpacity.value)
                return style
            }
            )
            val keysItemStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("background-color", keysBgColor.value)
                return style
            }
            )
            val keysTextItemStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("color", keysTextColor.value)
                return style
            }
            )
            val keysConfirmStyle = computed(fun(): Map<String, Any> {
                val style = Map<String, Any>()
                style.set("background-color", primaryColor.value)
                return style
            }
            )
            // Per-key style for the letter, calculator and plate grids, merged after keysItemStyle
            // in the render; row and col are the key's position in the current layout.
            fun gen_keysStyle_fn(item: String, row: Number, col: Number): Map<String, Any> {
                val style = Map<String, Any>()
                // space takes 4 flex shares and confirm 2 (4 on the plate pad), against 1 for an
                // ordinary key from the item class.
                if (item == "space") {
                    style.set("flex", 4)
                } else if (item == "confirm") {
                    style.set("flex", if (mode.value == "platenumber") {
                        4
                    } else {
                        2
                    }
                    )
                    style.set("background-color", primaryColor.value)
                }
                // Items carry a right margin of 5; removing it on the last key of each letter row
                // keeps the rows flush. It indexes keysLetterItem, so row must be a row of that
                // layout.
                if (mode.value == "letter" && numberEquals(col, keysLetterItem.value[row].length - 1)) {
                    style.set("margin-right", "0px")
                }
                // Dims the four special plate characters under exactly the condition input uses to
                // refuse them: fewer than six characters typed, or one of them already present.
                if (mode.value == "platenumber" && _uA("港", "澳", "学", "挂").indexOf(item) != -1 && (texts.value.length < 6 || texts.value.indexOf("港") != -1 || texts.value.indexOf("澳") != -1 || texts.value.indexOf("学") != -1 || texts.value.indexOf("挂") != -1)) {
                    style.set("opacity", 0.6)
                }
                // Highlights the calculator operator currently in calcType; in the grid this can
                // only match % or x.
                if (mode.value == "calculator" && item == calcType.value) {
                    style.set("background-color", "#FFB65D")
                }
                return style
            }
            val keysStyle = ::gen_keysStyle_fn
            // Same highlight for the calculator's right column. The minus button's item is -,
            // which matches because pressing it (sent as m) stores - in calcType.
            fun gen_calcKeysStyle_fn(item: String): Map<String, Any> {
                val style = Map<String, Any>()
                if (mode.value == "calculator" && item == calcType.value) {
                    style.set("background-color", "#FFB65D")
                }
                return style
            }
            val calcKeysStyle = ::gen_calcKeysStyle_fn
            // Text overrides for a key label: confirm is white on the primary background, and
            // confirm and space both use 15px.
            fun gen_keysTextStyle_fn(item: String): Map<String, Any> {
                val style = Map<String, Any>()
                if (item == "confirm") {
                    style.set("color", "white")
                    style.set("font-size", "15px")
                } else if (item == "space") {
                    style.set("font-size", "15px")
                }
                // On the plate pad, the first-character keys (shown while nothing is typed) and
                // the four special characters get the smaller 15px size.
                if (mode.value == "platenumber" && (numberEquals(texts.value.length, 0) || _uA("港", "澳", "学", "挂").indexOf(item) != -1)) {
                    style.set("font-size", "15px")
                }
                // Calculator keys + and - get 24px and AC 18px; other keys keep the 18px of the
                // text class.
                if (mode.value == "calculator") {
                    when (item) {
                        "+", "-" -> {
                            style.set("font-size", "24px")
                        }
                        "AC" -> {
                            style.set("font-size", "18px")
                        }
                    }
                }
                return style
            }
            val keysTextStyle = ::gen_keysTextStyle_fn
            // Gives both the label and the value sent to input. Control keys come back unchanged
            // so their names still match the string tests in input.
            fun gen_toUpper_fn(item: String): String {
                when (item) {
                    ",.", "abc", "del", "shift", "space", "confirm" -> {
                        return item
                    }
                }
                // Letters are capitalized when shift is on, when upper is set, or always on the
                // plate pad, so a plate tap on a sends A to input. Digits and other characters
                // pass through toUpperCase unchanged.
                if (isUpper.value || props.upper || mode.value == "platenumber") {
                    return item.toUpperCase()
                }
                return item
            }
            val toUpper = ::gen_toUpper_fn
            // Display-only mask: in safety mode with encrypt set each character renders as *,
            // while inputValue keeps the digit.
            fun gen_toEncrypt_fn(item: String): String {
                if (mode.value == "safety" && props.encrypt) {
                    return "*"
                }
                return item
            }
            val toEncrypt = ::gen_toEncrypt_fn
            // Refills tempInput with the ten digit labels. In safety mode they are sorted with a
            // random comparator, so the pad layout changes on each call; in other modes they stay
            // in order 1 to 9 then 0.
            fun gen_shuffle_fn() {
                val items = _uA("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
                tempInput.value = if (mode.value == "safety") {
                    items.sort(fun(a: String, b: String): Number {
                        return Math.random() - 0.5
                    }
                    )
                } else {
                    items
                }
            }
            val shuffle = ::gen_shuffle_fn
            // step 0 jumps to the last character, -1 and 1 move one place, and any other step only
            // re-clamps. Example: text abc with cursor 2 and step 1 gives 3, clamped back to 2.
            fun gen_setCursor_fn(step: Number) {
                if (numberEquals(step, 0)) {
                    cursor.value = texts.value.length - 1
                } else if (numberEquals(step, -1)) {
                    cursor.value = cursor.value - 1
                } else if (numberEquals(step, 1)) {
                    cursor.value = cursor.value + 1
                }
                // The lower clamp returns early, so empty text ends with cursor 0: step 0 first
                // yields length - 1 = -1, then this sets 0.
                if (cursor.value < 0) {
                    cursor.value = 0
                    return
                }
                if (cursor.value > texts.value.length - 1) {
                    cursor.value = texts.value.length - 1
                }
            }
            val setCursor = ::gen_setCursor_fn
            // A tap on a character puts the cursor after it; the index comes from the render loop,
            // so it is always in range and needs no clamp.
            fun gen_onCursor_fn(index: Number) {
                cursor.value = index
            }
            val onCursor = ::gen_onCursor_fn
            // blinks the cursor every 500ms
            fun gen_showCursor_fn() {
                // Each half of the cycle lasts 500ms, so one on-off blink takes 1000ms; each call
                // starts its own chain of timers, and open is its only caller.
                cursorOpacity.value = 1
                setTimeout(fun(){
                    cursorOpacity.value = 0
                    setTimeout(fun(){
                        gen_showCursor_fn()
                    }
                    , 500)
                }
                , 500)
            }
            val showCursor = ::gen_showCursor_fn
            // Does nothing unless both scrollId and adjustPosition are non-empty; otherwise it
            // looks up both elements by id and awaits the bounding rectangle of the adjustPosition
            // element. open does not await the returned promise.
            fun gen_scrollTo_fn(): UTSPromise<Unit> {
                return wrapUTSPromise f@{
                    if (props.scrollId == "" || props.adjustPosition == "") {
                        return@f Unit
                    }
                    val elDay = uni_getElementById(props.scrollId)
                    if (elDay != null) {
                        val elKey = uni_getElementById(props.adjustPosition)
                        if (elKey != null) {
                            val top = await(elKey.getBoundingClientRectAsync()!!).top
                        }
                    }
                }
            }
            val scrollTo = ::gen_scrollTo_fn
            // Applies the pending operator with prevValue as the left operand and inputValue as
            // the right. All three parts must be present; e.g. prevValue 8, operator x and empty
            // inputValue make it return with nothing changed.
            fun gen_calc_fn(next: String) {
                if (calcType.value == "" || inputValue.value == "" || prevValue.value == "") {
                    return
                }
                val a = parseFloat(inputValue.value)
                val b = parseFloat(prevValue.value)
                var result: Number = 0
                // % divides rather than taking a remainder: prevValue 8 and inputValue 2 give 4.
                if (calcType.value == "%") {
                    result = b / a
                } else if (calcType.value == "x") {
                    result = b * a
                } else if (calcType.value == "+") {
                    result = b + a
                } else if (calcType.value == "-") {
                    result = b - a
                }
                // The result replaces inputValue, prevValue empties and calcType becomes next: an
                // operator chains, e.g. 8 x 2 then + leaves 16 with + pending, while an empty next
                // ends the calculation. setCursor(0) then moves the cursor to the end of the
                // result.
                inputValue.value = "" + result.toString(10)
                prevValue.value = ""
                calcType.value = next
                setCursor(0)
            }
            val calc = ::gen_calc_fn
            // Every exit path ends here: the drawer's close, the close icon and confirm. It passes
            // the raw inputValue, never the masked text.
            fun gen_close_fn() {
                dialogHelper.closePage(inputValue.value)
            }
            val close = ::gen_close_fn
            // Starts an editing session with the given text. When disabled it returns before
            // anything else, so the blink never starts and tempInput stays empty, leaving the
            // number pad without keys.
            fun gen_open_fn(item: String) {
                if (props.disabled) {
                    return
                }
                inputValue.value = item
                setCursor(0)
                // shuffle has to run here because tempInput starts empty and both the digit rows
                // and the number-pad height come from it.
                shuffle()
                scrollTo()
                showCursor()
            }
            val open = ::gen_open_fn
            // Finishes a complete calculation before closing: with 8, x and 2 the page closes with
            // 16. With an operator pending but no second operand, calc returns early and the first
            // operand is passed on as typed.
            fun gen_confirm_fn() {
                calc("")
                close()
            }
            val confirm = ::gen_confirm_fn
            // Format gate that input runs first for every key. disabled rejects everything; with
            // verify set, number and calculator modes restrict the minus and point keys, and
            // calculator mode refuses an operator before any digit.
            fun gen_check_fn(item: String): Boolean {
                if (props.disabled) {
                    return false
                }
                if (props.verify) {
                    // These tests read inputValue as it is before input moves a first operand into
                    // prevValue, so while an operator is pending with no second operand they still
                    // see the first operand's text.
                    if (mode.value == "number" || mode.value == "calculator") {
                        // A minus is accepted only while the text is empty, which makes it a
                        // leading sign.
                        if (item == "-") {
                            if (inputValue.value != "") {
                                return false
                            }
                            if (!numberEquals(inputValue.value.indexOf("-"), -1)) {
                                return false
                            }
                        }
                        // A point needs something before it, may appear once, and is refused right
                        // after a lone minus: -, then . is rejected, while -1 then . passes.
                        if (item == ".") {
                            if (inputValue.value == "") {
                                return false
                            }
                            if (!numberEquals(inputValue.value.indexOf("."), -1)) {
                                return false
                            }
                            if (inputValue.value == "-") {
                                return false
                            }
                        }
                    }
                    // With empty text the calculator refuses %, x, + and m (the minus button), so
                    // a calculation always starts from a number.
                    if (mode.value == "calculator" && numberEquals(texts.value.length, 0) && _uA("%", "x", "+", "m").indexOf(item) != -1) {
                        return false
                    }
                }
                return true
            }
            val check = ::gen_check_fn
            // Deletes the character at the cursor. In a chained calculation with an empty second
            // operand it first undoes the operator: prevValue moves back into inputValue, and the
            // same call then deletes a character from that restored text.
            fun gen_del_fn() {
                if (props.disabled) {
                    return
                }
                if (calcType.value != "" && prevValue.value != "") {
                    if (inputValue.value == "") {
                        calcType.value = ""
                        inputValue.value = prevValue.value
                        prevValue.value = ""
                    }
                } else {
                    // Without a stored first operand any pending operator is just deselected; e.g.
                    // 8 with x selected: del clears x and also removes the 8.
                    calcType.value = ""
                }
                val tempArr = inputValue.value.split("")
                // Nothing is removed from empty text. Example: abc with cursor 2 removes c,
                // leaving ab with cursor 1; with cursor 0 it removes a and the clamp keeps the
                // cursor at 0.
                if (!numberEquals(texts.value.length, 0)) {
                    tempArr.splice(cursor.value, 1)
                    inputValue.value = tempArr.join("")
                    setCursor(-1)
                }
            }
            val del = ::gen_del_fn
            // Resets the text and both calculator fields; setCursor(0) on empty text leaves the
            // cursor at 0. Reached from the AC key through input.
            fun gen_clear_fn() {
                if (props.disabled) {
                    return
                }
                inputValue.value = ""
                prevValue.value = ""
                calcType.value = ""
                setCursor(0)
            }
            val clear = ::gen_clear_fn
            // Entry point for every key tap except the number pad's del button and the standalone
            // confirm buttons. Order matters: check first, then control keys return, then length
            // limits, then calculator handling, and only then the character is inserted.
            fun gen_input_fn(key: String) {
                var item = key
                if (!check(key)) {
                    return
                }
                // Control keys are handled before any length limit, so they still work when the
                // text is full.
                if (key == "AC") {
                    clear()
                    return
                }
                if (key == "del") {
                    del()
                    return
                }
                if (key == "confirm") {
                    confirm()
                    return
                }
                // shift only flips the case flag; the already typed letters keep their case.
                if (key == "shift") {
                    isUpper.value = !isUpper.value
                    return
                }
                if (key == ",.") {
                    isSymbol.value = true
                    return
                }
                if (key == "abc") {
                    isSymbol.value = false
                    return
                }
                // space becomes a literal space character and then passes the same limits and
                // insertion as any other key.
                if (key == "space") {
                    if (!props.showSapce) {
                        return
                    }
                    item = " "
                }
                // Plate mode caps the text at 8 characters and ignores maxLength. The special
                // characters are refused until six characters exist and once any of them is
                // present, so one can only be the seventh or eighth character.
                if (mode.value == "platenumber") {
                    if (texts.value.length >= 8) {
                        return
                    }
                    if (_uA("港", "澳", "学", "挂").indexOf(item) != -1 && (texts.value.length < 6 || texts.value.indexOf("港") != -1 || texts.value.indexOf("澳") != -1 || texts.value.indexOf("学") != -1 || texts.value.indexOf("挂") != -1)) {
                        return
                    }
                } else if (props.maxLength > -1 && texts.value.length >= props.maxLength) {
                    return
                }
                // Calculator keys: = finishes with no chained operator, and each operator either
                // chains a complete calculation through calc or toggles its own selection while no
                // first operand is stored.
                if (mode.value == "calculator") {
                    if (item == "=") {
                        calc("")
                        return
                    }
                    if (item == "%") {
                        if (prevValue.value != "") {
                            calc("%")
                            return
                        }
                        // Pressing the same operator again deselects it, and a different one
                        // replaces it; e.g. x selected then + leaves + selected.
                        calcType.value = if (calcType.value == item) "" else item
                        return
                    }
                    if (item == "x") {
                        if (prevValue.value != "") {
                            calc("x")
                            return
                        }
                        calcType.value = if (calcType.value == item) "" else item
                        return
                    }
                    if (item == "+") {
                        if (prevValue.value != "") {
                            calc("+")
                            return
                        }
                        calcType.value = if (calcType.value == item) "" else item
                        return
                    }
                    // m is the minus button's value; it stores - in calcType so that calc and
                    // calcKeysStyle see the same symbol as the button label.
                    if (item == "m") {
                        if (prevValue.value != "") {
                            calc("-")
                            return
                        }
                        calcType.value = if (calcType.value != "-") "-" else ""
                        return
                    }
                    // an operator is pending: the current text becomes the first operand
                    if (calcType.value != "" && prevValue.value == "") {
                        // The cursor keeps its old index here; inserting into the emptied text
                        // still gives one character because splice clamps the start to the list
                        // length, and setCursor(1) then clamps the cursor to 0.
                        prevValue.value = inputValue.value
                        inputValue.value = ""
                    }
                }
                // The new character goes right after the one the cursor is drawn after, and the
                // cursor follows it. Example: ab with cursor 0 and key c gives acb with cursor 1;
                // on empty text the key becomes the only character.
                val tempArr = inputValue.value.split("")
                tempArr.splice(cursor.value + 1, 0, item)
                inputValue.value = tempArr.join("")
                setCursor(1)
            }
            val input = ::gen_input_fn
            // Page options drive the session: value (default empty), mode (default number) and
            // placeholder (a fixed default when missing). mode must be set before open, because
            // shuffle reads it to decide whether to randomize.
            onLoad(fun(options: OnLoadOptions){
                val value = options["value"] ?: ""
                val type = options["mode"] ?: "number"
                placeholder.value = options["placeholder"] ?: "请输入"
                mode.value = type
                open(value)
            }
            )
            // Render function, re-run when a ref or computed it reads changes. It builds a drawer
            // holding a card with the input line and one key panel chosen by mode, followed by a
            // placeholder styled with bgStyle.
            return fun(): Any? {
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass)
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                val _component_ux_card = resolveEasyComponent("ux-card", GenComponentsUxCardUxCardClass)
                val _component_ux_placeholder = resolveEasyComponent("ux-placeholder", GenComponentsUxPlaceholderUxPlaceholderClass)
                val _component_ux_drawer = resolveEasyComponent("ux-drawer", GenComponentsUxDrawerUxDrawerClass)
                // The drawer opens from the top, is always open, takes the computed height, and
                // calls close when dismissed.
                return _cV(_component_ux_drawer, _uM("open" to true, "height" to unref(height), "onClose" to close, "direction" to "top"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cV(_component_ux_card, _uM("margin" to 0, "class" to "flex-1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return _uA(
                                _cE("view", _uM("class" to "flex w-full flex-column relative flex-1"), _uA(
                                    _cE("view", _uM("class" to "ux-keyboard__input"), _uA(
                                        if (isTrue(numberEquals(unref(texts).length, 0) && unref(placeholder) != "")) {
                                            // The placeholder shows only while the text is empty
                                            // and the placeholder string is non-empty.
                                            _cE("text", _uM("key" to 0, "class" to "ux-keyboard__input--placeholder"), _tD(unref(placeholder)), 1 /* TEXT */)
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(texts), fun(item, index, __index, _cached): Any {
                                            // One view per character, keyed by position; tapping
                                            // it moves the cursor there.
                                            return _cE("view", _uM("class" to "ux-keyboard__input--texts", "key" to index, "onClick" to fun(){
                                                onCursor(index)
                                            }
                                            ), _uA(
                                                _cV(_component_ux_text, _uM("text" to toEncrypt(item), "font-size" to 16), null, 8 /* PROPS */, _uA(
                                                    "text"
                                                )),
                                                if (numberEquals(index, unref(cursor))) {
                                                    // The cursor bar sits inside the character's view
                                                    // after its text, which is why cursor counts as
                                                    // being after that character.
                                                    _cE("view", _uM("key" to 0, "class" to "ux-keyboard__input--cursor", "style" to _nS(unref(cursorStyle))), null, 4 /* STYLE */)
                                                } else {
                                                    _cC("v-if", true)
                                                }
                                            ), 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        }
                                        ), 128 /* KEYED_FRAGMENT */),
                                        if (isTrue(_ctx.showClose)) {
                                            // Closes with the current text as it stands, without
                                            // running a pending calculation the way confirm does.
                                            _cV(_component_ux_icon, _uM("key" to 1, "class" to "ux-keyboard__close", "icon" to "close-line-outline", "onClick" to fun(){
                                                close()
                                            }
                                            ), null, 8 /* PROPS */, _uA(
                                                "onClick"
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (isTrue(unref(mode) == "number" || unref(mode) == "safety")) {
                                        // Number and safety modes share this panel: tempInts rows
                                        // on the left, a del and confirm column on the right.
                                        _cE("view", _uM("key" to 0, "class" to "ux-keyboard__key"), _uA(
                                            _cE("view", _uM("class" to "ux-keyboard__key--keys"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(unref(tempInts), fun(item, index, __index, _cached): Any {
                                                    // Row 3 is the last of the four rows, so it drops
                                                    // its bottom margin.
                                                    return _cE("view", _uM("class" to "ux-keyboard__key--row", "key" to item, "style" to _nS(
                                                        if (numberEquals(index, 3)) {
                                                            "margin-bottom: 0"
                                                        } else {
                                                            ""
                                                        }
                                                    )), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(item, fun(i, x, __index, _cached): Any {
                                                            // Digits go to input unchanged, without toUpper; the
                                                            // key label is the raw digit even in safety mode,
                                                            // where only the typed text is masked.
                                                            return _cE("view", _uM("class" to "ux-keyboard__key--item", "key" to "index", "hover-class" to "hover", "style" to _nS(unref(keysItemStyle)), "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                                input(i)
                                                            }
                                                            ), _uA(
                                                                _cE("text", _uM("class" to "ux-keyboard__key--text", "style" to _nS(unref(keysTextItemStyle))), _tD(i), 5 /* TEXT, STYLE */)
                                                            ), 12 /* STYLE, PROPS */, _uA(
                                                                "onClick"
                                                            ))
                                                        }
                                                        ), 128 /* KEYED_FRAGMENT */)
                                                    ), 4 /* STYLE */)
                                                }
                                                ), 128 /* KEYED_FRAGMENT */)
                                            )),
                                            _cE("view", _uM("class" to "ux-keyboard__key--btns"), _uA(
                                                _cE("view", _uM("class" to "ux-keyboard__key--del", "style" to _nS(unref(keysItemStyle)), "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                    // Calls del directly, skipping check; del makes its
                                                    // own disabled test.
                                                    del()
                                                }
                                                ), _uA(
                                                    _cV(_component_ux_icon, _uM("icon" to "delete-outline", "font-size" to 26, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                        "color"
                                                    ))
                                                ), 12 /* STYLE, PROPS */, _uA(
                                                    "onClick"
                                                )),
                                                _cE("view", _uM("class" to "ux-keyboard__key--confirm", "hover-class" to "hover", "style" to _nS(unref(keysConfirmStyle)), "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                    // Calls confirm directly rather than through input.
                                                    confirm()
                                                }
                                                ), _uA(
                                                    _cE("text", _uM("class" to "ux-keyboard__key--confirm--text"), _tD(_ctx.confirmText), 1 /* TEXT */)
                                                ), 12 /* STYLE, PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    } else {
                                        if (unref(mode) == "letter") {
                                            // Letter mode, which also shows the symbol rows while
                                            // isSymbol is true because keysLetterItem returns them
                                            // then.
                                            _cE("view", _uM("key" to 1, "class" to "ux-keyboard__key"), _uA(
                                                _cE("view", _uM("class" to "ux-keyboard__key--keys"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(unref(keysLetterItem), fun(item, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "ux-keyboard__key--row", "key" to item), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(item, fun(i, x, __index, _cached): Any {
                                                                // The style list merges the common key background
                                                                // with keysStyle for this position; the tap sends
                                                                // toUpper(i), so the inserted letter matches the
                                                                // shown case.
                                                                return _cE("view", _uM("class" to "ux-keyboard__key--item", "style" to _nS(_uA(unref(keysItemStyle), keysStyle(i, index, x))), "key" to x, "hover-start-time" to 0, "hover-class" to "hover", "hover-stay-time" to "150", "onClick" to fun(){
                                                                    input(toUpper(i))
                                                                }
                                                                ), _uA(
                                                                    if (i == "shift") {
                                                                        // shift shows an icon whose direction follows
                                                                        // isUpper instead of a text label.
                                                                        _cV(_component_ux_icon, _uM("key" to 0, "icon" to if (unref(isUpper)) {
                                                                            "to-bottom"
                                                                        } else {
                                                                            "to-top"
                                                                        }
                                                                        , "font-size" to 20, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                            "icon",
                                                                            "color"
                                                                        ))
                                                                    } else {
                                                                        if (i == "del") {
                                                                            _cV(_component_ux_icon, _uM("key" to 1, "icon" to "delete-outline", "font-size" to 24, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                                "color"
                                                                            ))
                                                                        } else {
                                                                            // Text label: confirmText for confirm, spaceText for
                                                                            // space (empty when the space key is off), otherwise
                                                                            // the cased key.
                                                                            _cE("text", _uM("key" to 2, "class" to "ux-keyboard__key--text", "style" to _nS(_uA(unref(keysTextItemStyle), keysTextStyle(i)))), _tD(
                                                                                if (i == "confirm") {
                                                                                    _ctx.confirmText
                                                                                } else {
                                                                                    if (i == "space") {
                                                                                        unref(spaceText)
                                                                                    } else {
                                                                                        toUpper(i)
                                                                                    }
                                                                                }
                                                                            ), 5 /* TEXT, STYLE */)
                                                                        }
                                                                    }
                                                                ), 12 /* STYLE, PROPS */, _uA(
                                                                    "onClick"
                                                                ))
                                                            }
                                                            ), 128 /* KEYED_FRAGMENT */)
                                                        ))
                                                    }
                                                    ), 128 /* KEYED_FRAGMENT */)
                                                ))
                                            ))
                                        } else {
                                            if (unref(mode) == "calculator") {
                                                // Calculator mode: the 5-row grid on the left, and
                                                // the del, -, +, = column plus confirm on the right.
                                                _cE("view", _uM("key" to 2, "class" to "ux-keyboard__key"), _uA(
                                                    _cE("view", _uM("class" to "ux-keyboard__key--keys"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(unref(keysCalcItem), fun(item, index, __index, _cached): Any {
                                                            return _cE("view", _uM("class" to "ux-keyboard__key--row", "key" to item), _uA(
                                                                _cE(Fragment, null, RenderHelpers.renderList(item, fun(i, x, __index, _cached): Any {
                                                                    return _cE("view", _uM("class" to "ux-keyboard__key--item", "style" to _nS(_uA(unref(keysItemStyle), keysStyle(i, index, x))), "key" to x, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                                        input(toUpper(i))
                                                                    }
                                                                    ), _uA(
                                                                        if (i == "%") {
                                                                            // % and x are drawn as icons; their taps still send
                                                                            // % and x to input.
                                                                            _cV(_component_ux_icon, _uM("key" to 0, "icon" to "percentage", "font-size" to 20, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                                "color"
                                                                            ))
                                                                        } else {
                                                                            if (i == "x") {
                                                                                _cV(_component_ux_icon, _uM("key" to 1, "icon" to "close", "font-size" to 18, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                                    "color"
                                                                                ))
                                                                            } else {
                                                                                _cE("text", _uM("key" to 2, "class" to "ux-keyboard__key--text", "style" to _nS(_uA(unref(keysTextItemStyle), keysTextStyle(i)))), _tD(
                                                                                    if (i == "confirm") {
                                                                                        _ctx.confirmText
                                                                                    } else {
                                                                                        if (i == "space") {
                                                                                            unref(spaceText)
                                                                                        } else {
                                                                                            toUpper(i)
                                                                                        }
                                                                                    }
                                                                                ), 5 /* TEXT, STYLE */)
                                                                            }
                                                                        }
                                                                    ), 12 /* STYLE, PROPS */, _uA(
                                                                        "onClick"
                                                                    ))
                                                                }
                                                                ), 128 /* KEYED_FRAGMENT */)
                                                            ))
                                                        }
                                                        ), 128 /* KEYED_FRAGMENT */)
                                                    )),
                                                    _cE("view", _uM("class" to "ux-keyboard__key--btns"), _uA(
                                                        _cE(Fragment, null, RenderHelpers.renderList(unref(keysCalcBtnItem), fun(item, index, __index, _cached): Any {
                                                            // Right-column keys use calcKeysStyle, so the
                                                            // pending operator stays highlighted.
                                                            return _cE("view", _uM("class" to "ux-keyboard__key--calc", "style" to _nS(_uA(unref(keysItemStyle), calcKeysStyle(item))), "key" to index, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                                input(if (item == "-") {
                                                                    "m"
                                                                } else {
                                                                    item
                                                                }
                                                                )
                                                            }
                                                            ), _uA(
                                                                if (item == "del") {
                                                                    // del, + and - are drawn as icons, leaving = as the
                                                                    // only text label in this column.
                                                                    _cV(_component_ux_icon, _uM("key" to 0, "icon" to "delete-outline", "font-size" to 24, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                        "color"
                                                                    ))
                                                                } else {
                                                                    if (item == "+") {
                                                                        _cV(_component_ux_icon, _uM("key" to 1, "icon" to "add-filled", "font-size" to 24, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                            "color"
                                                                        ))
                                                                    } else {
                                                                        if (item == "-") {
                                                                            _cV(_component_ux_icon, _uM("key" to 2, "icon" to "subtract-filled", "font-size" to 24, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                                "color"
                                                                            ))
                                                                        } else {
                                                                            _cE("text", _uM("key" to 3, "class" to "ux-keyboard__key--text", "style" to _nS(_uA(unref(keysTextItemStyle), keysTextStyle(item)))), _tD(item), 5 /* TEXT, STYLE */)
                                                                        }
                                                                    }
                                                                }
                                                            ), 12 /* STYLE, PROPS */, _uA(
                                                                "onClick"
                                                            ))
                                                        }
                                                        ), 128 /* KEYED_FRAGMENT */),
                                                        _cE("view", _uM("class" to "ux-keyboard__key--confirm", "style" to _nS(unref(keysConfirmStyle)), "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                            // Calls confirm directly, so a complete pending
                                                            // calculation is resolved before the page closes.
                                                            confirm()
                                                        }
                                                        ), _uA(
                                                            _cE("text", _uM("class" to "ux-keyboard__key--confirm--text"), _tD(_ctx.confirmText), 1 /* TEXT */)
                                                        ), 12 /* STYLE, PROPS */, _uA(
                                                            "onClick"
                                                        ))
                                                    ))
                                                ))
                                            } else {
                                                if (unref(mode) == "platenumber") {
                                                    // Plate mode: keysPlateItem rows, with every tap
                                                    // passed through toUpper, which capitalizes letters
                                                    // in this mode.
                                                    _cE("view", _uM("key" to 3, "class" to "ux-keyboard__key"), _uA(
                                                        _cE("view", _uM("class" to "ux-keyboard__key--keys"), _uA(
                                                            _cE(Fragment, null, RenderHelpers.renderList(unref(keysPlateItem), fun(item, index, __index, _cached): Any {
                                                                return _cE("view", _uM("class" to "ux-keyboard__key--row", "key" to item), _uA(
                                                                    _cE(Fragment, null, RenderHelpers.renderList(item, fun(i, x, __index, _cached): Any {
                                                                        return _cE("view", _uM("class" to "ux-keyboard__key--item", "style" to _nS(_uA(unref(keysItemStyle), keysStyle(i, index, x))), "key" to x, "hover-class" to "hover", "hover-start-time" to 0, "hover-stay-time" to 150, "onClick" to fun(){
                                                                            input(toUpper(i))
                                                                        }
                                                                        ), _uA(
                                                                            if (i == "del") {
                                                                                _cV(_component_ux_icon, _uM("key" to 0, "icon" to "delete-outline", "font-size" to 24, "color" to unref(keysTextColor)), null, 8 /* PROPS */, _uA(
                                                                                    "color"
                                                                                ))
                                                                            } else {
                                                                                _cE("text", _uM("key" to 1, "class" to "ux-keyboard__key--text", "style" to _nS(_uA(unref(keysTextItemStyle), keysTextStyle(i)))), _tD(
                                                                                    if (i == "confirm") {
                                                                                        _ctx.confirmText
                                                                                    } else {
                                                                                        toUpper(i)
                                                                                    }
                                                                                ), 5 /* TEXT, STYLE */)
                                                                            }
                                                                        ), 12 /* STYLE, PROPS */, _uA(
                                                                            "onClick"
                                                                        ))
                                                                    }
                                                                    ), 128 /* KEYED_FRAGMENT */)
                                                                ))
                                                            }
                                                            ), 128 /* KEYED_FRAGMENT */)
                                                        ))
                                                    ))
                                                } else {
                                                    // Any other mode string renders no key panel.
                                                    _cC("v-if", true)
                                                }
                                            }
                                        }
                                    }
                                ))
                            )
                        }
                        ), "_" to 1 /* STABLE */)),
                        _cV(_component_ux_placeholder, _uM("systembar" to true, "statusbar" to false, "style" to bgStyle))
                    )
                }
                ), "_" to 1 /* STABLE */), 8, _uA(
                    "height"
                ))
            }
        }
        var name = "common-keyboard"
        /**
         * Computed once, on first access, from this page's styles0 and the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Class styles for the keyboard. The @TRANSITION entry gives the cursor a 200ms
                // opacity transition, so each 500ms blink phase fades in and out; the hover class
                // halves a pressed key's opacity.
                return _uM("ux-keyboard__input" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "position" to "relative", "height" to 30)), "ux-keyboard__input--placeholder" to _pS(_uM("position" to "absolute", "textAlign" to "center")), "ux-keyboard__input--texts" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "ux-keyboard__input--cursor" to _pS(_uM("width" to 1.5, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "height" to 18, "transitionDuration" to "200ms", "transitionProperty" to "opacity")), "ux-keyboard__close" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0)), "ux-keyboard__key" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")), "ux-keyboard__key--text" to _pS(_uM("fontSize" to 18, "fontWeight" to "700")), "ux-keyboard__key--keys" to _pS(_uM("flexGrow" to 4, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "height" to "100%")), "ux-keyboard__key--row" to _pS(_uM("marginBottom" to 5, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "ux-keyboard__key--item" to _pS(_uM("marginRight" to 5, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--btns" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "100%")), "ux-keyboard__key--calc" to _pS(_uM("marginBottom" to 5, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--del" to _pS(_uM("marginBottom" to 5, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "ux-keyboard__key--confirm" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "color" to "#ffffff")), "hover" to _pS(_uM("opacity" to 0.5)), "@TRANSITION" to _uM("ux-keyboard__input--cursor" to _uM("duration" to "200ms", "property" to "opacity")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Prop declarations: each is required and also has a default; maxLength defaults to -1 (no
         * cap) and placeholder to an empty string, which onLoad replaces anyway.
         */
        var props = _nP(_uM("showSub" to _uM("type" to "Boolean", "required" to true, "default" to true), "showPoint" to _uM("type" to "Boolean", "required" to true, "default" to true), "showNum" to _uM("type" to "Boolean", "required" to true, "default" to true), "showSymbol" to _uM("type" to "Boolean", "required" to true, "default" to true), "showSapce" to _uM("type" to "Boolean", "required" to true, "default" to true), "encrypt" to _uM("type" to "Boolean", "required" to true, "default" to true), "verify" to _uM("type" to "Boolean", "required" to true, "default" to true), "upper" to _uM("type" to "Boolean", "required" to true, "default" to false), "adjustPosition" to _uM("type" to "String", "required" to true, "default" to ""), "scrollId" to _uM("type" to "String", "required" to true, "default" to ""), "maxLength" to _uM("type" to "Number", "required" to true, "default" to -1), "placeholder" to _uM("type" to "String", "required" to true, "default" to ""), "btnColor" to _uM("type" to "String", "required" to true, "default" to "#f6f6f6"), "confirmText" to _uM("type" to "String", "required" to true, "default" to "确定"), "spaceText" to _uM("type" to "String", "required" to true, "default" to "空格"), "showClose" to _uM("type" to "Boolean", "required" to true, "default" to true), "opacity" to _uM("type" to "Number", "required" to true, "default" to 0.2), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
        /**
         * Names the same 18 props that are declared in the props map and as delegated fields of
         * the class.
         */
        var propsNeedCastKeys = _uA(
            "showSub",
            "showPoint",
            "showNum",
            "showSymbol",
            "showSapce",
            "encrypt",
            "verify",
            "upper",
            "adjustPosition",
            "scrollId",
            "maxLength",
            "placeholder",
            "btnColor",
            "confirmText",
            "spaceText",
            "showClose",
            "opacity",
            "disabled"
        )
        /**
         * No components are registered here; the ux-* components are resolved by
         * resolveEasyComponent inside the render function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
