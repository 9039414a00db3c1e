/*
 * Keeps the signed-in member's profile in local storage and mirrors its name, phone number and
 * buyer or supplier role into reactive states for the UI. The constructor fills those states from
 * storage. from() takes a server member object, copies it into the fields and states, and caches
 * the whole JSON under "user_info". clean() empties that cache and resets name and phone, but the
 * role lives under "user_identity" and stays as it was.
 */
package uni.UNI646A167

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

class User {
  var code: String = ""
  var type: Number = 2
  var sex: Number = 1
  var nameState: UserIdentityState
  var phoneNumberState: UserIdentityState
  var identityState: UserIdentityState
  var phoneStatus: Number = 2
  constructor(){
    identityState = reactive(UserIdentityState("buyer"))
    nameState = reactive(UserIdentityState(NAME_PLACEHOLDER))
    phoneNumberState = reactive(UserIdentityState(PHONE_PLACEHOLDER))
    // The stored values are read only after all three states exist; without authorization on
    // httpClient, name and phone stay placeholders.
    identityState.value = this.getIdentityStateCache()
    nameState.value = this.getName()
    phoneNumberState.value = this.getPhoneNumber()
  }
  fun from(data: UTSJSONObject) {
    // The cast keys have no null check, so a missing memberCode, memberType or phoneStatus throws
    // before the cache is written; a missing sex keeps the old value.
    this.code = data["memberCode"] as String
    this.type = data["memberType"] as Number
    if (data["sex"] != null) {
      this.sex = data["sex"] as Number
    }
    this.phoneStatus = data["phoneStatus"] as Number

    this.nameState.value = data.getString("memberName") ?: NAME_PLACEHOLDER
    this.phoneNumberState.value = data.getString("phoneNumber") ?: PHONE_PLACEHOLDER
    this.setUserCache(JSON.stringify(data))
  }

  fun isSupplier(): Boolean {
    return this.identityState.value == "supplier"
  }

  fun isBuyer(): Boolean {
    return this.identityState.value == "buyer"
  }

  /**
   * Parsed from the cached JSON on each read; this is "" when the cache is empty or has no
   * memberId.
   */
  public val id: String get() {
    var info: UTSJSONObject = this.getUserCache();
    return info.getString("memberId") ?: ""
  }

  public fun getName(): String {
    val info: UTSJSONObject = this.getUserCache()
    // Without authorization the placeholder is returned even when a cached name exists.
    if (!httpClient.hasAuthorization) {
      return NAME_PLACEHOLDER
    }
    return info.getString("memberName") ?: NAME_PLACEHOLDER
  }

  public fun getPhoneNumber(): String {
    val info: UTSJSONObject = this.getUserCache()
    if (!httpClient.hasAuthorization) {
      return PHONE_PLACEHOLDER
    }
    return info.getString("phoneNumber") ?: PHONE_PLACEHOLDER
  }

  public fun toggleIdentity() {
    // Any role other than "supplier", even an unknown stored string, switches to supplier.
    if (this.isSupplier()) {
      this.switchBuyer()
    } else {
      this.switchSupplier()
    }
  }

  public fun switchSupplier() {
    this.identityState.value = "supplier"
    setStorageSync("user_identity", "supplier")
  }

  public fun switchBuyer() {
    this.identityState.value = "buyer"
    setStorageSync("user_identity", "buyer")
  }


  public fun getIdentityStateCache(): String {
    val value = getStorageSync("user_identity")
    // Null and "" both mean buyer; any other stored string is returned unchanged.
    if (value == null) {
      return "buyer"

    } else if (value == "") {
      return "buyer"
    } else {
      return value as String
    }
  }

  public fun setUserCache(kVal: String) {
    setStorageSync("user_info", kVal);
  }

  public fun getUserCache(): UTSJSONObject {
    var value: Any? = getStorageSync("user_info")
    // A missing key and the "" written by clean() both give an empty object, so readers fall back
    // to their defaults.
    if (value == null) {
      return UTSJSONObject()
    } else if (value == "") {
      return UTSJSONObject()
    } else {
      return JSON.parse(value as String) as UTSJSONObject
    }
  }

  fun clean() {
    this.setUserCache("")
    this.nameState.value = NAME_PLACEHOLDER
    this.phoneNumberState.value = PHONE_PLACEHOLDER
  }
}
