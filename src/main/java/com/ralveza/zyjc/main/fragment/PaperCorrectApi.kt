/*
 * Retrofit service with two suspend POST calls. Each sends a raw request body, one to the oral
 * correction endpoint and one to the paper reset endpoint, and returns its result wrapped in
 * OcrResp.
 */
package com.ralveza.zyjc.main.fragment

import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.data.model.OcrResp
import com.ralveza.zyjc.data.model.PaperRestoreResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PaperCorrectApi {
    @POST("correct/oral_correct/v1")
    suspend fun correctOral(@Body body: RequestBody): OcrResp<List<CorrectResult>>

    @POST("paper/paper_reset/v1")
    suspend fun restorePaper(@Body body: RequestBody): OcrResp<PaperRestoreResult>
}
