package uni.UNI646A167

open class DictionariesEnum {

	//SYSTEM 系统字典
	//PROJECT 共享项目字典
	//COMPANY 共享公司字典
	//SYSTEM_COMPANY = 私有公司字典
	//SYSTEM_PROJECT = 共享项目字典
	companion object{
		/**
		 * Type codes 1 to 5, compared by number against DictionarieData.systemType.
		 */
		var SYSTEM: Number = 1
		var SYSTEM_COMPANY: Number = 2
		var COMPANY: Number = 3
		var SYSTEM_PROJECT: Number = 4
		var PROJECT: Number = 5
	}
}
