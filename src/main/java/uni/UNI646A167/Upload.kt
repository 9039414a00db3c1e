/*
 * Lets the user pick images, files or videos through the uni-app pickers and uploads each pick to
 * OSS storage. It also downloads a document by uuid and opens it. Each choose method waits for the
 * platform picker's success callback, then for initOssAccessSecret(). It then turns the picker
 * result into FileItem entries with a get*List helper. Those helpers share getFileExpand, getType
 * and createFileKey to derive the extension, category and storage key. Each item goes to
 * uploadFiles, which writes through the shared alioss.aliossClient, so the OSS secret must be set
 * up before any upload starts.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.chooseFile as uni_chooseFile
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.chooseVideo as uni_chooseVideo
import io.dcloud.uniapp.extapi.openDocument
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.plus
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseFileOptions
import uts.sdk.modules.DCloudUniMedia.ChooseFileSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.baseFilesAlioss.PutObjectOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentSuccess

open class Upload {
    /**
     * Uploads start without being awaited: the returned promise resolves with the FileItem list
     * right after the caller's success callback runs, possibly before any upload finishes. Picker
     * failures go only to options.fail.
     */
    fun chooseImage(options: ChooseImageOptions): UTSPromise<UTSArray<FileItem>> = wrapUTSPromise(suspend w@{
        return@w UTSPromise<UTSArray<FileItem>>(fun(resolve, reject):Unit{
                uni_chooseImage(ChooseImageOptions(count = options.count, sizeType = options.sizeType, sourceType = options.sourceType, success = fun(success: ChooseImageSuccess){
                            // The OSS access secret is set up before any FileItem is built or
                            // uploaded, because uploadFiles needs alioss.aliossClient.
                            initOssAccessSecret().then(fun(){
                                        var fileList = getImageList(success);
                                        for (item in fileList) {
                                            uploadFiles(item);
                                        }
                                        options.success?.invoke(success);
                                        resolve(fileList);
                                    }

                                )
                        }

                    , fail = options.fail));
            }
        )
    })

    /**
     * Works like chooseImage, but builds its items with getFileList, so each item also carries the
     * picked file's name.
     */
    fun chooseFile(options: ChooseFileOptions): UTSPromise<UTSArray<FileItem>> = wrapUTSPromise(suspend w@{
        return@w UTSPromise<UTSArray<FileItem>>(fun(resolve, reject){
                uni_chooseFile(ChooseFileOptions(count = options.count, sizeType = options.sizeType, sourceType = options.sourceType, success = fun(success: ChooseFileSuccess){
                            initOssAccessSecret().then(fun(){
                                        var fileList = getFileList(success);
                                        console.log(fileList);
                                        for (item in fileList) {
                                            uploadFiles(item);
                                        }
                                        options.success?.invoke(success);
                                        resolve(fileList);
                                    }

                                )
                        }

                    , fail = options.fail));
            }
        )
    })

    /**
     * The video picker returns one temporary file, so the resolved list holds exactly one
     * FileItem.
     */
    fun chooseVideo(options: ChooseVideoOptions): UTSPromise<UTSArray<FileItem>> = wrapUTSPromise(suspend w@{
        return@w UTSPromise<UTSArray<FileItem>>(fun(resolve, reject){
                uni_chooseVideo(ChooseVideoOptions(sourceType = options.sourceType, success = fun(success: ChooseVideoSuccess){
                            initOssAccessSecret().then(fun(){
                                        var fileList = getVideoList(success);
                                        for (item in fileList) {
                                            uploadFiles(item);
                                        }
                                        options.success?.invoke(success);
                                        resolve(fileList);
                                    }

                                )
                        }

                    , fail = options.fail));
            }
        )
    })

    /**
     * Waits for downloadFile to return a local cache path, then opens that path with the system
     * document viewer. The open result is ignored.
     */
    fun openDocumentNetwork(uuid: String): UTSPromise<Unit> = wrapUTSPromise {
            var cachePath = await(
                downloadFile(uuid)
            );
            openDocument(OpenDocumentOptions(filePath = cachePath, success = fun(res: OpenDocumentSuccess){}));
        }

    /**
     * Resolves true after putObject succeeds and then calls ossCallback with the same item. A
     * failure is caught below: it shows a toast and resolves to false, so callers never see a
     * rejection.
     */
    fun uploadFiles(file: FileItem): UTSPromise<Boolean> = UTSPromise(fun(resolve, reject){
                // With no OSS client the executor returns early and no upload is attempted.
                if (alioss.aliossClient == null) {
                    return;
                }
                // A missing fileAsset is sent as an empty string.
                alioss.aliossClient!!.putObject(PutObjectOptions(fileType = file.fileType, fileKey = file.fileKey, fileExpandName = file.fileExpandName, fileAsset = file.fileAsset ?: "", sourceFile = file.sourceFile, success = fun(){
                            resolve(true);
                            ossCallback(file);
                            console.log("文件上传成功");
                        }

                , fail = fun(err: UniError){ reject(err) }));
            }
        ).catch(fun(err): Boolean { getDialogHelper().showToast("文件上传失败：" + err); return false });

    /**
     * The key is randomUtil.uuid() plus the extension. For "png" the key ends in ".png"; for an
     * empty extension it ends in a bare ".".
     */
    fun createFileKey(expandName: String): String {
        return randomUtil.uuid() + "." + expandName;
    }

    fun getFileExpand(name: String?): String {
        if (name == null) {
            return "";
        }
        // 获取文件扩展名
        val lastDotIndex = name.lastIndexOf(".");
        var expandName = name.slice(lastDotIndex + 1);
        return expandName.toLowerCase();
    }

    fun getType(expandName: String): String {
        // Only the part after the last dot is compared, in lower case. "MP4" maps to "video", and
        // "tar.gz" is compared as "gz" and falls through to "file".
        val suffix = expandName.split(".").pop()?.toLowerCase() ?: "";
        // 定义文件类型集合
        val imageSuffix = _uA("jpg", "jpeg", "png", "gif", "bmp", "svg", "tiff", "tif");
        val videoSuffix = _uA("mp4", "avi", "mov", "wmv", "flv", "mkv");
        if (imageSuffix.includes(suffix)) {
            return "image";
        }
        if (videoSuffix.includes(suffix)) {
            return "video";
        }
        return "file";
    }

    fun getFileList(fileData: ChooseFileSuccess): UTSArray<FileItem> {
        var fileList = UTSArray<FileItem>();
        val files = fileData.tempFiles;
        console.log(fileData);
        var item: Number = 0;
        while (item < files.length) {
            var file = files[item];
            // 文件名后拼接相应后缀
            val name = file.name ?: file.path;
            val fileExpand = getFileExpand(name);
            fileList.push(
                FileItem(
                    fileType = getType(fileExpand), 
                    fileKey = createFileKey(fileExpand),
                    fileExpandName = fileExpand, 
                    fileName = file.name,
                    fileAsset = file.path,
                    size = file.size,
                    sourceFile = files[item]
                )
            );
            item++;
        }
        return fileList;
    }

    fun getImageList(fileData: ChooseImageSuccess): UTSArray<FileItem> {
        var fileList = UTSArray<FileItem>();
        val tempFilePaths = fileData.tempFilePaths;
        val files = fileData.tempFiles;
        var item: Number = 0;
        // Loops over tempFilePaths and reads tempFiles at the same index, so both arrays must have
        // the same length.
        while (item < tempFilePaths.length) {
            var url = tempFilePaths[item];
            val file = files[item];
            // 文件名后拼接相应后缀
            val name = file.name ?: file.path;
            val fileExpand = getFileExpand(name);
            fileList.push(
                FileItem(
                    fileType = getType(fileExpand), 
                    fileKey = createFileKey(fileExpand),
                    fileExpandName = fileExpand, 
                    fileAsset = url,
                    size = file.size,
                    sourceFile = files[item]
                )
            );
            item++;
        }
        return fileList;
    }

    fun getVideoList(fileData: ChooseVideoSuccess): UTSArray<FileItem> {
        var fileList = UTSArray<FileItem>();
        val filePath = fileData.tempFilePath;
        // 文件名后拼接相应后缀
        val name = filePath;
        val fileExpand = getFileExpand(name);
        fileList.push(
            FileItem(
                fileType = getType(fileExpand), 
                fileKey = createFileKey(fileExpand),
                fileExpandName = fileExpand, 
                fileAsset = filePath,
                size = fileData.size
            )
        );
        return fileList;
    }

}
