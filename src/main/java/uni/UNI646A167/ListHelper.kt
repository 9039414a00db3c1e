package uni.UNI646A167

open class ListHelper() {
    open var current: List = List();
    /**
     * Stores the passed list itself; later onRefresh calls go to it.
     */
    open fun fromList (params: List) {
        this.current = params;
    }
    open fun onRefresh () {
        this.current.onRefresh();
    }
}
