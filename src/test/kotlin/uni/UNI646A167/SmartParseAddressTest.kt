package uni.UNI646A167

import org.junit.Assert.assertEquals
import org.junit.Test

class SmartParseAddressTest {
    private fun parts(text: String) = smartParseAddress(text).let { listOf(it.name, it.phone, it.province, it.city, it.district, it.detail) }

    @Test
    fun splitsPastedDeliveryText() {
        assertEquals(listOf("张三", "13812345678", "浙江省", "杭州市", "拱墅区", "湖墅南路88号"),
            parts("张三，13812345678，浙江省杭州市拱墅区湖墅南路88号"))
        assertEquals(listOf("王五", "13700000000", "广西壮族自治区", "南宁市", "青秀区", "民族大道100号"),
            parts("王五 13700000000 广西壮族自治区南宁市青秀区民族大道100号"))
        // labels are dropped, a spaced phone number is joined, and a municipality is also the city
        assertEquals(listOf("李四", "13912345678", "北京市", "北京市", "朝阳区", "建国路1号院"),
            parts("收货人：李四\n手机号码：139 1234 5678\n所在地区：北京市朝阳区\n详细地址：建国路1号院"))
    }
}
