/*
 * PricelyData holds one quotation or bargaining record built from a UTSJSONObject: it copies raw
 * fields and derives display strings and money amounts from them. fromData and fromList create
 * fresh instances and hand each object to from, which fills the instance in place. The steps in
 * from run in a fixed order because later derived values read fields set by earlier steps, such as
 * batchUnit, sendPackageTime, the fee ratios and currentPrice. Keys missing from the data leave
 * fields at their defaults. userAddress is separate state that from never touches and that only
 * setUserSelectAddress sets.
 */
package uni.UNI646A167

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Fields ending in Alias, Alain or Percent are display strings that from builds out of the raw
 * numeric or text fields next to them.
 */
open class PricelyData {
	var id:String = ""
	var bargainingIsProgress: Boolean = false
	var name:String = ""
	var skuName:String = ""
	var bargainingPackageName:String = ""
	var bargainingPackageNameAlias:String = ""
	var skuBrand:String = ""
	var skuBrandAlain:String = ""
	var skuNameAlain:String = ""
	var skuBrandNumberAlain:String = ""
	var skuNetContentUnit: String = ""
	var skuNetContent: Number = 0 // 净含量
	var supplier: String = ""
	var supplierName: String = ""
	var code: String = ""
	/**
	 * Set from currentPrice, and set again in the originalPrice branch; totalMoney multiplies by
	 * it.
	 */
	var currentPrice: Number = 0
	var batchNumber: Number = 0
	var currentPriceAlain:String = ""
	var totalNumber: Number = 0
	/**
	 * Equals totalNumber times currentPrice, computed only when totalNumber is present.
	 */
	var totalMoney: Number = 0
	/**
	 * Equals downPaymentMoney plus serviceFee, computed only when totalAmount is present.
	 */
	var frozenMoney: Number = 0
	var downPaymentMoney: Number = 0
	var totalNumberAlias: String = ""
	var minNumber: Number = 0
	var minNumberAlias:String = ""
	var rootProductName:String = ""
	var parentProductName:String = ""
	var sendPackageTime: String = ""
	var expirationTime: String = ""
	var number: Number = 0
	var validityPeriod:String = ""
	var numberAlain:String = ""
	var skuMainImage:String = ""
	var originalPrice: Number = 0;  // 原始报价
	var discount: Number = 0; // 协议折扣
	var discountAlias = ""; // 协议折扣
	var sendProvinceName = ""; // 送货省份
	var sendCountyName= ""; // 送货区县
	var sendCityName=""; // 送货市区
	var sendAddress= ""; // 详细地址
	var manufacturerProvinceName = ""; // 生产省份
	var manufacturerCountyName= ""; // 生产区县
	var manufacturerCityName=""; // 生产市区
	var manufacturerAddress= ""; // 详细地址
	var traderMember: String = ""; // 采购方会员
	var traderMemberName = ""; // 会员名称
	var purchaseMemberName = ""; // 经纪人名称
	var unit:String = ""  // 单位
	var batchUnit = "" // 计量单位
	var batchUnitAlain: String = ""  // 计量单位
	var storage: Number = 0; // 仓库名称
	var storageAlias = ""; // 仓库名称
	var payType: Number = 0; // 支付方式
	var payTypeAlias = ""; // 支付方式
	/**
	 * Nullable because from assigns getString("deliveryType") with no check, so an absent key
	 * gives null.
	 */
	var deliveryType: String? = ""; // 交货类型
	var deliveryTypeAlias = ""; // 交货说明
	var marginType: Number = 0; // 保证金计量方式
	var marginTypeAlias = ""; // 保证金说明
	var manufacturer = ""; // 生产厂家
	var manufacturerTime = ""; // 生产日期
	var warrantyTime = ""; // 保修期
	var precautions = ""; // 注意事项
	var serviceFeeRatio: Number = 0; // 服务费率
	var serviceFeeRatioPercent = ""; // 服务费率
	var serviceFee: Number = 0; // 服务费
	var depositRatio: Number = 0; // 保证金比例
	var depositRatioPercent = ""; // 保证金比例
	var downPaymentRatio: Number = 0; // 首付比例
	var downPaymentRatioPercent = ""; // 首付比例
	var minimumTransactionRatio: Number = 0; // 最低成交比例
	var minimumTransactionPercent = ""; // 最低成交比例
	var createTime = ""; // 创建时间
	var totalAmount: Number = 0; // 总金额
	var frozenAmount: Number = 0; // 冻结金额
	var looseWeight: Number = 0; // 散装支持
	/**
	 * Holds the value of the first deliveryList entry, or 0 when the list or that value is empty.
	 */
	var deliveryDefault: Number = 0;
	var unitPrice: Number = 0
	var unitPriceAlain = ""
	var actualProgressRatio: Number = 0
	/**
	 * The ratio scaled to a percentage, so an actualProgressRatio of 0.35 gives 35.
	 */
	var actualProgress: Number = 0
	var balanceMoney: Number = 0
	// 实际成交量
	var deliveryAmount: Number = 0
	var orderStatus: Number = 0
	var deliveryListString = ""
	var deliveryList: UTSArray<UTSJSONObject> = UTSArray()
	var fileList1: UTSArray<UTSJSONObject> = UTSArray();
	var fileList2: UTSArray<UTSJSONObject> = UTSArray();
	var bargainingStatus: Number = 0;

