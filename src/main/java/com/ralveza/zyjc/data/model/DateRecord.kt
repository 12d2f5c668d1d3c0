/*
 * Groups one day's corrections: each record bumps totalNum through totalNumPlus and, if wrong,
 * joins recordList through addRecordIfError, while selectRecordIds holds the checked ids that
 * getSelectRecord copies out.
 */
package com.ralveza.zyjc.data.model

/**
 * The records of one day: totalNum counts all of them, recordList holds the wrong ones.
 */
data class DateRecord(
    val time: Long,
    val date: String,
    private val today: Boolean,
    private val thisYear: Boolean,
    var totalNum: Int = 0,
    var recordList: MutableList<CorrectRecord>? = null,
) {
    val selectRecordIds: MutableSet<Int> = mutableSetOf()

    fun isToday(): Boolean = today

    fun isThisYear(): Boolean = thisYear

    fun recordSize(): Int = recordList?.size ?: 0

    /**
     * False for a day with no wrong records, so an empty day never reads as fully selected; a
     * record with a null id matches only if -1 is selected.
     */
    fun isAllSelect(): Boolean =
        recordSize() > 0 && recordList!!.all { selectRecordIds.contains(it.id ?: -1) }

    fun addRecordIfError(record: CorrectRecord) {
        if (!record.isRight) {
            (recordList ?: mutableListOf<CorrectRecord>().also { recordList = it }).add(record)
        }
    }

    fun totalNumPlus() {
        totalNum++
    }

    fun getSelectRecord(out: MutableList<CorrectRecord>) {
        // Appends in recordList order and does not clear out first.
        recordList?.filterTo(out) { selectRecordIds.contains(it.id ?: -1) }
    }
}
