/*
 * Each call builds a new AliossManager with its own OSS client.
 */
package uts.sdk.modules.baseFilesAlioss

fun useAlioss(options: InitializeOptions): IAlioss {
	return AliossManager(options)
}
