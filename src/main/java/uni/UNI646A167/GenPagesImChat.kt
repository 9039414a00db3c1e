/*
 * Runs a chat screen for one conversation. When the page loads, it reads the conversation id and
 * type from the page options and subscribes through getImHelper. It then fetches up to 50 past
 * messages into the reactive messages array and registers a listener that appends incoming
 * messages whose rid matches that id. Typed text and files picked through getFileUploadHelper are
 * sent with sendMessageRoomId; the success callbacks only scroll, so the list grows solely through
 * the history load and the listener. The render function places each message left or right by
 * comparing its memberId with the current user, and draws an input bar whose add button opens an
 * action grid with an emoji picker inside it; unmounting removes the listener and unsubscribes
 * from the same conversation id set during load.
 */
package uni.UNI646A167

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions

/**
 * Page subclass whose behaviour lives in the companion: setup builds the state and the render
 * closure, and the remaining companion fields give the component's name, styles and its empty
 * props, emits and inject maps.
 */
open class GenPagesImChat : Page {
    /**
     * Passes the instance and renderer straight to Page; no per-instance fields are kept here,
     * because all page state lives in the refs that setup creates.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    /**
     * Shared by every instance of the page, so it holds no per-page state; each call of setup
     * creates fresh refs for its own instance.
     */
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesImChat) -> Any? = fun(__props: GenPagesImChat): Any? {
            // The non-null assertion throws if setup ever runs outside an active component
            // instance.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesImChat;
            val _cache = __ins.renderCache;
            // Stays empty until onLoad reads the "conversationId" option. Every send, the
            // subscription, the listener filter and the unsubscribe read it, so it must be set
            // before any of them run.
            val conversationId = ref<String>("");
            // The default "single" is kept when the page options carry no "type" value; whatever
            // value it holds is forwarded unchanged with every outgoing message.
            val conversationType = ref<String>("single");
            // Null until onLoad fills it; the render compares each message's memberId with it to
            // put the message on the sent side or the received side.
            val currentUserId = ref<String?>(null);
            // Replaced wholesale by loadHistory and appended to in place by the message listener.
            // These are the only writes, so a message sent from this page shows up only once one
            // of them delivers it.
            val messages = ref<UTSArray<RocketChatMessage>>(UTSArray<RocketChatMessage>());
            // Bound two-way to the text input; the send button is drawn whenever its length is
            // above zero.
            val inputText = ref<String>("");
            // Flipped by the add icon through onOpenMoreSend and cleared by onCloseMoreSend; the
            // action grid and the emoji panel are drawn only while it is true.
            val showMorePanel = ref<Boolean>(false);
            // The emoji panel sits inside the more-panel branch of the render, so setting this
            // flag alone shows nothing unless showMorePanel is also true.
            val showEmojiPanel = ref<Boolean>(false);
            // Bound to the list's scrollIntoView. It holds an item id of the form "msg-<index>",
            // which matches the id each list item gets in the render.
            val scrollInto = ref<String>("");
            // Twenty entries. Each emoji-cell is styled at 20% width, so the panel lays them out
            // five per row, giving four rows. Each entry is also its own render key, so the
            // entries must stay unique.
            val emojiList = _uA<String>("😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😍", "😘", "😜", "🤔", "😭", "😡", "👍", "👎", "🙏", "🎉");
            computed<String>(fun(): String {
                return conversationId.value;
            });
            // The 100 ms delay gives the list time to render a just-added item before its id is
            // targeted. With 3 messages it sets scrollInto to "msg-2"; with an empty list it
            // leaves scrollInto unchanged.
            val scrollToEnd = fun(){
                setTimeout(fun(){
                    if (messages.value.length > 0) {
                        scrollInto.value = "msg-" + (messages.value.length - 1).toString(10);
                    }
                }
                , 100);
            };
            // Asks for up to 50 messages, replaces the whole array with the result and then
            // scrolls to the last one. On failure the current list is kept and only the error
            // message is logged.
            val loadHistory = fun(){
                getImHelper().getHistoryMessages(conversationId.value, 50, null, fun(msgs: UTSArray<RocketChatMessage>){
                    messages.value = msgs;
                    scrollToEnd();
                    console.log("加载历史消息成功，共", msgs.length, "条");
                }
                , fun(error: IMError){
                    console.error("加载历史消息失败:", error.message);
                });
            };
            // Input that is empty or only whitespace is ignored; any other text is sent exactly as
            // typed, untrimmed.
            val sendTextMessage = fun(){
                if (inputText.value.trim() == "") {
                    return;
                }
                // The text is copied and the input cleared before the send completes, so the field
                // is already empty while the request is in flight. The fail callback only logs, so
                // the text is not put back.
                val text = inputText.value;
                inputText.value = "";
                showEmojiPanel.value = false;
                // The message goes to conversationId with the page's conversationType; if success
                // delivers a null message, the scroll is skipped.
                getImHelper().sendMessageRoomId(IMSendMessageOptions(to = conversationId.value, conversationType = conversationType.value, messageType = "text", content = text, success = fun(message: RocketChatMessage?){
                    if (message == null) return;
                    scrollToEnd();
                }
                , fail = fun(error: IMError){
                    console.error("发送失败:", error.message);
                }));
            };
            // Sends a picked image or video as a message whose content is a placeholder label and
            // whose customFields carry the type and the uploaded fileKey. The render later reads
            // that fileKey as the image source. Any msgType other than "image" gets the video
            // label.
            fun sendMediaMessageFn(msgType: String, fileItem: FileItem) {
                val displayText = if (msgType == "image") "[图片]" else "[视频]";
                getImHelper().sendMessageRoomId(IMSendMessageOptions(to = conversationId.value, conversationType = conversationType.value, messageType = msgType, content = displayText, customFields = _uO("messageType" to msgType, "fileKey" to fileItem.fileKey), success = fun(message: RocketChatMessage?){
                    if (message == null) return;
                    scrollToEnd();
                }
                , fail = fun(error: IMError){
                    console.error("发送失败:", error.message);
                }));
            }
            // Stored as a function reference so that the picker callbacks and the template can
            // call it the same way as the lambda helpers above.
            val sendMediaMessage = ::sendMediaMessageFn;
            // Same shape as sendMediaMessageFn, except that the content is the file's name,
            // falling back to a generic label when fileName is null. The sent-side file bubble
            // shows that content as its text.
            fun sendFileMessageFn(msgType: String, fileItem: FileItem) {
                val displayText = fileItem.fileName ?: "[文件]";
                getImHelper().sendMessageRoomId(IMSendMessageOptions(to = conversationId.value, conversationType = conversationType.value, messageType = msgType, content = displayText, customFields = _uO("messageType" to msgType, "fileKey" to fileItem.fileKey), success = fun(message: RocketChatMessage?){
                    if (message == null) return;
                    scrollToEnd();
                }
                , fail = fun(error: IMError){
                    console.error("发送失败:", error.message);
                }));
            }
            val sendFileMessage = ::sendFileMessageFn;
            // Wired to the emoji button inside the action grid; it flips only the emoji flag and
            // leaves showMorePanel as it is.
            fun toggleEmojiPanelFn() {
                showEmojiPanel.value = !showEmojiPanel.value;
            }
            val toggleEmojiPanel = ::toggleEmojiPanelFn;
            // Appends to the end of the current text wherever the cursor is; the typed text and
            // the emoji are later sent together by sendTextMessage.
            fun appendEmojiFn(emoji: String) {
                inputText.value = inputText.value + emoji;
            }
            val appendEmoji = ::appendEmojiFn;
            // Takes a message's customFields. When that object is null or has no "fileKey" string,
            // nothing happens; otherwise the key is handed to openDocumentNetwork.
            fun onOpenFileFn(item: UTSJSONObject?) {
                val fileKey: String? = if (item != null) {
                    item.getString("fileKey");
                 } else {
                    null;
                }
                ;
                if (fileKey != null) {
                    getFileUploadHelper().openDocumentNetwork(fileKey);
                }
            }
            val onOpenFile = ::onOpenFileFn;
            // Decides, per list index, whether a time label is drawn above that message; the first
            // message always gets one.
            val shouldShowTime = fun(index: Number): Boolean {
                if (numberEquals(index, 0)) {
                    return true;
                }
                val currentMessage = messages.value[index];
                val previousMessage = messages.value[index - 1];
                return true;
            };
            // Returns one of three labels for a millisecond timestamp, all in local time: "HH:mm"
            // for today, "昨天" for yesterday and "M月D日" for anything else. The render passes in
            // each message's updatedAt.
            val formatTime = fun(timestamp: Number): String {
                val date = Date(timestamp);
                val now = Date();
                // Same-day means same local year, month and day, so a message sent at 9:05 today
                // shows "09:05". The 86400000 below is 24 × 60 × 60 × 1000 ms.
                if (numberEquals(date.getFullYear(), now.getFullYear()) && numberEquals(date.getMonth(), now.getMonth()) && numberEquals(date.getDate(), now.getDate())) {
                    val hours = date.getHours();
                    val minutes = date.getMinutes();
                    // Both parts are padded to two digits, so 7:30 becomes "07:30" and 14:05 stays
                    // "14:05".
                    return hours.toString(10).padStart(2, "0") + ":" + minutes.toString(10).padStart(2, "0");
                }
                // Same local calendar day as yesterday
                val yesterday = Date(now.getTime() - 86400000);
                if (numberEquals(date.getFullYear(), yesterday.getFullYear()) && numberEquals(date.getMonth(), yesterday.getMonth()) && numberEquals(date.getDate(), yesterday.getDate())) {
                    return "昨天";
                }
                // getMonth is zero-based, so 5 March gives 2 + 1 = 3 and the label "3月5日". No year
                // is shown, so dates from other years look the same as this year's.
                val month = date.getMonth() + 1;
                val day = date.getDate();
                return month.toString(10) + "月" + day.toString(10) + "日";
            };
            // Hides both the action grid and the emoji panel. It is wired to a tap on the input
            // and is called after every picker resolves.
            fun onCloseMoreSendFn() {
                showMorePanel.value = false;
                showEmojiPanel.value = false;
            }
            val onCloseMoreSend = ::onCloseMoreSendFn;
            // Flips the action grid and always hides the emoji panel, so reopening the grid never
            // shows an emoji picker left open from before.
            fun onOpenMoreSendFn() {
                showMorePanel.value = !showMorePanel.value;
                showEmojiPanel.value = false;
            }
            val onOpenMoreSend = ::onOpenMoreSendFn;
            // Lets the user pick up to 4 images from the album. Each picked file becomes its own
            // image message, sent in the order the picker returns them, and both panels close once
            // all sends have started. No rejection handler is attached, so the panels close only
            // when the promise resolves.
            fun chooseImageFn() {
                getFileUploadHelper().chooseImage(ChooseImageOptions(count = 4, sourceType = _uA(
                    "album"
                ))).then(fun(files: UTSArray<FileItem>){
                    // Sends are started back to back in this loop without waiting for any result;
                    // each send's outcome reaches only its own success or fail callback.
                    val count = files.length;
                    var i: Number = 0;
                    while (i < count) {
                        val uploadFile = files[i];
                        sendMediaMessage("image", uploadFile);
                        i++;
                    }
                    onCloseMoreSend();
                }
                );
            }
            val chooseImage = ::chooseImageFn;
            // Same flow as chooseImageFn but with the camera as the only source; the count of 4 is
            // passed unchanged.
            fun chooseCameraImageFn() {
                getFileUploadHelper().chooseImage(ChooseImageOptions(count = 4, sourceType = _uA(
                    "camera"
                ))).then(fun(files: UTSArray<FileItem>){
                    val count = files.length;
                    var i: Number = 0;
                    while (i < count) {
                        val uploadFile = files[i];
                        sendMediaMessage("image", uploadFile);
                        i++;
                    }
                    onCloseMoreSend();
                }
                );
            }
            val chooseCameraImage = ::chooseCameraImageFn;
            // Captures with the camera only. Each returned file is sent as a "video" message,
            // which gives it the video label in sendMediaMessageFn.
            fun chooseVideoFn() {
                getFileUploadHelper().chooseVideo(ChooseVideoOptions(sourceType = _uA(
                    "camera"
                ))).then(fun(files: UTSArray<FileItem>){
                    val count = files.length;
                    var i: Number = 0;
                    while (i < count) {
                        val uploadFile = files[i];
                        sendMediaMessage("video", uploadFile);
                        i++;
                    }
                    onCloseMoreSend();
                }
                );
            }
            val chooseVideo = ::chooseVideoFn;
            // Uses default picker options. Each file is sent with the "file" type, so the render
            // shows it as a tappable file bubble.
            fun chooseFileFn() {
                getFileUploadHelper().chooseFile(ChooseFileOptions()).then(fun(files: UTSArray<FileItem>){
                    val count = files.length;
                    var i: Number = 0;
                    while (i < count) {
                        val uploadFile = files[i];
                        sendFileMessage("file", uploadFile);
                        i++;
                    }
                    onCloseMoreSend();
                }
                );
            }
            val chooseFile = ::chooseFileFn;
            // Order matters here: conversationId must be assigned before subscribing, loading
            // history and creating the listener filter, since all three read it.
            onLoad(fun(options: OnLoadOptions){
                // A missing option becomes the empty string, which is then used as it is for
                // subscribing and sending.
                conversationId.value = options.get("conversationId") ?: "";
                conversationType.value = options.get("type") ?: "single";
                // Read once at load and not refreshed afterwards; the render uses this stored
                // value for every side decision.
                currentUserId.value = getImHelper().getCurrentUserId();
                getImHelper().subscribeToMessages(conversationId.value);
                loadHistory();
                // The listener can receive messages for any room. Only those whose rid equals this
                // page's conversationId are appended, and each append is followed by a delayed
                // scroll.
                val listener = IMMessageListener(onMessageReceived = fun(newMessages: UTSArray<RocketChatMessage>){
                    for(message in newMessages){
                        if (message.rid == conversationId.value) {
                            // Mutates the existing array in place; a later loadHistory call would
                            // instead replace it wholesale.
                            messages.value.push(message);
                            scrollToEnd();
                        }
                    }
                }
                );
                getImHelper().addMessageListener(listener);
            }
            );
            // Undoes onLoad: it removes the message listener and unsubscribes from conversationId,
            // which by then holds the value read from the page options.
            onUnmounted(fun(){
                getImHelper().removeMessageListener();
                getImHelper().unsubscribe(conversationId.value);
            }
            );
            // Re-run when a ref it reads changes: messages, inputText, scrollInto, currentUserId
            // and the two panel flags.
            return fun(): Any? {
                // Each tag name is resolved to its component class on every run of the render
                // closure, before the tree is built.
                val _component_pricely_item_im = resolveEasyComponent("pricely-item-im", GenUniModulesBusinessPricelyComponentsPricelyItemImPricelyItemImClass);
                val _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass);
                val _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass);
                val _component_ux_interval = resolveEasyComponent("ux-interval", GenComponentsUxIntervalUxIntervalClass);
                val _component_ux_text = resolveEasyComponent("ux-text", GenComponentsUxTextUxTextClass);
                val _component_ux_flex_row = resolveEasyComponent("ux-flex-row", GenComponentsUxFlexRowUxFlexRowClass);
                val _component_ux_input = resolveEasyComponent("ux-input", GenComponentsUxInputUxInputClass);
                val _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass);
                val _component_ux_flex = resolveEasyComponent("ux-flex", GenComponentsUxFlexUxFlexClass);
                val _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass);
                val _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass);
                val _component_ux_scaffold_back = resolveEasyComponent("ux-scaffold-back", GenComponentsUxScaffoldBackUxScaffoldBackClass);
                // The root is the back-navigation scaffold with a fixed title; its default slot
                // holds the message list followed by the input bar.
                return _cV(_component_ux_scaffold_back, _uM("title" to "消息", "colors" to _uA<String>("#efefef")), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("list-view", _uM("direction" to "vertical", "bounces" to false, "upper-threshold" to 50, "lower-threshold" to 50, "scroll-with-animation" to true, "show-scrollbar" to false, "scrollIntoView" to unref(scrollInto), "class" to "flex-1"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(messages), fun(message, index, __index, _cached): Any {
                                // The top margin puts 6px between consecutive messages.
                                return _cE("list-item", _uM("key" to message.id, "id" to "msg-" + index.toString(10), "style" to _nS(_uM("margin-top" to "6px"))), _uA(
                                    if (isTrue(shouldShowTime(index))) {
                                        _cE("text", _uM("key" to 0, "style" to _nS(_uA(
                                            _uM("text-align" to "center"),
                                            _uA(
                                                unref(themeData).textTheme.bodySmall
                                            )
                                        ))), _tD(formatTime(message.updatedAt)), 5);
                                     } else {
                                        _cC("v-if", true);
                                    }
                                    ,
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "flex-row w-full px-12",
                                        if (message.memberId == unref(currentUserId)) {
                                            "justify-end";
                                         } else {
                                            "justify-start";
                                        }
                                    ))), _uA(
                                        if (message.memberId != unref(currentUserId)) {
                                            // Messages from other members put the avatar, with a
                                            // fixed one-character label, first and the content
                                            // after it. message.type chooses the content:
                                            // "package" renders the pricely item with
                                            // customFields, "image" a 50×50 preview from the
                                            // fileKey, "file" an icon-only bubble, and anything
                                            // else the plain text.
                                            _cE(Fragment, _uM("key" to 0), _uA(
                                                _cE("view", _uM("class" to "message-avatar"), _uA(
                                                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.onBodyMedium)), "议", 4)
                                                )),
                                                when (message.type) {
                                                    "package" -> _cV(_component_pricely_item_im, _uM("key" to 0, "item" to message.customFields), null, 8, _uA(
                                                        "item"
                                                    ));
                                                    "image" -> _cV(_component_ux_image, _uM("key" to 1, "height" to 50, "width" to 50, "radius" to 4, "preview" to true, "style" to _nS(_uM("margin-left" to "8px")), "src" to (message.customFields?.getString("fileKey"))), null, 8, _uA(
                                                        "style",
                                                        "src"
                                                    ));
                                                    "file" -> _cE("view", _uM("key" to 2, "class" to "message-bubble bubble-received", "onClick" to fun(){
                                                        // Tapping the file bubble passes the message's
                                                        // customFields, which sendFileMessageFn filled with
                                                        // the fileKey, to onOpenFile.
                                                        onOpenFile(message.customFields);
                                                    }
                                                    ), _uA(
                                                        _cV(_component_ux_icon, _uM("icon" to "file-text-outline"))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ));
                                                    else -> _cE("view", _uM("key" to 3, "class" to "message-bubble bubble-received"), _uA(
                                                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodyMedium)), _tD(message.msg), 5)
                                                    ));
                                                }
                                            ), 64);
                                         } else {
                                            // Messages from the current user mirror the received
                                            // layout: content first and avatar last, with
                                            // bubble-sent styling and a right margin on images
                                            // instead of a left one.
                                            _cE(Fragment, _uM("key" to 1), _uA(
                                                when (message.type) {
                                                    "package" -> _cV(_component_pricely_item_im, _uM("key" to 0, "item" to message.customFields), null, 8, _uA(
                                                        "item"
                                                    ));
                                                    "image" -> _cV(_component_ux_image, _uM("key" to 1, "height" to 50, "width" to 50, "radius" to 4, "preview" to true, "style" to _nS(_uM("margin-right" to "8px")), "src" to (message.customFields?.getString("fileKey"))), null, 8, _uA(
                                                        "style",
                                                        "src"
                                                    ));
                                                    "file" -> _cE("view", _uM("key" to 2, "class" to "message-bubble bubble-sent", "onClick" to fun(){
                                                        // Same tap behaviour as the received file bubble:
                                                        // the customFields go to onOpenFile.
                                                        onOpenFile(message.customFields);
                                                    }
                                                    ), _uA(
                                                        _cV(_component_ux_flex_row, _uM("align" to "flex-start"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                            // The sent file bubble shows a white file icon next
                                                            // to the file name, which is clipped to one line and
                                                            // 180px.
                                                            return _uA(
                                                                _cV(_component_ux_icon, _uM("icon" to "file-text-outline", "color" to "#fff")),
                                                                _cV(_component_ux_interval, _uM("size" to "small")),
                                                                _cV(_component_ux_text, _uM("text" to message.msg, "lines" to 1, "style" to _nS(_uM("max-width" to "180px"))), null, 8, _uA(
                                                                    "text",
                                                                    "style"
                                                                ))
                                                            );
                                                        }
                                                        ), "_" to 2), 1024)
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ));
                                                    else -> _cE("view", _uM("key" to 3, "class" to "message-bubble bubble-sent"), _uA(
                                                        _cE("text", _uM("style" to _nS(unref(themeData).textTheme.bodyMedium)), _tD(message.msg), 5)
                                                    ));
                                                },
                                                _cE("view", _uM("class" to "message-avatar"), _uA(
                                                    _cE("text", _uM("style" to _nS(unref(themeData).textTheme.onBodyMedium)), "我", 4)
                                                ))
                                            ), 64);
                                        }
                                    ), 2)
                                ), 12, _uA(
                                    "id"
                                ));
                            }
                            ), 128)
                        ), 8, _uA(
                            "scrollIntoView"
                        )),
                        _cE("view", _uM("class" to "input-bar"), _uA(
                            _cE("view", _uM("class" to "flex-row align-center"), _uA(
                                _cE("view", _uM("class" to "input-wrapper"), _uA(
                                    _cV(_component_ux_input, _uM("modelValue" to unref(inputText), "onUpdate:modelValue" to fun(`value`: String){
                                        // Writes typed text back into inputText, so the send
                                        // button and sendTextMessage see the current value. The
                                        // keyboard's confirm key also sends, and tapping the field
                                        // closes both panels.
                                        trySetRefValue(inputText, value);
                                    }
                                    , "placeholder" to "请输入消息...", "confirm-type" to "发送", "text-align" to "left", "cursor-spacing" to 28, "onConfirm" to sendTextMessage, "onClick" to onCloseMoreSend), null, 8, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cV(_component_ux_interval),
                                _cE("view", _uM("class" to "flex flex-row align-center"), _uA(
                                    _cV(_component_ux_icon, _uM("onClick" to onOpenMoreSend, "icon" to "add-circle-outlined", "style" to _nS(_uM("font-size" to "20px"))), null, 8, _uA(
                                        "style"
                                    )),
                                    if (unref(inputText).length > 0) {
                                        // The send button appears for any non-empty input,
                                        // including input that is only whitespace, which
                                        // sendTextMessage then ignores.
                                        _cE(Fragment, _uM("key" to 0), _uA(
                                            _cV(_component_ux_interval),
                                            _cV(_component_ux_button_icon, _uM("theme" to "primary", "variant" to "solid", "onClick" to sendTextMessage, "text" to "发送"))
                                        ), 64);
                                     } else {
                                        _cC("v-if", true);
                                    }
                                ))
                            )),
                            if (isTrue(unref(showMorePanel))) {
                                // Opens below the input row as a grid of action buttons whose
                                // handlers are chooseImage, chooseCameraImage, toggleEmojiPanel,
                                // chooseVideo and chooseFile.
                                _cE(Fragment, _uM("key" to 0), _uA(
                                    _cV(_component_ux_interval, _uM("direction" to "column", "size" to "large")),
                                    _cV(_component_ux_grid, _uM("gutter" to 8), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex, _uM("direction" to "column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        return _uA(
                                                            _cV(_component_ux_button_icon, _uM("icon" to "assignment-outlined", "variant" to "solid")),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("size" to "small", "text" to "发送订单"))
                                                        );
                                                    }
                                                    ), "_" to 1))
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex, _uM("direction" to "column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Album picker: up to 4 images per pick, each sent
                                                        // as a separate image message.
                                                        return _uA(
                                                            _cV(_component_ux_button_icon, _uM("onClick" to chooseImage, "icon" to "image-filled", "variant" to "solid")),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("size" to "small", "text" to "相册"))
                                                        );
                                                    }
                                                    ), "_" to 1))
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex, _uM("direction" to "column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Camera capture; the results are sent as image
                                                        // messages.
                                                        return _uA(
                                                            _cV(_component_ux_button_icon, _uM("onClick" to chooseCameraImage, "icon" to "camera-outline", "variant" to "solid")),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("size" to "small", "text" to "拍照"))
                                                        );
                                                    }
                                                    ), "_" to 1))
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex, _uM("direction" to "column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Toggles the emoji panel drawn below this grid.
                                                        return _uA(
                                                            _cV(_component_ux_button_icon, _uM("onClick" to toggleEmojiPanel, "icon" to "emotion-outline", "variant" to "solid")),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("size" to "small", "text" to "表情"))
                                                        );
                                                    }
                                                    ), "_" to 1))
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex, _uM("direction" to "column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // Camera-only video capture; each result is sent as
                                                        // a video message.
                                                        return _uA(
                                                            _cV(_component_ux_button_icon, _uM("onClick" to chooseVideo, "icon" to "vidicon-outline", "variant" to "solid")),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("size" to "small", "text" to "视频"))
                                                        );
                                                    }
                                                    ), "_" to 1))
                                                );
                                            }
                                            ), "_" to 1)),
                                            _cV(_component_ux_grid_item, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cV(_component_ux_flex, _uM("direction" to "column"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                        // General file picker; each file is sent with its
                                                        // name as the message content.
                                                        return _uA(
                                                            _cV(_component_ux_button_icon, _uM("onClick" to chooseFile, "icon" to "post-add-outlined", "variant" to "solid")),
                                                            _cV(_component_ux_interval, _uM("direction" to "column", "size" to "small")),
                                                            _cV(_component_ux_text, _uM("size" to "small", "text" to "文件"))
                                                        );
                                                    }
                                                    ), "_" to 1))
                                                );
                                            }
                                            ), "_" to 1))
                                        );
                                    }
                                    ), "_" to 1)),
                                    if (isTrue(unref(showEmojiPanel))) {
                                        // Drawn only inside the open action panel, and only while
                                        // showEmojiPanel is true.
                                        _cE("view", _uM("key" to 0, "class" to "emoji-panel"), _uA(
                                            _cE("view", _uM("class" to "emoji-grid flex-row flex-wrap"), _uA(
                                                _cE(Fragment, null, RenderHelpers.renderList(emojiList, fun(emoji, index, __index, _cached): Any {
                                                    // Each cell is keyed by the emoji string itself, so
                                                    // a duplicate in emojiList would give two cells the
                                                    // same key.
                                                    return _cE("view", _uM("key" to emoji, "class" to "emoji-cell align-center justify-center", "onClick" to fun(){
                                                        // Tapping adds the emoji to the input and leaves
                                                        // both panels open, so several emoji can be added in
                                                        // a row.
                                                        appendEmoji(emoji);
                                                    }
                                                    ), _uA(
                                                        _cV(_component_ux_text, _uM("text" to emoji, "size" to "large"), null, 8, _uA(
                                                            "text"
                                                        ))
                                                    ), 8, _uA(
                                                        "onClick"
                                                    ));
                                                }
                                                ), 64)
                                            ))
                                        ));
                                     } else {
                                        _cC("v-if", true);
                                    }
                                ), 64);
                             } else {
                                _cC("v-if", true);
                            }
                        ))
                    );
                }
                ), "_" to 1));
            };
        }
        ;
        /**
         * Component name registered for this page.
         */
        var name = "im-chat-list";
        /**
         * Built on first access and reused after that: the page's own classes from styles0
         * combined with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter that builds a new map on every read; the lazy styles above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The avatar is 40×40 with every corner radius at 20, which makes it a circle.
                // Bubbles are capped at 200 wide, and received or sent bubbles shrink one top
                // corner to 2 on the avatar's side. Emoji cells each take 20% of the row.
                return _uM("message-avatar" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "backgroundColor" to "#2EAC34", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "message-bubble" to _pS(_uM("paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "maxWidth" to 200)), "bubble-received" to _pS(_uM("backgroundColor" to "#ffffff", "marginLeft" to 10, "borderTopLeftRadius" to 2)), "bubble-sent" to _pS(_uM("backgroundColor" to "#95ec69", "marginRight" to 10, "borderTopRightRadius" to 2)), "input-bar" to _pS(_uM("backgroundColor" to "#f6f6f6", "paddingTop" to 10, "paddingRight" to 15, "paddingBottom" to 10, "paddingLeft" to 15)), "input-wrapper" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 8, "paddingBottom" to 8, "paddingLeft" to 8)), "emoji-panel" to _pS(_uM("marginTop" to 12, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "paddingTop" to 8, "paddingRight" to 12, "paddingBottom" to 8, "paddingLeft" to 12)), "emoji-grid" to _pS(_uM("width" to "100%")), "emoji-cell" to _pS(_uM("width" to "20%", "paddingTop" to 8, "paddingRight" to 0, "paddingBottom" to 8, "paddingLeft" to 0)));
            }
        ;
        var inheritAttrs = true;
        /**
         * No props, emits, injected values or child component registrations are declared; child
         * components are resolved by name inside the render closure instead.
         */
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
