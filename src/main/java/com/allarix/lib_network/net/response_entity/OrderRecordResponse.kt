package com.allarix.lib_network.net.response_entity

//          返回的数据：
//*
//          查询记录：
//*              cruiseId		Integer	巡检ID
//*              title		String	巡检名称
//*              userName		String	巡检人员名称
//*              createTime	Long	巡检时间
//*              duration		Long	巡检持续时间
//*              length		Double	巡检长度
//*              problemNum	Integer	问题数
//*              result		String	巡检结果
data class OrderRecordResponse(
    val createTime: Long,
    val cruiseId: Int,
    val duration: Long,
    val length: Double,
    val problemNum: Int,
    val result: String,
    val title: String,
    val userName: String
) {
    /**
     * Replaces the generated data-class toString, quoting string fields in single quotes; any
     * constructor property added later is left out unless added here too.
     */
    override fun toString(): String {
        return "OrderRecordResponse(createTime=$createTime, cruiseId=$cruiseId, duration=$duration, length=$length, problemNum=$problemNum, result='$result', title='$title', userName='$userName')"
    }
}
