/*
 * Renders a grid of uploaded files whose value to the parent is a list of file keys, and lets the
 * user add images or videos up to a limit or remove them. On mount and whenever the parent passes
 * a new key list, setFileList resolves the keys into FileItem records that fill the shared files
 * list. Choosing or deleting changes files directly and then calls change, which emits the new key
 * list. The internalUpdate flag makes the watch skip the parent's echo of that list. The render
 * function draws one tile per file plus an add tile that opens the choose flow.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions

open class GenComponentsUxUploadUxUpload : VueComponent {

       /**
        * Two-way bound list of file keys; the component writes back to it only through
        * update:modelValue.
        */
       open var modelValue: UTSArray<String> by `$props`
       open var timeout: Number by `$props`
       /**
        * Upper bound on tiles: it sizes the image request, gates onChoose, and hides the add tile
        * once reached.
        */
       open var count: Number by `$props`
       /**
        * Used as both tile height and image width and height, so every tile is square at this
        * size.
        */
       open var width: Number by `$props`
       open var imageMode: String by `$props`
       open var sizeType: UTSArray<String> by `$props`
       open var sourceType: UTSArray<String> by `$props`
       open var extension: UTSArray<String> by `$props`
       open var disabled: Boolean by `$props`

       companion object {
            var name: String = "ux-upload"
            /**
             * Built lazily from styles0 on first access.
             */
            val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
                 _nCS(_uA(
                      styles0
                 ))
            }
            val styles0: Map<String, Map<String, Map<String, Any>>>
                 get() {
                      // Styles the delete badge drawn in the top-right corner of each tile.
                      return _uM("ux-upload__del" to _pS(_uM("width" to 18, "height" to 18, "backgroundColor" to "#FF0000", "borderTopRightRadius" to 8, "borderBottomLeftRadius" to 8)))
                 }
            var inheritAttrs: Boolean = true
            var inject: Map<String, Map<String, Any?>> = _uM()
            /**
             * change and update:modelValue always carry the same key list; no code here emits
             * error.
             */
            var emits: Map<String, Any?> = _uM("change" to null, "update:modelValue" to null, "error" to null)
            /**
             * Each prop is declared required but still has a default, and array defaults come from
             * functions so each instance gets its own empty array.
             */
            var props = _nP(_uM("modelValue" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
                return _uA<String>()
            }
            ), "timeout" to _uM("type" to "Number", "required" to true, "default" to 12000), "count" to _uM("type" to "Number", "required" to true, "default" to 9), "width" to _uM("type" to "Number", "required" to true, "default" to 55), "imageMode" to _uM("type" to "String", "required" to true, "default" to "aspectFill"), "sizeType" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
               return _uA<String>()
            }
            ), "sourceType" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
               return _uA<String>()
            }
            ), "extension" to _uM("type" to "Array", "required" to true, "default" to fun(): UTSArray<String> {
               return _uA<String>()
            }
            ), "disabled" to _uM("type" to "Boolean", "required" to true, "default" to false)))
            /**
             * Names all nine props for casting.
             */
            var propsNeedCastKeys: UTSArray<String> = _uA(
                 "modelValue",
                 "timeout",
                 "count",
                 "width",
                 "imageMode",
                 "sizeType",
                 "sourceType",
                 "extension",
                 "disabled"
            )
            var components: Map<String, CreateVueComponent> = _uM()
            @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
            var setup: (__props: GenComponentsUxUploadUxUpload) -> Any? = fun(__props): Any? {
               val __ins = getCurrentInstance()!!
               val _ctx = __ins.proxy as GenComponentsUxUploadUxUpload
               val _cache = __ins.renderCache
               fun emit(event: String, vararg args: Any?) {
                  __ins.emit(event, *args)
               }
               // The list the grid renders. setFileList replaces it wholesale, while the choose
               // and delete paths mutate it in place.
               val files = ref<UTSArray<FileItem>>(_uA<FileItem>())
               val _active = ref(0)
               // Set by change and cleared by the next watch run.
               val internalUpdate = ref<Boolean>(false)
               val change = fun(){
                  val modelValue = files.value.map(fun(file): String {
                     // The emitted value is the list of keys, not the file objects.
                     return file.fileKey
                  }
                  )
                  // The flag is raised before emitting so the watch ignores the parent's echo of
                  // this list. Without it, setFileList would run again and fetch the same files back
                  // from the server.
                  internalUpdate.value = true
                  emit("change", modelValue)
                  emit("update:modelValue", modelValue)
               }
               // Requests only the remaining capacity. For example, with count 9 and 3 files, up
               // to 6 images are asked for. Results are appended in order and then one change is
               // emitted.
               val chooseImage = fun(){
                  getFileUploadHelper().chooseImage(ChooseImageOptions(count = __props.count - files.value.length, sizeType = __props.sizeType, sourceType = __props.sourceType)).then(fun(res: UTSArray<FileItem>){
                     for (file in res) {
                        files.value.push(file)
                     }
                     change()
                  }
                  )
               }
               // Appends every returned video and emits once.
               val chooseVideo = fun(){
                  getFileUploadHelper().chooseVideo(ChooseVideoOptions(sourceType = __props.sourceType)).then(fun(res: UTSArray<FileItem>){
                     for (file in res) {
                        files.value.push(file)
                     }
                     change()
                  }
                  )
               }
               // Checks run in a fixed order: disabled, then camera permission, then capacity.
               // Only then does the action sheet open. Any failed check resolves the promise
               // without doing anything.
               val onChoose = fun(): UTSPromise<Unit> {
                  return wrapUTSPromise(suspend suspend@{
                     if (__props.disabled) {
                        return@suspend
                     }
                     val hasAuth = await(getCameraHelper().requestPermissions(locale__1.t("components.upload.auth_tip")))
                     if (!hasAuth) {
                        return@suspend
                     }
                     // Rechecked here because the add tile's click can still arrive after the list
                     // has filled.
                     if (files.value.length >= __props.count) {
                        return@suspend
                     }
                     getDialogHelper().showActionSheet(ShowActionSheetOptions(itemList = _uA(
                        locale__1.t("components.upload.images"),
                        locale__1.t("components.upload.video")
                     ), success = fun(res: ShowActionSheetSuccess){
                        // Index 0 is the images entry; any other tap index, which with two items
                        // means the video entry, goes to chooseVideo.
                        if (numberEquals(res.tapIndex, 0)) {
                           chooseImage()
                        } else {
                           chooseVideo()
                        }
                     }
                     ))
                  })
               }
               // The index comes from the render loop, so it matches the tapped tile. Removing one
               // item and emitting gives the parent a list one key shorter.
               val onDel = fun(index: Number){
                  files.value.splice(index, 1)
                  change()
               }
               val setFileList = fun(): UTSPromise<Unit> {
                  return wrapUTSPromise(suspend suspend@{
                     // With an empty key list, the current files are left as they are and no
                     // lookup is made.
                     if (numberEquals(__props.modelValue.length, 0)) {
                        return@suspend
                     }
                     // The old tiles stay visible until the lookup resolves, and then the list is
                     // cleared and refilled.
                     val res = await(findImageSourceList(__props.modelValue))
                     files.value = _uA<FileItem>()
                     for (item in res) {
                        // setFileList replaces the list with the resolved items, so a new key list
                        // from the parent leaves no stale tiles. The file type comes from the key,
                        // not from the source record.
                        files.value.push(FileItem(fileType = getFileUploadHelper().getType(item.fileKey), fileKey = item.fileKey, fileExpandName = item.fileExpandName, fileUrl = item.fileUrl, size = item.fileSize))
                     }
                  })
               }
               // Recomputed on each call, so every tile passes a fresh list matching the current
               // files.
               val getPreviewList = fun(): UTSArray<String> {
                  return files.value.map(fun(item): String {
                     // Preview prefers the stored file's URL, then the local asset. The thumbnail
                     // src uses the opposite order. Items with neither give an empty string, which
                     // keeps preview indexes aligned with the tiles.
                     return item.fileUrl ?: item.fileAsset ?: ""
                  }
                  )
               }
               // Watches the prop through a computed getter. The watch is not immediate, so the
               // first load comes from onMounted instead.
               watch(computed<UTSArray<String>>(fun(): UTSArray<String> {
                  return __props.modelValue
               }
               ), fun(){
                  // changes emitted by this component itself do not reload the list
                  if (internalUpdate.value) {
                     internalUpdate.value = false
                     return
                  }
                  setFileList()
               }
               )
               // Loads the tiles for the initial key list.
               onMounted(fun(){
                  setFileList()
               }
               )
               // The grid has five columns with an 8-unit gutter. It holds the file tiles followed
               // by the optional add tile.
               return fun(): Any? {
                  var _component_ux_image = resolveEasyComponent("ux-image", GenComponentsUxImageUxImageClass)
                  var _component_ux_icon = resolveEasyComponent("ux-icon", GenComponentsUxIconUxIconClass)
                  var _component_ux_grid_item = resolveEasyComponent("ux-grid-item", GenComponentsUxGridItemUxGridItemClass)
                  var _component_ux_button_icon = resolveEasyComponent("ux-button-icon", GenComponentsUxButtonIconUxButtonIconClass)
                  var _component_ux_grid = resolveEasyComponent("ux-grid", GenComponentsUxGridUxGridClass)
                  return _cV(_component_ux_grid, _uM("col" to 5, "gutter" to 8, "class" to "flex flex-row relative w-full"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                     return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref<UTSArray<FileItem>>(files), fun(_item, index, __index, _cached): Any? {
                           return _cV(_component_ux_grid_item, _uM("height" to _ctx.width, "key" to index), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                              return _uA(
                                 _cV(_component_ux_image, _uM("src" to (_item.fileAsset ?: _item.fileUrl), "mode" to _ctx.imageMode, "width" to _ctx.width, "height" to _ctx.width, "preview" to true, "previewList" to getPreviewList()), null, 8, _uA(
                                    "src",
                                    "mode",
                                    "width",
                                    "height",
                                    "previewList"
                                 )),
                                 if (isTrue(!_ctx.disabled)) {
                                    _cE("view", _uM("key" to 0, "class" to "ux-upload__del absolute top-0 right-0 flex align-center justify-center", "onClick" to fun(){
                                       onDel(index)
                                    }
                                    ), _uA(
                                       _cV(_component_ux_icon, _uM("icon" to "close-line-outline", "color" to "white", "font-size" to 12))
                                    ), 8, _uA(
                                       "onClick"
                                    ))
                                 } else {
                                    _cC("v-if", true)
                                 }
                              )
                           }
                           ), "_" to 2), 1032, _uA(
                              "height"
                           ))
                        }
                        ), 128),
                        if (isTrue(unref<UTSArray<FileItem>>(files).length < _ctx.count && !_ctx.disabled)) {
                           _cV(_component_ux_grid_item, _uM("key" to 0, "height" to _ctx.width, "onClick" to fun(){
                              onChoose()
                           }
                           ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                              return _uA(
                                 renderSlot(_ctx.`$slots`, "upload", UTSJSONObject(), fun(): UTSArray<Any> {
                                    return _uA(
                                       _cV(_component_ux_button_icon, _uM("icon" to "image-add-outlined", "height" to _ctx.width, "width" to _ctx.width, "stopPropagation" to false), null, 8, _uA(
                                          "height",
                                          "width"
                                       ))
                                    )
                                 }
                                 )
                              )
                           }
                           ), "_" to 3), 8, _uA(
                              "height",
                              "onClick"
                           ))
                        } else {
                           _cC("v-if", true)
                        }
                     )
                  }
                  ), "_" to 3))
               }
               
            }
    }
    /**
     * Hands the internal instance to the VueComponent base.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
}
