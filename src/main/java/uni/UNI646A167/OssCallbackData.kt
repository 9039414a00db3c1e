/*
 * Builds a record from one FileItem at construction time. The file key, expand name and size come
 * from the item, while the company id, member id and bucket name are read from the top-level
 * company and alioss values. Every field except fileSize is non-null, so each one must be assigned
 * in init.
 */
package uni.UNI646A167

import io.dcloud.uts.UTSJSONObject

class OssCallbackData(item: FileItem) : UTSJSONObject() {
	var fileKey: String
	var fileName: String
	var fileExpandName: String
	var fileSize: Number?
	var companyId: String
	var memberId: String
	var businessType: Number
	var bucketName: String
	init {
		this.fileKey = item.fileKey;
		this.fileName = item.fileKey;
		this.fileExpandName = item.fileExpandName;
		this.fileSize = item.size;
		this.companyId = company.id;
		this.memberId = company.currentMemberId;
		this.businessType = 3;
		this.bucketName = alioss.bucketName;
	}
}
