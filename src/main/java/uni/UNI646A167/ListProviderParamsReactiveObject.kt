/*
 * Gives a ListProviderParams a reactive view in which each non-function field is overridden to
 * read through _tRG and to write through __v_canSet, the raw object and _tRS, keyed by the field's
 * own name. The raw object is shared, so a change made through any wrapper or clone shows on the
 * raw value, and the reverse also holds. The callback fields responseAddonAfter,
 * responseAddonBefore, interceptorsRequest and interceptorsResponse have no override. They keep
 * the values copied from the raw object when the wrapper was built, and later assignments on one
 * side are not seen by the other.
 */
package uni.UNI646A167

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

/**
 * The superclass constructor receives all sixteen raw fields in declaration order; only the
 * callback fields without overrides actually use these copies.
 */
class ListProviderParamsReactiveObject(__v_raw: ListProviderParams, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListProviderParams(__v_raw.method, __v_raw.server, __v_raw.api, __v_raw.gateway, __v_raw.url, __v_raw.fullUrl, __v_raw.onMountedFetch, __v_raw.initialSearchParams, __v_raw.closeAuth, __v_raw.authCode, __v_raw.pageSize, __v_raw.responseAddonAfter, __v_raw.responseAddonBefore, __v_raw.interceptorsRequest, __v_raw.interceptorsResponse, __v_raw.fieldNames), IUTSReactive<ListProviderParams> {
    /**
     * Every overridden accessor reads from and writes to this object, so replacing it redirects
     * all of them at once.
     */
    override var __v_raw: ListProviderParams = __v_raw;
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds a new wrapper over the same raw object with the given flags; because __v_raw is
     * shared, the clone does not copy the overridden field values.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ListProviderParamsReactiveObject {
        return ListProviderParamsReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var method: String?
        get() = _tRG(this.__v_raw, "method", this.__v_raw.method, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A rejected key returns before the raw object is touched, so neither the stored value
            // nor _tRS sees the attempted write.
            if (!__v_canSet("method")) {
                return
            }
            // This is read before the assignment so that _tRS receives the value being replaced;
            // every setter here uses the same order.
            val oldValue = this.__v_raw.method
            this.__v_raw.method = value
            _tRS(this.__v_raw, "method", oldValue, value)
        }
    override var server: String?
        get() = _tRG(this.__v_raw, "server", this.__v_raw.server, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("server")) {
                return
            }
            val oldValue = this.__v_raw.server
            this.__v_raw.server = value
            _tRS(this.__v_raw, "server", oldValue, value)
        }
    override var api: String?
        get() = _tRG(this.__v_raw, "api", this.__v_raw.api, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("api")) {
                return
            }
            val oldValue = this.__v_raw.api
            this.__v_raw.api = value
            _tRS(this.__v_raw, "api", oldValue, value)
        }
    override var gateway: String?
        get() = _tRG(this.__v_raw, "gateway", this.__v_raw.gateway, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("gateway")) {
                return
            }
            val oldValue = this.__v_raw.gateway
            this.__v_raw.gateway = value
            _tRS(this.__v_raw, "gateway", oldValue, value)
        }
    override var url: String?
        get() = _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val oldValue = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", oldValue, value)
        }
    override var fullUrl: String?
        get() = _tRG(this.__v_raw, "fullUrl", this.__v_raw.fullUrl, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("fullUrl")) {
                return
            }
            val oldValue = this.__v_raw.fullUrl
            this.__v_raw.fullUrl = value
            _tRS(this.__v_raw, "fullUrl", oldValue, value)
        }
    override var onMountedFetch: Boolean?
        get() = _tRG(this.__v_raw, "onMountedFetch", this.__v_raw.onMountedFetch, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("onMountedFetch")) {
                return
            }
            val oldValue = this.__v_raw.onMountedFetch
            this.__v_raw.onMountedFetch = value
            _tRS(this.__v_raw, "onMountedFetch", oldValue, value)
        }
    /**
     * The getter passes the stored UTSJSONObject itself to _tRG, together with the shallow flag;
     * assigning a new object replaces the reference on the raw value.
     */
    override var initialSearchParams: UTSJSONObject?
        get() = _tRG(this.__v_raw, "initialSearchParams", this.__v_raw.initialSearchParams, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("initialSearchParams")) {
                return
            }
            val oldValue = this.__v_raw.initialSearchParams
            this.__v_raw.initialSearchParams = value
            _tRS(this.__v_raw, "initialSearchParams", oldValue, value)
        }
    override var closeAuth: Boolean?
        get() = _tRG(this.__v_raw, "closeAuth", this.__v_raw.closeAuth, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("closeAuth")) {
                return
            }
            val oldValue = this.__v_raw.closeAuth
            this.__v_raw.closeAuth = value
            _tRS(this.__v_raw, "closeAuth", oldValue, value)
        }
    override var authCode: String?
        get() = _tRG(this.__v_raw, "authCode", this.__v_raw.authCode, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("authCode")) {
                return
            }
            val oldValue = this.__v_raw.authCode
            this.__v_raw.authCode = value
            _tRS(this.__v_raw, "authCode", oldValue, value)
        }
    /**
     * pageSize is a Number, so whatever numeric type the caller stores is kept unchanged on the
     * raw object.
     */
    override var pageSize: Number?
        get() = _tRG(this.__v_raw, "pageSize", this.__v_raw.pageSize, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("pageSize")) {
                return
            }
            val oldValue = this.__v_raw.pageSize
            this.__v_raw.pageSize = value
            _tRS(this.__v_raw, "pageSize", oldValue, value)
        }
    /**
     * fieldNames holds a ListFieldNames, which has its own reactive wrapper; this setter only
     * swaps the reference on the raw object and reports the change under the key fieldNames.
     */
    override var fieldNames: ListFieldNames?
        get() = _tRG(this.__v_raw, "fieldNames", this.__v_raw.fieldNames, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!__v_canSet("fieldNames")) {
                return
            }
            val oldValue = this.__v_raw.fieldNames
            this.__v_raw.fieldNames = value
            _tRS(this.__v_raw, "fieldNames", oldValue, value)
        }
}
