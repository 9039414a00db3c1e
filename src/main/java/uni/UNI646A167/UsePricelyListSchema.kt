package uni.UNI646A167

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

/** Search form of the bargaining-package list: the package name. */
fun usePricelyListSchema(): UTSArray<Schema> {
    return _uA(Schema(dataIndex = "bargainingPackageName", type = "string", title = "议价包名称", component = "Input"))
}
