/*
 * Resolves server addresses from values kept in local storage and falls back to built-in defaults
 * when a stored string is empty. getRealUrl joins the scheme from getEnableHttps with
 * getHttpDomain. The web domain, which the privacy, service and map page URLs build on, defaults
 * to that same base URL. companyId reads and writes storage in the same way.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.numberEquals

open class Environment {

	var host: String = "api.example"

	var preHost:String = "api-pre.example"

	var testHost:String = "api-test.example"

	var devHost:String = "192.168.3.28:18081"

	var devWebHost:String = "192.168.3.183:8000"

	fun getHttpDomain():String{
		var get:String = getStorageSync("environment_httpDomain") as String;
		return if(get.length == 0)host else get;
	}
	fun setHttpDomain(kVal:String){
		setStorageSync("environment_httpDomain",kVal)
	}

	fun getHttpDomainWeb():String{
		var get:String = getStorageSync("environment_httpDomainWeb") as String;
		return if(get.length == 0)getRealUrl() else get;
	}
	fun setHttpDomainWeb(kVal:String){
		setStorageSync("environment_httpDomainWeb",kVal)
	}

	/**
	 * An empty or "1" stored value gives 1 (https). Any other value gives 2, which is what
	 * setEnableHttps writes for false.
	 */
	fun getEnableHttps():Number{
		var get:String = getStorageSync("environment_https") as String;
		if( get.length == 0){
			return 1;
		}else if(get == "1"){
			return 1;
		}else{
			return 2
		}
	};
	fun setEnableHttps(kVal:Boolean){
		setStorageSync("environment_https",if(kVal) "1" else "2");
	}

	var defaultCompanyId: String = "1963967675929763841"
	
	fun getHttp():String{
		return if(numberEquals(getEnableHttps(), 1)) "https" else "http";
	}

	val baesUrl:String get(){
		return getRealUrl()
	}

	fun getRealUrl(): String {
		return "${getHttp()}://${getHttpDomain()}"
	}

	val privacyUrl:String get(){
		return "${getHttpDomainWeb()}/shared/privacy.html"
	}

	val serviceUrl:String get(){
		return "${getHttpDomainWeb()}/shared/service.html"
	}

	val mapUrl:String get(){
		return "${getHttpDomainWeb()}/shared/map.html?v=1.0.5"
	}

	var companyId: String get() {
		var get:String = getStorageSync("environment_companyId") as String;
		return if(get.length == 0) defaultCompanyId else get;
	}
	set(kVal){
		setStorageSync("environment_companyId",kVal);
	}
}
