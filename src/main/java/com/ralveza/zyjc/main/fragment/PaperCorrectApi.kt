package com.ralveza.zyjc.main.fragment

import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.data.model.OcrResp
import com.ralveza.zyjc.data.model.PaperRestoreResult
import hj.a
import hj.o_2
import okhttp3.RequestBody

/**
 * Each call sends a request body the caller has already encoded; correction returns a list of
 * results.
 */
interface PaperCorrectApi {
    @o_2("correct/oral_correct/v1")
    suspend fun correctOral(@a body: RequestBody): OcrResp<List<CorrectResult>>

    @o_2("paper/paper_reset/v1")
    suspend fun restorePaper(@a body: RequestBody): OcrResp<PaperRestoreResult>
}
