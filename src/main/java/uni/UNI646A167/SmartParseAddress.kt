package uni.UNI646A167

private val addressLabels = Regex("(收货人|收件人|联系人|姓名|手机号码|手机号|手机|联系电话|电话|所在地区|详细地址|收货地址|地址)[:：]?")
private val mobile = Regex("(?:\\+?86)?(1[3-9]\\d{9})")
private val municipality = Regex("^(北京|天津|上海|重庆)市?")
private val provincePart = Regex("^.+?(省|自治区|特别行政区)")
private val cityPart = Regex("^.+?(自治州|地区|盟|市)")
private val districtPart = Regex("^.+?(区|县|旗|市)")

/**
 * Splits pasted delivery text such as "张三，13800000000，浙江省杭州市拱墅区某小区1幢" into name,
 * phone, province, city, district and detail. Labels ("收货人：", "电话：" …) and separators are
 * ignored; a municipality stands as both province and city; a part not found is "".
 */
fun smartParseAddress(text: String): ParsedAddress {
    var rest = addressLabels.replace(text, " ").replace(Regex("(?<=\\d)[ -](?=\\d)"), "")
    val phone = mobile.find(rest)?.groupValues?.get(1) ?: ""
    if (phone != "") {
        rest = rest.replaceFirst(mobile, " ")
    }
    var name = ""
    var address = ""
    for (part in rest.split(Regex("[\\s,，;；、|]+")).filter { it != "" }) {
        // A short part without digits or a region ending is the name; everything else is address.
        if (name == "" && part.length <= 5 && !part.contains(Regex("\\d|[省市区县旗州盟]$"))) {
            name = part
        } else {
            address += part
        }
    }
    var province = ""
    var city = ""
    val m = municipality.find(address)
    if (m != null) {
        province = m.groupValues[1] + "市"
        city = province
        address = address.substring(m.value.length).removePrefix("市辖区")
    } else {
        province = provincePart.find(address)?.value ?: ""
        address = address.substring(province.length)
        city = cityPart.find(address)?.value ?: ""
        address = address.substring(city.length)
    }
    val district = districtPart.find(address)?.value ?: ""
    return ParsedAddress(name, phone, province, city, district, address.substring(district.length))
}