	var businessMember = ""
	var businessMemberName = ""
	/**
	 * billId, downBillId and serviceBillId are assigned on every call to from, so they become null
	 * when their keys are absent.
	 */
	var billId: String? = null
	var downBillId: String? = null
	var serviceBillId: String? = null // 服务费
	companion object {
		fun fromData(data: UTSJSONObject): PricelyData {
			val pricelyData = PricelyData()
			pricelyData.from(data)
			return pricelyData
		}

		/**
		 * Keeps input order and builds a new instance per item; an empty array gives an empty
		 * list.
		 */
		fun fromList(data: UTSArray<UTSJSONObject>): UTSArray<PricelyData> {
			val list: UTSArray<PricelyData> = UTSArray()
			for (item in data) {
				val pricelyData = PricelyData()
				pricelyData.from(item)
				list.push(pricelyData)
			}
			return list
		}
	}

	/**
	 * Each key is guarded by a null check except id and code, and each guarded field keeps its
	 * previous value when its key is missing.
	 */
	fun from(data: UTSJSONObject) {
		this.id = data["id"] as String
		// True only when bargainingStatus equals 10.
		this.bargainingIsProgress = numberEquals(data["bargainingStatus"], 10)
		// 商品商品名称
		if (data["name"] != null) {
			this.name = data["name"] as String
			this.skuName = data["name"] as String
			this.skuNameAlain = "" + this.skuName
		}
		// 商品名称
		if (data["bargainingPackageName"] != null) {
			// Runs after the name branch, so bargainingPackageName wins over name for this.name.
			this.name = data["bargainingPackageName"] as String
		}
		if (data["businessMember"] != null) {
			this.businessMember = data["businessMember"] as String
		}

		if (data["businessMemberName"] != null) {
			this.businessMemberName = data["businessMemberName"] as String
		}

		// 商品名称
		if (data["skuName"] != null) {
			this.skuName = data["skuName"] as String
			this.skuNameAlain = "" + this.skuName
		}
		// 商品净含量
		if (data["skuNetContent"] != null) {
			this.skuNetContent = data["skuNetContent"] as Number
		}
		// 商品净含量单位
		if (data["skuNetContentUnit"] != null) {
			this.skuNetContentUnit = data["skuNetContentUnit"] as String
		}
		// 商品计量单位
		if (data["batchUnit"] != null) {
			this.batchUnit = data["batchUnit"] as String;
			// A batchUnit of "kg" gives "/kg".
			this.batchUnitAlain = "/${this.batchUnit}"
		}
		// 单次最小采购量
		if (data["minNumber"] != null) {
			this.minNumber = data["minNumber"] as Number
			// Reads batchUnit parsed above, so minNumber 5 with batchUnit "箱" gives "5箱起订", and
			// gives "5起订" when no unit was sent.
			this.minNumberAlias = this.minNumber.toString(10) + this.batchUnit + "起订"
		}
		// 最低起订量
		if (data["batchNumber"] != null) {
			this.batchNumber = data["batchNumber"] as Number;
		}
		// 购买数量
		if (data["number"] != null) {
			this.number = data["number"] as Number
		}
		// 报价单id
		this.billId = data.getString("billId")
		// 定金单id
		this.downBillId = data.getString("downBillId")
		// 服务费单id
		this.serviceBillId = data.getString("serviceBillId")
		// 标准品牌
		if (data["skuBrand"] != null) {
			this.skuBrand = data["skuBrand"] as String
			// Reads skuNetContent straight from data, falling back to an empty string, and relies
			// on skuName, skuNetContentUnit and batchNumber already set. Brand "A", skuName "B",
			// 500, "g" and batchNumber 12 give "A-B-500g*12"; a number of 3 then makes
			// skuBrandNumberAlain "A-B-500g*12*3".
			this.skuBrandAlain = this.skuBrand+"-"+this.skuName+"-"+(data["skuNetContent"] ?: "").toString(10) +
				this.skuNetContentUnit + "*" + this.batchNumber.toString(10)
			this.skuBrandNumberAlain = this.skuBrandAlain + "*" + this.number.toString(10)
		}
		// 供应商
		if (data["supplier"] != null) {
			this.supplier = data["supplier"] as String
		}
		// 添加时间
		if (data["createTime"] != null) {
			this.createTime = data["createTime"] as String
		}
		// 供应商名称
		if (data["supplierName"] != null) {
			this.supplierName = data["supplierName"] as String
		}
		// 商品价格
		if (data["currentPrice"] != null) {
			this.currentPrice = data["currentPrice"] as Number
			// Reads both values raw from data, so 12.5 and "kg" give "¥12.5/kg".
			this.currentPriceAlain = "¥"+data["currentPrice"].toString(10)+"/"+data["batchUnit"].toString(10)
		}
		// 商品图片
		if (data["skuMainImage"] != null) {
			this.skuMainImage = data["skuMainImage"] as String
		}
		// 商品单位
		if (data["unit"] != null) {
			this.unit = data["unit"] as String
		}
		// 采购方
		if (data["traderMember"] != null) {
			this.traderMember = data["traderMember"] as String
		}
		// 用户名称
		if (data["traderMemberName"] != null) {
			this.traderMemberName = data["traderMemberName"] as String
		}
		// 经纪人
		if (data["purchaseMemberName"] != null) {
			this.purchaseMemberName = data["purchaseMemberName"] as String
		}
		// 报价开始时间
		if (data["sendPackageTime"] != null) {
			this.sendPackageTime = data["sendPackageTime"] as String
		}
		// orderStatus 申购状态
		if (data["orderStatus"] != null) {
			this.orderStatus = data["orderStatus"] as Number
		}
		// 报价结束时间
		if (data["expirationTime"] != null) {
			this.expirationTime = data["expirationTime"] as String
			// Formats sendPackageTime, parsed earlier, and expirationTime with dayus.fmtDay and
			// joins them with "至".
			this.validityPeriod = dayus.fmtDay(this.sendPackageTime)+"至"+dayus.fmtDay(this.expirationTime)
		}
		// 协议折扣
		if (data["discount"] != null) {
			this.discount = data["discount"] as Number
			this.discountAlias = this.discount.toString(10) + "折"
		}
		// 实际完成量
		if (data["actualProgressRatio"] != null) {
			this.actualProgressRatio = data["actualProgressRatio"] as Number
			this.actualProgress = (this.actualProgressRatio * 100)
		}
		// 获取交货时间信息
		if (data["deliveryJson"] != null) {
			val json: String? = data.getString("deliveryJson")
			// A null deliveryJson string falls back to "[]", giving an empty list.
			this.deliveryList = JSON.parseArray(json ?: "[]") as UTSArray<UTSJSONObject>
			val t =  this.deliveryList.map { item: UTSJSONObject ->
				item.getString("label")
			}
			// Labels "a" and "b" give "a·b".
			this.deliveryListString = t.join("·")
			this.deliveryDefault = if (this.deliveryList.isEmpty()) 0 else (this.deliveryList[0].getNumber("value") ?: 0)
		}
		// 原始报价
		if (data["originalPrice"] != null) {
			this.originalPrice = data["originalPrice"] as Number
			// Reads currentPrice again whenever originalPrice is present.
			this.currentPrice = data["currentPrice"] as Number
		}

		// 商品当前包装对应单价
		if (data["unitPrice"] != null) {
			this.unitPrice = (data["unitPrice"] as Number)
			// With a unitPrice of 3, skuLooseWeight 1 gives "3元/kg" and skuLooseWeight 2 gives
			// "3元/500kg" for a net content of 500. Any other value leaves unitPriceAlain
			// unchanged.
			if (numberEquals(data["skuLooseWeight"], 1)) {
				this.unitPriceAlain = this.unitPrice.toString(10)+"元/"+this.skuNetContentUnit
			}
			else if (numberEquals(data["skuLooseWeight"], 2)) {
				this.unitPriceAlain = this.unitPrice.toString(10)+"元/"+ this.skuNetContent.toString(10)+this.skuNetContentUnit
			}
		}

		// 服务费比例
		if (data["serviceFeeRatio"] != null) {
			this.serviceFeeRatio = data["serviceFeeRatio"] as Number
			// A ratio of 0.05 gives "5%".
			this.serviceFeeRatioPercent = (this.serviceFeeRatio * 100).toString(10)+"%"
		}
		// 首付比例
		if (data["downPaymentRatio"] != null) {
			this.downPaymentRatio = data["downPaymentRatio"] as Number
			this.downPaymentRatioPercent = (this.downPaymentRatio * 100).toString(10)+"%"
		}
		// 保证金比例=首付比例+服务费
		if (data["depositRatio"] != null) {
			// The incoming depositRatio only decides whether this step runs. The stored value is
			// downPaymentRatio plus serviceFeeRatio, both parsed above, so 0.2 and 0.05 give 0.25,
			// shown as "25%".
			this.depositRatio = this.downPaymentRatio + this.serviceFeeRatio
			this.depositRatioPercent = (this.depositRatio * 100).toString(10)+"%"
		}
		// 最短成交百分比
		if (data["minimumTransactionRatio"] != null) {
			this.minimumTransactionRatio = data["minimumTransactionRatio"] as Number
			this.minimumTransactionPercent = (this.minimumTransactionRatio * 100).toString(10)+"%"
		}
		// 购买总数量
		if (data["totalNumber"] != null) {
			this.totalNumber = data["totalNumber"] as Number
			// Uses batchUnit and currentPrice set earlier: totalNumber 10 at a price of 12.5 gives
			// "10kg" and a totalMoney of 125.
			this.totalNumberAlias = this.totalNumber.toString(10)+this.batchUnit;
			this.totalMoney = this.totalNumber * this.currentPrice
		}
		// 产品名
		if (data["bargainingPackageName"] != null) {
			this.bargainingPackageName = data["bargainingPackageName"] as String
			// Package "套餐", totalNumber 10 and unit "件" give "套餐 * 10件"; totalNumber stays 0 in
			// the text when its key was absent.
			this.bargainingPackageNameAlias = this.bargainingPackageName + " * "+this.totalNumber.toString(10)+this.unit
		}
		// 送货地址
		if (data["sendProvinceName"] != null) {
			this.sendProvinceName = data["sendProvinceName"] as String
			if (data["sendCityName"] != null) {
				this.sendCityName = data["sendCityName"] as String
			}
			if (data["sendCountyName"] != null) {
				this.sendCountyName  = data["sendCountyName"] as String
			}
			// Joined with no separators, and city or county stay empty or keep their old values
			// when missing.
			this.sendAddress = "${this.sendProvinceName}${this.sendCityName}${this.sendCountyName}"
		}
		// 生产地址
		if (data["manufacturerProvinceName"] != null) {
			this.manufacturerProvinceName = data["manufacturerProvinceName"] as String
			if (data["manufacturerCityName"] != null) {
				this.manufacturerCityName = data["manufacturerCityName"] as String
			}
			if (data["manufacturerCountyName"] != null) {
				this.manufacturerCountyName  = data["manufacturerCountyName"] as String
			}
			// Built the same way as sendAddress, from the manufacturer parts.
			this.manufacturerAddress = "${this.manufacturerProvinceName}${this.manufacturerCityName}${this.manufacturerCountyName}"
		}
		// 生产厂家
		if (data["manufacturer"] != null) {
			this.manufacturer = data["manufacturer"] as String
		}
		// 生产日期
		if (data["manufacturerTime"] != null) {
			this.manufacturerTime = data["manufacturerTime"] as String
		}
		// 保修期
		if (data["warrantyTime"] != null) {
			this.warrantyTime = data["warrantyTime"] as String
		}
		// 注意事项
		if (data["precautions"] != null) {
			this.precautions = data["precautions"] as String
		}
		// 产品名
		if (data["rootProductName"] != null) {
			this.rootProductName = data["rootProductName"] as String
		}
		// 父产品
		if (data["parentProductName"] != null) {
			this.parentProductName = data["parentProductName"] as String
		}
		// 总金额
		if (data["totalAmount"] != null) {
			this.totalAmount = data["totalAmount"] as Number

			// Depends on the ratios parsed above. A totalAmount of 1000 with ratios 0.2 and 0.05
			// gives a down payment of 200, a service fee of 50, frozen money of 250 and a balance
			// of 800.
			this.downPaymentMoney = this.totalAmount * this.downPaymentRatio
			this.serviceFee = this.totalAmount * this.serviceFeeRatio
			this.frozenMoney = this.downPaymentMoney + this.serviceFee
			this.balanceMoney = this.totalAmount - this.downPaymentMoney
		}
		// 冻结金额
		if (data["frozenAmount"] != null) {
			this.frozenAmount = data["frozenAmount"] as Number
		}

		// 商品编码
		this.code = data["code"] as String
		// 商品仓库
		if (data["storage"] != null) {
			this.storage = data["storage"] as Number
			// Maps the numeric storage code to its label through PricelyStorageStatus.getLabel;
			// PricelyPayTypeStatus and PricelyMarginTypeStatus are used the same way below.
			this.storageAlias = PricelyStorageStatus.getLabel(this.storage)
		}
		// 发货数量
		if (data["deliveryAmount"] != null) {
			this.deliveryAmount = data["deliveryAmount"] as Number
		}
		// 支付方式
		if (data["payType"] != null) {
			this.payType = data["payType"] as Number
			this.payTypeAlias = PricelyPayTypeStatus.getLabel(this.payType)
		}
		// 交货类型
		this.deliveryType = data.getString("deliveryType")
		// 保证金计量方式
		if (data["marginType"] != null) {
			this.marginType = data["marginType"] as Number
			this.marginTypeAlias = PricelyMarginTypeStatus.getLabel(this.marginType)
		}
		// 报价附件1
		if (UTSArray.isArray(data["fileList1"])) {
			// Taken only when the value is an array, and stored as the same array object held in
			// data.
			val items = data["fileList1"] as UTSArray<UTSJSONObject>
			this.fileList1 = items
		}
		// 报价附件2
		if (UTSArray.isArray(data["fileList2"])) {
			val items = data["fileList2"] as UTSArray<UTSJSONObject>
			this.fileList2 = items
		}
	}

	// 用户地址
	var userAddress: UTSJSONObject = UTSJSONObject();
	/**
	 * Stores the given object itself as userAddress, replacing the previous one.
	 */
	fun setUserSelectAddress(kVal: UTSJSONObject) {
		this.userAddress = kVal
	}
}
