package uni.UNI646A167

/** The category-purchase module's name for the product category {id, name, path}. */
typealias CategoryData__1 = CategoryData
