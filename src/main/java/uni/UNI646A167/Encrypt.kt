/*
 * Groups text helpers that hand off to outside functions: SM4 encryption and decryption with or
 * without an iv, md5 through str2Md5, and encode, which turns UTF-8 bytes into Base64.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.arrayBufferToBase64
import io.dcloud.uts.TextEncoder
import uts.sdk.modules.xMd5.str2Md5

open class Encrypt {

	fun sm4Encrypt(data:String,key:String):String{
		return sm4_encrypt(data,key)
	}

	fun sm4Decrypt(data:String,key:String):String{
		return sm4_decrypt(data,key)
	}

	fun sm4EncryptCBC(data:String,key:String,iv:String):String{
		return sm4_encrypt_cbc(data,key,iv)
	}

	fun sm4DecryptCBC(data:String,key:String,iv:String):String{
		return sm4_decrypt_cbc(data,key,iv)
	}

	/**
	 * Returns the input unchanged when the encoded array exposes no buffer.
	 */
	fun encode(data: String):String{
		var array = TextEncoder().encode(data);
		if(array.buffer == null){
			return data
		}else{
			return arrayBufferToBase64(array.buffer!!)
		}
	}

	fun decode(){

	}

	fun md5(text:String):String{
		return str2Md5(text)
	}
}
