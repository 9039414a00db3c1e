/*
 * Upload contract: callers pass options and get results through callbacks.
 */
package uts.sdk.modules.baseFilesAlioss

interface IAlioss {
    fun putObject(options: PutObjectOptions)
}
